// Stand-in for Agora RTM 2.x's io.agora.rtm.PublishOptions: the kind of channel a message goes to
// and a free label the receiver can sort messages by.
package io.agora.rtm;

public class PublishOptions {
    private RtmConstants.RtmChannelType channelType = RtmConstants.RtmChannelType.USER;
    private String customType = "";

    public RtmConstants.RtmChannelType getChannelType() {
        return channelType;
    }

    public void setChannelType(RtmConstants.RtmChannelType channelType) {
        this.channelType = channelType;
    }

    public String getCustomType() {
        return customType;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }
}
