/*
 * Holds a list of invited anchors and a total reward string, together with a comparator that
 * orders anchors by total income, highest first. Income values are kept as Strings and parsed only
 * when compared.
 */
package com.dorrono.mine.model;

import java.util.Comparator;
import java.util.List;

public class InviteAnchorListEntity {

    /**
     * Null until set; nothing here creates an empty list.
     */
    private List<AnchorVosDTO> anchorVos;
    private String totalReward;

    public List<AnchorVosDTO> getAnchorVos() {
        return anchorVos;
    }

    public void setAnchorVos(List<AnchorVosDTO> anchorVos) {
        this.anchorVos = anchorVos;
    }

    public String getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(String totalReward) {
        this.totalReward = totalReward;
    }

    /**
     * One anchor entry; every income field is a String holding a number, not a numeric type.
     */
    public static class AnchorVosDTO {
        /**
         * gemsIncome : 30000
         * nickname :
         * rewardIncome : 2025
         * totalIncome : 132025
         * uid : 10803516
         */

        private String nickname;
        /**
         * Kept as String, so any sorting or arithmetic has to parse it first, as the comparator
         * does.
         */
        private String rewardIncome;
        private String totalIncome;
        private Integer uid;
        private String gemsIncome;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRewardIncome() {
            return rewardIncome;
        }

        public void setRewardIncome(String rewardIncome) {
            this.rewardIncome = rewardIncome;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public Integer getUid() {
            return uid;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }

        public String getGemsIncome() {
            return gemsIncome;
        }

        public void setGemsIncome(String gemsIncome) {
            this.gemsIncome = gemsIncome;
        }
    }

    /**
     * Sort with this to get descending total income.
     */
    public static class AnchorVosDTOComparator implements Comparator<AnchorVosDTO> {

        @Override
        public int compare(AnchorVosDTO o1, AnchorVosDTO o2) {
            // Subtracting o1 from o2 reverses natural order: with totals "132025" and "30000",
            // 30000 - 132025 is negative, so the 132025 entry sorts first. A null or non-numeric
            // total makes parseInt throw NumberFormatException and aborts the sort.
            return Integer.parseInt(o2.getTotalIncome()) - Integer.parseInt(o1.getTotalIncome());
        }
    }
}
