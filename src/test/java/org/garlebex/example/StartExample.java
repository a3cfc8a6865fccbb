/*
 * Launches the app the way its hosts do and prints each step instead of asserting, so the run
 * reads as a walkthrough. First the launcher SplashActivity is built and the main looper is
 * advanced one second at a time until the splash starts another activity. Then a bare Activity
 * plays the game's main activity: its FrameLayout is handed to TourTipMediaManager, a banner is
 * loaded into it, and a full-screen video is played. Robolectric's paused main looper means
 * nothing posted happens until idleFor advances the clock, so each idle step is what lets the
 * delayed ad work run.
 */
package org.garlebex.example;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import org.garlebex.sharp.ICallback;
import org.garlebex.tourtip.media.SplashActivity;
import org.garlebex.tourtip.media.TourTipMediaManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts the app as its hosts would (the README's start command): the launcher SplashActivity until
 * it opens the main activity, then the game's part with a banner and a full-screen video.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        // setup() drives the activity through create, start and resume, so the splash has already
        // asked for its ad before the first print.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The id is looked up by name through getIdentifier rather than a generated R field; a
        // missing name would give 0 and findViewById would then return null.
        System.out.println("splash shown, its container holds " + ((FrameLayout) splash.get().findViewById(
                splash.get().getResources().getIdentifier("splash_container", "id", splash.get().getPackageName()))).getChildCount() + " ad view");
        Intent main = null;
        // The loop stops on the first started activity or after ten seconds; MediaTest expects the
        // switch after five seconds, so normally "after 5 s" is the last line printed.
        for (int second = 1; main == null && second <= 10; second++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            // getNextStartedActivity consumes the intent it returns, so each started activity is
            // seen only once.
            main = shadowOf(splash.get()).getNextStartedActivity();
            System.out.println("after " + second + " s: " + (main == null ? "splash still showing"
                    : "opened " + main.getComponent().getClassName() + ", splash finishing=" + splash.get().isFinishing()));
        }

        // the game's main activity: an Activity with a FrameLayout
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(game);
        game.setContentView(container);
        // Code and message are printed only for a nonzero code; a result with code 0 prints just
        // its result text.
        ICallback print = bean -> System.out.println("callback heard: " + bean.result + (bean.code != 0 ? " " + bean.code + " " + bean.message : ""));
        // initLoader must come before the load calls, since they place their views into the
        // container given here.
        TourTipMediaManager.initLoader(game, container);
        System.out.println("initLoader done");
        // A null bean is passed here, so the call must cope without one; only the callback
        // receives the answer.
        TourTipMediaManager.loadBanner(null, print);
        // One second of looper time runs the load's delayed posts, so the child count printed next
        // includes the banner.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("banner loaded: container holds " + container.getChildCount() + " view(s)");
        TourTipMediaManager.loadScreenVideo(null, print);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("full-screen video played");
    }
}
