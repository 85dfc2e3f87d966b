/*
 * Wraps a gift list object whose Popular field holds GiftEntity items.
 */
package com.dorrono.common.entity;

import com.dorrono.library.entity.GiftEntity;

import java.util.ArrayList;

public class GetGiftv2lEntity {

    private GiftList giftList;

    public GiftList getGiftList() {
        return giftList;
    }

    public void setGiftList(GiftList giftList) {
        this.giftList = giftList;
    }

    /**
     * GiftList is an inner, non-static class, so each instance keeps a reference to an enclosing
     * GetGiftv2lEntity and direct construction needs one.
     */
    public class GiftList {
        private ArrayList<GiftEntity> Popular;

        public ArrayList<GiftEntity> getPopular() {
            return Popular;
        }

        public void setPopular(ArrayList<GiftEntity> popular) {
            Popular = popular;
        }
    }

}
