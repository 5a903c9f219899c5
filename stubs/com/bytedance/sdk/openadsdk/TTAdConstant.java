// Stand-in for the CSJ ad SDK, written from CsjSdkAd's calls: no network, placeholder ads.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
