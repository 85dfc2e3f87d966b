/*
 * Data holder for a privilege's icon and content text; implementing Serializable lets it be put in
 * a Bundle or Intent extra.
 */
package com.dorrono.livehot.entity;

import java.io.Serializable;

/**
 * A privilege of an intimacy level.
 */
public class IntimacyPrivilege implements Serializable {
    private String icon;
    private String content;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
