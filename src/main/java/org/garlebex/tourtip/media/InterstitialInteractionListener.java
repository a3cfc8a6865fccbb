/*
 * Hears the shown interstitial's click, dismiss and show events and hands each, with only this
 * listener in the array, to Vmp.call1. There a show answers the loader's callback with SHOWN, a
 * dismiss answers it with CLOSED, and a click is only logged.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTInteractionAd;

import org.garlebex.vmp.Vmp;

/**
 * All three callbacks take no arguments, so each passes only the listener.
 */
class InterstitialInteractionListener
implements TTInteractionAd.AdInteractionListener {

    /**
     * Vmp finds the loader by reflection under this exact name, so renaming it breaks every event.
     */
    final InterstitialLoader loader;

    public void onAdDismiss()
    {
        Vmp.call1(421, new Object[] {
            this
        });
    }

    public void onAdClicked()
    {
        Vmp.call1(420, new Object[] {
            this
        });
    }

    public void onAdShow()
    {
        Vmp.call1(422, new Object[] {
            this
        });
    }

    InterstitialInteractionListener(InterstitialLoader loader) {
        this.loader = loader;
    }
}
