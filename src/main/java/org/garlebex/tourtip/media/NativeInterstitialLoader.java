/*
 * Loads a self-rendered interstitial ad and shows its title and description in a new Dialog over
 * the host, which the layout's close button dismisses. init must come before load, because load
 * uses the ad client that init fetches. Each successful load opens its own dialog and keeps no
 * reference to it. Errors are only logged, and no game callback is answered.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

/**
 * Native (self-rendered) interstitial: the ad's title and text in a dialog over the host, closed by
 * its close button.
 */
public class NativeInterstitialLoader implements TTAdNative.NativeAdListener {

    private TTAdNative mTTAdNative;
    private Activity mHost;

    public void init(Activity activity) {
        mHost = activity;
        mTTAdNative = TourTipMediaManager.getTTAdNative(activity);
    }

    public void load() {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(Constants.NATIVE_INTERSTITIAL_POS_ID).build();
        mTTAdNative.loadNativeAd(adSlot, this);
    }

    @Override
    public void onError(int code, String message) {
        Log.e(TourTipMediaManager.TAG, "NativeInterstitialLoader error " + code + " " + message);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        // No ad in the list means no dialog and no report.
        if (ads == null || ads.isEmpty()) {
            return;
        }
        TTNativeAd ad = ads.get(0);
        // Inflated with a null root, so attributes on the layout root that need a parent's
        // LayoutParams are not applied.
        View view = LayoutInflater.from(mHost).inflate(TourTipMediaManager.getResourceLayout("native_inter"), null);
        ((TextView) view.findViewById(TourTipMediaManager.getResourceId("native_title"))).setText(ad.getTitle());
        ((TextView) view.findViewById(TourTipMediaManager.getResourceId("native_text"))).setText(ad.getDescription());
        Dialog dialog = new Dialog(mHost);
        // The lambda captures this dialog, so each close button dismisses only the dialog built
        // with it.
        view.findViewById(TourTipMediaManager.getResourceId("native_close")).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
    }
}
