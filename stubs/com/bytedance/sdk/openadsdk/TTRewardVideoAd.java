// Stand-in for the CSJ ad SDK, written from CsjSdkAd's calls: no network, placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd {
    static final int REWARD_AMOUNT = 1;
    static final String REWARD_NAME = "reward";

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Plays the video to its end at once and grants the reward. */
    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes ritScenes, String scenes) {
        if (listener == null) return;
        // Fires within this call, not during playback as in the SDK.
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, REWARD_AMOUNT, REWARD_NAME, 0, "");
        listener.onRewardArrived(true, 0, new Bundle());
        listener.onAdClose();
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
