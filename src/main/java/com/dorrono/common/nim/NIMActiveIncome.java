package com.dorrono.common.nim;

/**
 * Types 15 and 18: what the anchor earned during a call, from talk time or from gifts.
 */
public class NIMActiveIncome extends CustomMessage {

    private float num;

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }

    @Override
    public String toString() {
        return "NIMActiveIncome{" +
                "num=" + num +
                '}';
    }
}
