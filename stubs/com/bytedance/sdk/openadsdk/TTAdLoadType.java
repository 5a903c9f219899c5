// Stand-in for the CSJ ad SDK, written from CsjSdkAd's calls: no network, placeholder ads.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD, PRELOAD
}
