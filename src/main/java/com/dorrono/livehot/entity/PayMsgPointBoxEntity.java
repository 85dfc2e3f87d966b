/*
 * Pairs an anchor point count with a list of PayMsgPointTaskEntity items; anchorPoint reads 0 when
 * unset.
 */
package com.dorrono.livehot.entity;

import java.util.List;

/**
 * <pre>
 *     desc   : 回复积分宝箱
 * </pre>
 */
public class PayMsgPointBoxEntity {
    private int anchorPoint;
    /**
     * May be null; the getter hands back the stored list, not a copy.
     */
    private List<PayMsgPointTaskEntity> pointInfoList;

    public int getAnchorPoint() {
        return anchorPoint;
    }

    public void setAnchorPoint(int anchorPoint) {
        this.anchorPoint = anchorPoint;
    }

    public List<PayMsgPointTaskEntity> getPointInfoList() {
        return pointInfoList;
    }

    public void setPointInfoList(List<PayMsgPointTaskEntity> pointInfoList) {
        this.pointInfoList = pointInfoList;
    }
}
