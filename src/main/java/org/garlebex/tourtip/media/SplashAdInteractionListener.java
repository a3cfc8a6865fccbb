package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import org.garlebex.vmp.Vmp;

/**
 * Interaction listener for the shown splash ad. SplashAdLoadListener sets it, and it reaches that
 * listener through its field. Events go to Vmp.call1 indices 367 to 370.
 */
class SplashAdInteractionListener implements TTSplashAd.AdInteractionListener {
    final SplashAdLoadListener listener;

    SplashAdInteractionListener(SplashAdLoadListener listener) {
        super();
        this.listener = listener;
    }

    public void onAdClicked(View view, int type) {
        Vmp.call1(367, new Object[]{this, view, type});
    }

    public void onAdShow(View view, int type) {
        Vmp.call1(368, new Object[]{this, view, type});
    }

    public void onAdSkip() {
        Vmp.call1(369, new Object[]{this});
    }

    public void onAdTimeOver() {
        Vmp.call1(370, new Object[]{this});
    }
}
