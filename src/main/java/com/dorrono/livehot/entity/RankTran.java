/*
 * Mutable holder for a rank-list choice, kept in two public fields.
 */
package com.dorrono.livehot.entity;

import com.dorrono.livehot.page.activity.NewRankListActivity;

public class RankTran {
    //选中的日榜 or 总榜
    public String type = NewRankListActivity.BIG_TYPE_ANCHOR_OR_CHARM +
            NewRankListActivity.DATE_TYPE_DAY;
    public int positionFlag = 0;
}
