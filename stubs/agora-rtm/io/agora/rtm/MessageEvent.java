// Stand-in for Agora RTM 2.x's io.agora.rtm.MessageEvent: a message received on a channel. For a
// user channel the channel name is the publisher's user id.
package io.agora.rtm;

public class MessageEvent {
    private final RtmConstants.RtmChannelType channelType;
    private final String channelName;
    private final String publisherId;
    private final String customType;
    private final String message;

    public MessageEvent(RtmConstants.RtmChannelType channelType, String channelName, String publisherId,
            String customType, String message) {
        this.channelType = channelType;
        this.channelName = channelName;
        this.publisherId = publisherId;
        this.customType = customType;
        this.message = message;
    }

    public RtmConstants.RtmChannelType getChannelType() {
        return channelType;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public String getCustomType() {
        return customType;
    }

    public String getMessage() {
        return message;
    }
}
