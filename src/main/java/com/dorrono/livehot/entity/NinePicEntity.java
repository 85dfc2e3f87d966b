/*
 * Describes one tile of a nine-picture grid: its index, image url and a type code. The constructor
 * sets all three, and setters can change them afterwards.
 */
package com.dorrono.livehot.entity;

/**
 * A picture of the nine-grid; index -1 is the add tile.
 */
public class NinePicEntity {
    /**
     * Per the class comment, -1 marks the add tile; setIndex does no check, so any value can be
     * stored.
     */
    private int index;
    private String url;
    private int type;

    public NinePicEntity(int index, String url, int type) {
        this.index = index;
        this.url = url;
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
