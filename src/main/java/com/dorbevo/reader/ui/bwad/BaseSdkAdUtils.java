/*
 * Base for per-network ad loaders: it holds the page, target layout, ad config and callbacks a
 * loader needs, and declares one abstract entry point per ad format. Each constructor stores its
 * arguments, then calls the subclass init(), then registers the new instance in the
 * application-wide list for its activity. Because init() runs inside the base constructor, it runs
 * before any subclass field initializer or constructor body.
 */
package com.dorbevo.reader.ui.bwad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.dorbevo.reader.base.ActivityLifecycleListener;
import com.dorbevo.reader.base.BWNApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseSdkAdUtils {
    public Activity activity;
    public BaseAd baseAd;
    public String advertId;
    public String adKey;
    public FrameLayout showAdLayout;
    public boolean isRewardVerify;
    public TTAdShow.OnRewardVerify onRewardVerify;

    /**
     * Milliseconds.
     */
    public int AdOutTime = 5 * 1000;//5秒

    public int positionFlag;

    public SdkAdLoadResult sdkAdLordResult;
    public AdReadCachePool adReadCachePool;


    public BaseSdkAdUtils(Activity activity, BaseAd baseAd, String adKey, int positionFlag, FrameLayout showAdLayout, SdkAdLoadResult sdkAdLordResult) {
        this.activity = activity;
        this.baseAd = baseAd;
        this.adKey = adKey;
        this.positionFlag = positionFlag;
        this.sdkAdLordResult = sdkAdLordResult;
        this.showAdLayout = showAdLayout;
        init();
        addSdkListCache();

    }

    //添加缓存
    public void addSdkListCache() {
         ActivityLifecycleListener activityLifecycleListener = BWNApplication.applicationContext.activityLifecycleListener;
         if (activityLifecycleListener==null)return;
         if (activity==null)return;
         if (activityLifecycleListener.baseSdkAdUtilsList==null)return;
         List<BaseSdkAdUtils> sdkAdUtilsList = activityLifecycleListener.baseSdkAdUtilsList.get(activity.getClass().getName());
        if (sdkAdUtilsList == null)
            sdkAdUtilsList = new ArrayList<>();
        sdkAdUtilsList.add(this);
        activityLifecycleListener.baseSdkAdUtilsList.put(activity.getClass().getName(), sdkAdUtilsList);
    }

    /**
     * Leaves baseAd, showAdLayout and sdkAdLordResult null and positionFlag at 0; in CsjSdkAd the
     * reward-video path reads none of them and reports through onRewardVerify instead.
     */
    public BaseSdkAdUtils(Activity activity, String adKey, String advertId, TTAdShow.OnRewardVerify onRewardVerify) {
        this.activity = activity;
        this.adKey = adKey;
        this.onRewardVerify = onRewardVerify;
        this.advertId = advertId;
        init();
        addSdkListCache();
    }

    /**
     * Leaves baseAd and onRewardVerify null and positionFlag at 0.
     */
    public BaseSdkAdUtils(Activity activity, String adKey, FrameLayout showAdLayout, SdkAdLoadResult sdkAdLordResult) {
        this.activity = activity;
        this.adKey = adKey;
        this.sdkAdLordResult = sdkAdLordResult;
        this.showAdLayout = showAdLayout;
        init();
        addSdkListCache();
    }

    abstract void init();

    //信息流
    public abstract void loadInformationFlowAd();

    //插屏
    public abstract void InterstitialAd();

    //开屏
    public abstract void loadSplashAd();

    //横幅
    public abstract void loadBannerAd();

    //奖励视频
    public abstract void loadRewardVideoAd();

    //销毁sdk广告
    public abstract void destory();

}
