/*
 * Destroys the ad loaders listed under an activity's class name once an activity of that class is
 * destroyed; the other lifecycle callbacks do nothing. Because the key is the class name, two live
 * instances of one class share one list.
 */
package com.dorbevo.reader.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dorbevo.reader.ui.bwad.BaseSdkAdUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    //activity 类名 -> 该页面创建的广告
    public Map<String, List<BaseSdkAdUtils>> baseSdkAdUtilsList = new HashMap<>();

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing rather than reading means each list is destroyed once; a class with no list
        // returns at the null check.
        List<BaseSdkAdUtils> list = baseSdkAdUtilsList.remove(activity.getClass().getName());
        if (list == null) return;
        for (BaseSdkAdUtils baseSdkAdUtils : list) {
            baseSdkAdUtils.destory();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
