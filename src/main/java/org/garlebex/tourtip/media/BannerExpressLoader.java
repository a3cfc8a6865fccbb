/*
 * Loads an express banner ad into a FrameLayout of a host Activity and hides it again. init
 * supplies the activity and the container, a load overload starts a request with optional top
 * placement and result callback, and hide removes it. Every body is dispatched to Vmp.call1 with
 * this as the first element. The listener classes in this package read and write the private state
 * through the static accessors below, and each of those also goes through Vmp.call1.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

public class BannerExpressLoader {

    private FrameLayout mContainer;

    /**
     * The default express size is 320 by 70; no Java body in this class reads these fields
     * directly.
     */
    private int bannerWidth = 320;
    private int bannerHeight = 70;

    private long startTime = 0;

    private boolean mHasShowDownloadActive = false;
    private TTAdNative mTTAdNative;
    private AdSlot mAdSlot;
    private TTNativeExpressAd mTTAd;
    private Activity mHost;
    private ICallback callback;
    private CallbackBean cbInfo;
    private TTAdDislike mTTAdDislike;
    private View mBannerView;
    private boolean isTop;

    public BannerExpressLoader() {
        super();
    }

    // Accessors used by the nested listener classes; the bodies run in the Vmp interpreter.
    static View getBannerView(BannerExpressLoader loader) {
        return (View) Vmp.call1(423, new Object[]{loader});
    }

    static View setBannerView(BannerExpressLoader loader, View view) {
        return (View) Vmp.call1(424, new Object[]{loader, view});
    }

    static FrameLayout getContainer(BannerExpressLoader loader) {
        return (FrameLayout) Vmp.call1(425, new Object[]{loader});
    }

    static Activity getHost(BannerExpressLoader loader) {
        return (Activity) Vmp.call1(426, new Object[]{loader});
    }

    static TTNativeExpressAd getTTAd(BannerExpressLoader loader) {
        return (TTNativeExpressAd) Vmp.call1(427, new Object[]{loader});
    }

    static TTNativeExpressAd setTTAd(BannerExpressLoader loader, TTNativeExpressAd ad) {
        return (TTNativeExpressAd) Vmp.call1(428, new Object[]{loader, ad});
    }

    /**
     * Static twin of the private bindAdListener below. It takes the loader explicitly so other
     * classes in the package can call it, and it uses its own id rather than delegating to the
     * private method.
     */
    static void bindAdListener(BannerExpressLoader loader, TTNativeExpressAd ad) {
        Vmp.call1(429, new Object[]{loader, ad});
    }

    /**
     * The result is cast to Long and then unboxed, so a null from Vmp.call1 throws
     * NullPointerException and any other type throws ClassCastException.
     */
    static long getStartTime(BannerExpressLoader loader) {
        return (Long) Vmp.call1(430, new Object[]{loader});
    }

    static long setStartTime(BannerExpressLoader loader, long value) {
        return (Long) Vmp.call1(431, new Object[]{loader, value});
    }

    /**
     * Same unboxing rule as getStartTime, with Boolean in place of Long.
     */
    static boolean isTop(BannerExpressLoader loader) {
        return (Boolean) Vmp.call1(432, new Object[]{loader});
    }

    static boolean hasShowDownloadActive(BannerExpressLoader loader) {
        return (Boolean) Vmp.call1(433, new Object[]{loader});
    }

    static boolean setHasShowDownloadActive(BannerExpressLoader loader, boolean value) {
        return (Boolean) Vmp.call1(434, new Object[]{loader, value});
    }

    /**
     * 初始化
     * @param activity 上下文
     */
    public void init(Activity activity, FrameLayout framelayout) {
        Vmp.call1(439, new Object[]{this, activity, framelayout});
    }

    public void load() {
        Vmp.call1(440, new Object[]{this});
    }

    /**
     * Each load overload passes its own set of arguments under a separate id; top is autoboxed to
     * Boolean and the callback pair is passed as given.
     */
    public void load(boolean top) {
        Vmp.call1(442, new Object[]{this, top});
    }

    public void load(CallbackBean cb, ICallback reslt) {
        Vmp.call1(441, new Object[]{this, cb, reslt});
    }

    public void load(boolean top, CallbackBean cb, ICallback result) {
        Vmp.call1(443, new Object[]{this, top, cb, result});
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        Vmp.call1(435, new Object[]{this, ad});
    }

    private void bindDislike(TTNativeExpressAd ad) {
        Vmp.call1(436, new Object[]{this, ad});
    }

    public void hide() {
        Vmp.call1(437, new Object[]{this});
    }

    /**
     * Variant of hide that also hands over a CallbackBean and an ICallback, in that order after
     * this.
     */
    public void hide(CallbackBean cb, ICallback result) {
        Vmp.call1(438, new Object[]{this, cb, result});
    }
}
