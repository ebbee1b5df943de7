/*
 * Mutable pair of flags that the options overload of IRtmService.sendMessageToPeer unpacks field
 * by field into its native send call.
 */
package org.ar.rtm.jni;

public class ISendMessageOptions {
  public boolean enableOfflineMessaging;
  public boolean enableHistoricalMessaging;

  public ISendMessageOptions(boolean enableOfflineMessaging, boolean
      enableHistoricalMessaging) {
    this.enableOfflineMessaging = enableOfflineMessaging;
    this.enableHistoricalMessaging = enableHistoricalMessaging;
  }
}
