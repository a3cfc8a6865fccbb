/*
 * Holds the app name, the main activity class name and the ad position identifiers as public
 * static strings.
 */
package org.garlebex.tourtip.media;

public class Constants {
    /**
     * The fields are not final, so any code can reassign them at runtime, and readers see the
     * current value rather than one inlined at compile time.
     */
    public static String APP_ID = "YOUR_APP_ID";
    public static String APP_NAME = "不一样的修仙宗门";
    public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";
    public static String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
    public static String BANNER_POS_ID = "0";
    public static String INTERSTITIAL_POS_ID = "0";
    public static String REWARDED_VIDEO_POS_ID = "YOUR_REWARDED_VIDEO_POS_ID";
    public static String SCREEN_VIDEO_POS_ID = "0";
    public static String NATIVE_BANNER_POS_ID = "0";
    public static String NATIVE_INTERSTITIAL_POS_ID = "0";
    public static String BANNER_EXPRESS_POS_ID = "0";
    public static String INTERSTITIAL_EXPRESS_POS_ID = "0";

    public Constants() {
        super();
    }
}
