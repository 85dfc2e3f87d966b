/*
 * Contract for how a direct video call and a match call are started for a given user.
 */
package com.dorrono.livehot.helper;

import androidx.fragment.app.FragmentActivity;

import com.dorrono.common.entity.UserEntity;

public interface IAVChatStrategy {
    void avChat(FragmentActivity context, int sourcePage, UserEntity data);
    void match(FragmentActivity context, UserEntity data);
}
