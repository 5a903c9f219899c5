// Small working replacement of the AppLog event reporter, written from EventReportUtils's calls:
// after AppLog.init every event is one line in the Android log under the tag "AppLog".
package com.bytedance.applog.game;

import com.bytedance.applog.AppLog;

import java.util.HashMap;

public class WhalerGameHelper {

    public static void adButtonClick(String adType, String adPositionType, String adPosition, HashMap<String, Object> params) {
        AppLog.onEvent("ad_button_click", params, "ad_type", adType, "ad_position_type", adPositionType, "ad_position", adPosition);
    }

    public static void adShow(String adType, String adPositionType, String adPosition, HashMap<String, Object> params) {
        AppLog.onEvent("ad_show", params, "ad_type", adType, "ad_position_type", adPositionType, "ad_position", adPosition);
    }

    public static void adShowEnd(String adType, String adPositionType, String adPosition, String result, HashMap<String, Object> params) {
        AppLog.onEvent("ad_show_end", params, "ad_type", adType, "ad_position_type", adPositionType, "ad_position", adPosition, "result", result);
    }
}
