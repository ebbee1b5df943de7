/*
 * Stand-in for the native library behind ARRtmServiceJNI and for the messaging service it talks
 * to, neither of which can be had here. It runs in Robolectric, which replaces the static native
 * methods of ARRtmServiceJNI with the @Implementation methods below (robolectric.properties names
 * this shadow). One in-process service is shared by every client in the JVM, so clients can talk
 * to each other; its events go out on one event thread of its own, never inside the call that
 * caused them. Codes are the values of the jni enum classes.
 */
package org.ar.rtm.jni;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.ar.rtm.RtmSdkContext;
import org.ar.rtm.internal.LocalInvitationWrapper;
import org.ar.rtm.internal.RemoteInvitationWrapper;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ARRtmServiceJNI.class)
public class ShadowARRtmServiceJNI {
    private static final int OK = 0;
    private static final int NOT_INITIALIZED = 101;
    private static final int USER_NOT_LOGGED_IN = 102;
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ONLINE = 0;
    private static final int OFFLINE = 2;

    private static final Object LOCK = new Object();
    private static final ExecutorService EVENTS = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "rtm-stand-in-events");
        thread.setDaemon(true);
        return thread;
    });
    /** Every live native object by its handle. */
    private static final Map<Long, Object> HANDLES = new HashMap<>();
    private static long lastHandle = 0;
    /** The client each logged-in user id is logged in on. */
    private static final Map<String, Client> USERS = new HashMap<>();
    /** The joined channel objects of every channel id. */
    private static final Map<String, Set<Channel>> MEMBERS = new HashMap<>();
    private static final Map<String, Map<String, IRtmChannelAttribute>> CHANNEL_ATTRIBUTES = new HashMap<>();
    /** Messages kept for users who are not logged in, with their senders. */
    private static final Map<String, List<Object[]>> OFFLINE_MESSAGES = new HashMap<>();

    private static class Client {
        String appId;
        IRtmServiceEventHandler handler;
        String userId;
        final Set<String> subscriptions = new LinkedHashSet<>();
        final Map<String, String> attributes = new LinkedHashMap<>();
        final List<Channel> channels = new ArrayList<>();
        CallManager callManager;
        JSONObject parameters;
        String logFile;
        int logFilter = 0x0f;
        int logFileSizeInKBytes = 512;
    }

    private static class Message {
        long id;
        String text;
        long serverReceivedTs;
        boolean offline;
    }

    private static class Channel {
        Client client;
        String id;
        IChannelEventHandler handler;
        boolean joined;
    }

    private static class Member {
        String userId;
        String channelId;
    }

    private static class CallManager {
        Client client;
        IRtmCallEventHandler handler;
    }

    private static class Invitation {
        CallManager caller;
        String callerId;
        String calleeId;
        String content;
        String channelId;
        String response;
        int localState = LOCAL_INVITATION_STATE.LOCAL_INVITATION_STATE_IDLE.swigValue();
        int remoteState = REMOTE_INVITATION_STATE.REMOTE_INVITATION_STATE_IDLE.swigValue();
        LocalInvitationWrapper local;
        RemoteInvitationWrapper remote;
        CallManager callee;
    }

    /**
     * For tests: tells the client on which userId is logged in that its token expired.
     */
    public static void expireToken(String userId) {
        synchronized (LOCK) {
            Client client = USERS.get(userId);
            if (client != null) {
                post(client.handler::onTokenExpired);
            }
        }
    }

    private static void post(Runnable event) {
        EVENTS.execute(event);
    }

    private static long register(Object object) {
        HANDLES.put(++lastHandle, object);
        return lastHandle;
    }

    private static <T> T find(long handle, Class<T> type) {
        Object object = HANDLES.get(handle);
        return type.isInstance(object) ? type.cast(object) : null;
    }

    /**
     * The client behind a service handle, or null for a released or unknown one; logs the call.
     */
    private static Client client(long nativeId, String call) {
        Client client = find(nativeId, Client.class);
        if (client != null) {
            log(client, call);
        }
        return client;
    }

    /**
     * 0 when the client may make requests, else the code that refuses them.
     */
    private static int refusal(Client client) {
        return client == null ? NOT_INITIALIZED : client.userId == null ? USER_NOT_LOGGED_IN : OK;
    }

    private static void log(Client client, String line) {
        if (client.logFile == null || client.logFilter == 0) {
            return;
        }
        File file = new File(client.logFile);
        boolean full = file.length() + line.length() >= client.logFileSizeInKBytes * 1024L;
        try (Writer writer = new FileWriter(file, !full)) {
            writer.write(line + "\n");
        } catch (IOException ignored) {
            // Logging never fails a call.
        }
    }

    @Implementation
    protected static long nativeCreateService(RtmSdkContext context, String appId, IRtmServiceEventHandler eventHandler) {
        synchronized (LOCK) {
            Client client = new Client();
            client.appId = appId;
            client.handler = eventHandler;
            client.logFile = new File(context.getConfigDir(), "rtm_sdk.log").getPath();
            log(client, context.getDeviceInfo());
            log(client, context.getSystemInfo());
            log(client, "create service for app " + appId + " on device " + context.getDeviceId());
            return register(client);
        }
    }

    @Implementation
    protected static void nativeRelease(long nativeId) {
        synchronized (LOCK) {
            Client client = client(nativeId, "release");
            if (client == null) {
                return;
            }
            if (client.userId != null) {
                drop(client);
            }
            HANDLES.values().removeIf(object -> object == client
                    || object instanceof Channel && ((Channel) object).client == client
                    || object instanceof CallManager && ((CallManager) object).client == client);
        }
    }

    @Implementation
    protected static int nativeLogin(long nativeId, String userId, String json) {
        synchronized (LOCK) {
            Client client = client(nativeId, "login " + userId);
            if (client == null) {
                return NOT_INITIALIZED;
            }
            if (userId == null || userId.isEmpty()) {
                return LOGIN_ERR_CODE.LOGIN_ERR_INVALID_ARGUMENT.swigValue();
            }
            if (client.userId != null) {
                return LOGIN_ERR_CODE.LOGIN_ERR_ALREADY_LOGGED_IN.swigValue();
            }
            IRtmServiceEventHandler handler = client.handler;
            post(() -> handler.onConnectionStateChanged(CONNECTION_STATE.CONNECTION_STATE_CONNECTING.swigValue(),
                    CONNECTION_CHANGE_REASON.CONNECTION_CHANGE_REASON_LOGIN.swigValue()));
            if (client.appId == null || client.appId.isEmpty()) {
                post(() -> {
                    handler.onLoginFailure(LOGIN_ERR_CODE.LOGIN_ERR_INVALID_APP_ID.swigValue());
                    handler.onConnectionStateChanged(CONNECTION_STATE.CONNECTION_STATE_DISCONNECTED.swigValue(),
                            CONNECTION_CHANGE_REASON.CONNECTION_CHANGE_REASON_LOGIN_FAILURE.swigValue());
                });
                return OK;
            }
            Client previous = USERS.get(userId);
            if (previous != null) {
                drop(previous);
                post(() -> previous.handler.onConnectionStateChanged(CONNECTION_STATE.CONNECTION_STATE_ABORTED.swigValue(),
                        CONNECTION_CHANGE_REASON.CONNECTION_CHANGE_REASON_REMOTE_LOGIN.swigValue()));
            }
            client.userId = userId;
            USERS.put(userId, client);
            post(() -> {
                handler.onConnectionStateChanged(CONNECTION_STATE.CONNECTION_STATE_CONNECTED.swigValue(),
                        CONNECTION_CHANGE_REASON.CONNECTION_CHANGE_REASON_LOGIN_SUCCESS.swigValue());
                handler.onLoginSuccess();
            });
            List<Object[]> kept = OFFLINE_MESSAGES.remove(userId);
            for (int i = 0; kept != null && i < kept.size(); ++i) {
                deliverToPeer(client, (String) kept.get(i)[0], (Message) kept.get(i)[1]);
            }
            notifySubscribers(userId);
            return OK;
        }
    }

    @Implementation
    protected static int nativeLogout(long nativeId) {
        synchronized (LOCK) {
            Client client = client(nativeId, "logout");
            int refused = refusal(client);
            if (refused != OK) {
                return refused;
            }
            drop(client);
            post(() -> {
                client.handler.onLogout(LOGOUT_ERR_CODE.LOGOUT_ERR_OK.swigValue());
                client.handler.onConnectionStateChanged(CONNECTION_STATE.CONNECTION_STATE_DISCONNECTED.swigValue(),
                        CONNECTION_CHANGE_REASON.CONNECTION_CHANGE_REASON_LOGOUT.swigValue());
            });
            return OK;
        }
    }

    /**
     * Ends the user's session on this client: it leaves its channels, its attributes and
     * subscriptions go, and its subscribers see it offline.
     */
    private static void drop(Client client) {
        String userId = client.userId;
        for (Channel channel : client.channels) {
            if (channel.joined) {
                leave(channel);
            }
        }
        client.attributes.clear();
        client.subscriptions.clear();
        client.userId = null;
        USERS.remove(userId);
        notifySubscribers(userId);
    }

    @Implementation
    protected static long nativeCreateMessageSWIG1(long nativeId, String text) {
        synchronized (LOCK) {
            if (client(nativeId, "create message") == null) {
                return 0;
            }
            Message message = new Message();
            message.text = text;
            long handle = register(message);
            message.id = handle;
            return handle;
        }
    }

    private static void forget(long handle) {
        synchronized (LOCK) {
            HANDLES.remove(handle);
        }
    }

    @Implementation
    protected static void nativeMessageRelease(long messageId) {
        forget(messageId);
    }

    private static Message message(long handle) {
        synchronized (LOCK) {
            Message message = find(handle, Message.class);
            return message != null ? message : new Message();
        }
    }

    @Implementation
    protected static long nativeMessageGetId(long messageId) {
        return message(messageId).id;
    }

    @Implementation
    protected static int nativeMessageGetType(long messageId) {
        synchronized (LOCK) {
            return find(messageId, Message.class) != null ? MESSAGE_TYPE.MESSAGE_TYPE_TEXT.swigValue()
                    : MESSAGE_TYPE.MESSAGE_TYPE_UNDEFINED.swigValue();
        }
    }

    @Implementation
    protected static String nativeMessageGetText(long messageId) {
        return message(messageId).text;
    }

    @Implementation
    protected static boolean nativeIsOfflineMessage(long jmessageId) {
        return message(jmessageId).offline;
    }

    @Implementation
    protected static long nativeGetServerReceivedTs(long jmessageId) {
        return message(jmessageId).serverReceivedTs;
    }

    @Implementation
    protected static void nativeSetText(long messageId, String text) {
        message(messageId).text = text;
    }

    /**
     * The copy of a sent message that the service hands to its receivers, stamped now.
     */
    private static Message received(Message sent, boolean offline) {
        Message message = new Message();
        message.id = sent.id;
        message.text = sent.text;
        message.serverReceivedTs = System.currentTimeMillis();
        message.offline = offline;
        return message;
    }

    private static void deliverToPeer(Client peer, String from, Message message) {
        long handle = register(message);
        post(() -> {
            peer.handler.onMessageReceivedFromPeer(from, new IMessage(handle, false));
            forget(handle);
        });
    }

    @Implementation
    protected static int nativeSendMessageToPeerSWIG0(long nativeId, String peerId, long messageId) {
        return nativeSendMessageToPeerSWIG1(nativeId, peerId, messageId, false, false);
    }

    @Implementation
    protected static int nativeSendMessageToPeerSWIG1(long nativeId, String peerId, long messageId, boolean enableOfflineMessage, boolean enableHistoricalMessaging) {
        synchronized (LOCK) {
            Client client = client(nativeId, "send message to peer " + peerId);
            int refused = refusal(client);
            if (refused != OK) {
                return refused;
            }
            Message message = find(messageId, Message.class);
            if (peerId == null || peerId.isEmpty()) {
                return PEER_MESSAGE_ERR_CODE.PEER_MESSAGE_ERR_INVALID_USERID.swigValue();
            }
            if (message == null) {
                return PEER_MESSAGE_ERR_CODE.PEER_MESSAGE_ERR_INVALID_MESSAGE.swigValue();
            }
            Client peer = USERS.get(peerId);
            PEER_MESSAGE_ERR_CODE result = PEER_MESSAGE_ERR_CODE.PEER_MESSAGE_ERR_OK;
            if (peer != null) {
                deliverToPeer(peer, client.userId, received(message, false));
            } else if (enableOfflineMessage) {
                result = PEER_MESSAGE_ERR_CODE.PEER_MESSAGE_ERR_CACHED_BY_SERVER;
                OFFLINE_MESSAGES.computeIfAbsent(peerId, id -> new ArrayList<>())
                        .add(new Object[] {client.userId, received(message, true)});
            } else {
                result = PEER_MESSAGE_ERR_CODE.PEER_MESSAGE_ERR_PEER_UNREACHABLE;
            }
            long id = message.id;
            int code = result.swigValue();
            post(() -> client.handler.onSendMessageResult(id, code));
            return OK;
        }
    }

    @Implementation
    protected static long nativeCreateChannel(long nativeId, String channelId, IChannelEventHandler eventHandler) {
        synchronized (LOCK) {
            Client client = client(nativeId, "create channel " + channelId);
            if (client == null || channelId == null || channelId.isEmpty()) {
                return 0;
            }
            for (Channel channel : client.channels) {
                if (channel.id.equals(channelId)) {
                    return 0;
                }
            }
            Channel channel = new Channel();
            channel.client = client;
            channel.id = channelId;
            channel.handler = eventHandler;
            client.channels.add(channel);
            return register(channel);
        }
    }

    private static Channel channel(long channelId, String call) {
        Channel channel = find(channelId, Channel.class);
        if (channel != null) {
            log(channel.client, call + " " + channel.id);
        }
        return channel;
    }

    private static Set<Channel> members(String channelId) {
        return MEMBERS.computeIfAbsent(channelId, id -> new LinkedHashSet<>());
    }

    private static void postMemberCount(Set<Channel> members) {
        int count = members.size();
        for (Channel member : members) {
            post(() -> member.handler.onMemberCountUpdated(count));
        }
    }

    @Implementation
    protected static int nativeChannelJoin(long channelId) {
        synchronized (LOCK) {
            Channel channel = channel(channelId, "join");
            int refused = refusal(channel == null ? null : channel.client);
            if (refused != OK) {
                return refused;
            }
            if (channel.joined) {
                return JOIN_CHANNEL_ERR.JOIN_CHANNEL_ERR_ALREADY_JOINED.swigValue();
            }
            channel.joined = true;
            Set<Channel> members = members(channel.id);
            post(channel.handler::onJoinSuccess);
            String userId = channel.client.userId;
            for (Channel member : members) {
                post(() -> member.handler.onMemberJoined(userId));
            }
            members.add(channel);
            postMemberCount(members);
            return OK;
        }
    }

    @Implementation
    protected static int nativeChannelLeave(long channelId) {
        synchronized (LOCK) {
            Channel channel = channel(channelId, "leave");
            int refused = refusal(channel == null ? null : channel.client);
            if (refused != OK) {
                return refused;
            }
            if (!channel.joined) {
                return LEAVE_CHANNEL_ERR.LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL.swigValue();
            }
            leave(channel);
            return OK;
        }
    }

    private static void leave(Channel channel) {
        channel.joined = false;
        Set<Channel> members = members(channel.id);
        members.remove(channel);
        post(() -> channel.handler.onLeave(LEAVE_CHANNEL_ERR.LEAVE_CHANNEL_ERR_OK.swigValue()));
        String userId = channel.client.userId;
        for (Channel member : members) {
            post(() -> member.handler.onMemberLeft(userId));
        }
        postMemberCount(members);
    }

    @Implementation
    protected static int nativeChannelSendMessageSWIG0(long channelId, long messageId) {
        return nativeChannelSendMessageSWIG1(channelId, messageId, false, false);
    }

    @Implementation
    protected static int nativeChannelSendMessageSWIG1(long channelId, long messageId, boolean enableOfflineMessage, boolean enableHistoricalMessaging) {
        synchronized (LOCK) {
            Channel channel = channel(channelId, "send message to channel");
            int refused = refusal(channel == null ? null : channel.client);
            if (refused != OK) {
                return refused;
            }
            Message message = find(messageId, Message.class);
            if (!channel.joined) {
                return CHANNEL_MESSAGE_ERR_CODE.CHANNEL_MESSAGE_ERR_FAILURE.swigValue();
            }
            if (message == null) {
                return CHANNEL_MESSAGE_ERR_CODE.CHANNEL_MESSAGE_ERR_INVALID_MESSAGE.swigValue();
            }
            long id = message.id;
            post(() -> channel.handler.onSendMessageResult(id, CHANNEL_MESSAGE_ERR_CODE.CHANNEL_MESSAGE_ERR_OK.swigValue()));
            List<Channel> receivers = new ArrayList<>(members(channel.id));
            receivers.remove(channel);
            long handle = register(received(message, false));
            String userId = channel.client.userId;
            post(() -> {
                for (Channel receiver : receivers) {
                    receiver.handler.onMessageReceived(userId, new IMessage(handle, false));
                }
                forget(handle);
            });
            return OK;
        }
    }

    @Implementation
    protected static int nativeGetChannelMembers(long channelId) {
        synchronized (LOCK) {
            Channel channel = channel(channelId, "get members");
            int refused = refusal(channel == null ? null : channel.client);
            if (refused != OK) {
                return refused;
            }
            if (!channel.joined) {
                return GET_MEMBERS_ERR.GET_MEMBERS_ERR_NOT_IN_CHANNEL.swigValue();
            }
            List<IChannelMember> members = new ArrayList<>();
            for (Channel joined : members(channel.id)) {
                Member member = new Member();
                member.userId = joined.client.userId;
                member.channelId = joined.id;
                members.add(new IChannelMember(register(member), false));
            }
            IChannelMember[] array = members.toArray(new IChannelMember[0]);
            post(() -> channel.handler.onGetMembers(array, GET_MEMBERS_ERR.GET_MEMBERS_ERR_OK.swigValue()));
            return OK;
        }
    }

    @Implementation
    protected static void nativeChannelRelease(long channelId) {
        synchronized (LOCK) {
            Channel channel = channel(channelId, "release");
            if (channel == null) {
                return;
            }
            if (channel.joined) {
                leave(channel);
            }
            channel.client.channels.remove(channel);
            HANDLES.remove(channelId);
        }
    }

    @Implementation
    protected static String nativeChannelMemberGetUserId(long channelMemberId) {
        synchronized (LOCK) {
            Member member = find(channelMemberId, Member.class);
            return member == null ? null : member.userId;
        }
    }

    @Implementation
    protected static String nativeChannelMemberGetChannelId(long channelMemberId) {
        synchronized (LOCK) {
            Member member = find(channelMemberId, Member.class);
            return member == null ? null : member.channelId;
        }
    }

    @Implementation
    protected static void nativeChannelMemberRelease(long channelMemberId) {
        forget(channelMemberId);
    }

    private static PeerOnlineStatus status(String peerId) {
        PeerOnlineStatus status = new PeerOnlineStatus();
        status.peerId = peerId;
        status.isOnline = USERS.containsKey(peerId);
        status.onlineState = status.isOnline ? ONLINE : OFFLINE;
        return status;
    }

    private static PeerOnlineStatus[] statuses(String[] peerIds, int peerCount) {
        PeerOnlineStatus[] statuses = new PeerOnlineStatus[peerCount];
        for (int i = 0; i < peerCount; ++i) {
            statuses[i] = status(peerIds[i]);
        }
        return statuses;
    }

    /**
     * Tells every client subscribed to userId its current state.
     */
    private static void notifySubscribers(String userId) {
        PeerOnlineStatus[] changed = {status(userId)};
        for (Client subscriber : USERS.values()) {
            if (subscriber.subscriptions.contains(userId)) {
                post(() -> subscriber.handler.onPeersOnlineStatusChanged(changed, 1));
            }
        }
    }

    @Implementation
    protected static int nativeQueryPeersOnlineStatus(long nativeId, String[] jpeerId, int jpeerCount, long jrequestId) {
        synchronized (LOCK) {
            Client client = client(nativeId, "query peers online status " + Arrays.toString(jpeerId));
            int refused = refusal(client);
            if (refused != OK) {
                return refused;
            }
            PeerOnlineStatus[] statuses = statuses(jpeerId, jpeerCount);
            post(() -> client.handler.onQueryPeersOnlineStatusResult(statuses, jpeerCount, jrequestId));
            return OK;
        }
    }

    @Implementation
    protected static int nativeSubscribePeersOnlineStatus(long nativeId, String[] jpeerId, int jpeerCount, long jrequestId) {
        synchronized (LOCK) {
            Client client = client(nativeId, "subscribe peers online status " + Arrays.toString(jpeerId));
            int refused = refusal(client);
            if (refused != OK) {
                return refused;
            }
            client.subscriptions.addAll(Arrays.asList(jpeerId).subList(0, jpeerCount));
            PeerOnlineStatus[] statuses = statuses(jpeerId, jpeerCount);
            post(() -> {
                client.handler.onSubscriptionRequestResult(jrequestId, PEER_SUBSCRIPTION_STATUS_ERR.PEER_SUBSCRIPTION_STATUS_ERR_OK.swigValue());
                client.handler.onPeersOnlineStatusChanged(statuses, jpeerCount);
            });
            return OK;
        }
    }

    @Implementation
    protected static int nativeUnsubscribePeersOnlineStatus(long nativeId, String[] jpeerId, int jpeerCount, long jrequestId) {
        synchronized (LOCK) {
            Client client = client(nativeId, "unsubscribe peers online status " + Arrays.toString(jpeerId));
            int refused = refusal(client);
            if (refused != OK) {
                return refused;
            }
            client.subscriptions.removeAll(Arrays.asList(jpeerId).subList(0, jpeerCount));
            post(() -> client.handler.onSubscriptionRequestResult(jrequestId, PEER_SUBSCRIPTION_STATUS_ERR.PEER_SUBSCRIPTION_STATUS_ERR_OK.swigValue()));
            return OK;
        }
    }

    @Implementation
    protected static int nativeQueryPeersBySubscriptionOption(long nativeId, int jtypeOfPeersToQuery, long jrequestId) {
        synchronized (LOCK) {
            Client client = client(nativeId, "query peers by subscription option " + jtypeOfPeersToQuery);
            int refused = refusal(client);
            if (refused != OK) {
                return refused;
            }
            if (jtypeOfPeersToQuery != PEER_SUBSCRIPTION_OPTION.PEER_SUBSCRIPTION_OPTION_ONLINE_STATUS.swigValue()) {
                return QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR.QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_FAILURE.swigValue();
            }
            String[] peers = client.subscriptions.toArray(new String[0]);
            post(() -> client.handler.onQueryPeersBySubscriptionOptionResult(jrequestId, peers, peers.length,
                    QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR.QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_OK.swigValue()));
            return OK;
        }
    }

    @Implementation
    protected static int nativeGetChannelMemberCount(long nativeId, String[] jchannelIds, long jrequestId) {
        synchronized (LOCK) {
            Client client = client(nativeId, "get channel member count " + Arrays.toString(jchannelIds));
            int refused = refusal(client);
            if (refused != OK) {
                return refused;
            }
            IRtmChannelMemberCount[] counts = new IRtmChannelMemberCount[jchannelIds.length];
            int maxStringLength = 0;
            for (int i = 0; i < counts.length; ++i) {
                counts[i] = new IRtmChannelMemberCount();
                counts[i].channelId = jchannelIds[i];
                counts[i].count = MEMBERS.containsKey(jchannelIds[i]) ? MEMBERS.get(jchannelIds[i]).size() : 0;
                maxStringLength = Math.max(maxStringLength, jchannelIds[i].length());
            }
            int length = maxStringLength;
            post(() -> client.handler.onGetChannelMemberCountResult(counts, length,
                    GET_CHANNEL_MEMBER_COUNT_ERR.GET_CHANNEL_MEMBER_COUNT_ERR_OK.swigValue(), jrequestId));
            return OK;
        }
    }

    /**
     * Checks the client, applies a user-attribute write to its attributes, and answers it through
     * result, called with the request id and OK.
     */
    private static int writeUserAttributes(long nativeId, String call, Consumer<Map<String, String>> write,
                                           BiConsumer<IRtmServiceEventHandler, Long> result, long requestId) {
        synchronized (LOCK) {
            Client client = client(nativeId, call);
            int refused = refusal(client);
            if (refused != OK) {
                return refused;
            }
            write.accept(client.attributes);
            post(() -> result.accept(client.handler, requestId));
            return OK;
        }
    }

    @Implementation
    protected static int nativeSetLocalUserAttributes(long nativeId, IRtmAttribute[] jattrs, long jrequestId) {
        return writeUserAttributes(nativeId, "set local user attributes", attributes -> {
            attributes.clear();
            putAll(attributes, jattrs);
        }, (handler, id) -> handler.onSetLocalUserAttributesResult(id, OK), jrequestId);
    }

    @Implementation
    protected static int nativeAddOrUpdateLocalUserAttributes(long nativeId, IRtmAttribute[] jattrs, long jrequestId) {
        return writeUserAttributes(nativeId, "add or update local user attributes", attributes -> putAll(attributes, jattrs),
                (handler, id) -> handler.onAddOrUpdateLocalUserAttributesResult(id, OK), jrequestId);
    }

    @Implementation
    protected static int nativeDeleteLocalUserAttributesByKeys(long nativeId, String[] jkeys, long jrequestId) {
        return writeUserAttributes(nativeId, "delete local user attributes", attributes -> attributes.keySet().removeAll(Arrays.asList(jkeys)),
                (handler, id) -> handler.onDeleteLocalUserAttributesResult(id, OK), jrequestId);
    }

    @Implementation
    protected static int nativeClearLocalUserAttributes(long nativeId, long jrequestId) {
        return writeUserAttributes(nativeId, "clear local user attributes", Map::clear,
                (handler, id) -> handler.onClearLocalUserAttributesResult(id, OK), jrequestId);
    }

    private static void putAll(Map<String, String> attributes, IRtmAttribute[] added) {
        for (IRtmAttribute attribute : added) {
            attributes.put(attribute.key, attribute.value);
        }
    }

    @Implementation
    protected static int nativeGetUserAttributes(long nativeId, String juserId, long jrequestId) {
        return nativeGetUserAttributesByKeys(nativeId, juserId, null, jrequestId);
    }

    /**
     * All of the user's attributes when jkeys is null.
     */
    @Implementation
    protected static int nativeGetUserAttributesByKeys(long nativeId, String juserId, String[] jkeys, long jrequestId) {
        synchronized (LOCK) {
            Client client = client(nativeId, "get user attributes of " + juserId);
            int refused = refusal(client);
            if (refused != OK) {
                return refused;
            }
            Client user = USERS.get(juserId);
            List<IRtmAttribute> attributes = new ArrayList<>();
            for (Map.Entry<String, String> entry : user == null ? new HashMap<String, String>().entrySet() : user.attributes.entrySet()) {
                if (jkeys == null || Arrays.asList(jkeys).contains(entry.getKey())) {
                    attributes.add(new IRtmAttribute(entry.getKey(), entry.getValue()));
                }
            }
            IRtmAttribute[] array = attributes.toArray(new IRtmAttribute[0]);
            int code = user == null ? ATTRIBUTE_OPERATION_ERR.ATTRIBUTE_OPERATION_ERR_USER_NOT_FOUND.swigValue() : OK;
            post(() -> client.handler.onGetUserAttributesResult(array, juserId, jrequestId, array.length, code));
            return OK;
        }
    }

    /**
     * Checks the client, applies a channel-attribute write as that user now, tells the channel's
     * members when options ask for it, and answers the write through result.
     */
    private static int writeChannelAttributes(long nativeId, String channelId, IChannelAttributeOptions options,
                                              BiConsumer<Map<String, IRtmChannelAttribute>, String> write,
                                              BiConsumer<IRtmServiceEventHandler, Long> result, long requestId) {
        synchronized (LOCK) {
            Client client = client(nativeId, "write channel attributes of " + channelId);
            int refused = refusal(client);
            if (refused != OK) {
                return refused;
            }
            Map<String, IRtmChannelAttribute> attributes = CHANNEL_ATTRIBUTES.computeIfAbsent(channelId, id -> new LinkedHashMap<>());
            write.accept(attributes, client.userId);
            post(() -> result.accept(client.handler, requestId));
            if (options.enableNotificationToChannelMembers) {
                IRtmChannelAttribute[] all = attributes.values().toArray(new IRtmChannelAttribute[0]);
                for (Channel member : members(channelId)) {
                    post(() -> member.handler.onAttributesUpdated(all));
                }
            }
            return OK;
        }
    }

    private static void putAll(Map<String, IRtmChannelAttribute> attributes, IRtmChannelAttribute[] added, String userId) {
        long now = System.currentTimeMillis();
        for (IRtmChannelAttribute attribute : added) {
            attributes.put(attribute.getKey(), new IRtmChannelAttribute(attribute.getKey(), attribute.getValue(), userId, now));
        }
    }

    @Implementation
    protected static int nativeSetChannelAttributes(long nativeId, String jchannelId, IRtmChannelAttribute[] jattrs, IChannelAttributeOptions options, long jrequestId) {
        return writeChannelAttributes(nativeId, jchannelId, options, (attributes, userId) -> {
            attributes.clear();
            putAll(attributes, jattrs, userId);
        }, (handler, id) -> handler.onSetChannelAttributesResult(id, OK), jrequestId);
    }

    @Implementation
    protected static int nativeAddOrUpdateChannelAttributes(long nativeId, String jchannelId, IRtmChannelAttribute[] attributes, IChannelAttributeOptions options, long jrequestId) {
        return writeChannelAttributes(nativeId, jchannelId, options, (kept, userId) -> putAll(kept, attributes, userId),
                (handler, id) -> handler.onAddOrUpdateChannelAttributesResult(id, OK), jrequestId);
    }

    @Implementation
    protected static int nativeDeleteChannelAttributesByKeys(long nativeId, String jchannelId, String[] jkeys, IChannelAttributeOptions options, long jrequestId) {
        return writeChannelAttributes(nativeId, jchannelId, options, (attributes, userId) -> attributes.keySet().removeAll(Arrays.asList(jkeys)),
                (handler, id) -> handler.onDeleteChannelAttributesResult(id, OK), jrequestId);
    }

    @Implementation
    protected static int nativeClearChannelAttributes(long nativeId, String jchannelId, IChannelAttributeOptions options, long jrequestId) {
        return writeChannelAttributes(nativeId, jchannelId, options, (attributes, userId) -> attributes.clear(),
                (handler, id) -> handler.onClearChannelAttributesResult(id, OK), jrequestId);
    }

    @Implementation
    protected static int nativeGetChannelAttributes(long nativeId, String jchannelId, long jrequestId) {
        return nativeGetChannelAttributesByKeys(nativeId, jchannelId, null, jrequestId);
    }

    /**
     * All of the channel's attributes when jkeys is null.
     */
    @Implementation
    protected static int nativeGetChannelAttributesByKeys(long nativeId, String jchannelId, String[] jkeys, long jrequestId) {
        synchronized (LOCK) {
            Client client = client(nativeId, "get channel attributes of " + jchannelId);
            int refused = refusal(client);
            if (refused != OK) {
                return refused;
            }
            List<IRtmChannelAttribute> attributes = new ArrayList<>();
            Map<String, IRtmChannelAttribute> kept = CHANNEL_ATTRIBUTES.get(jchannelId);
            for (IRtmChannelAttribute attribute : kept == null ? new ArrayList<IRtmChannelAttribute>() : kept.values()) {
                if (jkeys == null || Arrays.asList(jkeys).contains(attribute.getKey())) {
                    attributes.add(attribute);
                }
            }
            IRtmChannelAttribute[] array = attributes.toArray(new IRtmChannelAttribute[0]);
            post(() -> client.handler.onGetChannelAttributesResult(array, array.length, OK, jrequestId));
            return OK;
        }
    }

    @Implementation
    protected static long nativeGetRtmCallManager(long nativeId, IRtmCallEventHandler handler) {
        synchronized (LOCK) {
            Client client = client(nativeId, "get call manager");
            if (client == null) {
                return 0;
            }
            CallManager callManager = new CallManager();
            callManager.client = client;
            callManager.handler = handler;
            client.callManager = callManager;
            return register(callManager);
        }
    }

    @Implementation
    protected static long nativeCreateLocalCallInvitation(long callManagerId, String remoteUserId) {
        synchronized (LOCK) {
            CallManager callManager = find(callManagerId, CallManager.class);
            if (callManager == null) {
                return 0;
            }
            Invitation invitation = new Invitation();
            invitation.caller = callManager;
            invitation.calleeId = remoteUserId;
            return register(invitation);
        }
    }

    /**
     * Reads the handle inside an invitation wrapper, as native code reads a Java field.
     */
    private static Invitation invitationOf(Object wrapper) {
        try {
            Field field = wrapper.getClass().getDeclaredField("mNativeHandle");
            field.setAccessible(true);
            return find(field.getLong(wrapper), Invitation.class);
        } catch (ReflectiveOperationException | NullPointerException e) {
            return null;
        }
    }

    private static boolean ended(int localState) {
        return localState >= LOCAL_INVITATION_STATE.LOCAL_INVITATION_STATE_REFUSED_BY_REMOTE.swigValue();
    }

    /**
     * 0 when the call manager's user may act on the invitation, else the code that refuses it.
     */
    private static int invitationRefusal(long callManagerId, String call, Invitation invitation) {
        CallManager callManager = find(callManagerId, CallManager.class);
        int refused = refusal(callManager == null ? null : callManager.client);
        if (refused == OK) {
            log(callManager.client, call);
        }
        return refused != OK ? refused : invitation == null ? INVITATION_API_CALL_ERR_CODE.INVITATION_API_CALL_ERR_INVALID_ARGUMENT.swigValue() : OK;
    }

    @Implementation
    protected static int nativeSendLocalInvitation(long callManagerId, LocalInvitationWrapper localInvitationWrapper) {
        synchronized (LOCK) {
            Invitation invitation = invitationOf(localInvitationWrapper);
            int refused = invitationRefusal(callManagerId, "send local invitation", invitation);
            if (refused != OK) {
                return refused;
            }
            if (invitation.localState != LOCAL_INVITATION_STATE.LOCAL_INVITATION_STATE_IDLE.swigValue()) {
                return ended(invitation.localState) ? INVITATION_API_CALL_ERR_CODE.INVITATION_API_CALL_ERR_ALREADY_END.swigValue()
                        : invitation.localState == LOCAL_INVITATION_STATE.LOCAL_INVITATION_STATE_ACCEPTED_BY_REMOTE.swigValue()
                        ? INVITATION_API_CALL_ERR_CODE.INVITATION_API_CALL_ERR_ALREADY_ACCEPT.swigValue()
                        : INVITATION_API_CALL_ERR_CODE.INVITATION_API_CALL_ERR_ALREADY_SENT.swigValue();
            }
            invitation.local = localInvitationWrapper;
            IRtmCallEventHandler caller = invitation.caller.handler;
            Client callee = USERS.get(invitation.calleeId);
            if (callee == null || callee.callManager == null) {
                invitation.localState = LOCAL_INVITATION_STATE.LOCAL_INVITATION_STATE_FAILURE.swigValue();
                post(() -> caller.onLocalInvitationFailure(localInvitationWrapper, LOCAL_INVITATION_ERR_CODE.LOCAL_INVITATION_ERR_PEER_OFFLINE.swigValue()));
                return OK;
            }
            invitation.callerId = invitation.caller.client.userId;
            invitation.callee = callee.callManager;
            invitation.remote = new RemoteInvitationWrapper(register(invitation));
            invitation.localState = LOCAL_INVITATION_STATE.LOCAL_INVITATION_STATE_RECEIVED_BY_REMOTE.swigValue();
            invitation.remoteState = REMOTE_INVITATION_STATE.REMOTE_INVITATION_STATE_INVITATION_RECEIVED.swigValue();
            IRtmCallEventHandler receiver = callee.callManager.handler;
            post(() -> caller.onLocalInvitationReceivedByPeer(localInvitationWrapper));
            post(() -> receiver.onRemoteInvitationReceived(invitation.remote));
            return OK;
        }
    }

    /**
     * Answers a received invitation: accepted or refused, both sides are told, each with the
     * callee's response for the caller.
     */
    private static int answer(long callManagerId, RemoteInvitationWrapper remoteInvitation, boolean accept) {
        synchronized (LOCK) {
            Invitation invitation = invitationOf(remoteInvitation);
            int refused = invitationRefusal(callManagerId, accept ? "accept remote invitation" : "refuse remote invitation", invitation);
            if (refused != OK) {
                return refused;
            }
            if (invitation.remoteState != REMOTE_INVITATION_STATE.REMOTE_INVITATION_STATE_INVITATION_RECEIVED.swigValue()) {
                return invitation.remoteState == REMOTE_INVITATION_STATE.REMOTE_INVITATION_STATE_ACCEPTED.swigValue()
                        ? INVITATION_API_CALL_ERR_CODE.INVITATION_API_CALL_ERR_ALREADY_ACCEPT.swigValue()
                        : INVITATION_API_CALL_ERR_CODE.INVITATION_API_CALL_ERR_ALREADY_END.swigValue();
            }
            IRtmCallEventHandler caller = invitation.caller.handler;
            IRtmCallEventHandler callee = invitation.callee.handler;
            String response = invitation.response;
            if (accept) {
                invitation.remoteState = REMOTE_INVITATION_STATE.REMOTE_INVITATION_STATE_ACCEPTED.swigValue();
                invitation.localState = LOCAL_INVITATION_STATE.LOCAL_INVITATION_STATE_ACCEPTED_BY_REMOTE.swigValue();
                post(() -> callee.onRemoteInvitationAccepted(remoteInvitation));
                post(() -> caller.onLocalInvitationAccepted(invitation.local, response));
            } else {
                invitation.remoteState = REMOTE_INVITATION_STATE.REMOTE_INVITATION_STATE_REFUSED.swigValue();
                invitation.localState = LOCAL_INVITATION_STATE.LOCAL_INVITATION_STATE_REFUSED_BY_REMOTE.swigValue();
                post(() -> callee.onRemoteInvitationRefused(remoteInvitation));
                post(() -> caller.onLocalInvitationRefused(invitation.local, response));
            }
            return OK;
        }
    }

    @Implementation
    protected static int nativeAcceptRemoteInvitation(long callManagerId, RemoteInvitationWrapper remoteInvitation) {
        return answer(callManagerId, remoteInvitation, true);
    }

    @Implementation
    protected static int nativeRefuseRemoteInvitation(long callManagerId, RemoteInvitationWrapper remoteInvitation) {
        return answer(callManagerId, remoteInvitation, false);
    }

    @Implementation
    protected static int nativeCancelLocalInvitation(long callManagerId, LocalInvitationWrapper localInvitationWrapper) {
        synchronized (LOCK) {
            Invitation invitation = invitationOf(localInvitationWrapper);
            int refused = invitationRefusal(callManagerId, "cancel local invitation", invitation);
            if (refused != OK) {
                return refused;
            }
            if (invitation.localState == LOCAL_INVITATION_STATE.LOCAL_INVITATION_STATE_IDLE.swigValue()) {
                return INVITATION_API_CALL_ERR_CODE.INVITATION_API_CALL_ERR_NOT_STARTED.swigValue();
            }
            if (invitation.localState == LOCAL_INVITATION_STATE.LOCAL_INVITATION_STATE_ACCEPTED_BY_REMOTE.swigValue()) {
                return INVITATION_API_CALL_ERR_CODE.INVITATION_API_CALL_ERR_ALREADY_ACCEPT.swigValue();
            }
            if (ended(invitation.localState)) {
                return INVITATION_API_CALL_ERR_CODE.INVITATION_API_CALL_ERR_ALREADY_END.swigValue();
            }
            invitation.localState = LOCAL_INVITATION_STATE.LOCAL_INVITATION_STATE_CANCELED.swigValue();
            invitation.remoteState = REMOTE_INVITATION_STATE.REMOTE_INVITATION_STATE_CANCELED.swigValue();
            IRtmCallEventHandler caller = invitation.caller.handler;
            IRtmCallEventHandler callee = invitation.callee.handler;
            post(() -> caller.onLocalInvitationCanceled(localInvitationWrapper));
            post(() -> callee.onRemoteInvitationCanceled(invitation.remote));
            return OK;
        }
    }

    private static Invitation invitation(long invitationId) {
        synchronized (LOCK) {
            Invitation invitation = find(invitationId, Invitation.class);
            return invitation != null ? invitation : new Invitation();
        }
    }

    @Implementation
    protected static String nativeRemoteCallInvitationGetCallerId(long invitationId) {
        return invitation(invitationId).callerId;
    }

    @Implementation
    protected static String nativeRemoteCallInvitationGetContent(long invitationId) {
        return invitation(invitationId).content;
    }

    @Implementation
    protected static void nativeRemoteCallInvitationSetResponse(long invitationId, String response) {
        invitation(invitationId).response = response;
    }

    @Implementation
    protected static String nativeRemoteCallInvitationGetResponse(long invitationId) {
        return invitation(invitationId).response;
    }

    @Implementation
    protected static String nativeRemoteCallInvitationGetChannelId(long invitationId) {
        return invitation(invitationId).channelId;
    }

    @Implementation
    protected static int nativeRemoteCallInvitationGetState(long invitationId) {
        return invitation(invitationId).remoteState;
    }

    @Implementation
    protected static String nativeLocalCallInvitationGetCallerId(long invitationId) {
        return invitation(invitationId).calleeId;
    }

    @Implementation
    protected static String nativeLocalCallInvitationGetContent(long invitationId) {
        return invitation(invitationId).content;
    }

    @Implementation
    protected static String nativeLocalCallInvitationGetResponse(long invitationId) {
        return invitation(invitationId).response;
    }

    @Implementation
    protected static String nativeLocalCallInvitationGetChannelId(long invitationId) {
        return invitation(invitationId).channelId;
    }

    @Implementation
    protected static void nativeLocalCallInvitationSetChannelId(long invitationId, String channelId) {
        invitation(invitationId).channelId = channelId;
    }

    @Implementation
    protected static void nativeLocalCallInvitationSetContent(long invitationId, String content) {
        invitation(invitationId).content = content;
    }

    @Implementation
    protected static int nativeLocalCallInvitationGetState(long invitationId) {
        return invitation(invitationId).localState;
    }

    /**
     * Checks the client, then applies a setting that the caller found valid.
     */
    private static int setting(long nativeId, String call, boolean valid, Consumer<Client> apply) {
        synchronized (LOCK) {
            Client client = client(nativeId, call);
            if (client == null) {
                return NOT_INITIALIZED;
            }
            if (!valid) {
                return ERR_INVALID_ARGUMENT;
            }
            apply.accept(client);
            return OK;
        }
    }

    /**
     * Takes a JSON object and keeps it.
     */
    @Implementation
    protected static int nativeSetParameters(long nativeId, String parameter) {
        JSONObject parsed;
        try {
            parsed = new JSONObject(parameter);
        } catch (JSONException | NullPointerException e) {
            parsed = null;
        }
        JSONObject parameters = parsed;
        return setting(nativeId, "set parameters " + parameter, parameters != null, client -> client.parameters = parameters);
    }

    @Implementation
    protected static int nativeSetLogFile(long nativeId, String path) {
        boolean opens;
        try {
            new FileWriter(path, true).close();
            opens = true;
        } catch (IOException | NullPointerException e) {
            opens = false;
        }
        return setting(nativeId, "set log file " + path, opens, client -> client.logFile = path);
    }

    /**
     * Takes the four level bits, 0x0f for all; 0 turns logging off.
     */
    @Implementation
    protected static int nativeSetLogFilter(long nativeId, int filter) {
        return setting(nativeId, "set log filter " + filter, filter >= 0 && filter <= 0x0f, client -> client.logFilter = filter);
    }

    /**
     * Takes 512 to 10240 KB; a log that would pass the size starts over.
     */
    @Implementation
    protected static int nativeSetLogFileSize(long nativeId, int size) {
        return setting(nativeId, "set log file size " + size, size >= 512 && size <= 10240, client -> client.logFileSizeInKBytes = size);
    }
}
