// Stand-in for the CSJ ad SDK, written from CsjSdkAd's calls: no network, placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads answer at once: a slot without a code id fails, any other gets placeholder ads.
 */
public class TTAdNative {
    static final int ERROR_NO_CODE_ID = 40001;
    static final String ERROR_NO_CODE_ID_MSG = "code id is empty";

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private static boolean noCodeId(AdSlot adSlot) {
        return adSlot.codeId == null || adSlot.codeId.isEmpty();
    }

    /**
     * Answers before returning, with adCount placeholder ads made locally; the CSJ SDK fetches ads
     * over the network and calls the listener later.
     */
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        if (noCodeId(adSlot)) {
            listener.onError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG);
            return;
        }
        List<TTFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < adSlot.adCount; i++) ads.add(new TTFeedAd(context, adSlot.codeId));
        listener.onFeedAdLoad(ads);
    }

    /**
     * The timeout is ignored here, while the CSJ SDK gives up a splash load once it passes.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        if (noCodeId(adSlot)) {
            listener.onSplashLoadFail(new CSJAdError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG));
            return;
        }
        listener.onSplashLoadSuccess(new CSJSplashAd(context, adSlot.codeId));
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (noCodeId(adSlot)) {
            listener.onError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG);
            return;
        }
        listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, adSlot.codeId)));
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (noCodeId(adSlot)) {
            listener.onError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG);
            return;
        }
        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
    }

    /**
     * No cached callback ever comes from this stub; the CSJ SDK calls onRewardVideoCached once the
     * video is downloaded.
     */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (noCodeId(adSlot)) {
            listener.onError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG);
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd());
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadFail(CSJAdError csjAdError);

        void onSplashRenderSuccess(CSJSplashAd csjSplashAd);

        void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError);

        void onSplashLoadSuccess(CSJSplashAd csjSplashAd);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }
}
