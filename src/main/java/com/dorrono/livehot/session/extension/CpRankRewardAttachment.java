/*
 * Carries a CP ranking reward notice in a chat message. parseData fills the rank and the reward
 * list from the message JSON, and packData writes them back under the same keys. The attachment is
 * built with an attachType name, so CustomAttachment.toJson sends it as one flat object carrying
 * that name rather than inside a numbered type wrapper.
 */
package com.dorrono.livehot.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Notice of a CP ranking reward: the rank reached and the items it brings.
 */
public class CpRankRewardAttachment extends CustomAttachment {

    private int rankNo;
    private List<CpRankRewardItem> rewardItems;

    public CpRankRewardAttachment() {
        super("CP_RANK_REWARD_NOTIFY");
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing rankNo reads as 0.
        rankNo = data.getIntValue("rankNo");
        JSONArray items = data.getJSONArray("rewardItems");
        // A missing array leaves the list null, not empty, so readers must check for null. Each
        // element is mapped by key name onto a CpRankRewardItem.
        rewardItems = items == null ? null : items.toJavaList(CpRankRewardItem.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("rankNo", rankNo);
        // The list is turned into a JSON array so that it travels under rewardItems in the form
        // parseData reads back.
        data.put("rewardItems", JSON.toJSON(rewardItems));
        return data;
    }

    public int getRankNo() {
        return rankNo;
    }

    public void setRankNo(int rankNo) {
        this.rankNo = rankNo;
    }

    public List<CpRankRewardItem> getRewardItems() {
        return rewardItems;
    }

    public void setRewardItems(List<CpRankRewardItem> rewardItems) {
        this.rewardItems = rewardItems;
    }

    /** A reward item: timed when durationDays is above 0, else counted by quantity. */
    public static class CpRankRewardItem {
        private String itemIcon;
        private String itemName;
        private int durationDays;
        private int quantity;

        public String getItemIcon() {
            return itemIcon;
        }

        public void setItemIcon(String itemIcon) {
            this.itemIcon = itemIcon;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public int getDurationDays() {
            return durationDays;
        }

        public void setDurationDays(int durationDays) {
            this.durationDays = durationDays;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
