/*
 * Collects income totals, counts, a duration and a list of EstimatedEntity records. The three
 * income totals are stored as doubles, but their getters return text through String.valueOf, so
 * each accessor pair is asymmetric. Setting 12.5 reads back as "12.5", setting 100 reads back as
 * "100.0", and an unset total reads "0.0".
 */
package com.dorrono.mine.entity;

import java.util.List;

public class EstimatedListEntity {

    private double totalCallIncome;
    private long totalDuration;
    private double totalGiftIncome;
    private int totalGiftNum;
    private double totalTaskIncome;
    private int totalTaskNum;

    private List<EstimatedEntity> incomeVos;

    /**
     * Callers that need the number back must parse it, e.g. with Double.parseDouble. The result is
     * never null because the field is primitive.
     */
    public String getTotalCallIncome() {
        return String.valueOf(totalCallIncome);
    }

    public void setTotalCallIncome(double totalCallIncome) {
        this.totalCallIncome = totalCallIncome;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    public String getTotalGiftIncome() {
        return String.valueOf(totalGiftIncome);
    }

    public void setTotalGiftIncome(double totalGiftIncome) {
        this.totalGiftIncome = totalGiftIncome;
    }

    public int getTotalGiftNum() {
        return totalGiftNum;
    }

    public void setTotalGiftNum(int totalGiftNum) {
        this.totalGiftNum = totalGiftNum;
    }

    public String getTotalTaskIncome() {
        return String.valueOf(totalTaskIncome);
    }

    public void setTotalTaskIncome(double totalTaskIncome) {
        this.totalTaskIncome = totalTaskIncome;
    }

    public int getTotalTaskNum() {
        return totalTaskNum;
    }

    public void setTotalTaskNum(int totalTaskNum) {
        this.totalTaskNum = totalTaskNum;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<EstimatedEntity> getIncomeVos() {
        return incomeVos;
    }

    public void setIncomeVos(List<EstimatedEntity> incomeVos) {
        this.incomeVos = incomeVos;
    }
}
