/*
 * Loads and shows full-screen video ads through the SDK's TTAdNative, and acts as its
 * FullScreenVideoAdListener to receive the load outcome. Every method, including the SDK callbacks
 * onError, onFullScreenVideoAdLoad and onFullScreenVideoCached, passes its arguments to Vmp.call1
 * under indices 553 to 569, with the loader first where there is one. The package-private static
 * methods take the loader as an argument. ScreenVideoPlayTask calls getTTScreenVideoAd, getHost
 * and setTTScreenVideoAd with null, and then tryLoad.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

public class ScreenVideoLoader implements  TTAdNative.FullScreenVideoAdListener {

    private TTAdNative mTTAdNative;
    private AdSlot mAdSlot;
    private Activity mHost;

    //是否主动加载后立即播放
    private boolean isPlayOnLoad = false;
    /**
     * Holds the ad between loading and showing. ScreenVideoPlayTask sets it to null after every
     * play attempt.
     */
    private TTFullScreenVideoAd mTTScreenVideoAd;
    private boolean mHasShowDownloadActive = false;

    /**
     * These three fields are static, so every ScreenVideoLoader instance shares them, including
     * TourTipMediaManager.screenVideoLoader. They stay null until something assigns them.
     */
    public static String rewardId;
    public static String rewardFunction;
    public static String rewardObject;
    private ICallback callback;
    private CallbackBean cbInfo;

    static void load(ScreenVideoLoader loader) {
        Vmp.call1(553, new Object[]{loader});
    }

    /**
     * ScreenVideoPlayTask uses this result as the ad to show, and getHost as the Activity to
     * show it on.
     */
    static TTFullScreenVideoAd getTTScreenVideoAd(ScreenVideoLoader loader) {
        // Only a cast is applied, so a null from Vmp.call1 index 554 reaches the caller as null,
        // which is the case ScreenVideoPlayTask checks for.
        return (TTFullScreenVideoAd) Vmp.call1(554, new Object[]{loader});
    }

    static TTFullScreenVideoAd setTTScreenVideoAd(ScreenVideoLoader loader, TTFullScreenVideoAd ad) {
        return (TTFullScreenVideoAd) Vmp.call1(555, new Object[]{loader, ad});
    }

    static Activity getHost(ScreenVideoLoader loader) {
        return (Activity) Vmp.call1(556, new Object[]{loader});
    }

    static boolean hasShowDownloadActive(ScreenVideoLoader loader) {
        // The Boolean result is unboxed, so a null from Vmp.call1 throws NullPointerException and
        // a non-Boolean result throws ClassCastException. setHasShowDownloadActive below behaves
        // the same way.
        return (Boolean) Vmp.call1(557, new Object[]{loader});
    }

    static boolean setHasShowDownloadActive(ScreenVideoLoader loader, boolean value) {
        return (Boolean) Vmp.call1(558, new Object[]{loader, value});
    }

    private void load() {
        Vmp.call1(559, new Object[]{this});
    }

    private void play() {
        Vmp.call1(560, new Object[]{this});
    }

    public static void sendMessage(String object, String functionName, String params) {
        Vmp.call1(561, new Object[]{object, functionName, params});
    }
    public static void setCallback(String object, String functionName, String rewardId) {
        Vmp.call1(562, new Object[]{object, functionName, rewardId});
    }

    public void init(Activity host) {
        Vmp.call1(563, new Object[]{this, host});
    }
    /**
     * Same as init(Activity) but also passes a reward id, and goes to index 564 instead of 563.
     */
    public void init( Activity host, String rewardId) {
        Vmp.call1(564, new Object[]{this, host, rewardId});
    }

    @Override
    public void onError(int code, String message) {
        Vmp.call1(565, new Object[]{this, code, message});
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd video) {
        Vmp.call1(566, new Object[]{this, video});
    }

    @Override
    public void onFullScreenVideoCached() {
        Vmp.call1(567, new Object[]{this});
    }

    /**
     * ScreenVideoPlayTask calls this right after clearing the held ad, on every run, whether or
     * not an ad was shown.
     */
    public void tryLoad() {
        Vmp.call1(568, new Object[]{this});
    }

    public void tryPlay(CallbackBean bean, ICallback iCallback) {
        Vmp.call1(569, new Object[]{this, bean, iCallback});
    }
}
