package com.dorrono.livehot.entity;

/**
 * The call created by a call request.
 */
public class RequestCallBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
