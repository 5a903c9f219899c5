// Stand-in for the CSJ ad SDK, written from CsjSdkAd's calls: no network, placeholder ads.
package com.bytedance.sdk.openadsdk;

public class AdSlot implements Cloneable {
    String codeId;
    int adCount = 1;
    boolean supportDeepLink;
    int imageWidth, imageHeight;
    float expressViewWidth, expressViewHeight;
    TTAdLoadType adLoadType;
    String userId;
    int orientation;

    public static class Builder {
        private final AdSlot adSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            adSlot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            adSlot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setAdCount(int adCount) {
            adSlot.adCount = adCount;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            adSlot.imageWidth = width;
            adSlot.imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            adSlot.expressViewWidth = width;
            adSlot.expressViewHeight = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            adSlot.adLoadType = adLoadType;
            return this;
        }

        public Builder setUserID(String userId) {
            adSlot.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            adSlot.orientation = orientation;
            return this;
        }

        /** A copy, so later calls on this builder leave the built slot as it is. */
        public AdSlot build() {
            try {
                return (AdSlot) adSlot.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
