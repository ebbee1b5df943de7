package org.ar.rtm.jni;

/**
 * Every callback is abstract, so a handler must implement all of them, including the image and
 * file message callbacks it may not use.
 */
public abstract class IChannelEventHandler {

    /**
     * Channel 메시지 수신 delegate.
     */

    /**
     * Callback: local 사용자가 채널에 입장하기 성공하면 이 callback 함수가 수신된다.
     */
    public abstract void onJoinSuccess();

    /**
     * Callback: 채널 입장하기 실패되면 이 callback 함수가 수신된다.
     *
     * @param errorCode 오류 code
     */
    public abstract void onJoinFailure(int errorCode);

    /**
     * Callback:
     *
     * @param errorCode 오류 code
     */
    public abstract void onLeave(int errorCode);

    /**
     * Callback: 현재 채널에서 user(지금 로그인 사용자 제외) 로부터 message 가 수신된 후 이 callback 함수가 수신된다.
     *
     * @param peerId  user 의 userId
     * @param message 수신된 message 내용
     */
    public abstract void onMessageReceived(String peerId, IMessage message);

    /**
     * IImageMessage extends IMessage, so this message can also be handled through the IMessage
     * API.
     */
    public abstract void onImageMessageReceived(String peerId, IImageMessage message);

    /**
     * IFileMessage declares no members, so nothing can be read from this message through that
     * type.
     */
    public abstract void onFileMessageReceived(String peerId, IFileMessage message);


    /**
     * Callback: 이 callback는 로그인자에 의해 발송된 message 가 네트워크를 거치고 channel 의 기타 memeber 에게 정상적으로 송출되는지 여부를 알린다.
     * @param msgId 발송 message 의 ID
     * @param errorCode 발송실패 원인 설명 code
     */
    public abstract void onSendMessageResult(long msgId, int errorCode);

    /**
     * Callback: "현재 채널에 새 member 입장"
     *
     * @param memberId 새 member 의 userId
     */
    public abstract void onMemberJoined(String memberId);

    /**
     * Callback: " 현재 채널에서 member 퇴장"
     *
     * @param memberId 퇴장 member 의 userId
     */
    public abstract void onMemberLeft(String memberId);

    /**
     * Callback
     *
     * @param members 현재 채널 member 정보
     */
    public abstract void onGetMembers(IChannelMember[] members, int errorCode);

    /**
     * Callback: " 현재 채널의 attribute 변경"
     *
     * @param attributes  현재 채널에서 변경된 attribute 목록
     */
    public abstract void onAttributesUpdated(IRtmChannelAttribute[] attributes);

    /**
     * Callback: " 현재 채널 member 총수 변경"
     *
     * @param count 변경된 채널 member 수
     */
    public abstract void onMemberCountUpdated(int count);

}
