/*
 * Checks the parameters EventReportUtils attaches to reported events by reading them back from the
 * log lines the stub AppLog writes. The page label depends on the activity passed, and common
 * params carry uid, device id and a timestamp.
 */
package com.dorbevo.reader.ui.bwad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorbevo.reader.base.BWNApplication;
import com.dorbevo.reader.ui.activity.SplashActivity;
import com.dorbevo.reader.ui.read.activity.ReadActivity;
import com.dorbevo.reader.utils.UserUtils;
import com.bytedance.applog.AppLog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventReportUtilsTest {

    /** The parameters of the last event named {@code event}. */
    private static JSONObject lastEvent(String event) throws Exception {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AppLog.TAG);
        // Only the newest log line is checked; it must contain the event name between spaces, and
        // the JSON after it is parsed, so a line ending in " ad_show {"a":1}" yields {"a":1}.
        String msg = logs.get(logs.size() - 1).msg;
        String head = " " + event + " ";
        assertTrue(msg, msg.contains(head));
        return new JSONObject(msg.substring(msg.indexOf(head) + head.length()));
    }

    @Test
    public void adShowCarriesPageLabelAndCommonParams() throws Exception {
        // commit() writes before returning, so the uid is stored before the event is reported;
        // "user" is the preferences file UserUtils reads.
        BWNApplication.applicationContext.getSharedPreferences("user", 0).edit().putString("uid", "1001").commit();

        // A splash activity maps to the splash page label, while ad_type passes through unchanged.
        EventReportUtils.adShow(Robolectric.buildActivity(SplashActivity.class).setup().get(), "开屏", "");
        JSONObject params = lastEvent("ad_show");
        assertEquals("开屏广告", params.getString("ad_position_type"));
        assertEquals("开屏", params.getString("ad_type"));
        assertEquals("1001", params.getString("uid"));
        assertEquals(UserUtils.getUUID(BWNApplication.applicationContext), params.getString("udid"));
        // The time is a four-digit year, then month, day, hours, minutes and seconds, joined by
        // dashes and colons.
        assertTrue(params.getString("time").matches("\\d{4}-\\d\\d-\\d\\d-\\d\\d:\\d\\d:\\d\\d"));

        EventReportUtils.adShow(Robolectric.buildActivity(ReadActivity.class).setup().get(), "信息流", "");
        assertEquals("小说阅读页", lastEvent("ad_show").getString("ad_position_type"));

        // A plain Activity has no label, so the position type is empty.
        EventReportUtils.adShow(Robolectric.buildActivity(Activity.class).setup().get(), "信息流", "");
        assertEquals("", lastEvent("ad_show").getString("ad_position_type"));
    }

    @Test
    public void accountAndPurchaseEventsCarryTheirFields() throws Exception {
        // The currency field is ￥ though no such value is passed; order id, amount 30 and number
        // 300 come through as given.
        EventReportUtils.onEventPurchase("alipay", "vip", "order-7", 30, "书币", true, 300);
        JSONObject purchase = lastEvent("purchase");
        assertEquals("￥", purchase.getString("currency"));
        assertEquals("order-7", purchase.getString("order_id"));
        assertEquals(30, purchase.getInt("amount"));
        assertEquals(300, purchase.getInt("number"));

        // Login reports the given id under account_id in a log_in event.
        EventReportUtils.onEventLogin("u-9");
        assertEquals("u-9", lastEvent("log_in").getString("account_id"));
    }
}
