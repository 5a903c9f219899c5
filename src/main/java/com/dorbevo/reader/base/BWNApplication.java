/*
 * Sets up process-wide state at start-up: a static handle to the application, an empty feed-ad
 * cache, the listener that destroys ads per activity, then the ad SDK and event reporter. Code
 * that reads applicationContext needs onCreate to have run first.
 */
package com.dorbevo.reader.base;

import android.app.Application;

import com.dorbevo.reader.ui.bwad.EventReportUtils;
import com.dorbevo.reader.ui.bwad.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

public class BWNApplication extends Application {

    public static BWNApplication applicationContext;
    public ActivityLifecycleListener activityLifecycleListener;
    //信息流广告缓存
    public List<TTFeedAd> viewList;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = this;
        viewList = new ArrayList<>();
        activityLifecycleListener = new ActivityLifecycleListener();
        registerActivityLifecycleCallbacks(activityLifecycleListener);
        TTAdManagerHolder.init(this);
        EventReportUtils.EventReportInit(this);
    }
}
