/*
 * One selectable label on the chat score page: a string id, its display text and a selected flag.
 * The flag starts false and changes only through setSelected.
 */
package com.dorrono.livehot.entity;

/**
 * A label of the chat score page.
 */
public class ScoreLabelEntity {
    private String id;
    private String content;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
