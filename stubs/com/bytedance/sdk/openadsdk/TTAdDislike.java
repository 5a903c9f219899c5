// Stand-in for the CSJ ad SDK, written from CsjSdkAd's calls: no network, placeholder ads.
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
