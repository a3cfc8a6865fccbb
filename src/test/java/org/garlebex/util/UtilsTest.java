/*
 * Checks the small helpers under Robolectric: event reporting, the channel name, block-word
 * matching, IPv4 formatting and checking, and IMEI reading behind the phone-state permission. The
 * event and block-word helpers need an activity handed to them first, so those tests build one
 * before calling. Outcomes are read from the helpers' return values or from ShadowLog, where event
 * reports are logged.
 */
package org.garlebex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

import org.garlebex.umeng.UmengEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * The Robolectric application, reused for the system service and the permission shadows in the
     * IMEI test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void eventIsReported() {
        // Passing an activity first is required before events are sent; the report is then seen as
        // "name=value" in the MobclickAgent log.
        UmengEvent.initActivity(activity());
        UmengEvent.setEvent("level_done", "3");
        assertEquals("level_done=3", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
    }

    @Test
    public void channelComesFromTheApp() {
        assertEquals("douyin", ChannelUtils.getChannelName());
    }

    @Test
    public void blockWordsAreFoundThroughDigitsAndSymbols() {
        // Initialising with an activity comes before matching, since the word list is read through
        // it.
        BlockWordUtils.initActivity(activity());
        // The test expects a match even with digits, or with '-' and '*', inside the text, so
        // those are ignored while matching.
        assertTrue(BlockWordUtils.getBlock("来玩赌12博吧"));
        assertTrue(BlockWordUtils.getBlock("买六-合*彩"));
        assertFalse(BlockWordUtils.getBlock("今天天气很好 good game"));
        // Empty input is not blocked.
        assertFalse(BlockWordUtils.getBlock(""));
    }

    @Test
    public void ipv4() throws Exception {
        // The int is read low byte first: 0xC0=192, 0xA8=168, 0x00=0, 0x01=1, giving 192.168.0.1.
        assertEquals("192.168.0.1", DeviceUtils.intToIp(0x0100A8C0));
        // The check is private, so it is reached by reflection with setAccessible; a static method
        // is invoked with a null target.
        Method isIPv4 = DeviceUtils.class.getDeclaredMethod("isIPv4Address", String.class);
        isIPv4.setAccessible(true);
        assertTrue((Boolean) isIPv4.invoke(null, "10.0.0.255"));
        // 256 is out of the 0..255 range for one part, so the address is refused.
        assertFalse((Boolean) isIPv4.invoke(null, "256.1.1.1"));
    }

    @Test
    public void imeiNeedsThePermission() {
        shadowOf(app.getSystemService(TelephonyManager.class)).setImei("356938035643809");
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        // Without READ_PHONE_STATE the empty string comes back instead of an exception; granting
        // it returns the stored IMEI.
        assertEquals("", DeviceUtils.getImei(app));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("356938035643809", DeviceUtils.getImei(app));
    }
}
