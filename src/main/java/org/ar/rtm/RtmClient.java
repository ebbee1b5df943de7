/*
 * Entry point of the messaging SDK: the static createInstance builds an RtmClientImpl, and every
 * instance method here is abstract and implemented there. Most operations are asynchronous and
 * report through a ResultCallback, while setParameters and the three log settings return an int
 * instead. Channels come from createChannel and call handling from getRtmCallManager, while login,
 * logout, peer messages, presence and user or channel attributes work on the client itself.
 * getSdkVersion is the only static member that needs no instance beyond createInstance.
 */
package org.ar.rtm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ar.rtm.internal.RtmClientImpl;

public abstract class RtmClient {
    public abstract void release();

    /**
     * Token and callback are annotated nullable, so either may be passed as null, while userId is
     * required.
     */
    public abstract void login(@Nullable String token, @NonNull String userId, @Nullable ResultCallback<Void> callback);

    public abstract void logout(@Nullable ResultCallback<Void> callback);

    public abstract RtmMessage createMessage();

    public abstract RtmMessage createMessage(String text);

    public abstract void sendMessageToPeer(@NonNull String peerId, @NonNull RtmMessage message, @Nullable ResultCallback<Void> callback);

    /**
     * Overload taking SendMessageOptions, whose two flags enable offline and historical messaging
     * for this send.
     */
    public abstract void sendMessageToPeer(@NonNull String peerId, @NonNull RtmMessage message, @NonNull SendMessageOptions options, @Nullable ResultCallback<Void> callback);

    /**
     * Declares RuntimeException, so a failure to create the channel surfaces as a thrown exception
     * rather than through a callback.
     */
    public abstract RtmChannel createChannel(@NonNull String channelId, @NonNull RtmChannelListener channelListener) throws RuntimeException;

    public abstract RtmCallManager getRtmCallManager();

    public abstract void queryPeersBySubscriptionOption(Integer option, ResultCallback<Set<String>> callback);

    /**
     * The result maps each queried peer id to a Boolean online flag.
     */
    public abstract void queryPeersOnlineStatus(Set<String> peerIds, ResultCallback<Map<String, Boolean>> callback);

    public abstract void subscribePeersOnlineStatus(Set<String> peerIds, ResultCallback<Void> callback);

    public abstract void unsubscribePeersOnlineStatus(Set<String> peerIds, ResultCallback<Void> callback);

    /**
     * Takes a list of channel ids and delivers one RtmChannelMemberCount per id through the
     * callback.
     */
    public abstract void getChannelMemberCount(List<String> channelIds, ResultCallback<List<RtmChannelMemberCount>> callback);

    public abstract void setLocalUserAttributes(List<RtmAttribute> attributes, ResultCallback<Void> callback);

    public abstract void addOrUpdateLocalUserAttributes(List<RtmAttribute> attributes, ResultCallback<Void> callback);

    public abstract void deleteLocalUserAttributesByKeys(List<String> attributeKeys, ResultCallback<Void> callback);

    public abstract void clearLocalUserAttributes(ResultCallback<Void> callback);

    public abstract void getUserAttributes(String userId, ResultCallback<List<RtmAttribute>> callback);

    public abstract void getUserAttributesByKeys(String userId, List<String> attributeKeys, ResultCallback<List<RtmAttribute>> callback);

    /**
     * Each channel attribute write and delete takes ChannelAttributeOptions, whose single flag is
     * enableNotificationToChannelMembers.
     */
    public abstract void setChannelAttributes(String channelId, List<RtmChannelAttribute> attributes, ChannelAttributeOptions options, ResultCallback<Void> callback);

    public abstract void addOrUpdateChannelAttributes(String channelId, List<RtmChannelAttribute> attributes, ChannelAttributeOptions options, ResultCallback<Void> callback);

    public abstract void deleteChannelAttributesByKeys(String channelId, List<String> attributeKeys, ChannelAttributeOptions options, ResultCallback<Void> callback);

    public abstract void clearChannelAttributes(String channelId, ChannelAttributeOptions options, ResultCallback<Void> callback);

    /**
     * Results are RtmChannelAttribute objects whose last-update user id and timestamp are filled
     * in, unlike ones built with the two-argument constructor.
     */
    public abstract void getChannelAttributes(String channelId, ResultCallback<List<RtmChannelAttribute>> callback);

    public abstract void getChannelAttributesByKeys(String channelId, List<String> attributeKeys, ResultCallback<List<RtmChannelAttribute>> callback);

    /**
     * These four settings return an int result code directly instead of using a callback.
     */
    public abstract int setParameters(String parameters);

    public abstract int setLogFile(String filePath);

    public abstract int setLogFilter(int filter);

    public abstract int setLogFileSize(int fileSize);

    /**
     * Returns the VERSION_NAME constant from the generated BuildConfig, so it works before any
     * client exists.
     */
    public static String getSdkVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * Returns null rather than throwing when context is null. Any Exception comes from the
     * RtmClientImpl constructor, which receives appId and eventListener as given.
     */
    public static RtmClient createInstance(@NonNull Context context, @NonNull String appId, @NonNull RtmClientListener eventListener) throws Exception {
        return context != null ? new RtmClientImpl(context, appId, eventListener) : null;
    }
}
