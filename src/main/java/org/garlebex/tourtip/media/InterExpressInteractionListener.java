/*
 * Handles the express interstitial's click, show, render and dismiss events by passing each to
 * Vmp.call1 under its own id with this first, which gives the handler the InterExpressLoader in
 * loader.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.garlebex.vmp.Vmp;

class InterExpressInteractionListener implements TTNativeExpressAd.AdInteractionListener {

    final InterExpressLoader loader;

    public void onAdClicked(View view, int type)
    {
        Vmp.call1(534, new Object[]{
            this, view, Integer.valueOf(type)
        });
    }

    public void onAdShow(View view, int type)
    {
        Vmp.call1(536, new Object[]{
            this, view, Integer.valueOf(type)
        });
    }

    public void onRenderFail(View view, String msg, int code)
    {
        Vmp.call1(537, new Object[]{
            this, view, msg, Integer.valueOf(code)
        });
    }

    public void onRenderSuccess(View view, float width, float height)
    {
        Vmp.call1(538, new Object[]{
            this, view, Float.valueOf(width), Float.valueOf(height)
        });
    }

    /**
     * onAdDismiss is the only callback here with no view or values, so only this is passed.
     */
    public void onAdDismiss()
    {
        Vmp.call1(535, new Object[]{
            this
        });
    }

    InterExpressInteractionListener(InterExpressLoader loader) {
        this.loader = loader;
    }
}
