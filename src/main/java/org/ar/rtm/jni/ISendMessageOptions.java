package org.ar.rtm.jni;

public class ISendMessageOptions {
  public boolean enableOfflineMessaging;
  public boolean enableHistoricalMessaging;

  public ISendMessageOptions(boolean enableOfflineMessaging, boolean
      enableHistoricalMessaging) {
    // The false defaults are overwritten at once by the arguments below.
    this.enableOfflineMessaging = false;
    this.enableHistoricalMessaging = false;
    this.enableOfflineMessaging = enableOfflineMessaging;
    this.enableHistoricalMessaging = enableHistoricalMessaging;
  }
}
