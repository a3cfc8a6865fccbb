package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the ad SDK (not served): an interstitial shown in a dialog over the activity. */
public class TTInteractionAd extends PlaceholderAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdDismiss();

        void onAdShow();
    }

    private AdInteractionListener listener;

    TTInteractionAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The stub shows the shared placeholder text view in a plain dialog, not the ad's own creative
     * as the SDK does.
     */
    public void showInteractionAd(Activity activity) {
        showDialog(activity);
    }

    @Override
    void onShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    void onClick() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    void onDismiss() {
        if (listener != null) {
            listener.onAdDismiss();
        }
    }
}
