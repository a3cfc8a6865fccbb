/*
 * Activity that hosts the splash ad, holding a FrameLayout container and a WeakHandler bound to
 * itself; the handler's messages arrive through handleMsg. onCreate, onResume and onStop first
 * call the Activity superclass and then pass to Vmp.call1 under indices 547 to 549. The other
 * methods delegate the same way, with the activity as the first argument. The static methods take
 * a SplashActivity as a parameter so other classes in the package can call them on a given
 * activity.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;

import org.garlebex.vmp.Vmp;

public class SplashActivity extends Activity implements WeakHandler.IHandler {
 
    private static final int MSG_GO_MAIN = 1;
    private static final int AD_TIME_OUT = 3000;
    private FrameLayout mSplashContainer;
    /**
     * Holds this activity only through a WeakReference, so messages waiting in the handler do not
     * keep a finished activity reachable. The no-argument Handler constructor binds it to the
     * Looper of the thread that constructs the activity.
     */
    private final WeakHandler mHandler = new WeakHandler(this);
    //是否强制跳转到主页面
    private boolean mForceGoMain;

    //开屏广告加载超时标志
    private boolean mHasLoaded;

    static boolean setHasLoaded(SplashActivity activity, boolean value) {
        return (Boolean) Vmp.call1(539, new Object[]{activity, value});
    }

    static void goToMainActivity(SplashActivity activity) {
        Vmp.call1(540, new Object[]{activity});
    }

    static WeakHandler getHandler(SplashActivity activity) {
        return (WeakHandler) Vmp.call1(541, new Object[]{activity});
    }

    static FrameLayout getSplashContainer(SplashActivity activity) {
        return (FrameLayout) Vmp.call1(542, new Object[]{activity});
    }

    private int getResourceId(String name, String type) {
        return (Integer) Vmp.call1(543, new Object[]{this, name, type});
    }

    private void goToMainActivity() {
        Vmp.call1(544, new Object[]{this});
    }

    @Override
    public void handleMsg(Message msg) {
        Vmp.call1(546, new Object[]{this, msg});
    }

    private void loadSplashAd() {
        Vmp.call1(545, new Object[]{this});
    }

    private TTAdNative mTTAdNative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException when an Activity subclass skips super.onCreate,
        // so this call must stay ahead of the delegated work.
        super.onCreate(savedInstanceState);
        Vmp.call1(547, new Object[]{this, savedInstanceState});
    }

    @Override
    protected void onResume() {
        super.onResume();
        Vmp.call1(548, new Object[]{this});
    }

    @Override
    protected void onStop() {
        super.onStop();
        Vmp.call1(549, new Object[]{this});
    }
}
