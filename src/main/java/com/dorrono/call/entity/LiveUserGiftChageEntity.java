package com.dorrono.call.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A change of the live's gift senders, posted when a gift message carries the new list; the room
 * shows it as its visitor list.
 */
public class LiveUserGiftChageEntity implements Serializable {
    private List<Map<String, Object>> list;

    public List<Map<String, Object>> getList() {
        return list;
    }

    public void setList(List<Map<String, Object>> list) {
        this.list = list;
    }
}
