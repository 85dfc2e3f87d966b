/*
 * Holds matching prices, timing settings and five separate lists of heartbeat settings as plain
 * fields. Each getter returns the stored list itself and each setter keeps the list it is given,
 * so changes made through either reference show up in this object.
 */
package com.dorrono.common.entity;

import java.util.List;

public class ConfigEntity {

    /**
     * Prices, minute counts and the three match-not-found times are ints, starting at 0 until set.
     */
    private int matchDefaultPrice;
    private int unlockAbandonContentPrice;
    private int unlockAbandonContentMinute;
    private int matchNotFoundTime0;
    private int matchNotFoundTime1;
    private int matchNotFoundTime2;
    /**
     * anchorPeerToPeerInterval is kept as a String while the other timings are ints, so callers
     * must convert it before any numeric use.
     */
    private String anchorPeerToPeerInterval;

    /**
     * Each heartbeat list is independent and starts as null, not empty, so callers need a null
     * check before iterating.
     */
    private List<HBConfigEntity> heartbeatConfigsV1;
    private List<HBConfigEntity> heartbeatConfigsV2;
    /**
     * The Match0, Match1 and Match2 lists share suffixes with matchNotFoundTime0 to
     * matchNotFoundTime2, but nothing in this class ties them together; each is read and written
     * on its own.
     */
    private List<HBConfigEntity> heartbeatConfigsMatch0;
    private List<HBConfigEntity> heartbeatConfigsMatch1;
    private List<HBConfigEntity> heartbeatConfigsMatch2;


    /**
     * Accessors are grouped in a different order from the fields, starting with Match1; the order
     * has no effect on behavior.
     */
    public List<HBConfigEntity> getHeartbeatConfigsMatch1() {
        return heartbeatConfigsMatch1;
    }

    public void setHeartbeatConfigsMatch1(List<HBConfigEntity> heartbeatConfigsMatch1) {
        this.heartbeatConfigsMatch1 = heartbeatConfigsMatch1;
    }

    public List<HBConfigEntity> getHeartbeatConfigsMatch0() {
        return heartbeatConfigsMatch0;
    }

    public void setHeartbeatConfigsMatch0(List<HBConfigEntity> heartbeatConfigsMatch0) {
        this.heartbeatConfigsMatch0 = heartbeatConfigsMatch0;
    }

    public List<HBConfigEntity> getHeartbeatConfigsMatch2() {
        return heartbeatConfigsMatch2;
    }

    public void setHeartbeatConfigsMatch2(List<HBConfigEntity> heartbeatConfigsMatch2) {
        this.heartbeatConfigsMatch2 = heartbeatConfigsMatch2;
    }

    public List<HBConfigEntity> getHeartbeatConfigsV2() {
        return heartbeatConfigsV2;
    }

    public void setHeartbeatConfigsV2(List<HBConfigEntity> heartbeatConfigsV2) {
        this.heartbeatConfigsV2 = heartbeatConfigsV2;
    }

    public List<HBConfigEntity> getHeartbeatConfigsV1() {
        return heartbeatConfigsV1;
    }

    public void setHeartbeatConfigsV1(List<HBConfigEntity> heartbeatConfigsV1) {
        this.heartbeatConfigsV1 = heartbeatConfigsV1;
    }

    public int getMatchDefaultPrice() {
        return matchDefaultPrice;
    }

    public void setMatchDefaultPrice(int matchDefaultPrice) {
        this.matchDefaultPrice = matchDefaultPrice;
    }

    public int getUnlockAbandonContentPrice() {
        return unlockAbandonContentPrice;
    }

    public void setUnlockAbandonContentPrice(int unlockAbandonContentPrice) {
        this.unlockAbandonContentPrice = unlockAbandonContentPrice;
    }

    public int getUnlockAbandonContentMinute() {
        return unlockAbandonContentMinute;
    }

    public void setUnlockAbandonContentMinute(int unlockAbandonContentMinute) {
        this.unlockAbandonContentMinute = unlockAbandonContentMinute;
    }

    public int getMatchNotFoundTime0() {
        return matchNotFoundTime0;
    }

    public void setMatchNotFoundTime0(int matchNotFoundTime0) {
        this.matchNotFoundTime0 = matchNotFoundTime0;
    }

    public int getMatchNotFoundTime1() {
        return matchNotFoundTime1;
    }

    public void setMatchNotFoundTime1(int matchNotFoundTime1) {
        this.matchNotFoundTime1 = matchNotFoundTime1;
    }

    public int getMatchNotFoundTime2() {
        return matchNotFoundTime2;
    }

    public void setMatchNotFoundTime2(int matchNotFoundTime2) {
        this.matchNotFoundTime2 = matchNotFoundTime2;
    }

    public String getAnchorPeerToPeerInterval() {
        return anchorPeerToPeerInterval;
    }

    public void setAnchorPeerToPeerInterval(String anchorPeerToPeerInterval) {
        this.anchorPeerToPeerInterval = anchorPeerToPeerInterval;
    }
}
