/*
 * Ad loader whose methods, init and destory included, all have empty bodies; constructing one
 * still registers it through the base constructor, but no load call reports back through the
 * result callback.
 */
package com.dorbevo.reader.ui.bwad;

import android.app.Activity;
import android.widget.FrameLayout;

public class GdtSdkAd extends BaseSdkAdUtils{
    public GdtSdkAd(Activity activity, BaseAd baseAd, String adKey, int positionFlag, FrameLayout showAdLayout, SdkAdLoadResult sdkAdLordResult) {
        super(activity, baseAd, adKey, positionFlag, showAdLayout, sdkAdLordResult);
    }

    @Override
    public void loadInformationFlowAd() {

    }

    @Override
    public void InterstitialAd() {

    }

    @Override
    public void loadSplashAd() {

    }

    @Override
    public void loadBannerAd() {

    }

    @Override
    public void loadRewardVideoAd() {

    }

    @Override
    void init() {

    }

    @Override
    public void destory() {

    }

}
