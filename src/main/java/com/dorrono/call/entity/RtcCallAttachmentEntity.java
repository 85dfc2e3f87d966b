/*
 * Public fields with no accessors: two long ids and a string type.
 */
package com.dorrono.call.entity;

public class RtcCallAttachmentEntity {

    public long uid;

    public long userId;

    public String type;

}
