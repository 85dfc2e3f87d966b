/*
 * Returns HttpHelper's CP ranking flow without the getCatchFlow wrapping, so callers must handle
 * its errors.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.partyroom.entity.CpRankResp
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.flow.Flow

class CoupleRankingVM : BaseViewModel() {
    /**
     * 获取CP排行榜
     */
    fun getCpRankListV2(timeType: String): Flow<CpRankResp> {
        return HttpHelper.getCpRankListV2(timeType)
    }
}
