/*
 * Pairs a sku count with a chosen flag; as primitives they read 0 and false when never set.
 */
package com.dorrono.livehot.entity;

public class TurntableSkuEntity {

    private int skuNum;
    private boolean chooseSku;

    public int getSkuNum() {
        return skuNum;
    }

    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }

    public boolean isChooseSku() {
        return chooseSku;
    }

    /**
     * Changes only this instance's flag.
     */
    public void setChooseSku(boolean chooseSku) {
        this.chooseSku = chooseSku;
    }
}
