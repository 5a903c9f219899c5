// Stand-in for the ad network's conversion tracking: it keeps what init is given and sends nothing.
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.applog.AppLog;

public class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();

    private Context context;
    private AppLog appLog;

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AppLog appLog) {
        this.context = context;
        this.appLog = appLog;
    }
}
