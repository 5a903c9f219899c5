/*
 * Holds only a callback type reporting whether a reward was verified.
 */
package com.dorbevo.reader.ui.bwad;

public class TTAdShow {

    //奖励视频结果
    public interface OnRewardVerify {
        void onReward(boolean isRewardVerify, String advertId);
    }
}
