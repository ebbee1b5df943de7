/*
 * Client-wide callbacks: connection state changes with a reason code, peer messages with the
 * sender's id, token expiry, and a map of peer ids to online status.
 */
package org.ar.rtm;

import java.util.Map;

public interface RtmClientListener {
    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(RtmMessage message, String peerId);

    void onTokenExpired();

    void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus);
}
