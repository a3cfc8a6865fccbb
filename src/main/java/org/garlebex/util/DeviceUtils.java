/*
 * Reads device identifiers and network addresses by delegating each method to Vmp.call1. Every
 * call passes a fixed integer and the method's arguments boxed in an Object array, then casts the
 * reply to String or Boolean.
 */
package org.garlebex.util;

import android.app.Activity;
import android.content.Context;

import org.garlebex.vmp.Vmp;

public class DeviceUtils {


    private static String TAG = "DeviceUtils";


    public static String getAndroidId(Activity iActivity) {
        return (String) Vmp.call1(219, new Object[]{iActivity});
    }

    /**
     * Despite the parameter name, any Context is accepted here and passed through as the single
     * array element.
     */
    public static String getImei(Context iActivity) {
        return (String) Vmp.call1(220, new Object[]{iActivity});
    }

    public static String getIpAddr(Context iActivity) {
        return (String) Vmp.call1(221, new Object[]{iActivity});
    }

    private static String getLocalIpAddress() {
        return (String) Vmp.call1(222, new Object[0]);
    }

    public static String getMacAddr(Context iActivity) {

        return (String) Vmp.call1(223, new Object[]{iActivity});
    }

    public static String getOaid() {
        return (String) Vmp.call1(224, new Object[0]);
    }


    public static String getUaInfo(Context iActivity) {
        return (String) Vmp.call1(225, new Object[]{iActivity});

    }


    public static String getlocalIpByIpv6() {


        return (String) Vmp.call1(226, new Object[0]);
    }

    /**
     * The int argument is autoboxed to Integer inside the array before dispatch.
     */
    public static String intToIp(final int ipaddress) {
        return (String) Vmp.call1(227, new Object[]{ipaddress});
    }

    /**
     * Unboxing the Boolean result throws NullPointerException if the dispatcher returns null.
     */
    private static boolean isIPv4Address(String input) {
        return (Boolean) Vmp.call1(228, new Object[]{input});
    }
}
