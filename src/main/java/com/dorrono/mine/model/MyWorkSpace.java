package com.dorrono.mine.model;

/**
 * A tile of the Me page's work space: its name, icon and whether it shows the diamond tag.
 */
public class MyWorkSpace {

    private String menuName;
    private int menuResId;
    private boolean isShowTag;

    public MyWorkSpace(String menuName, int menuResId, boolean isShowTag) {
        this.menuName = menuName;
        this.menuResId = menuResId;
        this.isShowTag = isShowTag;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getMenuResId() {
        return menuResId;
    }

    public boolean isShowTag() {
        return isShowTag;
    }
}
