/*
 * Wraps the bytedance AppLog analytics SDK: one call at startup configures it, and the ad loaders
 * then report show, click and show-end events through it. Each ad event carries a page label
 * derived from the activity's class, plus a fresh map holding the values from UserUtils under uid
 * and udid and a timestamp. The remaining methods pass account, login, purchase and registration
 * events straight to the game reporting helper.
 */
package com.dorbevo.reader.ui.bwad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.dorbevo.reader.base.BWNApplication;
import com.dorbevo.reader.ui.activity.AudioInfoActivity;
import com.dorbevo.reader.ui.activity.BaseOptionActivity;
import com.dorbevo.reader.ui.activity.BookInfoActivity;
import com.dorbevo.reader.ui.activity.ComicInfoActivity;
import com.dorbevo.reader.ui.activity.ComicLookActivity;
import com.dorbevo.reader.ui.activity.MainActivity;
import com.dorbevo.reader.ui.activity.SplashActivity;
import com.dorbevo.reader.ui.audio.AudioSoundActivity;
import com.dorbevo.reader.ui.read.activity.ReadActivity;
import com.dorbevo.reader.ui.utils.MyToast;
import com.dorbevo.reader.utils.UserUtils;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.game.GameReportHelper;
import com.bytedance.applog.game.WhalerGameHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class EventReportUtils {

    /**
     * Turns on auto start and auto tracking, turns off IMEI collection and logging, and enables
     * encryption and compression globally. It then hands the AppLog instance to the conversion SDK
     * before AppLog.init applies this config.
     */
    public static void EventReportInit(Context context) {

        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", UserUtils.getChannelName(context));
        config.setUriConfig(0);
        config.setAutoStart(true);
        config.setImeiEnable(false);
        config.setAutoTrackEnabled(true);
        config.setLogEnable(false);
        AppLog.setEncryptAndCompress(true);
        config.setEnablePlay(true);

        BDConvert.getInstance().init(context, AppLog.getInstance());
        AppLog.init(context, config);

    }

    //公共参数
    @SuppressLint("SimpleDateFormat")
    public static HashMap<String, Object> ParamsHashMap() {
        // A new map is built on each call, so each event gets its own timestamp, formatted in the
        // device's default time zone as year-month-day-hour:minute:second.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", UserUtils.getUID(BWNApplication.applicationContext));
        hashMap.put("udid", UserUtils.getUUID(BWNApplication.applicationContext));
        hashMap.put("time", new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new Date()));
        return hashMap;
    }

    /**
     * activity 上报当前的activity 知道在什么页面展示广告
     * eventName 事件名   label 标签
     */
    public static void adButtonClick(Activity activity, String eventName, String label) {
        WhalerGameHelper.adButtonClick(eventName, ad_position_type(activity), label, ParamsHashMap());
    }

    public static void adShow(Activity activity, String eventName, String label) {
        WhalerGameHelper.adShow(eventName, ad_position_type(activity), label, ParamsHashMap());
    }

    public static void adShowEnd(Activity activity, String eventName, String label) {

        // Same as the other two event methods, but with an extra empty string argument before the
        // parameters.
        WhalerGameHelper.adShowEnd(eventName, ad_position_type(activity), label, "", ParamsHashMap());
    }

    @NonNull
    private static String ad_position_type(Activity activity) {
        // The first matching instanceof wins, so the order matters if one of these activities
        // extends another; a null or unlisted activity gives an empty label.
        return activity instanceof SplashActivity ? "开屏广告" : activity instanceof MainActivity ? "主界面" : activity instanceof BaseOptionActivity ? "二级列表界面" : activity instanceof BookInfoActivity ? "书籍详情" : activity instanceof ComicInfoActivity ? "漫画详情" : activity instanceof AudioInfoActivity ? "听书详情" : activity instanceof ReadActivity ? "小说阅读页" : activity instanceof ComicLookActivity ? "漫画阅读页" : activity instanceof AudioSoundActivity ? "听书界面" : "";
    }

    /**
     * 关联唯一标识
     *
     * @param accountId 唯一标识
     */ //游戏
    public static void onEventAccessAccount(String accountId) {
        // The second argument is always true, here and in the login and register methods.
        GameReportHelper.onEventAccessAccount(accountId, true);
    }

    /**
     * 登录成功
     *
     * @param accountId 关联的唯一标识
     */ //游戏
    public static void onEventLogin(String accountId) {
        GameReportHelper.onEventLogin(accountId, true);
    }

    /**
     * 创建订单
     */ //充值
    public static void onEventPurchase(String payChannel, String payScenario, String orderId, int amount, String coinName, boolean status, int number) {
        MyToast.Log("onEventPurchase", payScenario + "  " + status + "  " + number);
        // The currency is fixed to the yuan sign, and amount is passed as the int given, with no
        // unit conversion.
        GameReportHelper.onEventPurchase(payChannel, payScenario, orderId, amount, coinName, "￥", status, number);

    }

    /**
     * 注册账号
     *
     * @param uid 注册用户id
     */ //注册
    public static void onEventRegister(String uid) {
        GameReportHelper.onEventRegister(uid, true);
    }

}
