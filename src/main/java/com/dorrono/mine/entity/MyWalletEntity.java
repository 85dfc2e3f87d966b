/*
 * Describes a wallet: diamond amounts, a rate, a description, a withdrawable amount and a list of
 * account entries of the nested AccVosDTO type. Every numeric field in the outer class is a boxed
 * Integer, so each may be null, and unboxing an unset one into an int throws NullPointerException.
 * AccVosDTO adds per-account limits and charges, plus a boolean isCheck flag that defaults to
 * false.
 */
package com.dorrono.mine.entity;

import java.util.List;

public class MyWalletEntity {

    private Integer diamondAmount;
    private Integer weekIncomeDiamond;
    private Integer diamondRate;
    private String description;

    private Integer canWithdrawalAmount;
    /**
     * Null until set. The getter returns the stored list, so edits made through it, such as
     * toggling isCheck on an entry, change this object.
     */
    private List<AccVosDTO> accVos;

    public Integer getCanWithdrawalAmount() {
        return canWithdrawalAmount;
    }

    public void setCanWithdrawalAmount(Integer canWithdrawalAmount) {
        this.canWithdrawalAmount = canWithdrawalAmount;
    }

    public Integer getDiamondAmount() {
        return diamondAmount;
    }

    public void setDiamondAmount(Integer diamondAmount) {
        this.diamondAmount = diamondAmount;
    }

    public Integer getWeekIncomeDiamond() {
        return weekIncomeDiamond;
    }

    public void setWeekIncomeDiamond(Integer weekIncomeDiamond) {
        this.weekIncomeDiamond = weekIncomeDiamond;
    }

    public Integer getDiamondRate() {
        return diamondRate;
    }

    public void setDiamondRate(Integer diamondRate) {
        this.diamondRate = diamondRate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<AccVosDTO> getAccVos() {
        return accVos;
    }

    public void setAccVos(List<AccVosDTO> accVos) {
        this.accVos = accVos;
    }

    /**
     * Static nested, so entries can be built on their own and then added to accVos.
     */
    public static class AccVosDTO {
        private Long id;
        private String accountAddress;
        private String accountType;
        private String accountName;
        /**
         * Typed Object, so it keeps whatever value is assigned, and callers must check its runtime
         * type before casting.
         */
        private Object chainType;
        private Integer minRequestAmount;
        private Integer serviceChargePlan;
        private Integer serviceCharge;
        /**
         * The only primitive field in AccVosDTO, so it reads false rather than null until
         * setIsCheck is called.
         */
        private boolean isCheck = false;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getAccountAddress() {
            return accountAddress;
        }

        public void setAccountAddress(String accountAddress) {
            this.accountAddress = accountAddress;
        }

        /**
         * Named getIsCheck rather than isCheck, so bean-style tools see a property called isCheck.
         */
        public boolean getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(boolean check) {
            isCheck = check;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public Object getChainType() {
            return chainType;
        }

        public void setChainType(Object chainType) {
            this.chainType = chainType;
        }

        public Integer getMinRequestAmount() {
            return minRequestAmount;
        }

        public void setMinRequestAmount(Integer minRequestAmount) {
            this.minRequestAmount = minRequestAmount;
        }

        public Integer getServiceChargePlan() {
            return serviceChargePlan;
        }

        public void setServiceChargePlan(Integer serviceChargePlan) {
            this.serviceChargePlan = serviceChargePlan;
        }

        public Integer getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(Integer serviceCharge) {
            this.serviceCharge = serviceCharge;
        }
    }
}
