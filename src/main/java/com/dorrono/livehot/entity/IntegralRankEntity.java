/*
 * Data holder for a points ranking: the user's own total in myIntegral and the ranked rows in
 * items, each an ItemsDTO with identity, country, points and an optional reward.
 */
package com.dorrono.livehot.entity;

import java.util.List;

/**
 * The points ranking and the user's own points.
 */
public class IntegralRankEntity {
    /**
     * Integer, so null when absent; unboxing without a check throws.
     */
    private Integer myIntegral;
    /**
     * null when absent; the rows keep the order they arrive in, as the class sorts nothing.
     */
    private List<ItemsDTO> items;

    public Integer getMyIntegral() {
        return myIntegral;
    }

    public void setMyIntegral(Integer myIntegral) {
        this.myIntegral = myIntegral;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    /** A row of the ranking. */
    public static class ItemsDTO {
        private Long userId;
        private String nickname;
        private String icon;
        private String countryId;
        /**
         * Long here while myIntegral is Integer, so compare through longValue(); == on boxed
         * values compares references.
         */
        private Long integralAmount;
        /** null when the rank brings no reward. */
        private Integer reward;

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public Long getIntegralAmount() {
            return integralAmount;
        }

        public void setIntegralAmount(Long integralAmount) {
            this.integralAmount = integralAmount;
        }

        /**
         * Check null before unboxing, as the setter accepts null as well.
         */
        public Integer getReward() {
            return reward;
        }

        public void setReward(Integer reward) {
            this.reward = reward;
        }
    }
}
