/*
 * Serializable record of a membership change: a Boolean add flag, the affected ChatRoomEntity and
 * a reset total count.
 */
package com.dorrono.call.entity;

import com.dorrono.common.entity.ChatRoomEntity;

import java.io.Serializable;

public class LiveMemberChageEntity implements Serializable {

    /**
     * Boxed Boolean, so it stays null until set and getAdd() then returns null rather than false.
     */
    private Boolean add;
    /**
     * Java serialization of an instance also needs this field's class to be Serializable.
     */
    private ChatRoomEntity entity;
    // 重置总人数
    private int resetCount;

    public Boolean getAdd() {
        return add;
    }

    public void setAdd(Boolean add) {
        this.add = add;
    }

    public ChatRoomEntity getEntity() {
        return entity;
    }

    public void setEntity(ChatRoomEntity entity) {
        this.entity = entity;
    }

    public int getResetCount() {
        return resetCount;
    }

    public void setResetCount(int resetCount) {
        this.resetCount = resetCount;
    }
}
