/*
 * Holds a channel id paired with its member count in public fields.
 */
package org.ar.rtm.jni;

public class IRtmChannelMemberCount {

   public String channelId;
   public int count;

}
