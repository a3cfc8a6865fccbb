/*
 * Hears the outcome of the splash ad request on the main thread and passes it to Vmp.call1, with
 * this listener first. There an error or a timeout marks the splash activity loaded and opens the
 * main activity. A loaded ad's view fills the splash container instead.
 */
package org.garlebex.tourtip.media;

import android.support.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import org.garlebex.vmp.Vmp;

class SplashAdLoadListener implements TTAdNative.SplashAdListener {
    final SplashActivity activity;

    SplashAdLoadListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @MainThread
    public void onError(int code, String message) {
        Vmp.call1(510, new Object[]{this, code, message});
    }

    @MainThread
    public void onSplashAdLoad(TTSplashAd ad) {
        Vmp.call1(511, new Object[]{this, ad});
    }

    @MainThread
    public void onTimeout() {
        Vmp.call1(512, new Object[]{this});
    }
}
