package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/** Stand-in for the ad SDK (not served): a splash ad, over when its countdown ends. */
public class TTSplashAd extends PlaceholderAd {
    static final int COUNTDOWN_MILLIS = 5000;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private AdInteractionListener listener;

    TTSplashAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    void onShow() {
        if (listener != null) {
            listener.onAdShow(view, TYPE_DOWNLOAD);
            // The stub has no skip button, so onAdSkip is never called, unlike the real SDK.
            post(listener::onAdTimeOver, COUNTDOWN_MILLIS);
        }
    }

    @Override
    void onClick() {
        if (listener != null) {
            listener.onAdClicked(view, TYPE_DOWNLOAD);
        }
    }
}
