/*
 * Data holder for one channel ID string, empty until assigned.
 */
package com.dorrono.library.entity

class YunXinRemoteOnlineEntity {
    var channelId: String = ""
}
