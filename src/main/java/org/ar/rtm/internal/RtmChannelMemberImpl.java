/*
 * Holds the user id and channel id of a channel member, taken from a native member object or given
 * as strings, and returns them unchanged.
 */
package org.ar.rtm.internal;

import org.ar.rtm.RtmChannelMember;
import org.ar.rtm.jni.IChannelMember;

public class RtmChannelMemberImpl extends RtmChannelMember {
    String mUserId;
    String mChannelId;
    RtmChannelMemberImpl(IChannelMember channelMember) {
        mUserId = channelMember.getUserId();
        mChannelId = channelMember.getChannelId();
    }

    RtmChannelMemberImpl(String userId, String channelId) {
        mUserId = userId;
        mChannelId = channelId;
   }
    @Override
    public String getUserId() {
        return mUserId;
    }

    @Override
    public String getChannelId() {
        return mChannelId;
    }
}
