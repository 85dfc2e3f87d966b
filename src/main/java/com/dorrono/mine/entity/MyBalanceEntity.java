/*
 * Holds four balance and income figures as strings with plain accessors, all null until set.
 * totalIncome and totalsIncome are separate fields whose names differ by one letter. Each has its
 * own getter and setter, so updating one leaves the other unchanged.
 */
package com.dorrono.mine.entity;

public class MyBalanceEntity {
    private String myBalance;
    private String myBalanceDiv;
    private String totalIncome;
    private String totalsIncome;

    public String getMyBalance() {
        return myBalance;
    }

    public void setMyBalance(String myBalance) {
        this.myBalance = myBalance;
    }

    public String getMyBalanceDiv() {
        return myBalanceDiv;
    }

    public void setMyBalanceDiv(String myBalanceDiv) {
        this.myBalanceDiv = myBalanceDiv;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getTotalsIncome() {
        return totalsIncome;
    }

    public void setTotalsIncome(String totalsIncome) {
        this.totalsIncome = totalsIncome;
    }

}
