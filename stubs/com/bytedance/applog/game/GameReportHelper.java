// Small working replacement of the AppLog event reporter, written from EventReportUtils's calls:
// after AppLog.init every event is one line in the Android log under the tag "AppLog".
package com.bytedance.applog.game;

import com.bytedance.applog.AppLog;

public class GameReportHelper {

    public static void onEventAccessAccount(String accountId, boolean isSuccess) {
        AppLog.onEvent("access_account", null, "account_id", accountId, "is_success", isSuccess);
    }

    public static void onEventLogin(String accountId, boolean isSuccess) {
        AppLog.onEvent("log_in", null, "account_id", accountId, "is_success", isSuccess);
    }

    public static void onEventRegister(String accountId, boolean isSuccess) {
        AppLog.onEvent("register", null, "account_id", accountId, "is_success", isSuccess);
    }

    public static void onEventPurchase(String payChannel, String payScenario, String orderId, int amount, String coinName, String currency, boolean isSuccess, int number) {
        AppLog.onEvent("purchase", null, "pay_channel", payChannel, "pay_scenario", payScenario, "order_id", orderId,
                "amount", amount, "coin_name", coinName, "currency", currency, "is_success", isSuccess, "number", number);
    }
}
