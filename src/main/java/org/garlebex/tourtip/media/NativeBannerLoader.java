/*
 * Loads a self-rendered ad for the native banner slot and shows its title and description in an
 * inflated layout, placed at the top or bottom of the host's container. init must run before load,
 * because load uses the ad client that init fetches. load records the position, and
 * onNativeAdLoad, the listener passed with the request, replaces any earlier banner view with the
 * new one. hide removes the current view on the UI thread. Errors are only logged, and no game
 * callback is answered.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

/**
 * Native (self-rendered) banner: the ad's title and text in the native_banner layout, at the bottom
 * or the top of the container.
 */
public class NativeBannerLoader implements TTAdNative.NativeAdListener {

    private FrameLayout mContainer;
    private TTAdNative mTTAdNative;
    private Activity mHost;
    private View mBannerView;
    private boolean isTop;

    public void init(Activity activity, FrameLayout framelayout) {
        mHost = activity;
        mContainer = framelayout;
        mTTAdNative = TourTipMediaManager.getTTAdNative(activity);
    }

    /**
     * Stored before the request because the position is only applied when the ad arrives in
     * onNativeAdLoad.
     */
    public void load(boolean top) {
        isTop = top;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(Constants.NATIVE_BANNER_POS_ID).build();
        mTTAdNative.loadNativeAd(adSlot, this);
    }

    public void hide() {
        // Posted to the UI thread because the container may only be changed there; clearing
        // mBannerView makes a second hide do nothing.
        mHost.runOnUiThread(() -> {
            if (mBannerView != null) {
                mContainer.removeView(mBannerView);
                mBannerView = null;
            }
        });
    }

    @Override
    public void onError(int code, String message) {
        Log.e(TourTipMediaManager.TAG, "NativeBannerLoader error " + code + " " + message);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        // A null or empty list leaves the current banner in place and reports nothing.
        if (ads == null || ads.isEmpty()) {
            return;
        }
        TTNativeAd ad = ads.get(0);
        // Passing mContainer as root with attachToRoot false gives the view
        // FrameLayout.LayoutParams, which the gravity line casts to, without adding the view yet.
        View view = LayoutInflater.from(mHost).inflate(TourTipMediaManager.getResourceLayout("native_banner"), mContainer, false);
        ((TextView) view.findViewById(TourTipMediaManager.getResourceId("native_title"))).setText(ad.getTitle());
        ((TextView) view.findViewById(TourTipMediaManager.getResourceId("native_text"))).setText(ad.getDescription());
        ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity = isTop ? Gravity.TOP : Gravity.BOTTOM;
        // The older view is removed first so only one native banner sits in the container.
        if (mBannerView != null) {
            mContainer.removeView(mBannerView);
        }
        mContainer.addView(view);
        mBannerView = view;
    }
}
