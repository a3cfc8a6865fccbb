/*
 * Handles block-word checks and activity setup by handing each method's arguments to Vmp.call1
 * under a distinct integer. The result is then cast back to String or Boolean.
 */
package org.garlebex.util;

import android.app.Activity;

import org.garlebex.vmp.Vmp;

public class BlockWordUtils {

    private static String TAG = "IL_BRIDGE";

    private static Activity mActivity;


    private static String m4399BlockWord;
    private static String miBlockWord;


    private static String delNum(String str) {
        return (String) Vmp.call1(288, new Object[]{str});
    }

    private static String delSpecialSymbol(String str) {

        return (String) Vmp.call1(289, new Object[]{str});
    }

    private static String findBlockWord(String blackListData) {


        return (String) Vmp.call1(290, new Object[]{blackListData});
    }


    /**
     * The result is unboxed from Boolean. A null reply from the dispatcher throws
     * NullPointerException, and a non-Boolean reply throws ClassCastException.
     */
    public static boolean getBlock(String blackList) {

        return (Boolean) Vmp.call1(291, new Object[]{blackList});
    }


    private static String getChinese(String str) {
        return (String) Vmp.call1(292, new Object[]{str});
    }

    /**
     * The three arguments go into the array in their declared order, with the boolean autoboxed to
     * Boolean.
     */
    private static boolean isBlockWord(String str, String blackList, boolean isBlackListData) {

        return (Boolean) Vmp.call1(294, new Object[]{str, blackList, isBlackListData});
    }

    public static void initActivity(Activity iActivity) {

        Vmp.call1(293, new Object[]{iActivity});
    }

}
