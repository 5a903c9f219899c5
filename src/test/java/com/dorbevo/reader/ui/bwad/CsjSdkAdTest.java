/*
 * Drives CsjSdkAd through feed, splash, banner, interstitial and reward loads against the stub
 * SDK, which answers before each load returns. The test class is itself the load callback,
 * collecting rendered views and errors as "code:message" strings, and also an EventBus subscriber
 * that collects posted BaseAd objects. Reported events are read back from the AppLog tag in the
 * Android log.
 */
package com.dorbevo.reader.ui.bwad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.dorbevo.reader.R;
import com.dorbevo.reader.base.BWNApplication;
import com.dorbevo.reader.ui.read.activity.ReadActivity;
import com.bytedance.applog.AppLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CsjSdkAdTest implements SdkAdLoadResult {
    private final List<View> rendered = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private final List<String> rewards = new ArrayList<>();
    private final List<BaseAd> posted = new ArrayList<>();
    private Activity activity;
    private FrameLayout layout;

    @Override
    public void onError(int code, String message) {
        errors.add(code + ":" + message);
    }

    @Override
    public void onRenderSuccess(View view, int width, int height) {
        rendered.add(view);
    }

    @Subscribe
    public void onBaseAd(BaseAd baseAd) {
        posted.add(baseAd);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ReadActivity.class).setup().get();
        layout = new FrameLayout(activity);
    }

    /**
     * Every loader shares the activity, the layout and this test as callback; an empty adKey makes
     * a load fail, which several tests below rely on.
     */
    private CsjSdkAd csjSdkAd(String adKey, int positionFlag) {
        return new CsjSdkAd(activity, new BaseAd(), adKey, positionFlag, layout, this);
    }

    private static List<String> events() {
        return ShadowLog.getLogsForTag(AppLog.TAG).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void feedRendersFirstAdAndKeepsTheRest() {
        // One ad is rendered and two stay in the shared cache, so this first load fetched three.
        csjSdkAd("feed", 1).loadInformationFlowAd();
        assertEquals(1, rendered.size());
        assertEquals(2, BWNApplication.applicationContext.viewList.size());

        // An empty key still renders by taking a cached ad: the cache drops from 2 to 1 and no
        // error is reported.
        CsjSdkAd next = csjSdkAd("", 1);
        next.loadInformationFlowAd();
        assertEquals(2, rendered.size());
        assertEquals(1, BWNApplication.applicationContext.viewList.size());
        // The second logged event is the show of that cached ad.
        assertTrue(events().get(1).contains("ad_show"));

        // A long click picks the stub's first dislike reason; the loader reports it as code 0 with
        // an empty message.
        rendered.get(1).performLongClick();
        assertEquals(List.of("0:"), errors);

        // With the cache empty, the empty key reaches the stub, whose code-id check gives 40001.
        BWNApplication.applicationContext.viewList.clear();
        next.loadInformationFlowAd();
        assertEquals(List.of("0:", "40001:code id is empty"), errors);
    }

    @Test
    public void splashStandsAloneAndClosesAfterCountdown() {
        // The splash replaces what the layout held and reports no render until it closes.
        View old = new View(activity);
        layout.addView(old);
        csjSdkAd("splash", 1).loadSplashAd();
        assertEquals(1, layout.getChildCount());
        assertNotSame(old, layout.getChildAt(0));
        assertTrue(rendered.isEmpty());

        // Advancing 3 seconds reaches the stub's 3000 ms countdown; the close arrives as a render
        // with a null view and the second event records the show ending.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, rendered.size());
        assertNull(rendered.get(0));
        assertTrue(events().get(1).contains("ad_show_end"));

        // An empty key fails as code 0 with an empty message, not the stub's 40001.
        csjSdkAd("", 1).loadSplashAd();
        assertEquals(List.of("0:"), errors);
    }

    @Test
    public void bannerDislikeHidesLayoutAndPostsBaseAd() {
        // The callback here does not add the view, so the test adds the banner to the layout
        // itself.
        csjSdkAd("banner", 0).loadBannerAd();
        View banner = rendered.get(0);
        layout.addView(banner);
        assertTrue(events().get(0).contains("ad_show"));

        // Registered only around the click, with try/finally, so a failing click cannot leave this
        // test subscribed to the default bus.
        EventBus.getDefault().register(this);
        try {
            banner.performLongClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The dislike removes the banner, hides the layout, reports code -100 and posts one BaseAd
        // on the bus.
        assertEquals(0, layout.getChildCount());
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(List.of("-100:"), errors);
        assertEquals(1, posted.size());
    }

    @Test
    public void interstitialIsShownAndClosedOrReportsMissingSdk() throws Exception {
        // Showing and closing both happen within the call, giving exactly two events, the second
        // tagged with the interstitial ad type.
        csjSdkAd("interstitial", 1).InterstitialAd();
        List<String> events = events();
        assertEquals(2, events.size());
        assertTrue(events.get(0).contains(" ad_show {"));
        assertTrue(events.get(1).contains(" ad_show_end {"));
        assertTrue(events.get(1).contains("\"ad_type\":\"插屏\""));

        // Clearing the private static manager by reflection makes the SDK look uninitialised; the
        // loader then reports code 0 instead of throwing.
        Field manager = TTAdManagerHolder.class.getDeclaredField("ttAdManager");
        manager.setAccessible(true);
        manager.set(null, null);
        csjSdkAd("interstitial", 1).InterstitialAd();
        assertEquals(List.of("0:"), errors);
    }

    @Test
    public void rewardVideoRewardsCallerOrReportsError() {
        // A valid key rewards the caller with true and its advert id, and shows no toast.
        new CsjSdkAd(activity, "reward", "advert-1", (valid, advertId) -> rewards.add(valid + " " + advertId)).loadRewardVideoAd();
        assertEquals(List.of("true advert-1"), rewards);
        assertNull(ShadowToast.getLatestToast());

        // An empty key still calls back, with false, and shows the ad-load-error string as a
        // toast.
        new CsjSdkAd(activity, "", "advert-2", (valid, advertId) -> rewards.add(valid + " " + advertId)).loadRewardVideoAd();
        assertEquals(List.of("true advert-1", "false advert-2"), rewards);
        assertEquals(activity.getString(R.string.app_ad_load_error), ShadowToast.getTextOfLatestToast());
    }
}
