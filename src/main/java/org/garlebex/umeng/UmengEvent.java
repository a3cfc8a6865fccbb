/*
 * Routes analytics setup and event reporting through Vmp.call1. Each method packs its arguments
 * into an Object array and tags the call with its own fixed integer.
 */
package org.garlebex.umeng;

import android.app.Activity;
import android.content.Context;

import org.garlebex.vmp.Vmp;

public class UmengEvent {

    private static String TAG = "UMENG_EVENT";

    public static String app_key = "YOUR_UMENG_APP_KEY";
    public static String channel = "抖音";
    public static boolean isShowLog = false;

    private static Activity mActivity;


    public static void initActivity(Activity activity) {

        Vmp.call1(176, new Object[]{activity});
    }

    public static void initApplication(Context applicationContext) {

        Vmp.call1(177, new Object[]{applicationContext});
    }


    /**
     * The key and value are packed into the array in that order, so swapping them changes what the
     * dispatcher receives.
     */
    public static void setEvent(String key, String value) {

        Vmp.call1(178, new Object[]{key, value});
    }
}
