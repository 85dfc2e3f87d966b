/*
 * Friend count and user list, settable only from inside the class.
 */
package com.dorrono.common.entity

class UserFriendEntity {
    var count: Int = 0
        private set
    var friendData: List<UserEntity>? = null
        private set
}
