package com.dorrono.partyroom.viewmodel

import com.dorrono.library.http.exception.ApiException
import com.dorrono.partyroom.entity.LastPartyBattleSettlementResp
import com.dorrono.partyroom.entity.PartyBattleApplyMicResp
import com.dorrono.partyroom.entity.PartyBattleSettleResp
import com.dorrono.partyroom.entity.PartyBattleSettlementResp
import com.dorrono.partyroom.entity.PartyBattleStartResp
import com.dorrono.partyroom.entity.PartyBattleStateResp
import com.dorrono.partyroom.entity.PartyBattleTemplate
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.flow.Flow

/**
 * PK ViewModel：仅封装 [HttpHelper] 的 PK 接口调用，不持状态。
 */
class PartyBattleVM : BaseViewModel() {

    /**
     * 模板列表。
     */
    fun templates(onError: (ApiException) -> Unit = {}): Flow<List<PartyBattleTemplate>> =
        getCatchFlow(HttpHelper.partyBattleTemplates(), onError)

    /**
     * 启动 PK。
     *
     * @param hostInitialTeam 房主初始队伍。
     */
    fun start(
        roomId: Long,
        templateId: Long,
        durationSec: Int,
        hostInitialTeam: Int? = null,
        onError: (ApiException) -> Unit = {},
    ): Flow<PartyBattleStartResp> =
        getCatchFlow(
            HttpHelper.partyBattleStart(roomId, templateId, durationSec, hostInitialTeam),
            onError,
        )

    /** 取消 PK。 */
    fun cancel(pkId: String): Flow<Any?> =
        getCatchFlow(HttpHelper.partyBattleCancel(pkId), catchError = true)

    /** 立即开始对战。 */
    fun startNow(pkId: String): Flow<Any?> =
        getCatchFlow(HttpHelper.partyBattleStartNow(pkId), catchError = true)

    /** 强制结束 PK。 */
    fun forceEnd(pkId: String): Flow<PartyBattleSettleResp> =
        getCatchFlow(HttpHelper.partyBattleForceEnd(pkId), catchError = true)

    /** 切换到目标队伍。 */
    fun switchTeam(pkId: String, targetTeam: Int): Flow<Any?> =
        getCatchFlow(HttpHelper.partyBattleSwitchTeam(pkId, targetTeam), catchError = true)

    /**
     * 申请上麦。
     *
     * @param desiredTeam  期望队伍，可不传。
     * @param desiredMicId 期望麦位，可不传。
     */
    fun applyMic(
        pkId: String,
        desiredTeam: Int? = null,
        desiredMicId: Int? = null,
    ): Flow<PartyBattleApplyMicResp> =
        getCatchFlow(
            HttpHelper.partyBattleApplyMic(pkId, desiredTeam, desiredMicId),
            catchError = true,
        )

    /** 同意 / 拒绝上麦申请。 */
    fun approveApply(pkId: String, applyId: Long, approve: Boolean): Flow<Any?> =
        getCatchFlow(HttpHelper.partyBattleApproveApply(pkId, applyId, approve), catchError = true)

    /**
     * 拉取房间 PK 状态。
     */
    fun state(roomId: Long): Flow<PartyBattleStateResp> =
        getCatchFlow(HttpHelper.partyBattleState(roomId), catchError = false)

    /**
     * 拉取 PK 结算数据。
     */
    fun settlement(pkId: String): Flow<PartyBattleSettlementResp> =
        getCatchFlow(HttpHelper.partyBattleSettlement(pkId), catchError = true)

    /** 拉取房间最近一场 PK 的结算数据。 */
    fun lastState(roomId: String): Flow<LastPartyBattleSettlementResp> =
        getCatchFlow(HttpHelper.lastState(roomId))
}
