/*
 * Loads a plain banner ad into a FrameLayout of a host Activity and hides it. Unlike
 * BannerExpressLoader, it is its own load listener: the SDK calls onError or onBannerAdLoad on
 * this object, so the request's CallbackBean and ICallback stay in its own fields instead of in a
 * separate listener. Every body goes to Vmp.call1 with this as the first element.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

public class BannerLoader implements TTAdNative.BannerAdListener {

    private FrameLayout mContainer;

    private boolean mHasShowDownloadActive = false;
    private TTAdNative mTTAdNative;
    private AdSlot mAdSlot;
    private Activity mHost;
    private ICallback callback;
    private CallbackBean cbInfo;
    private View mBannerView;
    private boolean isTop;

    public BannerLoader() {
        super();
    }

    // Accessors used by the nested listener classes; the bodies run in the Vmp interpreter.
    static View getBannerView(BannerLoader loader) {
        return (View) Vmp.call1(389, new Object[]{loader});
    }

    static View setBannerView(BannerLoader loader, View view) {
        return (View) Vmp.call1(390, new Object[]{loader, view});
    }

    static FrameLayout getContainer(BannerLoader loader) {
        return (FrameLayout) Vmp.call1(391, new Object[]{loader});
    }

    static Activity getHost(BannerLoader loader) {
        return (Activity) Vmp.call1(392, new Object[]{loader});
    }

    /**
     * The Boolean result is unboxed, so a null return throws NullPointerException.
     */
    static boolean hasShowDownloadActive(BannerLoader loader) {
        return (Boolean) Vmp.call1(393, new Object[]{loader});
    }

    static boolean setHasShowDownloadActive(BannerLoader loader, boolean value) {
        return (Boolean) Vmp.call1(394, new Object[]{loader, value});
    }

    /**
     * 初始化
     * @param activity 上下文
     */
    public void init(Activity activity, FrameLayout framelayout) {
        Vmp.call1(397, new Object[]{this, activity, framelayout});
    }

    public void load() {
        Vmp.call1(398, new Object[]{this});
    }

    public void load(boolean top) {
        Vmp.call1(400, new Object[]{this, top});
    }

    public void load(CallbackBean cb, ICallback reslt) {
        Vmp.call1(399, new Object[]{this, cb, reslt});
    }

    /**
     * The parameter isTop shadows the field of the same name; only the parameter's value is put in
     * the array.
     */
    public void load(boolean isTop, CallbackBean cb, ICallback result) {
        Vmp.call1(401, new Object[]{this, isTop, cb, result});
    }

    public void onError(int code, String message) {
        Vmp.call1(403, new Object[]{this, code, message});
    }

    /**
     * final on the parameter only forbids reassigning it in this body, which just passes ad on.
     */
    public void onBannerAdLoad(final TTBannerAd ad) {
        Vmp.call1(402, new Object[]{this, ad});
    }

    /**
     * Private and not called from any Java body here; it receives the loaded TTBannerAd.
     */
    private void bindDownloadListener(TTBannerAd ad) {
        Vmp.call1(395, new Object[]{this, ad});
    }

    public void hide() {
        Vmp.call1(396, new Object[]{this});
    }
}
