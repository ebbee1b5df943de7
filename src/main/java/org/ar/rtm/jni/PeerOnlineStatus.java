/*
 * Holds one peer's id, an online flag and an integer online state.
 */
package org.ar.rtm.jni;

public class PeerOnlineStatus {
  public String peerId;
  public boolean isOnline;
  public int onlineState;
}
