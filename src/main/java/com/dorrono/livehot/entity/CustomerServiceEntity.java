/*
 * Holds just the imId string, read and written through one getter and setter.
 */
package com.dorrono.livehot.entity;

/**
 * A customer-service IM account.
 */
public class CustomerServiceEntity {
    private String imId;

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }
}
