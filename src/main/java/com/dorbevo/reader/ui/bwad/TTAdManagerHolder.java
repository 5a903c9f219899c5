package com.dorbevo.reader.ui.bwad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holds the CSJ ad SDK's manager; get() is null until init() has started the SDK.
 */
public class TTAdManagerHolder {

    private static TTAdManager ttAdManager;

    public static void init(Context context) {
        ttAdManager = TTAdSdk.init(context);
    }

    /**
     * Null before init() runs; CsjSdkAd then reports onError(0, "") instead of loading.
     */
    public static TTAdManager get() {
        return ttAdManager;
    }
}
