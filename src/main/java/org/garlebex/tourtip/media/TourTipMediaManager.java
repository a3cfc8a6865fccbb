/*
 * Static entry point for the app's ad features. It owns one instance each of the banner, express
 * banner, interstitial, express interstitial, native banner, native interstitial, rewarded video
 * and full-screen video loaders, plus the shared host, container, SDK objects and flags. Every
 * method forwards its arguments to Vmp.call1 with no receiver. The load methods come in overloads
 * that add a placement id, a bottom flag, or a CallbackBean with an ICallback. The getResource
 * methods take a resource name, and sometimes a type, and return an int.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

public class TourTipMediaManager {

    /**
     * Public, static and non-final, so any class may assign them; both are null until assigned.
     */
    public static Activity mediaHost;
    public static FrameLayout mediaContainer;
    private static boolean sInit = false;
    /**
     * Starts at 0; it is public and non-final, so code outside this class may change it.
     */
    public static int MEDIA_COUNT = 0;

    /**
     * Each loader is created once, when this class is initialized, and is shared through a public
     * static field. The fields are not final, so a caller may replace a loader.
     */
    public static BannerLoader bannerLoader = new BannerLoader();
    public static InterstitialLoader interstitialLoader = new InterstitialLoader();
    public static RewardVideoLoader rewardVideoLoader = new RewardVideoLoader();
    public static ScreenVideoLoader screenVideoLoader = new ScreenVideoLoader();
    public static NativeBannerLoader nativeBannerLoader = new NativeBannerLoader();
    public static NativeInterstitialLoader nativeInterstitialLoader = new NativeInterstitialLoader();

    public static BannerExpressLoader bannerExpressLoader = new BannerExpressLoader();
    public static InterExpressLoader interExpressLoader = new InterExpressLoader();

    public static final String TAG = "TourTip";
    /**
     * Starts as the string "0" rather than null, so reading it before any assignment yields a
     * non-null value.
     */
    public static String IMEI = "0";

    public static boolean isUnlimited = true; //无限制条件
    public static boolean isAllowForce = false; //是否允许强制更新广告
    private static Context appContext;

    /**
     * Both start null; getTTAdManager and getTTAdNative return values of these types from
     * Vmp.call1.
     */
    public static TTAdManager ttAdManager;

    public static TTAdNative ttAdNative;

    public static TTAdManager getTTAdManager() {
        // With no parameters, an empty argument array is passed; a null result passes the cast and
        // reaches the caller as null.
        return (TTAdManager) Vmp.call1(469, new Object[0]);
    }

    public static TTAdNative getTTAdNative(Activity host) {
        return (TTAdNative) Vmp.call1(470, new Object[]{host});
    }

    public static void toast(String msg) {
        Vmp.call1(503, new Object[]{msg});
    }


    private static TTAdConfig buildConfig(Context context) {
        // Builds the SDK's TTAdConfig for the given Context; only a cast is applied, so a null
        // result reaches the caller unchanged.
        return (TTAdConfig) Vmp.call1(451, new Object[]{context});
    }

    public static int getResourceId(String resName) {
        // Unboxes the Integer from Vmp.call1 index 462, so a null result throws
        // NullPointerException and a non-Integer result throws ClassCastException. Every
        // int-returning method in this class unboxes in the same way.
        return (Integer) Vmp.call1(462, new Object[]{resName});
    }

    public static int getResourceId(String resName, String resTyp) {
        return (Integer) Vmp.call1(463, new Object[]{resName, resTyp});
    }

    public static int getDimensionPixelSize(String resName, String resTyp) {
        return (Integer) Vmp.call1(454, new Object[]{resName, resTyp});
    }

    public static int getResourceAnim(String resName) {
        return (Integer) Vmp.call1(455, new Object[]{resName});
    }

    public static int getResourceArray(String resName) {
        return (Integer) Vmp.call1(456, new Object[]{resName});
    }

    public static int getResourceAttr(String resName) {
        return (Integer) Vmp.call1(457, new Object[]{resName});
    }

    public static int getResourceBool(String resName) {
        return (Integer) Vmp.call1(458, new Object[]{resName});
    }

    public static int getResourceColor(String resName) {
        return (Integer) Vmp.call1(459, new Object[]{resName});
    }

    public static int getResourceDimen(String resName) {
        return (Integer) Vmp.call1(460, new Object[]{resName});
    }

    public static int getResourceDrawable(String resName) {
        return (Integer) Vmp.call1(461, new Object[]{resName});
    }

    public static int getResourceInteger(String resName) {
        return (Integer) Vmp.call1(464, new Object[]{resName});
    }

    public static int getResourceLayout(String resName) {
        return (Integer) Vmp.call1(465, new Object[]{resName});
    }

    public static int getResourceMenu(String resName) {
        return (Integer) Vmp.call1(466, new Object[]{resName});
    }

    public static int getResourceStyle(String resName) {
        return (Integer) Vmp.call1(468, new Object[]{resName});
    }

    public static int getResourceString(String resName) {
        return (Integer) Vmp.call1(467, new Object[]{resName});
    }


    private static void countMedia() {
        // Private and argument-free, so it can only be called from within this class.
        Vmp.call1(453, new Object[0]);
    }

    public static boolean canShowAD() {
        // The Boolean is unboxed, so a null from Vmp.call1 throws NullPointerException rather than
        // being read as false.
        return (Boolean) Vmp.call1(452, new Object[0]);
    }

    /**
     * The four overloads use indices 480 to 483: no arguments, the callback pair, the bottom flag,
     * then the bottom flag with the callback pair. The bottom flag is autoboxed into the array.
     */
    public static void loadBanner() {
        Vmp.call1(480, new Object[0]);
    }

    public static void loadBanner(CallbackBean cbInfo, ICallback callback) {
        Vmp.call1(481, new Object[]{cbInfo, callback});
    }

    public static void loadBanner(boolean bottom) {
        Vmp.call1(482, new Object[]{bottom});
    }

    public static void loadBanner(boolean bottom, CallbackBean cbInfo, ICallback callback) {
        Vmp.call1(483, new Object[]{bottom, cbInfo, callback});
    }

    public static void hideBanner() {
        // Plain and callback-pair forms use indices 471 and 472.
        Vmp.call1(471, new Object[0]);
    }

    public static void hideBanner(CallbackBean cbInfo, ICallback callback) {
        Vmp.call1(472, new Object[]{cbInfo, callback});
    }

    public static void loadBannerExpress() {
        // Mirrors loadBanner for the express banner: indices 484 to 487, with the arguments in the
        // same order.
        Vmp.call1(484, new Object[0]);
    }

    public static void loadBannerExpress(CallbackBean cbInfo, ICallback callback) {
        Vmp.call1(485, new Object[]{cbInfo, callback});
    }

    public static void loadBannerExpress(boolean bottom) {
        Vmp.call1(486, new Object[]{bottom});
    }

    public static void loadBannerExpress(boolean bottom, CallbackBean cbInfo, ICallback callback) {
        Vmp.call1(487, new Object[]{bottom, cbInfo, callback});
    }

    public static void hideBannerExpress() {
        Vmp.call1(473, new Object[0]);
    }

    public static void hideBannerExpress(CallbackBean cbInfo, ICallback callback) {
        Vmp.call1(474, new Object[]{cbInfo, callback});
    }

    public static void loadInter() {
        // The interstitial and express interstitial loads use 488 and 490 for the plain call, and
        // 489 and 491 with the callback pair.
        Vmp.call1(488, new Object[0]);
    }

    public static void loadInter(CallbackBean cb, ICallback callback) {
        Vmp.call1(489, new Object[]{cb, callback});
    }

    public static void loadInterExpress() {
        Vmp.call1(490, new Object[0]);
    }

    public static void loadInterExpress(CallbackBean cb, ICallback callback) {
        Vmp.call1(491, new Object[]{cb, callback});
    }

    public static void loadNativeBanner() {
        // Neither native load has a callback-pair overload; the native banner adds only a bottom
        // flag.
        Vmp.call1(492, new Object[0]);
    }

    public static void loadNativeBanner(boolean bottom) {
        Vmp.call1(493, new Object[]{bottom});
    }

    public static void hideNativeBanner() {
        Vmp.call1(475, new Object[0]);
    }

    public static void loadNativeInter() {
        Vmp.call1(494, new Object[0]);
    }

    public static void loadRewardedVideo() {
        // Rewarded-video overloads use indices 495 to 498: no arguments, an id, an id with the
        // callback pair, then the callback pair alone.
        Vmp.call1(495, new Object[0]);
    }

    public static void loadRewardedVideo(String id) {
        Vmp.call1(496, new Object[]{id});
    }

    public static void loadRewardedVideo(String id, CallbackBean cb, ICallback callback) {
        Vmp.call1(497, new Object[]{id, cb, callback});
    }

    public static void loadRewardedVideo(CallbackBean cb, ICallback callback) {
        Vmp.call1(498, new Object[]{cb, callback});
    }

    public static void loadScreenVideo() {
        // Full-screen video overloads follow the rewarded-video pattern, at indices 499 to 502.
        Vmp.call1(499, new Object[0]);

    }

    public static void loadScreenVideo(String id) {
        Vmp.call1(500, new Object[]{id});
    }

    public static void loadScreenVideo(String id, CallbackBean cb, ICallback callback) {
        Vmp.call1(501, new Object[]{id, cb, callback});
    }

    public static void loadScreenVideo(CallbackBean cb, ICallback callback) {
        Vmp.call1(502, new Object[]{cb, callback});
    }

    private static void initController(Context context) {
        Vmp.call1(477, new Object[]{context});
    }

    public static void initContext(Context c) {
        Vmp.call1(476, new Object[]{c});
    }

    public static void initLoader(Activity host, FrameLayout container) {
        // Takes an Activity and a FrameLayout, the same types as mediaHost and mediaContainer, and
        // passes both to Vmp.call1 index 478.
        Vmp.call1(478, new Object[]{host, container});
    }

    public static boolean likeMePLS() {
        // Takes no arguments and unboxes its Boolean the same way canShowAD does.
        return (Boolean) Vmp.call1(479, new Object[0]);
    }

}
