/*
 * Describes one turntable round: ids for the round and its batch, when the batch ends, the stake
 * options and the prize list. The last two are kept as raw strings; nothing in this class splits
 * gameSku or parses prizeJson.
 */
package com.dorrono.livehot.entity;

/**
 * A round of the turntable game.
 */
public class TurnableGameEntity {
    /**
     * These three are boxed Integers, unlike batchEndTime, so they can be null when absent and
     * need a null check before unboxing.
     */
    private Integer id;
    private Integer batchId;
    private Integer batchNo;
    /** Milliseconds. */
    private long batchEndTime;
    /** Stake amounts separated by commas. */
    private String gameSku;
    /** The eight prizes, a JSON array of TurnableGameKindEntity. */
    private String prizeJson;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getBatchId() {
        return batchId;
    }

    public void setBatchId(Integer batchId) {
        this.batchId = batchId;
    }

    public Integer getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(Integer batchNo) {
        this.batchNo = batchNo;
    }

    public long getBatchEndTime() {
        return batchEndTime;
    }

    public void setBatchEndTime(long batchEndTime) {
        this.batchEndTime = batchEndTime;
    }

    public String getGameSku() {
        return gameSku;
    }

    public void setGameSku(String gameSku) {
        this.gameSku = gameSku;
    }

    public String getPrizeJson() {
        return prizeJson;
    }

    public void setPrizeJson(String prizeJson) {
        this.prizeJson = prizeJson;
    }
}
