/*
 * Reads user and device identifiers: the channel from manifest meta-data, and uid and uuid from
 * the private "user" preferences file.
 */
package com.dorbevo.reader.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.UUID;

public class UserUtils {

    private static final String USER = "user";

    //渠道名，来自清单的 meta-data CHANNEL
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle, a missing key or an unknown package all give "", so
            // callers get a string rather than null.
            return info.metaData == null ? "" : info.metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    //登录用户的 uid，未登录为 ""
    public static String getUID(Context context) {
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE).getString("uid", "");
    }

    //设备唯一标识，首次生成后保存
    public static synchronized String getUUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER, Context.MODE_PRIVATE);
        String uuid = preferences.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
