// Stand-in for the CSJ ad SDK, written from CsjSdkAd's calls: no network, placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class CSJSplashAd extends PlaceholderAd {
    static final long COUNTDOWN_MILLIS = 3000;
    static final int CLOSE_TYPE_COUNTDOWN = 2;

    private SplashAdListener listener;

    CSJSplashAd(Context context, String codeId) {
        super(context, codeId, 0xFFBF360C);
    }

    public View getSplashView() {
        return view;
    }

    /** Reports the show, then closes the ad once the countdown on the main looper ends. */
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
        listener.onSplashAdShow(this);
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onSplashAdClose(this, CLOSE_TYPE_COUNTDOWN), COUNTDOWN_MILLIS);
    }

    @Override
    void onClick() {
        if (listener != null) listener.onSplashAdClick(this);
    }

    public interface SplashAdListener {
        void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType);

        void onSplashAdClick(CSJSplashAd csjSplashAd);

        void onSplashAdShow(CSJSplashAd csjSplashAd);
    }
}
