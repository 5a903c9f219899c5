// Small working replacement of the AppLog event reporter, written from EventReportUtils's calls:
// after AppLog.init every event is one line in the Android log under the tag "AppLog".
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AppLog {
    public static final String TAG = "AppLog";

    private static final AppLog INSTANCE = new AppLog();
    private static boolean encryptAndCompress;
    private static InitConfig config;

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    /**
     * Sends one event: the common params, then the given name and value pairs. Nothing is sent
     * before init.
     */
    public static void onEvent(String event, Map<String, Object> common, Object... pairs) {
        // Unlike the real AppLog, which uploads events, this stub only writes each one to the
        // Android log.
        if (config == null) return;
        Map<String, Object> params = common == null ? new HashMap<>() : new HashMap<>(common);
        for (int i = 0; i + 1 < pairs.length; i += 2) params.put((String) pairs[i], pairs[i + 1]);
        Log.i(TAG, config.appId + " " + config.channel + " " + event + " " + new JSONObject(params));
    }
}
