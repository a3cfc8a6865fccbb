/*
 * Holds the bodies of the module's methods in one switch. Each caller packs its arguments into an
 * array, and call1 runs the case for its index and unwraps reflective failures. Many cases serve
 * several classes at once, because the loaders and listeners share field names such as mHost,
 * mContainer, mBannerView, callback and cbInfo, which the cases read and write by reflection.
 * Listeners and tasks reach their loader or splash activity through outer. Their events end by
 * answering the game's ICallback through answerLoader, or by sending the reward message through
 * ScreenVideoLoader's static fields. The helpers below the switch hold the shared placement,
 * download and reflection steps.
 */
package org.garlebex.vmp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.tourtip.media.BannerExpressLoader;
import org.garlebex.tourtip.media.BannerLoader;
import org.garlebex.tourtip.media.Constants;
import org.garlebex.tourtip.media.InterExpressLoader;
import org.garlebex.tourtip.media.InterstitialLoader;
import org.garlebex.tourtip.media.ScreenVideoLoader;
import org.garlebex.tourtip.media.SplashActivity;
import org.garlebex.tourtip.media.TourTipMediaManager;
import org.garlebex.umeng.UmengEvent;
import org.garlebex.util.BlockWordUtils;
import org.garlebex.util.ChannelUtils;
import org.garlebex.util.DeviceUtils;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Runs the body of each method of the module by its index, as an interpreter would. args[0] is
 * this for instance methods, then the arguments in declared order, boxed. Private fields, private
 * methods and the package-private listener classes are reached by reflection.
 */
public final class Vmp {
    private static final String TAG = TourTipMediaManager.TAG;
    private static final String MEDIA = "org.garlebex.tourtip.media.";
    /**
     * Prefix of the APK entry whose remaining name is taken as the channel in the channel case.
     */
    private static final String CHANNEL_ENTRY = "META-INF/channel_";

    private Vmp() {
    }

    /**
     * Unwraps exceptions thrown inside a reflectively called method so the caller sees the
     * original RuntimeException or Error; checked causes and failed lookups become an
     * IllegalStateException that names the index.
     */
    public static Object call1(int index, Object[] args) {
        try {
            return run(index, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("Vmp index " + index, cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Vmp index " + index, e);
        }
    }

    private static Object run(int i, Object[] a) throws ReflectiveOperationException {
        Class<TourTipMediaManager> manager = TourTipMediaManager.class;
        switch (i) {
            // ---- TourTipMediaManager
            case 451:
                return new TTAdConfig.Builder().appId(Constants.APP_ID).appName(Constants.APP_NAME).build();
            case 452:
                // True while the count is still zero or isUnlimited is set; after one increment by
                // the next case it turns false unless isUnlimited is set.
                return TourTipMediaManager.isUnlimited || TourTipMediaManager.MEDIA_COUNT == 0;
            case 453:
                TourTipMediaManager.MEDIA_COUNT++;
                return null;
            case 454: {
                int id = TourTipMediaManager.getResourceId((String) a[0], (String) a[1]);
                // A missing resource gives id 0, which is returned as 0 instead of asking for its
                // size, a request that would throw Resources.NotFoundException.
                return id == 0 ? 0 : appContext().getResources().getDimensionPixelSize(id);
            }
            // Each of these resolves a resource name in the application's package for a fixed
            // type; 0 means it was not found.
            case 455: return resourceId(a[0], "anim");
            case 456: return resourceId(a[0], "array");
            case 457: return resourceId(a[0], "attr");
            case 458: return resourceId(a[0], "bool");
            case 459: return resourceId(a[0], "color");
            case 460: return resourceId(a[0], "dimen");
            case 461: return resourceId(a[0], "drawable");
            case 462: return resourceId(a[0], "id");
            // Here the caller supplies the resource type as the second argument.
            case 463: return resourceId(a[0], a[1]);
            case 464: return resourceId(a[0], "integer");
            case 465: return resourceId(a[0], "layout");
            case 466: return resourceId(a[0], "menu");
            case 467: return resourceId(a[0], "string");
            case 468: return resourceId(a[0], "style");
            case 469:
                return TourTipMediaManager.ttAdManager;
            case 470:
                // Created lazily on the first request and then shared by every loader; once it
                // exists, the activity passed here is not used.
                if (TourTipMediaManager.ttAdNative == null) {
                    TourTipMediaManager.ttAdNative = TourTipMediaManager.getTTAdManager().createAdNative((Activity) a[0]);
                }
                return TourTipMediaManager.ttAdNative;
            case 471:
                TourTipMediaManager.bannerLoader.hide();
                return null;
            case 472:
                TourTipMediaManager.bannerLoader.hide();
                // Answers CLOSED into the game's bean in a[0] through its callback in a[1]; a null
                // callback answers nothing.
                CallbackBean.answer((ICallback) a[1], (CallbackBean) a[0], CallbackBean.CLOSED);
                return null;
            case 473:
                TourTipMediaManager.bannerExpressLoader.hide();
                return null;
            case 474:
                TourTipMediaManager.bannerExpressLoader.hide((CallbackBean) a[0], (ICallback) a[1]);
                return null;
            case 475:
                TourTipMediaManager.nativeBannerLoader.hide();
                return null;
            // Stores the application context rather than the activity passed in, then hands it to
            // initController.
            case 476:
                set(manager, "appContext", ((Context) a[0]).getApplicationContext());
                call(manager, "initController", appContext());
                return null;
            case 477:
                // sInit is set only after init and both clients succeed, so a failing init is
                // tried again on the next call, and a call after a successful one does nothing.
                if (!(Boolean) get(manager, "sInit")) {
                    Context context = (Context) a[0];
                    TTAdSdk.init(context, (TTAdConfig) call(manager, "buildConfig", context));
                    TourTipMediaManager.ttAdManager = TTAdSdk.getAdManager();
                    TourTipMediaManager.ttAdNative = TourTipMediaManager.ttAdManager.createAdNative(context);
                    set(manager, "sInit", true);
                }
                return null;
            case 478: {
                // Every loader gets the same host and container; RewardVideoLoader starts a
                // preload in its init.
                Activity host = (Activity) a[0];
                FrameLayout container = (FrameLayout) a[1];
                TourTipMediaManager.mediaHost = host;
                TourTipMediaManager.mediaContainer = container;
                TourTipMediaManager.bannerLoader.init(host, container);
                TourTipMediaManager.bannerExpressLoader.init(host, container);
                TourTipMediaManager.nativeBannerLoader.init(host, container);
                TourTipMediaManager.interstitialLoader.init(host);
                TourTipMediaManager.interExpressLoader.init(host);
                TourTipMediaManager.nativeInterstitialLoader.init(host);
                TourTipMediaManager.screenVideoLoader.init(host);
                TourTipMediaManager.rewardVideoLoader.init(host);
                return null;
            }
            case 479: {
                Context context = appContext();
                // FLAG_ACTIVITY_NEW_TASK is needed because the intent starts from the application
                // context, not from an activity.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // When no app can open the store link, it returns false instead of letting
                // startActivity throw ActivityNotFoundException.
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    return false;
                }
                context.startActivity(intent);
                return true;
            }
            case 480: TourTipMediaManager.bannerLoader.load(); return null;
            case 481: TourTipMediaManager.bannerLoader.load((CallbackBean) a[0], (ICallback) a[1]); return null;
            // The game's flag is negated before it reaches the loader's top-or-bottom setting.
            case 482: TourTipMediaManager.bannerLoader.load(!(Boolean) a[0]); return null;
            case 483: TourTipMediaManager.bannerLoader.load(!(Boolean) a[0], (CallbackBean) a[1], (ICallback) a[2]); return null;
            case 484: TourTipMediaManager.bannerExpressLoader.load(); return null;
            case 485: TourTipMediaManager.bannerExpressLoader.load((CallbackBean) a[0], (ICallback) a[1]); return null;
            case 486: TourTipMediaManager.bannerExpressLoader.load(!(Boolean) a[0]); return null;
            case 487: TourTipMediaManager.bannerExpressLoader.load(!(Boolean) a[0], (CallbackBean) a[1], (ICallback) a[2]); return null;
            // Each paced form checks canShowAD first, so a refused request neither loads nor
            // counts.
            case 488: case 489:
            case 490: case 491:
            case 494:
            case 499: case 500: case 501: case 502:
                // paced loads: only while canShowAD, each counted
                if (!TourTipMediaManager.canShowAD()) {
                    return null;
                }
                if (i == 488 || i == 489) {
                    // fromEnd takes the bean and callback from the end of the array, so forms with
                    // and without leading arguments share this call.
                    TourTipMediaManager.interstitialLoader.load(fromEnd(a, 2), fromEnd(a, 1));
                } else if (i == 490 || i == 491) {
                    TourTipMediaManager.interExpressLoader.load(fromEnd(a, 2), fromEnd(a, 1));
                } else if (i == 494) {
                    TourTipMediaManager.nativeInterstitialLoader.load();
                } else {
                    // The id forms store the reward id before playing, so a reward sent without a
                    // callback carries that id.
                    setRewardId(i, a);
                    TourTipMediaManager.screenVideoLoader.tryPlay(fromEnd(a, 2), fromEnd(a, 1));
                }
                // Counted only once a request has been started.
                call(manager, "countMedia");
                return null;
            case 492: TourTipMediaManager.nativeBannerLoader.load(false); return null;
            case 493: TourTipMediaManager.nativeBannerLoader.load(!(Boolean) a[0]); return null;
            // Rewarded video is not paced: there is no canShowAD check and no count.
            case 495: case 496: case 497: case 498:
                setRewardId(i, a);
                TourTipMediaManager.rewardVideoLoader.tryPlay(fromEnd(a, 2), fromEnd(a, 1));
                return null;
            case 503:
                // Posted to the main looper because a Toast needs a looper thread, which the
                // caller may not have.
                new Handler(Looper.getMainLooper()).post((Runnable) make("ToastTask", a[0]));
                return null;

            // ---- ToastTask
            case 359:
                // Uses the application context, so the toast does not depend on any activity.
                Toast.makeText(appContext(), (String) get(a[0], "msg"), Toast.LENGTH_SHORT).show();
                return null;

            // ---- SplashActivity
            case 539: return set(a[0], "mHasLoaded", a[1]);
            case 540: return call(a[0], "goToMainActivity");
            case 541: return get(a[0], "mHandler");
            case 542: return get(a[0], "mSplashContainer");
            case 543: {
                Activity activity = (Activity) a[0];
                // getIdentifier gives 0 when the name is not in the package.
                return activity.getResources().getIdentifier((String) a[1], (String) a[2], activity.getPackageName());
            }
            case 544: {
                Activity activity = (Activity) a[0];
                // The splash finishes right after starting the main activity, so Back does not
                // return to it.
                activity.startActivity(new Intent().setClassName(activity, Constants.MAIN_ACTIVITY));
                activity.finish();
                return null;
            }
            case 545: {
                AdSlot slot = new AdSlot.Builder().setCodeId(Constants.SPLASH_POS_ID).build();
                TTAdNative adNative = (TTAdNative) get(a[0], "mTTAdNative");
                // The same AD_TIME_OUT bounds this load and the fallback message queued when the
                // splash starts.
                adNative.loadSplashAd(slot, (TTAdNative.SplashAdListener) make("SplashAdLoadListener", a[0]),
                        (Integer) get(SplashActivity.class, "AD_TIME_OUT"));
                return null;
            }
            case 546:
                // The delayed fallback goes to the main activity only while no ad has loaded; once
                // one has, leaving is up to the splash ad's own events.
                if (((Message) a[1]).what == (Integer) get(SplashActivity.class, "MSG_GO_MAIN") && !(Boolean) get(a[0], "mHasLoaded")) {
                    call(a[0], "goToMainActivity");
                }
                return null;
            case 547: {
                Activity activity = (Activity) a[0];
                // The layout must be set first, or the container lookup that follows finds
                // nothing.
                activity.setContentView((Integer) call(activity, "getResourceId", "activity_splash", "layout"));
                set(activity, "mSplashContainer", activity.findViewById((Integer) call(activity, "getResourceId", "splash_container", "id")));
                TourTipMediaManager.initContext(activity);
                set(activity, "mTTAdNative", TourTipMediaManager.getTTAdNative(activity));
                ((Handler) get(activity, "mHandler")).sendEmptyMessageDelayed((Integer) get(SplashActivity.class, "MSG_GO_MAIN"), (Integer) get(SplashActivity.class, "AD_TIME_OUT"));
                // The timeout message is queued before the load starts, so the splash leaves even
                // if the SDK never calls back.
                call(activity, "loadSplashAd");
                return null;
            }
            case 548:
                // Goes to the main activity only when mForceGoMain was set earlier, which the next
                // case does.
                if ((Boolean) get(a[0], "mForceGoMain")) {
                    call(a[0], "goToMainActivity");
                }
                return null;
            case 549:
                return set(a[0], "mForceGoMain", true);

            // ---- SplashAdLoadListener
            case 510:
                // The error falls through into the timeout case, so both mark the splash loaded
                // and leave.
                Log.e(TAG, "splash error " + a[1] + " " + a[2]);
                // fall through
            case 512:
                set(outer(a[0]), "mHasLoaded", true);
                // mHasLoaded is set first so the queued fallback message does not open the main
                // activity a second time.
                call(outer(a[0]), "goToMainActivity");
                return null;
            case 511: {
                Object activity = outer(a[0]);
                set(activity, "mHasLoaded", true);
                TTSplashAd ad = (TTSplashAd) a[1];
                FrameLayout container = (FrameLayout) get(activity, "mSplashContainer");
                // The interaction listener is built on this load listener, and its skip and
                // time-over cases reach the activity through it.
                ad.setSplashInteractionListener((TTSplashAd.AdInteractionListener) make("SplashAdInteractionListener", a[0]));
                // Cleared first so only the new splash view is shown.
                container.removeAllViews();
                container.addView(ad.getSplashView());
                return null;
            }

            // ---- SplashAdInteractionListener
            case 367:
            case 368:
                Log.d(TAG, "splash " + (i == 367 ? "clicked" : "shown"));
                return null;
            case 369:
            case 370:
                // Two steps out: the interaction listener's listener field, then that load
                // listener's activity field, which outer reads because it has no loader field.
                call(outer(get(a[0], "listener")), "goToMainActivity");
                return null;

            // ---- WeakHandler
            case 376: {
                // The handler is held weakly; once it has been collected, the message is dropped.
                Object handler = ((java.lang.ref.WeakReference<?>) get(a[0], "mRef")).get();
                if (handler != null) {
                    call(handler, "handleMsg", a[1]);
                }
                return null;
            }

            // ---- BannerLoader
            case 389: case 423: return get(a[0], "mBannerView");
            // Each paired index is one body serving two loader classes that share these field
            // names.
            case 390: case 424: return set(a[0], "mBannerView", a[1]);
            case 391: case 425: return get(a[0], "mContainer");
            case 392: case 426: return get(a[0], "mHost");
            case 393: case 433: return get(a[0], "mHasShowDownloadActive");
            case 394: case 434: return set(a[0], "mHasShowDownloadActive", a[1]);
            case 395:
                ((TTBannerAd) a[1]).setDownloadListener((TTAppDownloadListener) make("BannerDownloadListener", a[0]));
                return null;
            case 396: case 437: {
                Activity host = (Activity) get(a[0], "mHost");
                // The task class is picked by the loader's type; both tasks run the same removal
                // on the UI thread.
                host.runOnUiThread((Runnable) make(a[0] instanceof BannerLoader ? "BannerHideTask" : "BannerExpressHideTask", a[0]));
                return null;
            }
            case 397: case 439:
                set(a[0], "mHost", a[1]);
                set(a[0], "mContainer", a[2]);
                set(a[0], "mTTAdNative", TourTipMediaManager.getTTAdNative((Activity) a[1]));
                return null;
            case 398: case 399: case 400: case 401:
            case 440: case 441: case 442: case 443: {
                // load(), load(cb, r), load(top), load(top, cb, r)
                int n = a.length;
                // a holds the loader first, so its length tells the form: 1 is load(), 2 is
                // load(top), 3 is load(cb, r) and 4 is load(top, cb, r). Even lengths carry top at
                // a[1], and lengths above 2 end with the bean and then the callback.
                if (n % 2 == 0) {
                    set(a[0], "isTop", a[1]);
                }
                set(a[0], "cbInfo", n > 2 ? a[n - 2] : null);
                set(a[0], "callback", n > 2 ? a[n - 1] : null);
                // The forms without a bean and callback set both to null, so an earlier request's
                // callback is not answered again.
                TTAdNative adNative = (TTAdNative) get(a[0], "mTTAdNative");
                if (a[0] instanceof BannerLoader) {
                    AdSlot slot = new AdSlot.Builder().setCodeId(Constants.BANNER_POS_ID).build();
                    set(a[0], "mAdSlot", slot);
                    // The plain banner loader is its own load listener, so its load errors arrive
                    // with the loader in a[0].
                    adNative.loadBannerAd(slot, (BannerLoader) a[0]);
                } else {
                    // The express slot asks for bannerWidth by bannerHeight, and its listener gets
                    // this request's callback and bean, fixed at construction.
                    AdSlot slot = new AdSlot.Builder().setCodeId(Constants.BANNER_EXPRESS_POS_ID)
                            .setExpressViewAcceptedSize((Integer) get(a[0], "bannerWidth"), (Integer) get(a[0], "bannerHeight")).build();
                    set(a[0], "mAdSlot", slot);
                    adNative.loadBannerExpressAd(slot, (TTAdNative.NativeExpressAdListener)
                            make("BannerExpressLoadListener", a[0], get(a[0], "callback"), get(a[0], "cbInfo")));
                }
                return null;
            }
            case 402: {
                TTBannerAd ad = (TTBannerAd) a[1];
                View view = ad.getBannerView();
                // The listeners go on before the view is placed. The dislike callback keeps this
                // very view, so a later dislike removes it even after a newer banner has replaced
                // it.
                ad.setBannerInteractionListener((TTBannerAd.AdInteractionListener) make("BannerInteractionListener", a[0]));
                call(a[0], "bindDownloadListener", ad);
                ad.setShowDislikeIcon((TTAdDislike.DislikeInteractionCallback) make("BannerDislikeCallback", a[0], view));
                replaceBanner(a[0], view);
                return null;
            }
            // load errors: of the loaders, and of the express load listeners (377, 633)
            case 565:
                set(a[0], "isPlayOnLoad", false);
                // fall through
            case 403: case 408: case 377: case 633:
                // After the first case clears isPlayOnLoad, every case here logs the error and
                // answers FAILED with code a[1] and message a[2]. a[0] may be a loader or an
                // express load listener, and the listener holds its own callback and cbInfo from
                // when its load began.
                Log.e(TAG, a[0].getClass().getSimpleName() + " error " + a[1] + " " + a[2]);
                answerLoader(a[0], CallbackBean.FAILED, (Integer) a[1], (String) a[2]);
                return null;

            // ---- BannerHideTask, BannerExpressHideTask (remove the banner on the UI thread)
            case 410: case 611: {
                Object loader = outer(a[0]);
                // Serves both banner loaders, which share mBannerView and mContainer.
                View view = (View) get(loader, "mBannerView");
                if (view != null) {
                    ((FrameLayout) get(loader, "mContainer")).removeView(view);
                    set(loader, "mBannerView", null);
                }
                // The type test comes first because only the express loader has mTTAd, and reading
                // that field on BannerLoader would throw NoSuchFieldException. The ad is destroyed
                // and cleared so it is not reused.
                if (loader instanceof BannerExpressLoader && get(loader, "mTTAd") != null) {
                    ((TTNativeExpressAd) get(loader, "mTTAd")).destroy();
                    set(loader, "mTTAd", null);
                }
                return null;
            }

            // ---- ad interaction listeners: clicks and dislikes withdrawn are logged
            case 579: case 506: case 534: case 420: case 373:
            case 364: case 365: case 361: case 362: case 374:
                // These events only log the listener class and the index; no callback hears them.
                Log.d(TAG, a[0].getClass().getSimpleName() + " event " + i);
                return null;
            // shown
            case 580: case 507: case 536: case 422: case 372:
                // outer takes the listener to its loader, whose current callback and bean hear
                // SHOWN.
                answerLoader(outer(a[0]), CallbackBean.SHOWN, 0, null);
                return null;
            // dismissed or closed
            case 421: case 535: case 371:
                answerLoader(outer(a[0]), CallbackBean.CLOSED, 0, null);
                return null;
            // render failed
            case 508: case 537:
                // onRenderFail passes the message before the code, so a[3] is the code and a[2]
                // the message.
                answerLoader(outer(a[0]), CallbackBean.FAILED, (Integer) a[3], (String) a[2]);
                return null;

            // ---- BannerDislikeCallback (dislike chosen: remove that banner)
            case 366: {
                Object loader = outer(a[0]);
                // The view captured when this callback was made, not the loader's current one.
                View view = (View) get(a[0], "bannerView");
                ((FrameLayout) get(loader, "mContainer")).removeView(view);
                // mBannerView is cleared only if it still holds that view, so a newer banner stays
                // tracked.
                if (get(loader, "mBannerView") == view) {
                    set(loader, "mBannerView", null);
                }
                return null;
            }
            // ---- BannerExpressDislikeCallback (dislike chosen: remove the banner)
            case 363:
                // Reuses the hide-task body with this callback in a[0], and outer finds its loader
                // field the same way; here the body runs on the calling thread instead of being
                // posted.
                return run(611, a);

            // ---- BannerDownloadListener, BannerExpressDownloadListener, InterstitialDownloadListener,
            // InterExpressDownloadListener, ScreenVideoDownloadListener
            case 445: case 635: case 621: case 614: case 414:
                // Every download listener shares these bodies by state, and download finds the
                // loader through outer.
                download(a, "active");
                return null;
            case 446: case 636: case 622: case 615: case 415:
                download(a, "failed");
                return null;
            case 447: case 637: case 623: case 616: case 416:
                download(a, "finished");
                return null;
            case 448: case 638: case 624: case 617: case 417:
                download(a, "paused");
                return null;
            case 449: case 639: case 625: case 618: case 418:
                download(a, "idle");
                return null;
            case 450: case 640: case 626: case 619: case 419:
                download(a, "installed");
                return null;

            // ---- BannerExpressLoader
            case 427: case 601: return get(a[0], "mTTAd");
            case 428: case 602: return set(a[0], "mTTAd", a[1]);
            case 429: case 603: return call(a[0], "bindAdListener", a[1]);
            case 430: case 604: return get(a[0], "startTime");
            case 431: case 605: return set(a[0], "startTime", a[1]);
            case 432: return get(a[0], "isTop");
            case 435: {
                TTNativeExpressAd ad = (TTNativeExpressAd) a[1];
                // The interaction, dislike and download listeners are all bound to the ad before
                // it renders.
                ad.setExpressInteractionListener((TTNativeExpressAd.ExpressAdInteractionListener) make("BannerExpressInteractionListener", a[0]));
                call(a[0], "bindDislike", ad);
                ad.setDownloadListener((TTAppDownloadListener) make("BannerExpressDownloadListener", a[0]));
                return null;
            }
            case 436: {
                // The dialog is built against the host activity and kept in mTTAdDislike.
                TTAdDislike dislike = ((TTNativeExpressAd) a[1]).getDislikeDialog((Activity) get(a[0], "mHost"));
                dislike.setDislikeInteractionCallback((TTAdDislike.DislikeInteractionCallback) make("BannerExpressDislikeCallback", a[0]));
                set(a[0], "mTTAdDislike", dislike);
                return null;
            }
            case 438:
                ((BannerExpressLoader) a[0]).hide();
                // The callback arrives in a[2] and the bean in a[1], after the loader in a[0].
                CallbackBean.answer((ICallback) a[2], (CallbackBean) a[1], CallbackBean.CLOSED);
                return null;

            // ---- BannerExpressLoadListener, InterExpressLoadListener
            case 378: case 634: {
                List<?> ads = (List<?>) a[1];
                // An empty result starts nothing and answers no callback.
                if (ads == null || ads.isEmpty()) {
                    return null;
                }
                Object loader = outer(a[0]);
                set(loader, "mTTAd", ads.get(0));
                // Only the first ad is used. It is stored before its listeners are bound so the
                // render result finds it in mTTAd, and startTime is taken just before render so
                // the rendered case can log how long rendering took.
                call(loader, "bindAdListener", ads.get(0));
                set(loader, "startTime", System.currentTimeMillis());
                ((TTNativeExpressAd) ads.get(0)).render();
                return null;
            }

            // ---- BannerExpressInteractionListener (rendered: place the view)
            case 509: {
                Object loader = outer(a[0]);
                // The time since startTime; for example, a start at 1000 and a render at 1250 logs
                // 250 ms.
                Log.d(TAG, "express banner rendered in " + (System.currentTimeMillis() - (Long) get(loader, "startTime")) + " ms");
                // The rendered view is placed only now, not at load, so an ad that fails to render
                // never enters the container.
                replaceBanner(loader, (View) a[1]);
                return null;
            }

            // ---- InterstitialLoader
            case 405: case 600: case 556: return get(a[0], "mHost");
            case 406: case 609:
                set(a[0], "mHost", a[1]);
                set(a[0], "mTTAdNative", TourTipMediaManager.getTTAdNative((Activity) a[1]));
                return null;
            // The bean and callback are set before the request, so its events answer this
            // request's game callback.
            case 407: {
                set(a[0], "cbInfo", a[1]);
                set(a[0], "callback", a[2]);
                AdSlot slot = new AdSlot.Builder().setCodeId(Constants.INTERSTITIAL_POS_ID).build();
                set(a[0], "mAdSlot", slot);
                ((TTAdNative) get(a[0], "mTTAdNative")).loadInteractionAd(slot, (InterstitialLoader) a[0]);
                return null;
            }
            case 409: {
                TTInteractionAd ad = (TTInteractionAd) a[1];
                // Both listeners are set before showInteractionAd so its show event is heard.
                ad.setAdInteractionListener((TTInteractionAd.AdInteractionListener) make("InterstitialInteractionListener", a[0]));
                ad.setDownloadListener((TTAppDownloadListener) make("InterstitialDownloadListener", a[0]));
                ad.showInteractionAd((Activity) get(a[0], "mHost"));
                return null;
            }

            // ---- InterExpressLoader
            case 606: return get(a[0], "mHasShowDownloadActive");
            case 607: return set(a[0], "mHasShowDownloadActive", a[1]);
            case 608: {
                TTNativeExpressAd ad = (TTNativeExpressAd) a[1];
                ad.setExpressInteractionListener((TTNativeExpressAd.AdInteractionListener) make("InterExpressInteractionListener", a[0]));
                ad.setDownloadListener((TTAppDownloadListener) make("InterExpressDownloadListener", a[0]));
                return null;
            }
            // make takes the loader, callback and bean in constructor order, which is why a[2]
            // comes before a[1]; lastPosId is a plain public field set on each load.
            case 610: {
                InterExpressLoader loader = (InterExpressLoader) a[0];
                set(loader, "cbInfo", a[1]);
                set(loader, "callback", a[2]);
                loader.lastPosId = Constants.INTERSTITIAL_EXPRESS_POS_ID;
                AdSlot slot = new AdSlot.Builder().setCodeId(loader.lastPosId)
                        .setExpressViewAcceptedSize((Integer) get(loader, "interWidth"), (Integer) get(loader, "interHeight")).build();
                set(loader, "mAdSlot", slot);
                ((TTAdNative) get(loader, "mTTAdNative")).loadInteractionExpressAd(slot,
                        (TTAdNative.NativeExpressAdListener) make("InterExpressLoadListener", loader, a[2], a[1]));
                return null;
            }
            // ---- InterExpressInteractionListener (rendered: show on the host)
            case 538: {
                Object loader = outer(a[0]);
                // After the render time is logged, the stored ad is shown on the host; mTTAd was
                // set when the load listener received it.
                Log.d(TAG, "express interstitial rendered in " + (System.currentTimeMillis() - (Long) get(loader, "startTime")) + " ms");
                ((TTNativeExpressAd) get(loader, "mTTAd")).showInteractionExpressAd((Activity) get(loader, "mHost"));
                return null;
            }

            // ---- ScreenVideoLoader
            case 553: return call(a[0], "load");
            case 554: return get(a[0], "mTTScreenVideoAd");
            case 555: return set(a[0], "mTTScreenVideoAd", a[1]);
            case 557: return get(a[0], "mHasShowDownloadActive");
            case 558: return set(a[0], "mHasShowDownloadActive", a[1]);
            case 559: {
                // The full-screen loader is its own load listener, as the plain banner loader is.
                AdSlot slot = new AdSlot.Builder().setCodeId(Constants.SCREEN_VIDEO_POS_ID).build();
                set(a[0], "mAdSlot", slot);
                ((TTAdNative) get(a[0], "mTTAdNative")).loadFullScreenVideoAd(slot, (ScreenVideoLoader) a[0]);
                return null;
            }
            // Playback runs in ScreenVideoPlayTask on the UI thread.
            case 560:
                ((Activity) get(a[0], "mHost")).runOnUiThread((Runnable) make("ScreenVideoPlayTask", a[0]));
                return null;
            case 561:
                // Sends the three strings to the named game object and method; the reward path
                // passes rewardObject, rewardFunction and rewardId.
                UnityPlayer.UnitySendMessage((String) a[0], (String) a[1], (String) a[2]);
                return null;
            case 562:
                ScreenVideoLoader.rewardObject = (String) a[0];
                ScreenVideoLoader.rewardFunction = (String) a[1];
                ScreenVideoLoader.rewardId = (String) a[2];
                return null;
            // Sets the host and the client, then starts a preload through tryLoad.
            case 563:
                set(a[0], "mHost", a[1]);
                set(a[0], "mTTAdNative", TourTipMediaManager.getTTAdNative((Activity) a[1]));
                ((ScreenVideoLoader) a[0]).tryLoad();
                return null;
            case 564:
                // rewardId is static, so it is shared with the rewarded-video path, which reads it
                // too.
                ScreenVideoLoader.rewardId = (String) a[2];
                ((ScreenVideoLoader) a[0]).init((Activity) a[1]);
                return null;
            case 566: {
                TTFullScreenVideoAd ad = (TTFullScreenVideoAd) a[1];
                set(a[0], "mTTScreenVideoAd", ad);
                // The listeners are attached on load, so the events of the later show reach this
                // loader's callback.
                ad.setFullScreenVideoAdInteractionListener((TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) make("ScreenVideoInteractionListener", a[0]));
                ad.setDownloadListener((TTAppDownloadListener) make("ScreenVideoDownloadListener", a[0]));
                return null;
            }
            case 567:
                // Plays on cache only when tryPlay asked for it; a preload just stays held.
                if ((Boolean) get(a[0], "isPlayOnLoad")) {
                    set(a[0], "isPlayOnLoad", false);
                    call(a[0], "play");
                }
                return null;
            case 568:
                // Loads only when no ad is held, and does so on the UI thread through
                // ScreenVideoLoadTask.
                if (get(a[0], "mTTScreenVideoAd") == null) {
                    ((Activity) get(a[0], "mHost")).runOnUiThread((Runnable) make("ScreenVideoLoadTask", a[0]));
                }
                return null;
            case 569:
                set(a[0], "cbInfo", a[1]);
                set(a[0], "callback", a[2]);
                // The bean and callback are stored first so the events of this play answer them.
                if (get(a[0], "mTTScreenVideoAd") != null) {
                    call(a[0], "play");
                } else {
                    set(a[0], "isPlayOnLoad", true);
                    ((ScreenVideoLoader) a[0]).tryLoad();
                }
                return null;
            // ---- ScreenVideoLoadTask (load on the UI thread)
            case 620:
                return call(outer(a[0]), "load");
            // ---- ScreenVideoInteractionListener (video over: the callback hears it, else the game's message)
            case 375: {
                Object loader = outer(a[0]);
                // A completed video counts as the reward here; without a callback, the game hears
                // it by message with the stored reward id.
                if (get(loader, "callback") != null) {
                    answerLoader(loader, CallbackBean.REWARDED, 0, null);
                } else {
                    ScreenVideoLoader.sendMessage(ScreenVideoLoader.rewardObject, ScreenVideoLoader.rewardFunction, ScreenVideoLoader.rewardId);
                }
                return null;
            }

            // ---- UmengEvent
            case 176:
                // The stored activity is the context that later events use.
                return set(UmengEvent.class, "mActivity", a[0]);
            case 177:
                UMConfigure.setLogEnabled(UmengEvent.isShowLog);
                // Uses the class's app key and channel; the last argument, the push secret, is
                // null.
                UMConfigure.init((Context) a[0], UmengEvent.app_key, UmengEvent.channel, UMConfigure.DEVICE_TYPE_PHONE, null);
                return null;
            case 178:
                // Records a custom event with one label, using the context stored by the first
                // case.
                MobclickAgent.onEvent((Context) get(UmengEvent.class, "mActivity"), (String) a[0], (String) a[1]);
                return null;
            // ---- ChannelUtils: the manifest's UMENG_CHANNEL (240) or the APK's META-INF/channel_<name> (241)
            case 240:
            case 241:
                try {
                    Context app = currentApp();
                    if (i == 240) {
                        // A null metaData bundle or a missing key falls through to the default
                        // name.
                        Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
                        if (meta != null && meta.get("UMENG_CHANNEL") != null) return String.valueOf(meta.get("UMENG_CHANNEL"));
                    } else try (ZipFile apk = new ZipFile(app.getApplicationInfo().sourceDir)) {
                        for (ZipEntry e : Collections.list(apk.entries())) {
                            // The first matching entry wins; for example, an entry
                            // META-INF/channel_store gives store.
                            if (e.getName().startsWith(CHANNEL_ENTRY)) return e.getName().substring(CHANNEL_ENTRY.length());
                        }
                    }
                } catch (PackageManager.NameNotFoundException | IOException e) {
                    // Failures are logged, and the default channel name is returned.
                    Log.w(tag(ChannelUtils.class), e.toString());
                }
                return get(ChannelUtils.class, "CHANNAL_NAME");
            // ---- BlockWordUtils
            case 293:
                // Stores the activity used to open raw resources.
                return set(BlockWordUtils.class, "mActivity", a[0]);
            case 288:
            case 289:
            case 292:
                // Each index has one pattern: digits removed, everything but letters and decimal
                // digits removed, or everything but the basic CJK range removed. For "ab1,中" they
                // give "ab,中", "ab1中" and "中"; null gives an empty string.
                return a[0] == null ? "" : ((String) a[0]).replaceAll(i == 288 ? "\\d" : i == 289 ? "[^\\p{L}\\p{Nd}]" : "[^\\u4e00-\\u9fa5]", "");
            case 290: {
                Context c = (Context) get(BlockWordUtils.class, "mActivity");
                // A name that is not among the raw resources gives id 0 and an empty result.
                int id = c.getResources().getIdentifier((String) a[0], "raw", c.getPackageName());
                if (id == 0) return "";
                // The \A delimiter makes next() return the whole stream as one token; an empty
                // file gives an empty string.
                try (Scanner s = new Scanner(c.getResources().openRawResource(id), "UTF-8").useDelimiter("\\A")) {
                    return s.hasNext() ? s.next() : "";
                }
            }
            case 291:
                // Null or empty text is never blocked.
                if (a[0] == null || ((String) a[0]).isEmpty()) return false;
                for (String[] list : new String[][]{{"m4399BlockWord", "block_word_4399"}, {"miBlockWord", "block_word_mi"}}) {
                    // Each list is read from its raw resource once and kept in its static field,
                    // and the first list that matches ends the check.
                    if (get(BlockWordUtils.class, list[0]) == null) set(BlockWordUtils.class, list[0], call(BlockWordUtils.class, "findBlockWord", list[1]));
                    if ((Boolean) call(BlockWordUtils.class, "isBlockWord", a[0], get(BlockWordUtils.class, list[0]), false)) return true;
                }
                return false;
            case 294: {
                Class<?> c = BlockWordUtils.class;
                String text = (String) a[0];
                // When a[2] is true, a[1] is a raw resource name to read; when it is false, a[1]
                // is the word list itself.
                String words = (Boolean) a[2] ? (String) call(c, "findBlockWord", a[1]) : (String) a[1];
                // Three views of the text are tested: as given, without digits and symbols, and
                // Chinese characters only. For example, the word abc matches the text a1b2c
                // through the second.
                String bare = (String) call(c, "delSpecialSymbol", call(c, "delNum", text)), han = (String) call(c, "getChinese", text);
                // Words are split on newlines, ASCII commas and full-width commas; a null list or
                // null text matches nothing.
                for (String w : words == null || text == null ? new String[0] : words.split("[\\n,，]")) {
                    w = w.trim();
                    // Blank entries are skipped, since an empty word is contained in every text.
                    if (!w.isEmpty() && (text.contains(w) || bare.contains(w) || han.contains(w))) return true;
                }
                return false;
            }
            // ---- DeviceUtils
            case 219:
            case 224:
                // The first index reads ANDROID_ID from the given context, the second the
                // advertising_id setting through the current application; a missing value becomes
                // an empty string.
                return nz(Settings.Secure.getString((i == 219 ? (Context) a[0] : currentApp()).getContentResolver(), i == 219 ? Settings.Secure.ANDROID_ID : "advertising_id"));
            case 220:
                try {
                    Context c = (Context) a[0];
                    // Returns an empty string without the phone-state permission, and a
                    // SecurityException also gives an empty string.
                    return c.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ? ""
                            : nz(((TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE)).getImei());
                } catch (SecurityException e) {
                    Log.w(tag(DeviceUtils.class), e.toString());
                    return "";
                }
            case 221:
            case 223:
                try {
                    WifiManager m = (WifiManager) ((Context) a[0]).getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    WifiInfo w = m == null ? null : m.getConnectionInfo();
                    int ip = w == null ? 0 : w.getIpAddress();
                    String mac = w == null ? null : w.getMacAddress();
                    // The first index returns the Wi-Fi IP when it is not 0, and otherwise the
                    // address found by getLocalIpAddress.
                    if (i == 221 && ip != 0) return DeviceUtils.intToIp(ip);
                    // The second accepts the Wi-Fi MAC unless it is null or the placeholder
                    // DEFAULT_MAC_ADDRESS, and otherwise falls back to the wlan0 interface.
                    if (i == 223 && mac != null && !mac.equals(WifiInfo.DEFAULT_MAC_ADDRESS)) return mac;
                    if (i == 221) return call(DeviceUtils.class, "getLocalIpAddress");
                    NetworkInterface wlan = NetworkInterface.getByName("wlan0");
                    byte[] hw = wlan == null ? null : wlan.getHardwareAddress();
                    StringBuilder sb = new StringBuilder();
                    // Each byte becomes :xx in lowercase hex, with a negative byte shown as its
                    // unsigned value; for example, bytes 0x0a and 0xff give ":0a:ff", and the
                    // leading colon is cut below.
                    for (int k = 0; hw != null && k < hw.length; k++) sb.append(String.format(":%02x", hw[k]));
                    // No wlan0 interface or no hardware address gives an empty string.
                    return sb.length() > 0 ? sb.substring(1) : "";
                } catch (SecurityException | IOException e) {
                    Log.w(tag(DeviceUtils.class), e.toString());
                    return i == 221 ? call(DeviceUtils.class, "getLocalIpAddress") : "";
                }
            case 222:
            case 226:
                for (InetAddress ad : addresses()) {
                    if (ad.isLoopbackAddress()) continue;
                    // Loopback addresses are skipped, and the first IPv4 address in interface
                    // order is returned.
                    if (i == 222 && (Boolean) call(DeviceUtils.class, "isIPv4Address", ad.getHostAddress())) return ad.getHostAddress();
                    // The first IPv6 address that is not link-local is returned with any scope
                    // suffix, such as %wlan0, removed.
                    if (i == 226 && ad instanceof Inet6Address && !ad.isLinkLocalAddress()) return ad.getHostAddress().replaceAll("%.*", "");
                }
                // No match gives an empty string.
                return "";
            case 225:
                try {
                    // If the WebView default agent cannot be read, the http.agent system property
                    // is used, or an empty string.
                    return WebSettings.getDefaultUserAgent((Context) a[0]);
                } catch (Exception e) {
                    Log.w(tag(DeviceUtils.class), e.toString());
                    return nz(System.getProperty("http.agent"));
                }
            case 227: {
                int ip = (Integer) a[0];
                // The int holds the address lowest byte first, so 0x04030201 gives 1.2.3.4. The
                // last shift is unsigned so a high byte above 127 does not come out negative.
                return (ip & 255) + "." + (ip >> 8 & 255) + "." + (ip >> 16 & 255) + "." + (ip >>> 24);
            }
            case 228: {
                String part = "(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)";
                return a[0] != null && ((String) a[0]).matches(part + "(\\." + part + "){3}");
            }
            default:
                // An index with no case throws instead of returning null.
                throw new UnsupportedOperationException("Vmp index " + i + " has no body");
        }
    }

    // ---- shared pieces of the bodies

    private static Context appContext() throws ReflectiveOperationException {
        // Reads the context stored by the media-context case; it is null until that case has run.
        return (Context) get(TourTipMediaManager.class, "appContext");
    }

    private static int resourceId(Object name, Object type) throws ReflectiveOperationException {
        Context context = appContext();
        // 0 when the name does not exist for that type.
        return context.getResources().getIdentifier((String) name, (String) type, context.getPackageName());
    }

    /** The cb (k = 2) or callback (k = 1) of the forms that end with them, else null. */
    @SuppressWarnings("unchecked")
    private static <T> T fromEnd(Object[] a, int k) {
        // With a = [id, bean, callback], k = 2 gives the bean and k = 1 the callback; arrays
        // shorter than 2 give null for both.
        return a.length >= 2 ? (T) a[a.length - k] : null;
    }

    /** The id forms of loadRewardedVideo and loadScreenVideo set the reward id first. */
    private static void setRewardId(int i, Object[] a) {
        // Only these four forms carry an id in a[0]; the others leave rewardId unchanged.
        if (i == 496 || i == 497 || i == 500 || i == 501) {
            ScreenVideoLoader.rewardId = (String) a[0];
        }
    }

    private static void answerLoader(Object loader, String result, int code, String message) throws ReflectiveOperationException {
        // Reads callback and cbInfo by name, so the target may be any loader or listener that has
        // those fields.
        CallbackBean.answer((ICallback) get(loader, "callback"), (CallbackBean) get(loader, "cbInfo"), result, code, message);
    }

    /** Puts a banner loader's view in its container, at the top or bottom, in place of its earlier one. */
    private static void replaceBanner(Object loader, View view) throws ReflectiveOperationException {
        FrameLayout container = (FrameLayout) get(loader, "mContainer");
        View old = (View) get(loader, "mBannerView");
        // The old view is removed only when it differs, so placing the same view again does not
        // remove it first.
        if (old != null && old != view) {
            container.removeView(old);
        }
        // A view still held by another parent would make addView throw IllegalStateException, so
        // it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        boolean top = (Boolean) get(loader, "isTop");
        // Full width and content height, placed by isTop; the view then becomes mBannerView.
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, top ? Gravity.TOP : Gravity.BOTTOM));
        set(loader, "mBannerView", view);
    }

    /** Reports a download state; the first active one of a loader tells the user once. */
    private static void download(Object[] a, String state) throws ReflectiveOperationException {
        Object loader = outer(a[0]);
        // Logs every argument after the listener.
        Log.d(TAG, loader.getClass().getSimpleName() + " download " + state + " " + Arrays.asList(a).subList(1, a.length));
        // Loaders without mHasShowDownloadActive skip the toast, and the flag limits the toast to
        // the first active report. a[4] is the app name in the array of the active state.
        if (state.equals("active") && field(loader.getClass(), "mHasShowDownloadActive") != null
                && !(Boolean) get(loader, "mHasShowDownloadActive")) {
            set(loader, "mHasShowDownloadActive", true);
            TourTipMediaManager.toast("Downloading " + a[4]);
        }
    }

    private static Context currentApp() throws ReflectiveOperationException {
        // Reads the running application through ActivityThread by reflection, so no context has to
        // be passed in.
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String tag(Class<?> type) throws ReflectiveOperationException {
        // Reads the given utility class's own TAG field by reflection.
        return (String) get(type, "TAG");
    }

    /** Every address of every network interface. */
    private static List<InetAddress> addresses() throws ReflectiveOperationException {
        List<InetAddress> all = new ArrayList<>();
        try {
            // getNetworkInterfaces may return null, which the loop treats as no interfaces.
            Enumeration<NetworkInterface> nets = NetworkInterface.getNetworkInterfaces();
            while (nets != null && nets.hasMoreElements()) all.addAll(Collections.list(nets.nextElement().getInetAddresses()));
        } catch (IOException e) {
            Log.w(tag(DeviceUtils.class), "no network interfaces: " + e);
        }
        return all;
    }

    // ---- reflection

    /** The loader, or the splash activity, that a listener or task belongs to. */
    private static Object outer(Object inner) throws ReflectiveOperationException {
        // The listeners and tasks of loaders hold a loader field; the splash listeners hold
        // activity instead.
        return get(inner, field(inner.getClass(), "loader") != null ? "loader" : "activity");
    }

    private static Field field(Class<?> type, String name) {
        // Searches the class and then its superclasses, so inherited private fields are found;
        // returns null when no class has the name.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    /** A field of target, or a static field when target is a Class. */
    static Object get(Object target, String name) throws ReflectiveOperationException {
        // A Class target means a static field of that class, read with a null instance.
        boolean isStatic = target instanceof Class;
        Field f = field(isStatic ? (Class<?>) target : target.getClass(), name);
        if (f == null) {
            throw new NoSuchFieldException(name);
        }
        return f.get(isStatic ? null : target);
    }

    static Object set(Object target, String name, Object value) throws ReflectiveOperationException {
        boolean isStatic = target instanceof Class;
        Field f = field(isStatic ? (Class<?>) target : target.getClass(), name);
        if (f == null) {
            throw new NoSuchFieldException(name);
        }
        f.set(isStatic ? null : target, value);
        // Returns the value so the setter cases can return it directly.
        return value;
    }

    /** Calls a method by name and argument count, private ones too; a static one when target is a Class. */
    static Object call(Object target, String name, Object... args) throws ReflectiveOperationException {
        boolean isStatic = target instanceof Class;
        for (Class<?> c = isStatic ? (Class<?>) target : target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                // Matched by name and parameter count only, and the first such method found is
                // invoked, so overloads with the same count must not share a name.
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    return m.invoke(isStatic ? null : target, args);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** Builds one of the module's package-private classes, by its simple name. */
    static Object make(String simpleName, Object... args) throws ReflectiveOperationException {
        // Class.forName throws ClassNotFoundException for a name outside the media package;
        // constructors are matched by argument count only.
        for (Constructor<?> c : Class.forName(MEDIA + simpleName).getDeclaredConstructors()) {
            if (c.getParameterCount() == args.length) {
                c.setAccessible(true);
                return c.newInstance(args);
            }
        }
        throw new NoSuchMethodException(simpleName);
    }
}
