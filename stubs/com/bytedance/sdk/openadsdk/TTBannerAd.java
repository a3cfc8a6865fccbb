package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/** Stand-in for the ad SDK (not served): a banner ad whose dislike opens on a long click. */
public class TTBannerAd extends PlaceholderAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }

    private AdInteractionListener listener;

    TTBannerAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public View getBannerView() {
        return view;
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
        dislike = new TTAdDislike(view.getContext());
        dislike.setDislikeInteractionCallback(callback);
    }

    @Override
    void onShow() {
        if (listener != null) {
            // The stub always reports TYPE_DOWNLOAD here, while the real SDK passes the ad's own
            // interaction type.
            listener.onAdShow(view, TYPE_DOWNLOAD);
        }
    }

    @Override
    void onClick() {
        if (listener != null) {
            listener.onAdClicked(view, TYPE_DOWNLOAD);
        }
    }
}
