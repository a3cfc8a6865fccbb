/*
 * Forwards the click and show events of a plain banner ad to Vmp.call1, each under its own id,
 * with this, the view and the autoboxed int in that order.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTBannerAd;

import org.garlebex.vmp.Vmp;

class BannerInteractionListener
implements TTBannerAd.AdInteractionListener {

    final BannerLoader loader;

    BannerInteractionListener(BannerLoader loader) {
        this.loader = loader;
    }

    public void onAdClicked(View view, int i) {
        Vmp.call1(579, new Object[]{this, view, i});
    }

    public void onAdShow(View view, int i) {
        Vmp.call1(580, new Object[]{this, view, i});
    }
}
