/*
 * Drives the bytedance open ad SDK for five formats: feed, full-screen interstitial video, splash,
 * banner and reward video. init() makes one TTAdNative and one AdSlot.Builder for the instance.
 * Each loader checks the native object, builds a slot from the shared builder, requests the ad,
 * attaches listeners that send show, click and close events to EventReportUtils, then shows or
 * renders it. Outcomes reach the caller through sdkAdLordResult, except reward video, which
 * answers through onRewardVerify. Surplus feed ads are parked in the application's viewList and
 * served to later feed requests.
 */
package com.dorbevo.reader.ui.bwad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.dorbevo.reader.R;
import com.dorbevo.reader.base.BWNApplication;
import com.dorbevo.reader.ui.utils.MyToast;
import com.dorbevo.reader.utils.LanguageUtil;
import com.dorbevo.reader.utils.ScreenSizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.tencent.mm.opensdk.utils.Log;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Loader for the bytedance open ad SDK. If TTAdManagerHolder.get() is null, mTTAdNative and
 * builder stay null; each loader reports that through its result callback.
 */
public class CsjSdkAd extends BaseSdkAdUtils {

    /**
     * These fields must stay without initializers: init() assigns them from the base constructor,
     * before subclass field initializers run, so an initializer would overwrite what init() set.
     * Every loader chains its setters onto this one builder before build(), on top of the code id,
     * deep-link flag and image size from init().
     */
    private AdSlot.Builder builder;
    /**
     * Last slot built; the feed path reuses it when it is already set instead of building a new
     * one.
     */
    private AdSlot adSlot;
    public TTAdNative mTTAdNative;
    /**
     * Set only by the banner path, so that destory() can release it.
     */
    public TTNativeExpressAd mTtNativeExpressAd;

    public CsjSdkAd(Activity activity, BaseAd baseAd, String adKey, int positionFlag, FrameLayout showAdLayout, SdkAdLoadResult sdkAdLordResult) {
        super(activity, baseAd, adKey, positionFlag, showAdLayout, sdkAdLordResult);
    }

    public CsjSdkAd(Activity activity, String adKey, String advertId, TTAdShow.OnRewardVerify onRewardVerify) {
        super(activity, adKey, advertId, onRewardVerify);
    }

    public CsjSdkAd(Activity activity, String adKey, FrameLayout showAdLayout, SdkAdLoadResult sdkAdLordResult) {
        super(activity, adKey, showAdLayout, sdkAdLordResult);

    }

    /**
     * Requests a vertical full-screen video and shows it as soon as it loads. Without a native
     * object the caller gets onError(0, ""); load errors after the request are only logged.
     */
    @Override
    public void InterstitialAd() {
        MyToast.Log("mPageLoader--InterstitialAd", adKey);
        if (mTTAdNative == null) {
            sdkAdLordResult.onError(0, "");
            return;
        }
        adSlot = builder
                .setCodeId(adKey)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                MyToast.Log("mPageLoader--InterstitialAd", i + "  " + s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The interaction listener is attached before showFullScreenVideoAd, so the show
                // event that follows is reported.
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        EventReportUtils.adShow(activity, "插屏", "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        EventReportUtils.adButtonClick(activity, "插屏", "");
                    }

                    @Override
                    public void onAdClose() {
                        EventReportUtils.adShowEnd(activity, "插屏", "");
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                ttFullScreenVideoAd.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }


        });

    }

    /**
     * Releases only the banner ad kept by loadBannerAd; no other format holds a reference here.
     */
    @Override
    public void destory() {
        if (mTtNativeExpressAd != null) {
            mTtNativeExpressAd.destroy();
        }
    }

    /**
     * Returns early when the manager is null, leaving the state that the loaders' mTTAdNative
     * checks catch. The builder starts with one ad and a 640 by 320 pixel image size; later
     * loaders add their own settings to it.
     */
    @Override
    public void init() {
        this.adReadCachePool = AdReadCachePool.getInstance();
        //step1:初始化sdk
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        if (ttAdManager == null) {
            return;
        }

        //step2:创建TTAdNative对象
        mTTAdNative = ttAdManager.createAdNative(activity);

        //step3:创建广告请求参数AdSlot
        builder = new AdSlot.Builder()
                .setCodeId(adKey)
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1到3条
                .setImageAcceptedSize(640, 320);  //单位像素

    }

    /**
     * Serves a queued feed ad first: if the viewList holds one, it is rendered and removed with no
     * network request; otherwise a live load is made. Example: a load returning three ads renders
     * one and queues two, so the next two calls render from the queue and the fourth call loads
     * again.
     */
    @Override
    public void loadInformationFlowAd() {
        if (mTTAdNative == null) {
            sdkAdLordResult.onError(0, "");
            return;
        }

        // The queue lives on the application object, so ads left by any CsjSdkAd instance in any
        // activity are shared.
        if (!BWNApplication.applicationContext.viewList.isEmpty()) {

            TTFeedAdRender(BWNApplication.applicationContext.viewList.get(0));
            BWNApplication.applicationContext.viewList.remove(0);
        } else {
            loadInformationFlowAd(true);
        }
    }

    /**
     * true marks the request as a live LOAD and false as PRELOAD. The slot is built only while
     * adSlot is null, asking for three ads at the config width minus 4 dp, for example ad_width
     * 360 gives 356. Once set, the same slot, load type included, serves later calls on this
     * instance.
     */
    public void loadInformationFlowAd(boolean parPreferentialLoading) {
        Log.i("HTTP2_error", adKey);
        if (adSlot == null) {
            adSlot = builder
                    .setAdCount(3) //请求广告数量为1到3条
                    .setExpressViewAcceptedSize(baseAd.ad_width - 4, 0f)//期望模板广告view的size,单位dp
                    .setAdLoadType(parPreferentialLoading ? TTAdLoadType.LOAD : TTAdLoadType.PRELOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                    .build();
        }
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                sdkAdLordResult.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {

                // A null or empty result ends without any callback to the caller.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                TTFeedAdRender(ads.get(0));
                // Ads after the first are queued for later feed requests.
                if (ads.size() > 1)
                    BWNApplication.applicationContext.viewList.addAll(ads.subList(1, ads.size()));
            }
        });
    }

    /**
     * Wires the dislike and render callbacks first, then calls render() last, so no render outcome
     * can arrive before its listener exists.
     */
    private void TTFeedAdRender(TTFeedAd ad) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // A user dismissal reaches the caller as a plain error with code 0.
                sdkAdLordResult.onError(0, "");
            }

            @Override
            public void onCancel() {

            }

        });
        ad.setExpressRenderListener(new MediationExpressRenderListener() {
            // On success the caller gets ad.getAdView(), not the view passed in, with a 0 by 0
            // size regardless of the measured width and height.
            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                //返回view的宽高 单位 dp
                sdkAdLordResult.onRenderSuccess(ad.getAdView(), 0, 0);

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                sdkAdLordResult.onError(code, msg);
            }

            @Override
            public void onAdClick() {
                EventReportUtils.adButtonClick(activity, "信息流", "");
            }

            @Override
            public void onAdShow() {
                EventReportUtils.adShow(activity, "信息流", "");
            }
        });

        ad.render();
    }

    /**
     * Builds a slot sized to the screen, loads the splash, and on success replaces whatever
     * showAdLayout holds with the splash view. For this format onRenderSuccess(null, 0, 0) is sent
     * when the splash closes, so the caller receives it as the signal that the splash is done.
     * Both load and render failures reach the caller as onError(0, ""), with the SDK code only
     * logged.
     */
    @Override
    public void loadSplashAd() {
        MyToast.Log("loadSplashAd", adKey);
        if (mTTAdNative == null) {
            sdkAdLordResult.onError(0, "");
            return;
        }

        adSlot = builder
                .setExpressViewAcceptedSize(ScreenSizeUtils.getInstance(activity).getScreenWidth(), ScreenSizeUtils.getInstance(activity).getScreenHeight())
                .build();

        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                MyToast.Log("loadSplashAd", csjAdError.getCode() + " " + csjAdError.getMsg());
                sdkAdLordResult.onError(0, "");
            }

            // No callback here; the caller hears of the splash only when it closes.
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                sdkAdLordResult.onError(0, "");
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Clearing first keeps a single splash view in the layout if a load repeats.
                showAdLayout.removeAllViews();
                showAdLayout.addView(csjSplashAd.getSplashView());
                //设置SplashView的交互监听器
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        sdkAdLordResult.onRenderSuccess(null, 0, 0);
                        EventReportUtils.adShowEnd(activity, "开屏", "");

                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        EventReportUtils.adButtonClick(activity, "开屏", "");
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        EventReportUtils.adShow(activity, "开屏", "");
                    }
                });
            }
        }, 3500);
    }

    //横幅
    @Override
    public void loadBannerAd() {
        // Requests a banner sized to the config's width and height in dp. The first ad returned is
        // kept, set to rotate every 30 seconds, given its listeners and rendered; a null or empty
        // result ends without a callback.
        if (mTTAdNative == null) {
            sdkAdLordResult.onError(0, "");
            return;
        }

        //step6:创建广告请求参数AdSlot,具体参数含义参考文档
        adSlot = builder
                .setExpressViewAcceptedSize(baseAd.ad_width, baseAd.ad_height)//期望模板广告view的size,单位dp
                .build();
        //step7:请求横幅广告，加载到广告后渲染
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // positionFlag is logged with the code so the log shows which placement failed.
                MyToast.Log("HTTP2banner_error", positionFlag + "---" + code + "---" + message);
                sdkAdLordResult.onError(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                mTtNativeExpressAd = ads.get(0);
                // Banner carousel interval in milliseconds.
                mTtNativeExpressAd.setSlideIntervalTime(30 * 1000);
                buildBannerListener(mTtNativeExpressAd);
                mTtNativeExpressAd.render();
            }
        });


    }

    //横幅
    private void buildBannerListener(TTNativeExpressAd ad) {

        // The express view goes to the caller before render() is called, at a 0 by 0 size, so the
        // caller receives the view while it is still unrendered; a later render failure still
        // arrives as onError.
        sdkAdLordResult.onRenderSuccess(ad.getExpressAdView(), 0, 0);

        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                EventReportUtils.adButtonClick(activity, "BANNER", "");
            }

            @Override
            public void onAdShow(View view, int type) {
                EventReportUtils.adShow(activity, "BANNER", "");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                sdkAdLordResult.onError(code, msg);
            }

            // Nothing to do here, because the view was already handed to the caller above.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
            }
        });


        //使用默认个性化模板中默认dislike弹出样式
        bindDislike(ad);
    }

    /**
     * When the user dismisses the banner, the layout is emptied and hidden, and the caller gets
     * code -100, which sets this case apart from the 0 and SDK codes sent by the failure paths.
     * For positionFlag 0 a new BaseAd is also posted on the default EventBus.
     */
    private void bindDislike(TTNativeExpressAd ad) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                showAdLayout.removeAllViews();
                showAdLayout.setVisibility(View.GONE);
                sdkAdLordResult.onError(-100, "");
                if (positionFlag == 0) {
                    EventBus.getDefault().post(new BaseAd());
                }
            }

            @Override
            public void onCancel() {

            }

        });
    }


    //奖励视频
    @Override
    public void loadRewardVideoAd() {

        // Without a native object the reward callback gets false at once and an error toast is
        // shown.
        if (mTTAdNative == null) {
            if (onRewardVerify != null) {
                onRewardVerify.onReward(false, advertId);
            }
            MyToast.ToastError(activity, LanguageUtil.getString(activity, R.string.app_ad_load_error));
            return;
        }
        //step4:创建激励视频广告请求参数AdSlot,具体参数含义参考文档
        adSlot = builder
                .setExpressViewAcceptedSize(ScreenSizeUtils.getInstance(activity).getScreenWidth(), ScreenSizeUtils.getInstance(activity).getScreenHeight())//期望模板广告view的size,单位dp
                .setUserID("user123")//用户id,必传参数
                .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        //step5:请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {

                if (onRewardVerify != null) {
                    // isRewardVerify is false unless an earlier ad on this same instance set it,
                    // since nothing resets it before a load.
                    onRewardVerify.onReward(isRewardVerify, advertId);
                }
                MyToast.ToastError(activity, LanguageUtil.getString(activity, R.string.app_ad_load_error));
                MyToast.Log("HTTP2video_error", adKey + "    " + code + "---" + message);
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onRewardVideoCached() {
            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {


                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is attached before showRewardVideoAd, so the show event is
                        // captured.
                        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            //广告展示
                            @Override
                            public void onAdShow() {
                                EventReportUtils.adShow(activity, "激励视频", "");
                            }

                            //广告点击
                            @Override
                            public void onAdVideoBarClick() {
                                EventReportUtils.adButtonClick(activity, "激励视频", "");
                            }

                            //广告关闭
                            @Override
                            public void onAdClose() {
                                MyToast.Log("HTTP2video_close", "close");
                                if (onRewardVerify != null) {
                                    // Closing reports whatever onRewardArrived last stored, so the
                                    // reward decision rests on that callback.
                                    onRewardVerify.onReward(isRewardVerify, advertId);
                                }
                                EventReportUtils.adShowEnd(activity, "激励视频", "");
                            }

                            //视频播放完成
                            @Override
                            public void onVideoComplete() {
                            }

                            //视频播放失败
                            @Override
                            public void onVideoError() {

                                // A playback error reports the stored flag and shows the
                                // load-error toast.
                                if (onRewardVerify != null) {
                                    onRewardVerify.onReward(isRewardVerify, advertId);
                                }
                                MyToast.ToastError(activity, LanguageUtil.getString(activity, R.string.app_ad_load_error));
                            }

                            //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称
                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                // Only logged; the reward outcome comes from onRewardArrived.
                                MyToast.Log("HTTP2video_verify", "onRewardVerify" + rewardVerify);
                            }

                            @Override
                            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                                // The only write to isRewardVerify; the value stays on the
                                // instance after this ad.
                                isRewardVerify = isRewardValid;

                            }

                            @Override
                            public void onSkippedVideo() {
                            }


                        });
                        ad.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    }
                });


            }
        });

    }


}
