/*
 * Public flags for offline and historical messaging, passed with sendMessageToPeer or
 * RtmChannel.sendMessage; both start false.
 */
package org.ar.rtm;

public class SendMessageOptions {
    public boolean enableOfflineMessaging = false;
    public boolean enableHistoricalMessaging = false;

    public String toString() {
        return "sendMessageOptions {enableOfflineMessaging: " + this.enableOfflineMessaging + ", enableHistoricalMessaging: " + this.enableHistoricalMessaging + "}";
    }
}
