/*
 * Collects what is needed to start a live stream (description, cover image, an optional
 * private-call gift and a wish list) and asks the server to open the room. Loading restores the
 * wish list from the per-user AppCache entry and fetches the user's room, which prefills the
 * description, cover and gift. The wish list settings screen reports back through an event-bus
 * message that is also merged into that cache entry. Confirming runs a chain: IM login and input
 * checks, a server check of the cover, then an Agora last-mile probe raced against a five-second
 * countdown, and finally the begin request, whose success caches the settings and opens the call
 * screen.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.call.agora.ui.LiveCallActivity
import com.dorrono.common.Const
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.AgoraLiveRoomEntity
import com.dorrono.common.helper.LiveGiftHelper
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.listener.AbstractTextWatcher
import com.dorrono.common.page.activity.ImagePreviewActivity
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.page.dialog.LiveSettingChooseGiftDialog
import com.dorrono.common.utils.PhotoUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.uploadOssIntlSiteFile
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityLiveSettingBinding
import com.dorrono.library.entity.GiftEntity
import com.dorrono.library.entity.LiveSettingBean
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.CallbackUpload
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.entity.WishlistSavePayload
import com.dorrono.livehot.page.adapter.LiveWishAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.trello.rxlifecycle2.android.ActivityEvent
import io.agora.rtc2.internal.LastmileProbeConfig
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 开播设置页。
 */
class LiveSettingActivity : BaseActivity<ActivityLiveSettingBinding>() {

    /**
     * Holds the wish gifts on screen; its data is the source for the wish settings payload, the
     * begin request and the cached wish list.
     */
    private val wishAdapter: LiveWishAdapter by lazy {
        LiveWishAdapter()
    }

    /**
     * Last payload saved from the wish list screen in this session; stays null until that screen
     * reports back, and beginLiveRoom then falls back to promise type 0 and to cached template
     * fields.
     */
    private var wishSavePayload: WishlistSavePayload? = null

    /**
     * Set by setData from the room request; the gift dialog opens and the begin request is sent
     * only when it is non-null.
     */
    var liveRoomEntity: AgoraLiveRoomEntity? = null

    /**
     * Cover URL returned by the upload or taken from the room; null or empty both mean no cover,
     * which blocks confirming and makes a cover tap open the picker.
     */
    private var ossPhotoUrl: String? = null

    /**
     * Private-call gift picked in the dialog or restored from the room; non-null means
     * privateCallOpen 1 in setSSettingBean.
     */
    private var chooseGift: GiftEntity? = null

    /**
     * Index of chooseGift in the dialog's list, handed back to the dialog so it reopens on the
     * same item; reset to 0 when the gift is removed.
     */
    private var chooseGiftPosition = 0

    /**
     * Upper bound on wish gifts shown from the cache; 3 until wishGiftMaxNum receives the server
     * value.
     */
    var wishGiftMaxNum = 3

    /**
     * Countdown started by checkNetworkQuality; disposed when a probe result arrives or the page
     * is cleaned up.
     */
    private var callBackDisposable: Disposable? = null

    /**
     * Set by recycleAll so cleanup runs once, whether through myFinish or onPause while finishing.
     */
    var recycled = false

    override fun attachLayoutRes(): Int {
        return R.layout.activity_live_setting
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 监听心愿单保存事件
        LiveEventBusHelper.observe("event_wishlist_saved", String::class.java, this) { json ->
            if (json.isNotEmpty()) {
                // A payload whose gifts are null or empty leaves the adapter showing the previous
                // gifts, but it is still merged into the cache below.
                val payload = Gson().fromJson(json, WishlistSavePayload::class.java)
                wishSavePayload = payload
                
                // 更新心愿单列表显示
                if (!payload?.gifts.isNullOrEmpty()) {
                    wishAdapter.setList(payload?.gifts)
                }
                
                // 只写入 AppCache
                persistWishToCache(payload)
            }
        }

        // Probe result for the check started in checkNetworkQuality; it competes with the
        // countdown, so the countdown is disposed first to keep its completion from also calling
        // setSSettingBean.
        LiveEventBusHelper.observe("event_live_on_lastmile_quality", Int::class.java, this) { quality ->
            hideLoading()
            // 先取消定时器
            stopCallBackCountdow()
            // Quality values 5 and 6 stop the start with a tracking event and a dialog asking the
            // user to switch networks; any other value goes on to the begin request.
            if (quality == 5 || quality == 6) {
                ThinkingPonitEvent.hConnectTooPoorBeforeLive(quality)
                CommonDialog.newInstance(
                    getString(R.string.poor_network_switch_networks_and_try_again_contact_support_if_needed)
                )
                    .setOnDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                        // Both dialog buttons only close it; the user must tap confirm again to
                        // retry.
                        override fun onDialogButtonClick(rightBtnClick: Boolean) {
                        }

                    })
                    .show(supportFragmentManager, "lastmile_quality")
            } else {
                setSSettingBean()
            }
        }
    }

    override fun initView() {
        ThinkingPonitEvent.enterLiveSettingView()

        // Live counter of description length against 20, e.g. 7 characters shows "(7/20)" in the
        // dim color, and 20 or more turns it white.
        binding.etDescribe.addTextChangedListener(
            object : AbstractTextWatcher() {

                override fun afterTextChanged(s: Editable) {
                    val stringFormat = StringUtils.format("%d/%d", s.toString().length, 20)
                    binding.tvRoomNameCount.text = "($stringFormat)"
                    binding.tvRoomNameCount.setTextColor(
                        ContextCompat.getColor(
                            this@LiveSettingActivity,
                            if (s.toString().length < 20) R.color.color_29ffffff else R.color.white
                        )
                    )
                }
            }
        )

        binding.ivLiveCover.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // Each click handler here turns its view unclickable and re-enables it 1000 ms
                // later, so a quick double tap cannot start the same action twice.
                binding.ivLiveCover.isClickable = false
                // Without a cover a tap picks a new image; with one it opens a preview of the
                // current URL.
                if (ossPhotoUrl.isNullOrEmpty()) {
                    selectImage()
                } else {
                    ImagePreviewActivity.start(nowActivity, arrayListOf(ossPhotoUrl!!), 0)
                }
                binding.ivLiveCover.postDelayed({
                    binding.ivLiveCover.isClickable = true
                }, 1000L)
            }

        })

        binding.ivLiveCoverDel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.ivLiveCoverDel.isClickable = false
                // An empty string counts as no cover for both the cover tap and the confirm check,
                // since both use isNullOrEmpty.
                ossPhotoUrl = ""
                binding.ivLiveCover.setImageResource(R.drawable.bg_pic_add)
                binding.ivLiveCoverDel.visibility = View.INVISIBLE
                binding.ivLiveCoverDel.postDelayed({
                    binding.ivLiveCoverDel.isClickable = true
                }, 1000L)
            }
        });

        binding.tvBeautySetting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.tvBeautySetting.isClickable = false
                (ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute)
                    .toBeautySettingsActivity(this@LiveSettingActivity)
                binding.tvBeautySetting.postDelayed({
                    binding.tvBeautySetting.isClickable = true
                }, 1000L)
            }
        });

        binding.llChooseGift.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                binding.llChooseGift.isClickable = false
                val liveRoomEntity = liveRoomEntity
                if (liveRoomEntity != null) {
                    // The dialog limits gifts to the room's price range; this is a no-op until
                    // getMyLiveRoom has set liveRoomEntity.
                    val dialog = LiveSettingChooseGiftDialog.newInstance(liveRoomEntity.minGiftPrice, liveRoomEntity.maxGiftPrice)
                    dialog.setChoosePosition(chooseGiftPosition)
                    dialog.setOnNewChooseGiftListener(
                        object : LiveSettingChooseGiftDialog.NewOnChooseGiftListener {

                            // Stores the pick and its index and redraws the gift row;
                            // setSSettingBean reads these later.
                            override fun onChooseGift(giftEntity: GiftEntity, position: Int) {
                                chooseGift = giftEntity
                                chooseGiftPosition = position
                                setGiftData()
                            }

                        }
                    ).show(supportFragmentManager, "")
                }

                binding.llChooseGift.postDelayed({
                    binding.llChooseGift.isClickable = true
                }, 1000L)
            }

        });

        binding.ivGiftDel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.ivGiftDel.isClickable = false
                // With no gift, setSSettingBean sends privateCallOpen 0 and a gift position of -1.
                chooseGift = null
                chooseGiftPosition = 0
                ImageLoader.load(binding.ivGiftIcon, R.drawable.bg_pic_add)
                binding.tvGiftName.text = getString(R.string.choose_gift)
                binding.tvGiftPrice.text = "0"
                binding.ivGiftDel.visibility = View.INVISIBLE

                binding.ivGiftDel.postDelayed({
                    binding.ivGiftDel.isClickable = true
                }, 1000L)
            }
        });


        binding.rvWish.adapter = wishAdapter

        binding.tvWishSetting.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                binding.tvWishSetting.isClickable = false
                
                ThinkingPonitEvent.hWishlistClickSetting()

                // 从 AppCache 回填 wishSavePayload
                val liveSettingBean: LiveSettingBean? =
                    AppCache.getInstance().getLiveSetting(LoginHelper.get().getLoginEntity().getUserId().toString())
                // Template fields come from the cache and gifts from a copy of the adapter's
                // current list, so the settings screen starts from what this page shows.
                val payload = WishlistSavePayload(
                    templateType = liveSettingBean?.wishTemplateType,
                    promiseType = liveSettingBean?.wishPromiseType,
                    templateText = liveSettingBean?.wishTemplateText,
                    templateId = liveSettingBean?.wishTemplateId,
                    gifts = wishAdapter.data.toList()
                )

                // The room id is passed only when it is non-empty, otherwise null; the saved
                // result returns through "event_wishlist_saved".
                WishlistSettingsActivity.start(this@LiveSettingActivity, payload, liveRoomEntity?.id?.takeIf { it.isNotEmpty() })
                binding.tvWishSetting.postDelayed({
                    binding.tvWishSetting.isClickable = true
                }, 1000L)
            }
        });

        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.tvConfirm.isClickable = false
                // 先检查 im 登录状态
                if (NIMClient.getStatus() != StatusCode.LOGINED) {
                    ToastUtil.showToast(getString(R.string.im_not_logined_please_try_again_later_or_restart_the_app))
                } else {
                    val describe: String = binding.etDescribe.text.toString().trim()
                    if (describe.isEmpty()) {
                        ToastUtil.showToast(getString(R.string.please_enter_the_live_bio))
                    } else if (ossPhotoUrl.isNullOrEmpty()) {
                        ToastUtil.showToast(getString(R.string.please_upload_live_cover))
                    } else {
                        // Starts the chain picCheck, checkNetworkQuality, setSSettingBean,
                        // beginLiveRoom.
                        picCheck(ossPhotoUrl!!)
                    }
                }
                binding.tvConfirm.postDelayed({
                    binding.tvConfirm.isClickable = true
                }, 1000L)
            }
        });

        binding.ivLiveData.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.ivLiveData.isClickable = false
                LiveStreamDataActivity.start(this@LiveSettingActivity)
                binding.ivLiveData.postDelayed({
                    binding.ivLiveData.isClickable = true
                }, 1000L)
            }
        })
    }

    override fun loadData() {
        super.loadData()

        // Cached settings are keyed by the logged-in user's id as a string; the wish list is
        // stored there as a JSON array of GiftEntity.
        val liveSettingBean: LiveSettingBean? =
            AppCache.getInstance().getLiveSetting(LoginHelper.get().getLoginEntity().getUserId().toString())
        if (liveSettingBean != null) {
            val wishlistList = liveSettingBean.wishlistList
            if (!wishlistList.isNullOrEmpty()) {
                val gson = Gson()
                val listType = object : TypeToken<ArrayList<GiftEntity>?>() {
                }.type
                val list = gson.fromJson<ArrayList<GiftEntity>?>(wishlistList, listType)
                if (list != null) {
                    // Shows the full cached list at once; wishGiftMaxNum replaces it with a list
                    // trimmed to the server limit after its request completes.
                    wishAdapter.setList(list)
                }
            }
        }

        // The room request and the limit request run at the same time, and the room request shows
        // the loading view.
        getMyLiveRoom()
        wishGiftMaxNum(liveSettingBean)
    }

    /**
     * Merges the payload into the user's cached bean, creating one if absent; the wish list JSON
     * changes only when gifts is non-null, while the four template fields are always overwritten,
     * nulls included.
     */
    private fun persistWishToCache(payload: WishlistSavePayload?) {
        if (payload == null) return

        val userId = LoginHelper.get().getLoginEntity().getUserId().toString()
        val liveSettingBean: LiveSettingBean =
            AppCache.getInstance().getLiveSetting(userId) ?: LiveSettingBean()

        val gifts = payload.gifts
        if (gifts != null) {
            liveSettingBean.wishlistList = Gson().toJson(gifts)
        }
        liveSettingBean.wishTemplateType = payload.templateType
        liveSettingBean.wishPromiseType = payload.promiseType
        liveSettingBean.wishTemplateText = payload.templateText
        liveSettingBean.wishTemplateId = payload.templateId
        AppCache.getInstance().setLiveSetting(userId, liveSettingBean)
    }

    /**
     * 直播间信息 响应
     */
    private fun getMyLiveRoom() {
        // Loading stays shown until the room arrives; if the request fails the page closes,
        // because the gift range, the room id and the begin request all depend on this result.
        showLoading(false)
        HttpHelper.getMyLiveRoom()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<AgoraLiveRoomEntity>() {

                override fun onSuccess(mLiveRoomEntity: AgoraLiveRoomEntity?) {
                    hideLoading()
                    setData(mLiveRoomEntity)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    ToastUtil.showToast(errorMsg)
                    hideLoading()
                    myFinish()
                }
            })
    }

    /**
     * liveRoomEntity is assigned before the null check, so a null response clears it and stops
     * confirm from reaching beginLiveRoom.
     */
    private fun setData(mLiveRoomEntity: AgoraLiveRoomEntity?) {
        liveRoomEntity = mLiveRoomEntity
        mLiveRoomEntity ?: return

        binding.etDescribe.setText(mLiveRoomEntity.liveDescribe)

        if (!mLiveRoomEntity.backgroundImgUrl.isNullOrEmpty()) {
            ossPhotoUrl = mLiveRoomEntity.backgroundImgUrl
            ImageLoader.load(binding.ivLiveCover, ossPhotoUrl)
            binding.ivLiveCoverDel.visibility = View.VISIBLE
        }

        // Restores the room's gift by loading the gift list, filtering it by the room's price
        // range and finding the gift's index in the filtered list.
        if (!mLiveRoomEntity.giftId.isNullOrEmpty()) {
            val wenMinPrice = mLiveRoomEntity.minGiftPrice
            val wenMaxPrice = mLiveRoomEntity.maxGiftPrice
            LiveGiftHelper.get().getGiftList(object : CallbackWrapper<List<GiftEntity>>() {
                override fun onSuccess(data: List<GiftEntity>) {
                    // The gift list answers asynchronously, so views are not touched once the
                    // activity is gone.
                    if (!ActivityUtils.isActivityAlive(nowActivity)) return
                    val listAll = ArrayList<GiftEntity>()
                    for (giftEntity in data) {
                        // Range rules: both bounds above 0 keep prices in [min, max], only min
                        // keeps prices >= min, only max keeps prices <= max, and neither falls
                        // back to Const.LIVE_CALL_MIN_GIFT_PRICE as a minimum. Example: min 100,
                        // max 0 and prices 50, 100, 300 keep 100 and 300.
                        if (wenMinPrice > 0) {
                            if (wenMaxPrice > 0) {
                                if (giftEntity.giftPrice >= wenMinPrice && giftEntity.giftPrice <= wenMaxPrice) {
                                    listAll.add(giftEntity)
                                }
                            } else {
                                if (giftEntity.giftPrice >= wenMinPrice) {
                                    listAll.add(giftEntity)
                                }
                            }
                        } else {
                            if (wenMaxPrice > 0) {
                                if (giftEntity.giftPrice <= wenMaxPrice) {
                                    listAll.add(giftEntity)
                                }
                            } else {
                                if (giftEntity.giftPrice >= Const.LIVE_CALL_MIN_GIFT_PRICE) {
                                    listAll.add(giftEntity)
                                }
                            }
                        }
                    }
                    // The index is taken in the filtered list, so it lines up with the choice
                    // position passed to the dialog; with no match, nothing is selected.
                    for (i in 0 until listAll.size) {
                        val giftItem: GiftEntity = listAll[i]
                        if (giftItem.id == mLiveRoomEntity.giftId) {
                            // Copies only id, small image, name and price, the fields used by
                            // setGiftData and setSSettingBean.
                            chooseGift = GiftEntity().apply {
                                id = giftItem.id
                                giftSmallImg = giftItem.giftSmallImg
                                name = giftItem.name
                                giftPrice = giftItem.giftPrice
                            }
                            chooseGiftPosition = i
                            setGiftData()
                            break
                        }
                    }
                }
            })

        }
    }

    /**
     * Copies the adapter data and drops entries whose id is "-1"; the result feeds the diamond
     * totals and the begin request.
     */
    private fun getNotEmptyWish(): ArrayList<GiftEntity> {
        val wishList = ArrayList(wishAdapter.data)
        val listNotEmpty = ArrayList<GiftEntity>()
        if (wishList.isNotEmpty()) {
            for (item in wishList) {
                if (item.id != "-1") {
                    listNotEmpty.add(item)
                }
            }
        }
        return listNotEmpty
    }

    /**
     * Caller must have set chooseGift first; the !! calls throw otherwise.
     */
    private fun setGiftData() {
        ImageLoader.load(binding.ivGiftIcon, chooseGift!!.giftSmallImg)
        binding.tvGiftName.text = chooseGift!!.name
        binding.tvGiftPrice.text = chooseGift!!.giftPrice.toString()
        binding.ivGiftDel.visibility = View.VISIBLE
    }

    private fun selectImage() {
        PhotoUtils.selectHeadImage(this, object : CallbackWrapper<String>() {
            override fun onSuccess(path: String) {
                // The local path is uploaded at once; the cover changes only when the upload
                // succeeds.
                uploadPhotoToOssIntl(path)
            }
        })
    }

    private fun uploadPhotoToOssIntl(filePath: String) {
        showLoading()
        uploadOssIntlSiteFile(
            this,
            filePath,
            object : CallbackUpload<String> {
                override fun onSuccess(ret: String) {
                    hideLoading()
                    ToastUtil.showToast(getString(com.dorrono.common.R.string.upload_success))
                    // The returned URL becomes the cover; on failure the old cover and ossPhotoUrl
                    // stay as they were.
                    ossPhotoUrl = ret
                    ImageLoader.load(binding.ivLiveCover, ossPhotoUrl)
                    binding.ivLiveCoverDel.visibility = View.VISIBLE
                }

                override fun onFail(failString: String) {
                    hideLoading()
                    showToast(failString)
                }

                override fun onProgress(currentPercent: Int) {}
            },
            false
        )
    }



    /**
     * Stores the server's wish gift limit, then on completion loads the cached wish list again
     * trimmed to that limit. Example: 5 cached gifts with a limit of 3 show the first 3.
     */
    fun wishGiftMaxNum(liveSettingBean: LiveSettingBean?) {
        HttpHelper.wishGiftMaxNum()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Int>() {

                override fun onSuccess(integer: Int) {
                    wishGiftMaxNum = integer
                }

                // On failure the limit keeps its previous value, 3 unless set earlier.
                override fun onFail(errorCode: String, errorMsg: String) {
                    ToastUtil.showToast(errorMsg)
                }

                // The trim runs after onSuccess has stored the new limit, which is why it is done
                // here and not in onSuccess.
                override fun onComplete() {
                    super.onComplete()

                    // 从缓存中解析数据，并按心愿数量上限截取
                    if (liveSettingBean != null) {
                        val wishlistList = liveSettingBean.wishlistList
                        if (!wishlistList.isNullOrEmpty()) {
                            val gson = Gson()
                            val listType = object : TypeToken<ArrayList<GiftEntity>?>() {
                            }.type
                            val list = gson.fromJson<ArrayList<GiftEntity>?>(wishlistList, listType)
                            if (list != null) {
                                if (list.size > wishGiftMaxNum) {
                                    val subList = list.subList(0, wishGiftMaxNum)
                                    wishAdapter.setList(subList)
                                } else {
                                    wishAdapter.setList(list)
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Sends the cover URL as "searchValue"; only a successful check moves on to the network probe.
     */
    fun picCheck(imageUrl: String) {
        showLoading()
        val params = HashMap<String, Any>()
        params.put("searchValue", imageUrl)
        HttpHelper.picCheck(params)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Any>() {

                override fun onSuccess(bean: Any?) {
                    hideLoading()
                    checkNetworkQuality()
                }

                // A failed check is tracked as a failed start with the diamond total of the
                // non-empty wishes, e.g. two wishes of price 10 × 3 and 50 × 1 give 80.
                override fun onFail(errorCode: String, errorMsg: String) {
                    val listNotEmpty = getNotEmptyWish()
                    var diamond: Long = 0
                    if (listNotEmpty.size > 0) {
                        for (giftEntity in listNotEmpty) {
                            diamond += (giftEntity.giftPrice * giftEntity.giftNum).toLong()
                        }
                    }
                    ThinkingPonitEvent.requestStartLive(diamond, "failed", errorMsg)
                    ToastUtil.showToastLong(errorMsg)
                    hideLoading()
                }
            })
    }

    /**
     * Builds the start settings from the current screen state; it is called from the probe result
     * or when the countdown ends, and it sends nothing when liveRoomEntity is null.
     */
    private fun setSSettingBean() {
        val liveSettingBean = LiveSettingBean()
        liveSettingBean.backgroundImgUrl = ossPhotoUrl
        if (chooseGift != null) {
            liveSettingBean.giftId = chooseGift!!.id
            liveSettingBean.giftPrice = chooseGift!!.giftPrice
            liveSettingBean.giftName = chooseGift!!.name
            liveSettingBean.giftIcon = chooseGift!!.giftSmallImg
            liveSettingBean.giftPosition = chooseGiftPosition
            // A chosen gift turns the private call on; without one all gift fields are null and
            // the position is -1.
            liveSettingBean.privateCallOpen = 1
        } else {
            liveSettingBean.giftId = null
            liveSettingBean.giftPrice = null
            liveSettingBean.giftName = null
            liveSettingBean.giftIcon = null
            liveSettingBean.giftPosition = -1
            liveSettingBean.privateCallOpen = 0
        }
        liveSettingBean.liveDescribe = binding.etDescribe.text.toString().trim()
        if (liveRoomEntity != null) {
            // Room identity (id, Agora channel, IM room id and hot score) is copied so the call
            // screen gets it along with the settings.
            liveSettingBean.id = liveRoomEntity!!.id
            liveSettingBean.agoraChannelId = liveRoomEntity!!.agoraChannelId
            liveSettingBean.yxRoomId = liveRoomEntity!!.yxRoomId
            liveSettingBean.hotScore = liveRoomEntity!!.hotScore
            beginLiveRoom(liveSettingBean)
        }
    }

    /**
     * Starts an uplink and downlink last-mile probe, with both expected bitrates set to 100000,
     * and a five-second countdown, so the flow goes on even if no probe result ever arrives.
     */
    private fun checkNetworkQuality() {
        showLoading()
        val config = object : LastmileProbeConfig() {

        }
        config.probeUplink = true
        config.probeDownlink = true
        // 期望最大发送码率
        config.expectedUplinkBitrate = 100000
        // 期望最大接收码率
        config.expectedDownlinkBitrate = 100000

        val rtcEngine = CallServiceManager.getInstance().rtcEngine
        // With no RTC engine no probe starts, and only the countdown leads on to setSSettingBean.
        rtcEngine?.startLastmileProbeTest(config)

        startCallBackCountdown()
    }

    fun beginLiveRoom(liveSettingBean: LiveSettingBean) {
        showLoading()
        val params = HashMap<String, Any?>()
        params.put("backgroundImgUrl", liveSettingBean.backgroundImgUrl)
        params.put("liveDescribe", liveSettingBean.liveDescribe)
        params.put("liveName", liveSettingBean.liveName)
        params.put("privateCallOpen", liveSettingBean.privateCallOpen)
        // Gift id and price are sent only with the private call on, and each only when it is
        // present.
        if (liveSettingBean.privateCallOpen == 1) {
            if (!liveSettingBean.giftId.isNullOrEmpty()) {
                params.put("giftId", liveSettingBean.giftId)
            }
            if (liveSettingBean.giftPrice != null) {
                params.put("giftPrice", liveSettingBean.giftPrice)
            }
        }

        val listNotEmpty = getNotEmptyWish()
        var diamond: Long = 0
        if (listNotEmpty.isNotEmpty()) {
            // Each wish goes out as a map with giftId and giftNum as strings, while diamond sums
            // price × count for tracking.
            val wishList = ArrayList<HashMap<String?, Any?>>()
            for (item in listNotEmpty) {
                val map = HashMap<String?, Any?>()
                map.put("giftId", item.id.toString())
                map.put("giftNum", item.giftNum.toString())
                wishList.add(map)
                diamond += (item.giftPrice * item.giftNum).toLong()
            }
            params.put("wishlistList", wishList)
        }

        // 心愿设置相关参数
        val promiseType = wishSavePayload?.promiseType ?: 0
        val promiseText = wishSavePayload?.templateText?.trim().orEmpty()
        val promiseTemplateId = wishSavePayload?.templateId ?: 0L
        params["promiseType"] = promiseType
        if (promiseType == 1 && promiseTemplateId > 0L) {
            params["promiseTemplateId"] = promiseTemplateId
        }
        if (promiseType != 0 && promiseText.isNotEmpty()) {
            params["promiseText"] = promiseText
        }
        

        // The map was built as HashMap<String, Any?> so null values could be put; the cast only
        // satisfies the request's signature.
        @Suppress("UNCHECKED_CAST")
        HttpHelper.beginLiveRoom(params as HashMap<String, Any>)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Map<String, Any>>() {
                override fun onSuccess(resultMap: Map<String, Any>?) {
                    ThinkingPonitEvent.requestStartLive(diamond, "success", "")
                    hideLoading()

                    // Only non-placeholder wishes are cached, and template fields fall back to the
                    // values already cached when no payload was saved this session.
                    liveSettingBean.wishlistList = Gson().toJson(listNotEmpty)
                    liveSettingBean.wishTemplateType = wishSavePayload?.templateType ?: AppCache.getInstance().getLiveSetting(LoginHelper.get().getLoginEntity().getUserId().toString())?.wishTemplateType
                    liveSettingBean.wishPromiseType = wishSavePayload?.promiseType ?: AppCache.getInstance().getLiveSetting(LoginHelper.get().getLoginEntity().getUserId().toString())?.wishPromiseType
                    liveSettingBean.wishTemplateText = wishSavePayload?.templateText ?: AppCache.getInstance().getLiveSetting(LoginHelper.get().getLoginEntity().getUserId().toString())?.wishTemplateText
                    liveSettingBean.wishTemplateId = wishSavePayload?.templateId ?: AppCache.getInstance().getLiveSetting(LoginHelper.get().getLoginEntity().getUserId().toString())?.wishTemplateId
                    AppCache.getInstance().setLiveSetting(LoginHelper.get().getLoginEntity().getUserId().toString(), liveSettingBean)

                    // The hot score from the response is set after the bean was cached, so it
                    // reaches the call screen but not the cached copy.
                    resultMap?.get("hotScore")?.let { hotScore ->
                        liveSettingBean.hotScore = hotScore.toString()
                    }

                    // Opening the call screen and then finishing, which also stops the probe and
                    // countdown, ends this page.
                    LiveCallActivity.start(this@LiveSettingActivity, liveSettingBean)
                    myFinish()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    ThinkingPonitEvent.requestStartLive(diamond, "failed", errorMsg)
                    ToastUtil.showToast(errorMsg)
                    hideLoading()
                }
            })
    }

    /**
     * intervalRange(1, 5, 1, 1, SECONDS) emits at 1 s through 5 s and then completes, so
     * doOnComplete fires about five seconds after the start unless disposed first. Any earlier
     * countdown is disposed so only one runs.
     */
    private fun startCallBackCountdown() {
        stopCallBackCountdow()
        callBackDisposable = Flowable.intervalRange(
            1, 5, 1, 1, TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                hideLoading()
                setSSettingBean()
            }
            .subscribe({
            })
    }

    /**
     * Does nothing when no countdown is held; nulling the field keeps repeat calls harmless.
     */
    private fun stopCallBackCountdow() {
        callBackDisposable?.let {
            it.dispose()
            callBackDisposable = null
        }
    }

    private fun myFinish() {
        recycleAll()
        finish()
    }

    /**
     * Stops both parts of the network check; the flag keeps onPause from repeating this after
     * myFinish.
     */
    private fun recycleAll() {
        stopCallBackCountdow()
        CallServiceManager.getInstance().rtcEngine?.stopLastmileProbeTest()
        this.recycled = true
    }

    /**
     * Covers finishes not made through myFinish, such as the back key, by cleaning up when the
     * activity pauses while finishing.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing() && !recycled) {
            recycleAll()
        }
    }

    companion object {

        /**
         * Starts the page with no extras; all data is loaded from the cache and the server once it
         * opens.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LiveSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
