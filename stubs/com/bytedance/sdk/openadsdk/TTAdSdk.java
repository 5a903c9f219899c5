// Stand-in for the CSJ ad SDK, written from CsjSdkAd's calls: no network, placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    /** Starts the SDK and gives its manager. */
    public static TTAdManager init(Context context) {
        return new TTAdManager();
    }
}
