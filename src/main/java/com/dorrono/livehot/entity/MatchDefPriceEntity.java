/*
 * Holds a single default matching price as an int.
 */
package com.dorrono.livehot.entity;

/**
 * 描述：配对默认价格
 */
public class MatchDefPriceEntity {
    //默认价格--仅有一个内容
   private int matchDefaultPrice;

    public int getMatchDefaultPrice() {
        return matchDefaultPrice;
    }

    public void setMatchDefaultPrice(int matchDefaultPrice) {
        this.matchDefaultPrice = matchDefaultPrice;
    }
}
