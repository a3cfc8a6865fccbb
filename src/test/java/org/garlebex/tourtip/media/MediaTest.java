/*
 * Checks TourTipMediaManager and its loaders against the ad SDK classes in a Robolectric activity,
 * one ad kind per test: splash timing, pacing, banners, interstitials, videos, native ads and
 * downloads. Each test reads answers through one shared callback that records "result" plus any
 * nonzero code in heard, so the expected sequences such as "shown", "rewarded", "closed" read in
 * firing order. setUp snapshots the public static fields of Constants and tearDown writes them
 * back, because several tests blank a position id to force a load error. Because the manager's
 * counters, loaders and SDK are static, tests that swap them restore them or reset them in setUp.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * Keyed by reflected field, so restoring writes each static back through Field.set, whatever
     * its type.
     */
    private final Map<Field, Object> constants = new HashMap<>();
    private final List<String> heard = new ArrayList<>();
    /**
     * A failure with code 40006 is recorded as "failed40006"; success codes of 0 add nothing,
     * leaving just "shown" or "closed".
     */
    private final ICallback callback = bean -> heard.add(bean.result + (bean.code == 0 ? "" : bean.code));
    /**
     * One empty bean is reused by every load call; the tests never look at its contents.
     */
    private final CallbackBean cb = new CallbackBean();
    private Activity host;
    private FrameLayout container;

    @Before
    public void setUp() throws Exception {
        // getFields lists only public fields; a non-public field of Constants changed by a test
        // would not be put back.
        for (Field f : Constants.class.getFields()) {
            constants.put(f, f.get(null));
        }
        // Clearing the shown count and lifting the limit keeps pacing from one test from blocking
        // ads in the next; only the pacing test sets isUnlimited to false.
        TourTipMediaManager.MEDIA_COUNT = 0;
        TourTipMediaManager.isUnlimited = true;
        host = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(host);
        // The placeholder child makes the container start at one child, so a count of 2 means an
        // ad view was added and 1 means it was removed again.
        container.addView(new View(host));
        host.setContentView(container);
        TourTipMediaManager.initContext(host);
    }

    @After
    public void tearDown() throws Exception {
        for (Map.Entry<Field, Object> e : constants.entrySet()) {
            e.getKey().set(null, e.getValue());
        }
    }

    private void initLoader() {
        // Loader work completes only after idle runs the looper, so tests call this helper instead
        // of initLoader directly.
        TourTipMediaManager.initLoader(host, container);
        idle();
    }

    private static void idle() {
        // 100 ms covers the short delays the ad calls post with; longer waits such as the splash
        // timeout use splashGoesToMainAfter instead.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private Intent splashGoesToMainAfter(ActivityController<SplashActivity> splash, long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
        // Returns null while the splash is still up; the clock advances cumulatively, so
        // consecutive calls add their durations.
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    private static void assertMain(Intent intent, ActivityController<SplashActivity> splash) {
        assertEquals(Constants.MAIN_ACTIVITY, intent.getComponent().getClassName());
        // Checking isFinishing makes sure the splash closes itself and is not just covered by the
        // main activity.
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void splashShowsTheAdThenGoesToMainWhenItsTimeIsOver() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        FrameLayout splashContainer = splash.get().findViewById(TourTipMediaManager.getResourceId("splash_container"));
        // Exactly one child means the splash ad view was added to its container during setup.
        assertEquals(1, splashContainer.getChildCount());
        // 4000 ms is still inside the ad's time, so no activity may start; the next 1000 ms brings
        // the total to 5000 and the switch.
        assertNull(splashGoesToMainAfter(splash, 4000));
        assertMain(splashGoesToMainAfter(splash, 1000), splash);
    }

    @Test
    public void splashGoesToMainOnLoadError() {
        // An empty position id makes the load fail, and the fallback happens with no delay: idling
        // for 0 ms runs only tasks already due.
        Constants.SPLASH_POS_ID = "";
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertMain(splashGoesToMainAfter(splash, 0), splash);
    }

    @Test
    public void splashGoesToMainWhenNoAnswerComesInTime() {
        TTAdNative sdk = TourTipMediaManager.ttAdNative;
        // This SDK swallows the request and never calls the listener, so only the splash's own
        // timeout can move on.
        TourTipMediaManager.ttAdNative = new TTAdNative(host) {
            @Override
            public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
            }
        };
        try {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            // 2900 ms passes with no start and 100 ms more does it, so the fallback fires at 3000
            // ms.
            assertNull(splashGoesToMainAfter(splash, 2900));
            assertMain(splashGoesToMainAfter(splash, 100), splash);
        } finally {
            // ttAdNative is static, so it is put back even if an assertion fails, or later tests
            // would get the silent SDK.
            TourTipMediaManager.ttAdNative = sdk;
        }
    }

    @Test
    public void splashGoesToMainWhenTheUserReturnsFromAnAd() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        FrameLayout splashContainer = splash.get().findViewById(TourTipMediaManager.getResourceId("splash_container"));
        // A click on the ad followed by pause and stop plays the user leaving for the advertised
        // page; the splash must not jump to main while away.
        splashContainer.getChildAt(0).performClick();
        splash.pause().stop();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.restart().start().resume();
        // Coming back through restart, start and resume is enough to open main, with no looper
        // idling.
        assertMain(shadowOf(splash.get()).getNextStartedActivity(), splash);
    }

    @Test
    public void setupHandsOutTheSdkAndLooksUpResourcesByName() {
        // getTTAdNative hands out the same instance that initContext stored, not a new one per
        // call.
        assertSame(TourTipMediaManager.ttAdNative, TourTipMediaManager.getTTAdNative(host));
        assertTrue(TourTipMediaManager.getTTAdManager() != null);
        assertNotEquals(0, TourTipMediaManager.getResourceLayout("native_banner"));
        // Unknown resource names give 0, not an exception, for both the string and the dimension
        // lookups.
        assertEquals(0, TourTipMediaManager.getResourceString("no_such_name"));
        assertEquals(0, TourTipMediaManager.getDimensionPixelSize("no_such_name", "dimen"));
    }

    @Test
    public void pacingStopsPacedAdsOnceOneWasShown() {
        initLoader();
        // With the limit on, one shown paced ad is enough to close the gate, as the count of 1 and
        // canShowAD false then show.
        TourTipMediaManager.isUnlimited = false;
        assertTrue(TourTipMediaManager.canShowAD());
        TourTipMediaManager.loadInter(cb, callback);
        idle();
        assertEquals(1, TourTipMediaManager.MEDIA_COUNT);
        assertFalse(TourTipMediaManager.canShowAD());
        TourTipMediaManager.loadScreenVideo(cb, callback);
        TourTipMediaManager.loadInterExpress(cb, callback);
        idle();
        // The later video and express interstitial are refused silently: no "failed" is heard,
        // only the first "shown", and no "closed" because that dialog stays open.
        assertEquals(Arrays.asList("shown"), heard);
    }

    @Test
    public void likeMePLSOpensTheStoreOnlyWhenOneIsThere() {
        // With no app able to take the market intent, the call reports false and starts nothing.
        assertFalse(TourTipMediaManager.likeMePLS());
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + host.getPackageName()));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "Store";
        // Registering a resolver for exactly this market URI with the package name makes the
        // intent resolvable.
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(store, info);
        assertTrue(TourTipMediaManager.likeMePLS());
        // The store is started on the application, not the host activity, so the intent is read
        // from the application's shadow.
        assertEquals(store.getData(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }

    @Test
    public void bannerGoesBottomOrTopReplacesItsOwnAndADislikeRemovesIt() {
        initLoader();
        TourTipMediaManager.loadBanner(true, cb, callback);
        idle();
        assertEquals(2, container.getChildCount());
        // Index 1 is the banner, after the placeholder child; true places it at the bottom.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getChildAt(1).getLayoutParams()).gravity);
        TourTipMediaManager.loadBanner(false, cb, callback);
        idle();
        // The second load swaps out the first banner instead of adding one, so the count stays 2
        // and the new one sits at the top.
        assertEquals(2, container.getChildCount());
        View banner = container.getChildAt(1);
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(Arrays.asList("shown", "shown"), heard);

        banner.performLongClick();
        // A long click opens the dislike dialog; choosing its first item removes the banner,
        // leaving only the placeholder.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void bannerLoadErrorIsAnsweredAndHideRemovesAndAnswers() {
        initLoader();
        Constants.BANNER_POS_ID = "";
        TourTipMediaManager.loadBanner(cb, callback);
        idle();
        // The empty id fails with the SDK's empty-code-id error, heard as "failed" plus that code.
        assertEquals(Arrays.asList("failed" + TTAdNative.ERROR_EMPTY_CODE_ID), heard);
        Constants.BANNER_POS_ID = "1";
        // The no-argument load has no callback, so heard gains nothing until hideBanner answers
        // "closed" as its second entry.
        TourTipMediaManager.loadBanner();
        idle();
        TourTipMediaManager.hideBanner(cb, callback);
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals("closed", heard.get(1));
    }

    @Test
    public void expressBannerIsPlacedOnceRenderedAndHideDestroysIt() {
        initLoader();
        TourTipMediaManager.loadBannerExpress(false, cb, callback);
        idle();
        // The express banner is added only after rendering; false again means top.
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) container.getChildAt(1).getLayoutParams()).gravity);
        TourTipMediaManager.hideBannerExpress(cb, callback);
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals(Arrays.asList("shown", "closed"), heard);
    }

    @Test
    public void expressBannerDislikeRemovesIt() {
        initLoader();
        TourTipMediaManager.loadBannerExpress();
        idle();
        container.getChildAt(1).performLongClick();
        // Here the second dislike item is chosen and also removes the express banner, so either
        // item dismisses.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void interstitialsAreShownAndDismissed() {
        initLoader();
        TourTipMediaManager.loadInter(cb, callback);
        idle();
        // The interstitial lives in a dialog; dismissing it is what produces the "closed" answer.
        ShadowDialog.getLatestDialog().dismiss();
        TourTipMediaManager.loadInterExpress(cb, callback);
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        // The extra idle gives the express close time to report before the full sequence is
        // checked.
        idle();
        assertEquals(Arrays.asList("shown", "closed", "shown", "closed"), heard);
        // Shows the express loader asked with the express position id, not the plain interstitial
        // one.
        assertEquals(Constants.INTERSTITIAL_EXPRESS_POS_ID, TourTipMediaManager.interExpressLoader.lastPosId);
    }

    @Test
    public void interstitialLoadErrorsAreAnswered() {
        initLoader();
        Constants.INTERSTITIAL_POS_ID = "";
        Constants.INTERSTITIAL_EXPRESS_POS_ID = "";
        TourTipMediaManager.loadInter(cb, callback);
        TourTipMediaManager.loadInterExpress(cb, callback);
        idle();
        // Both loads fail with code 40006, answered in call order within one idle.
        assertEquals(Arrays.asList("failed40006", "failed40006"), heard);
    }

    @Test
    public void videosPlayAfterPreloadAndAnswerTheirEnd() {
        initLoader();
        TourTipMediaManager.loadScreenVideo(cb, callback);
        idle();
        // The whole video runs within one 100 ms idle: shown, rewarded and closed in that order.
        assertEquals(Arrays.asList("shown", "rewarded", "closed"), heard);
        heard.clear();
        TourTipMediaManager.loadRewardedVideo(cb, callback);
        idle();
        assertEquals(Arrays.asList("shown", "rewarded", "closed"), heard);
    }

    @Test
    public void videosLoadAndPlayWhenNothingWasCached() {
        Constants.SCREEN_VIDEO_POS_ID = "";
        Constants.REWARDED_VIDEO_POS_ID = "";
        // Fresh loaders replace those from setup so nothing is cached, and the load happens at
        // play time.
        TourTipMediaManager.screenVideoLoader = new ScreenVideoLoader();
        TourTipMediaManager.rewardVideoLoader = new RewardVideoLoader();
        initLoader();
        TourTipMediaManager.loadScreenVideo(cb, callback);
        TourTipMediaManager.loadRewardedVideo(cb, callback);
        idle();
        // Without a cached ad both empty ids fail at once; after the ids are set, the same call
        // loads and then plays.
        assertEquals(Arrays.asList("failed40006", "failed40006"), heard);
        Constants.SCREEN_VIDEO_POS_ID = "2";
        Constants.REWARDED_VIDEO_POS_ID = "3";
        TourTipMediaManager.loadScreenVideo(cb, callback);
        idle();
        assertTrue(heard.contains("rewarded"));
    }

    @Test
    public void videosWithoutCallbackSendTheGameAMessage() {
        initLoader();
        // Sets the game object, method and default argument used when a video has no callback; the
        // message is logged under the UnityPlayer tag as object.method(argument).
        ScreenVideoLoader.setCallback("Game", "OnReward", "r1");
        TourTipMediaManager.loadScreenVideo();
        idle();
        // The argument given here takes the place of the default, so the second message carries r2
        // instead of r1.
        TourTipMediaManager.loadRewardedVideo("r2");
        idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UnityPlayer");
        assertEquals("Game.OnReward(r1)", logs.get(0).msg);
        assertEquals("Game.OnReward(r2)", logs.get(1).msg);
    }

    @Test
    public void nativeBannerShowsTheAdsTitleAndHides() {
        initLoader();
        TourTipMediaManager.loadNativeBanner(true);
        idle();
        TextView title = container.getChildAt(1).findViewById(TourTipMediaManager.getResourceId("native_title"));
        // The native banner copies the ad's title into native_title, which here reads "AD " plus
        // the position id.
        assertEquals("AD " + Constants.NATIVE_BANNER_POS_ID, title.getText().toString());
        TourTipMediaManager.hideNativeBanner();
        idle();
        assertEquals(1, container.getChildCount());
        Constants.NATIVE_BANNER_POS_ID = "";
        // With an empty id the load fails quietly and the container stays at one child, with no
        // callback to hear.
        TourTipMediaManager.loadNativeBanner();
        idle();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void nativeInterstitialIsShownAndClosedByItsButton() {
        initLoader();
        TourTipMediaManager.loadNativeInter();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The close button inside the layout, not a dialog dismiss from the test, must close the
        // native interstitial.
        dialog.findViewById(TourTipMediaManager.getResourceId("native_close")).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void downloadsReportEachStateAndTellTheUserOnce() {
        initLoader();
        TourTipMediaManager.loadBanner();
        idle();
        // Two clicks each run a download cycle through the banner's listener, and a paused event
        // is then sent by hand.
        container.getChildAt(1).performClick();
        container.getChildAt(1).performClick();
        new BannerDownloadListener(TourTipMediaManager.bannerLoader).onDownloadPaused(100, 10, "a.apk", "a");
        idle();
        // Despite two clicks and a pause, the user sees one toast; every state is still logged, as
        // the "download paused" check shows.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowLog.getLogsForTag(TourTipMediaManager.TAG).stream().anyMatch(l -> l.msg.contains("download paused")));
    }
}
