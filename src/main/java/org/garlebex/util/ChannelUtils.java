/*
 * Supplies the channel name by calling Vmp.call1 with an empty argument array. The current getter
 * and the older getter each use their own index.
 */
package org.garlebex.util;

import org.garlebex.vmp.Vmp;

public class ChannelUtils {


    private static String TAG = "IL_BRIDGE";

    public static String test = "抖音";
    private static String CHANNAL_NAME = "抖音";


    public static String oldGetChannelName() {
        return (String) Vmp.call1(241, new Object[0]);
    }

    public static String getChannelName() {

        return (String) Vmp.call1(240, new Object[0]);
    }
}
