package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import org.garlebex.vmp.Vmp;

/**
 * Interaction listener for the shown splash ad. It is nested in SplashActivity$1 and reaches it
 * through this$1. Events go to Vmp.call1 indices 367 to 370.
 */
class SplashActivity$1$1 implements TTSplashAd.AdInteractionListener {
    final SplashActivity$1 this$1;

    SplashActivity$1$1(SplashActivity$1 listener) {
        super();
        this$1 = listener;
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
