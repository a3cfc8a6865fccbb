package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the ad SDK (not served): an express ad, rendered at the slot's size, as a banner or in a dialog. */
public class TTNativeExpressAd extends PlaceholderAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        dislike = new TTAdDislike(activity);
        return dislike;
    }

    public void render() {
        // The stub always reports success at the slot's accepted size and never calls
        // onRenderFail; the real SDK renders the ad's template and can fail.
        post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
            }
        }, 0);
    }

    public void showInteractionExpressAd(Activity activity) {
        showDialog(activity);
    }

    public void destroy() {
        listener = null;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    void onShow() {
        if (listener != null) {
            listener.onAdShow(view, TYPE_DOWNLOAD);
        }
    }

    @Override
    void onClick() {
        if (listener != null) {
            listener.onAdClicked(view, TYPE_DOWNLOAD);
        }
    }

    @Override
    void onDismiss() {
        if (listener instanceof AdInteractionListener) {
            ((AdInteractionListener) listener).onAdDismiss();
        }
    }
}
