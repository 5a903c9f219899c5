/*
 * Checks application start-up under Robolectric and that destroying an activity destroys the ad
 * loaders listed for it.
 */
package com.dorbevo.reader.ui.bwad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.dorbevo.reader.base.BWNApplication;
import com.dorbevo.reader.ui.activity.MainActivity;
import com.bytedance.applog.AppLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startSetsUpApplicationSdkAndReporter() {
        // Robolectric creates the application and runs onCreate before the test, so the static
        // handle, the empty cache and the SDK manager are already in place.
        BWNApplication app = (BWNApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BWNApplication.applicationContext);
        assertTrue(app.viewList.isEmpty());
        assertTrue(TTAdManagerHolder.get() != null);

        // With the stub AppLog each event is one log line holding app id, channel, event name and
        // JSON params, so searching for the name between spaces finds the register event.
        EventReportUtils.onEventRegister("42");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AppLog.TAG);
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg, logs.get(0).msg.contains(" official register "));
    }

    @Test
    public void destroyingActivityDestroysItsListedLoaders() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        FrameLayout layout = new FrameLayout(activity);
        // Constructing the loader alone registers it under the activity's class name, as the next
        // assertion shows; no load has run yet.
        CsjSdkAd csjSdkAd = new CsjSdkAd(activity, new BaseAd(), "banner", 1, layout, new SdkAdLoadResult() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onRenderSuccess(View view, int width, int height) {
                layout.addView(view);
            }
        });
        List<BaseSdkAdUtils> listed = BWNApplication.applicationContext.activityLifecycleListener.baseSdkAdUtilsList.get(MainActivity.class.getName());
        assertEquals(List.of(csjSdkAd), listed);
        csjSdkAd.loadBannerAd();
        // The stub SDK answers before returning, so the callback has already added the banner view
        // when loadBannerAd returns.
        assertEquals(1, layout.getChildCount());

        // The activity is driven through pause and stop to destroy; the asserts below expect the
        // loader's destroy to remove its view and the class entry to be gone from the map.
        controller.pause().stop().destroy();

        assertEquals(0, layout.getChildCount());
        assertNull(BWNApplication.applicationContext.activityLifecycleListener.baseSdkAdUtilsList.get(MainActivity.class.getName()));
    }
}
