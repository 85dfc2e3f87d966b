package com.dorrono.call.page.dialog

import com.dorrono.call.entity.BalanceEntity
import com.dorrono.call.http.HttpHelper
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.page.dialog.ChooseGiftDialog
import com.dorrono.library.entity.GiftEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ToastUtil
import com.trello.rxlifecycle2.android.FragmentEvent

/**
 * The gift picker of a live room's guest: the live gift list, each gift sent to the room
 * [mRoomId] as a live gift. The balance the server returns is kept and posted, as after any gift.
 */
class GiftSelectForGuestDialog : ChooseGiftDialog() {
    var mRoomId: Long = 0

    init {
        arguments = ChooseGiftDialog.newInstance(true, "live").arguments
        setOnChooseGiftListener(object : OnChooseGiftListener {
            override fun onChooseGift(giftEntity: GiftEntity) {
                sendGift(giftEntity)
            }
        })
    }

    private fun sendGift(gift: GiftEntity) {
        val params = HashMap<String, Any>()
        params["roomId"] = mRoomId
        params["giftId"] = gift.id
        params["num"] = gift.giftNum
        params["scene"] = "LIVE"
        HttpHelper.givingGifts(params)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe(object : RxObserver<BalanceEntity>() {
                override fun onSuccess(data: BalanceEntity?) {
                    val balance = data?.diamondNum ?: return
                    val loginEntity = LoginHelper.get().loginEntity
                    loginEntity.diamondNum = balance
                    LoginHelper.get().saveLoginEntity(loginEntity)
                    LiveEventBusHelper.post("REFRESH_USER_BALANCE", balance)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    ToastUtil.showToast(errorMsg)
                }
            })
    }
}
