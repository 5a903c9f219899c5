/*
 * Runs two ad loads the way a screen would and prints each callback instead of asserting: a splash
 * shown in a SplashActivity, then a 320 by 50 banner.
 */
package com.dorbevo.reader;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.dorbevo.reader.ui.activity.SplashActivity;
import com.dorbevo.reader.ui.bwad.BaseAd;
import com.dorbevo.reader.ui.bwad.CsjSdkAd;
import com.dorbevo.reader.ui.bwad.SdkAdLoadResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Starts the app under Robolectric and loads a splash ad and a banner, as a screen would. */
@RunWith(RobolectricTestRunner.class)
public class AppExample {

    /**
     * Callback that prints every result prefixed with the given name, so the output shows which
     * load it came from.
     */
    private static SdkAdLoadResult printing(String name) {
        return new SdkAdLoadResult() {
            @Override
            public void onError(int code, String message) {
                System.out.println(name + " onError(" + code + ", \"" + message + "\")");
            }

            @Override
            public void onRenderSuccess(View view, int width, int height) {
                System.out.println(name + " onRenderSuccess(" + view + ", " + width + ", " + height + ")");
            }
        };
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        FrameLayout splashLayout = new FrameLayout(activity);
        activity.setContentView(splashLayout);
        new CsjSdkAd(activity, new BaseAd(), "splash-code", 0, splashLayout, printing("splash")).loadSplashAd();
        // Advances the main looper by 3 seconds and runs what is due, which reaches the stub's
        // 3000 ms splash countdown so the close is printed before the banner load.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        BaseAd banner = new BaseAd();
        banner.ad_width = 320;
        banner.ad_height = 50;
        // The banner's layout is never attached to the activity; only the printed callback shows
        // the result.
        new CsjSdkAd(activity, banner, "banner-code", 0, new FrameLayout(activity), printing("banner")).loadBannerAd();
    }
}
