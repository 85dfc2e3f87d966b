/*
 * A message tab's display name and unread count, defaulting to empty and zero.
 */
package com.dorrono.livehot.entity

class MsgMainTabEntity {
    var name = ""
    var unRead = 0
}
