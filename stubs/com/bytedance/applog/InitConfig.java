// Small working replacement of the AppLog event reporter, written from EventReportUtils's calls:
// after AppLog.init every event is one line in the Android log under the tag "AppLog".
package com.bytedance.applog;

public class InitConfig {
    final String appId;
    final String channel;
    private int uriConfig;
    private boolean autoStart;
    private boolean imeiEnable;
    private boolean autoTrackEnabled;
    private boolean logEnable;
    private boolean enablePlay;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setImeiEnable(boolean imeiEnable) {
        this.imeiEnable = imeiEnable;
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
        this.autoTrackEnabled = autoTrackEnabled;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public void setEnablePlay(boolean enablePlay) {
        this.enablePlay = enablePlay;
    }
}
