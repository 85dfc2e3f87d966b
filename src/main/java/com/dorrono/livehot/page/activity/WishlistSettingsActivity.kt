/*
 * Screen for composing a wishlist: the user picks a template mode (public, private or no text),
 * optionally one template line, and gift kinds up to a limit, and must tick the promise rule
 * before saving. initView relies on initData having already parsed the edit prefill. It applies
 * that prefill to the template and gift list, then clears it, and loadData refreshes the gift-kind
 * limit. Template texts are fetched lazily and cached per mode, with boolean flags under
 * networkLock dropping duplicate requests. Saving makes no server call: it serialises the chosen
 * state to JSON, posts it on the event bus and finishes, while the free-text promise is submitted
 * to the server on its own.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.h5.H5Activity
import com.dorrono.common.http.RxObserver
import com.dorrono.common.listener.AbstractTextWatcher
import com.dorrono.common.page.dialog.WishChooseGiftDialog
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityWishlistSettingsBinding
import com.dorrono.library.entity.GiftEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.entity.WishPromiseEntity
import com.dorrono.livehot.entity.WishTemplateEntity
import com.dorrono.livehot.entity.WishlistSavePayload
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.adapter.WishlistGiftAddedAdapter
import com.dorrono.livehot.page.dialog.WishlistSubmitSuccessDialog
import com.dorrono.livehot.page.dialog.WishlistTemplateTextPopup
import com.hjq.shape.layout.ShapeConstraintLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * Sent as the search value for the config lookup and also used as the key to read the page address
 * back from the returned map.
 */
private const val WISH_COMMITMENT_STANDARD_KEY = "wish_commitment_standard"

/**
 * All views come from binding; gift rows live in giftAdapter, and the template state lives in
 * currentTemplate plus the caches below.
 */
class WishlistSettingsActivity : BaseActivity<ActivityWishlistSettingsBinding>() {

    /**
     * 模板类型，与后端 templateType 一致：公共 1、专属 2、不使用文字 0
     */
    enum class TemplateType(val type: Int) {
        /**
         * The payload carries this type value, while the analytics call in saveWishlist uses its
         * own codes (1, 2, else 3).
         */
        PUBLIC(1),
        PRIVATE(2),
        NO_TEXT(0)
    }

    /** 当前选中的模板类型 */
    private var currentTemplate: TemplateType? = null

    /** 公共模板缓存（含 id，便于保存时回传） */
    private var cachedPublicTemplates: List<WishTemplateEntity>? = null
    /** 公共模板文案缓存（供弹窗展示） */
    private var cachedPublicTexts: List<String>? = null
    /** 专属承诺缓存（供弹窗展示与默认取第一条） */
    private var cachedPrivateTexts: List<String>? = null

    /** 当前选中的公共模板 id（仅公共模板选择时有效） */
    private var currentSelectedTemplateId: Long? = null

    // ——— 防重复请求锁 ———
    private val networkLock = Any()
    /**
     * Each request path has its own in-flight flag, so a popup fetch and a first-text fetch of the
     * same list can run together. Each flag is set inside networkLock before the request and
     * cleared in both onSuccess and onFail.
     */
    private var fetchingPublicForPopup = false
    private var fetchingPrivateForPopup = false
    private var loadingFirstPublic = false
    private var loadingFirstPrivate = false
    private var submittingPromise = false
    private var openingCommitmentStandard = false

    // —— 编辑回显 ——
    private var prefillPayload: WishlistSavePayload? = null
    /**
     * Stays "0" when the room id extra is missing or empty.
     */
    private var roomIdForTrack: String = "0"

    // —— 礼物列表 ——
    private val giftAdapter by lazy { WishlistGiftAddedAdapter() }

    // —— 动态差异化 ——：接口拉取心愿礼物最大种数，兜底 3
    private var maxGiftKind: Int = SPUtils.getInstance().getInt(
        "wish_gift_max_kind", FALLBACK_MAX_GIFT_KIND
    )

    companion object {
        private const val EXTRA_PREFILL = "extra_prefill_payload"
        private const val EXTRA_ROOM_ID = "extra_room_id"
        // Cap on one gift's quantity when repeated picks merge, e.g. 60 plus 50 becomes 99.
        private const val MAX_GIFT_COUNT = 99
        // Used until a positive server value has been stored under wish_gift_max_kind.
        private const val FALLBACK_MAX_GIFT_KIND = 3

        /**
         * 启动心愿单设置页
         * @param prefill 编辑模式回显数据；为空则进入新建模式
         * @param roomId 房间号
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, prefill: WishlistSavePayload? = null, roomId: String? = null) {
            // The prefill travels as a Gson JSON string and is parsed back in initData; each extra
            // is only added when its argument is non-null.
            context.startActivity(Intent(context, WishlistSettingsActivity::class.java).apply {
                prefill?.let { putExtra(EXTRA_PREFILL, Gson().toJson(it)) }
                roomId?.let { putExtra(EXTRA_ROOM_ID, it) }
            })
        }
    }

    override fun attachLayoutRes(): Int = R.layout.activity_wishlist_settings

    /**
     * Only reads extras; nothing here touches views.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // An empty or unparsable JSON leaves prefillPayload null, so the screen opens in create
        // mode instead of failing.
        intent.getStringExtra(EXTRA_PREFILL)?.takeIf { it.isNotEmpty() }?.let { json ->
            prefillPayload = runCatching { Gson().fromJson(json, WishlistSavePayload::class.java) }.getOrNull()
        }
        intent.getStringExtra(EXTRA_ROOM_ID)?.takeIf { it.isNotEmpty() }?.let { roomIdForTrack = it }
    }

    override fun initView() {
        binding.apply {
            tvCheckReviewRecord.onSingleClick {
                WishlistReviewRecordsActivity.start(this@WishlistSettingsActivity)
            }

            // 心愿主题字数限制
            etWishTheme.addTextChangedListener(object : AbstractTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // Only updates the counter label; this watcher does not cut the input.
                    tvWishThemeCount.text = StringUtils.format("(%d/15)", s.length)
                }
            })
            // Set once up front because the watcher only fires on later edits.
            tvWishThemeCount.text = StringUtils.format("(%d/15)", etWishTheme.text?.length ?: 0)

            // 提交自由承诺
            tvSubmit.onSingleClick { submitFreePromise() }

            // 承诺规则勾选状态本地持久化，首次勾选时上报
            cbAgreePromiseRule.isChecked = SPUtils.getInstance().getBoolean("wish_promise_rule_agreed", false)
            // The stored value is read before it is overwritten, so the agreement click is
            // reported only on a false-to-true change; unticking stores false, so ticking again
            // reports again.
            cbAgreePromiseRule.setOnCheckedChangeListener { _, isChecked ->
                val agreedBefore = SPUtils.getInstance().getBoolean("wish_promise_rule_agreed", false)
                SPUtils.getInstance().put("wish_promise_rule_agreed", isChecked)
                if (isChecked && !agreedBefore) {
                    HttpHelper.clickLiveAgreement().compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(object : RxObserver<Any>() {
                            // The result is ignored either way; the tick state is already saved
                            // locally.
                            override fun onSuccess(data: Any?) {}
                            override fun onFail(errorCode: String, errorMsg: String) {}
                        })
                }
            }

            // 模板选择：仅改变 currentTemplate 并更新 UI，不弹窗
            clPublicTemplate.onSingleClick { onTemplateClick(TemplateType.PUBLIC) }
            clPrivateTemplate.onSingleClick { onTemplateClick(TemplateType.PRIVATE) }
            clNoTextTemplate.onSingleClick { onTemplateClick(TemplateType.NO_TEXT) }

            // 默认点选「不使用文字」，编辑回显时使用回显的模板类型
            val initialTemplate = prefillPayload?.templateType?.let {
                // The stored value must equal an enum constant name, as written by saveWishlist
                // through currentTemplate.name; a null or unknown name falls back to NO_TEXT.
                runCatching { TemplateType.valueOf(it) }.getOrNull()
            } ?: TemplateType.NO_TEXT
            // Runs while prefillPayload is still set, so applyTemplateSelection can show the
            // prefill text and template id without a request.
            onTemplateClick(initialTemplate)

            // 箭头点击仅打开对应模板文案选择弹窗
            clTemplateTextPicker.onSingleClick { showTemplateTextPopup(view2) }

            // 心愿礼物列表初始化
            rvWishGifts.layoutManager = LinearLayoutManager(this@WishlistSettingsActivity)
            rvWishGifts.adapter = giftAdapter
            // With item animations off, quantity changes sent through notifyItemChanged redraw
            // without a crossfade.
            rvWishGifts.itemAnimator = null
            // Keeps the count label and add row in step when the adapter reports list edits.
            giftAdapter.onListChanged = { refreshGiftPanel() }

            val prefillGifts = prefillPayload?.gifts
            if (!prefillGifts.isNullOrEmpty()) {
                giftAdapter.setList(prefillGifts.toList())
            }
            // Clearing the prefill here means later template switches fetch texts instead of
            // reusing the edit values.
            prefillPayload = null
            // Needed even when no prefill gifts were set, so the labels show the initial count and
            // limit.
            refreshGiftPanel()

            llAddMoreGift.onSingleClick { showAddGiftDialog() }
            tvPromiseRuleLink.onSingleClick { openWishCommitmentStandard() }
            tvSaveWishlist.onSingleClick { saveWishlist() }
        }
    }

    override fun loadData() {
        // A positive value replaces the limit, is saved for the next launch and redraws the panel;
        // zero, negative or failed responses keep the current limit.
        com.dorrono.common.http.HttpHelper.wishGiftMaxNum().compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Int>() {
                override fun onSuccess(data: Int) {
                    if (data > 0) {
                        maxGiftKind = data
                        SPUtils.getInstance().put("wish_gift_max_kind", data)
                        refreshGiftPanel()
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {}
            })
    }

    /**
     * 模板点击：更新 currentTemplate 与 UI，不打开弹窗。
     * 若选中「公共」且存在未消费的编辑回显，同步 currentSelectedTemplateId。
     */
    fun onTemplateClick(template: TemplateType) {
        // Clicking the already selected card does nothing, so it neither reloads text nor resets
        // the template id.
        if (currentTemplate == template) return
        applyTemplateSelection(template)
    }

    /**
     * Fallback for a mode with no usable text: shows a toast and forces NO_TEXT, which hides the
     * picker and clears the text and id.
     */
    private fun handleEmptyTexts() {
        ToastUtil.showToast(getString(R.string.wishlist_settings_no_templates))
        applyTemplateSelection(TemplateType.NO_TEXT)
    }

    /**
     * 更新卡片选中样式：当前选中卡片显示顶部图标，并按模板类型展示或隐藏文字选择区域。
     */
    private fun applyTemplateSelection(template: TemplateType) {
        // All three cards are restyled from this one value, so only one card shows as selected.
        currentTemplate = template
        updateTemplateCard(binding.clPublicTemplate, binding.ivPublicTemplateTop, template == TemplateType.PUBLIC,
            template)
        updateTemplateCard(binding.clPrivateTemplate, binding.ivPrivateTemplateTop, template == TemplateType.PRIVATE,
            template)
        updateTemplateCard(binding.clNoTextTemplate, binding.ivNoTextTemplateTop, template == TemplateType.NO_TEXT,
            template)

        // 不使用文字：隐藏整条输入框，清空文字；公共/专属显示对应多条文字容器。
        if (template == TemplateType.NO_TEXT) {
            // Only public mode keeps a template id; the other modes clear it.
            currentSelectedTemplateId = null
            binding.clTemplateTextPicker.visibility = View.GONE
            binding.tvSelectedTemplateText.text = ""
        } else {
            if (template == TemplateType.PRIVATE) {
                currentSelectedTemplateId = null
            }
            binding.clTemplateTextPicker.visibility = View.VISIBLE

            // The prefill text is used only when the prefill's mode matches and its text is
            // non-empty. Because initView clears prefillPayload, this applies only to the first
            // selection, e.g. a PRIVATE prefill with text shows that text and skips the fetch.
            val prefillText = prefillPayload
                ?.takeIf { it.templateType == template.name }
                ?.templateText
                ?.takeIf { it.isNotEmpty() }

            if (prefillText != null) {
                binding.tvSelectedTemplateText.text = prefillText
                if (template == TemplateType.PUBLIC) {
                    currentSelectedTemplateId = prefillPayload?.templateId
                }
            } else {
                // Otherwise the first text of the list is shown, fetched first if it is not
                // cached.
                loadFirstTemplateText(template)
            }
        }
    }

    /**
     * 首次选中公共/专属时，自动加载第一条文案显示到输入框；无数据时执行无文案兜底。
     */
    private fun loadFirstTemplateText(type: TemplateType) {
        when (type) {
            TemplateType.PUBLIC -> {
                // The cached path answers at once; an empty cached list means the server had no
                // usable text.
                val cached = cachedPublicTexts
                if (cached != null) {
                    if (cached.isEmpty()) { handleEmptyTexts(); return }
                    binding.tvSelectedTemplateText.text = cached.first()
                    // Taken from the first entry of the same filtered list, so the id matches the
                    // text shown.
                    currentSelectedTemplateId = cachedPublicTemplates?.firstOrNull()?.id
                    return
                }
                synchronized(networkLock) {
                    // A request already in flight absorbs this call; its callback fills the text
                    // if public is still selected.
                    if (loadingFirstPublic) return
                    loadingFirstPublic = true
                }
                HttpHelper.getWishTemplateList().compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(object : RxObserver<List<WishTemplateEntity>?>() {
                        override fun onSuccess(data: List<WishTemplateEntity>?) {
                            synchronized(networkLock) { loadingFirstPublic = false }
                            // Entries with null or empty content are dropped before caching, so
                            // the non-null assertion below holds and each text sits at the same
                            // index as its template.
                            val list = data?.filter { !it.content.isNullOrEmpty() } ?: emptyList()
                            cachedPublicTemplates = list
                            val texts = list.map { it.content!! }
                            cachedPublicTexts = texts
                            // Results are cached even if the user switched away, but text and id
                            // are only applied while public is still selected.
                            if (currentTemplate != TemplateType.PUBLIC) return
                            if (texts.isEmpty()) { handleEmptyTexts(); return }
                            val first = list.first()
                            binding.tvSelectedTemplateText.text = first.content
                            currentSelectedTemplateId = first.id
                        }
                        override fun onFail(errorCode: String, errorMsg: String) {
                            // Nothing is cached on failure, so the next public selection sends the
                            // request again.
                            synchronized(networkLock) { loadingFirstPublic = false }
                        }
                    })
            }
            TemplateType.PRIVATE -> {
                val cached = cachedPrivateTexts
                if (cached != null) {
                    if (cached.isEmpty()) { handleEmptyTexts(); return }
                    binding.tvSelectedTemplateText.text = cached.first()
                    return
                }
                synchronized(networkLock) {
                    if (loadingFirstPrivate) return
                    loadingFirstPrivate = true
                }
                HttpHelper.getWishPromisePool().compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(object : RxObserver<List<WishPromiseEntity>?>() {
                        override fun onSuccess(data: List<WishPromiseEntity>?) {
                            synchronized(networkLock) { loadingFirstPrivate = false }
                            // Null or empty contents are skipped; no id is kept, since
                            // saveWishlist only sends an id for public.
                            val texts = data?.mapNotNull { it.content.takeIf { c -> !c.isNullOrEmpty() } } ?: emptyList()
                            cachedPrivateTexts = texts
                            if (currentTemplate != TemplateType.PRIVATE) return
                            if (texts.isEmpty()) { handleEmptyTexts(); return }
                            binding.tvSelectedTemplateText.text = texts.first()
                        }
                        override fun onFail(errorCode: String, errorMsg: String) {
                            synchronized(networkLock) { loadingFirstPrivate = false }
                        }
                    })
            }
            TemplateType.NO_TEXT -> {}
        }
    }

    /**
     * 更新单张模板卡片：选中时渐变边框/填充；
     * 顶部图标仅公共/专属选中时显示，不使用文字时始终隐藏。
     */
    private fun updateTemplateCard(
        layout: ShapeConstraintLayout,
        ivTop: View,
        selected: Boolean,
        type: TemplateType
    ) {
        // The top icon shows only on a selected public or private card; the no-text card never
        // shows it.
        ivTop.visibility = if (selected && type != TemplateType.NO_TEXT) View.VISIBLE else View.GONE

        // 未选中态：纯色边框 #2B213E、背景 #2B213E；选中态为渐变
        val strokeStart = if (selected) Color.parseColor("#8515FF") else Color.parseColor("#2B213E")
        val strokeEnd = if (selected) Color.parseColor("#E40132") else Color.parseColor("#2B213E")
        val solidStart = if (selected) Color.parseColor("#338515FF") else Color.parseColor("#2B213E")
        val solidEnd = if (selected) Color.parseColor("#33E40132") else Color.parseColor("#2B213E")

        // Rebuilds the background with the chosen stroke and fill gradients and a 1dp stroke;
        // unselected cards use one color at both ends, so they look flat.
        layout.shapeDrawableBuilder
            .setStrokeGradientColors(strokeStart, strokeEnd)
            .setSolidGradientColors(solidStart, solidEnd)
            .setStrokeSize(ConvertUtils.dp2px(1f))
            .intoBackground()
    }

    /**
     * 箭头/文案区域点击：根据当前模板显示对应文字弹窗（公共显示完整文案，专属显示承诺内容）。
     */
    fun showTemplateTextPopup(anchor: View) {
        // Does nothing in no-text mode or before any selection.
        when (currentTemplate) {
            TemplateType.PUBLIC -> fetchPublicTemplates(anchor)
            TemplateType.PRIVATE -> fetchPrivatePromises(anchor)
            else -> {}
        }
    }

    private fun fetchPublicTemplates(anchor: View) {
        // A cached list, even an empty one, opens the popup without a request; renderPopup deals
        // with the empty case.
        val cached = cachedPublicTexts
        if (cached != null) {
            renderPopup(anchor, cached)
            return
        }
        synchronized(networkLock) {
            // While a fetch is in flight, further arrow clicks are dropped rather than queued.
            if (fetchingPublicForPopup) return
            fetchingPublicForPopup = true
        }
        showLoading(false)
        HttpHelper.getWishTemplateList().compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<List<WishTemplateEntity>?>() {
                override fun onSuccess(data: List<WishTemplateEntity>?) {
                    synchronized(networkLock) { fetchingPublicForPopup = false }
                    hideLoading()
                    val list = data?.filter { !it.content.isNullOrEmpty() } ?: emptyList()
                    // Fills the same caches as loadFirstTemplateText, so later public selections
                    // need no request.
                    cachedPublicTemplates = list
                    val texts = list.map { it.content!! }
                    cachedPublicTexts = texts
                    renderPopup(anchor, texts)
                }
                override fun onFail(errorCode: String, errorMsg: String) {
                    synchronized(networkLock) { fetchingPublicForPopup = false }
                    hideLoading()
                    // Shows the server message; the cache stays null, so the next tap retries.
                    ToastUtil.showToast(errorMsg)
                }
            })
    }

    private fun fetchPrivatePromises(anchor: View) {
        val cached = cachedPrivateTexts
        if (cached != null) {
            renderPopup(anchor, cached)
            return
        }
        synchronized(networkLock) {
            if (fetchingPrivateForPopup) return
            fetchingPrivateForPopup = true
        }
        showLoading(false)
        HttpHelper.getWishPromisePool().compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<List<WishPromiseEntity>?>() {
                override fun onSuccess(data: List<WishPromiseEntity>?) {
                    synchronized(networkLock) { fetchingPrivateForPopup = false }
                    hideLoading()
                    // Same filtering and caching as the private first-text load.
                    val texts = data?.mapNotNull { it.content.takeIf { c -> !c.isNullOrEmpty() } } ?: emptyList()
                    cachedPrivateTexts = texts
                    renderPopup(anchor, texts)
                }
                override fun onFail(errorCode: String, errorMsg: String) {
                    synchronized(networkLock) { fetchingPrivateForPopup = false }
                    hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            })
    }

    /**
     * 弹出 WishlistTemplateTextPopup，使用 XPopup；支持多条 item，选中时更新 tvSelectedTemplateText；
     * 选中公共模板文字时同步更新 currentSelectedTemplateId。弹窗显示时 ivTemplateTextArrow 旋转 180°，关闭时恢复。
     */
    private fun renderPopup(anchor: View, texts: List<String>) {
        // An empty list switches the screen to no-text mode instead of showing an empty popup.
        if (texts.isEmpty()) {
            handleEmptyTexts()
            return
        }
        val currentSelectedText = binding.tvSelectedTemplateText.text?.toString()
        // Marks the text now shown; if it is not in the list, indexOf gives -1 and the first item
        // is marked instead.
        val currentSelectedIndex = texts.indexOf(currentSelectedText).coerceAtLeast(0)
        val popup = WishlistTemplateTextPopup(
            this,
            texts,
            currentSelectedIndex
        ).apply {
            setOnSelected { _, text ->
                binding.tvSelectedTemplateText.text = text
                if (currentTemplate == TemplateType.PUBLIC) {
                    // The id is found by matching content, so the first template with that text
                    // wins; a text missing from the cache gives null.
                    currentSelectedTemplateId = cachedPublicTemplates?.firstOrNull { it.content == text }?.id
                }
            }
        }
        // Anchored to the picker and sized to its width; destroyed on dismiss, so each open builds
        // a fresh popup.
        XPopup.Builder(this)
            .atView(anchor)
            .popupWidth(binding.clTemplateTextPicker.width)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView?) {
                    // The arrow follows the popup's own show and dismiss, so it also resets after
                    // an outside tap or back press.
                    rotateTemplateArrow(true)
                }
                override fun onDismiss(popupView: BasePopupView?) {
                    rotateTemplateArrow(false)
                }
                override fun beforeDismiss(popupView: BasePopupView?) {}
                override fun beforeShow(popupView: BasePopupView?) {}
                override fun onBackPressed(popupView: BasePopupView?): Boolean = false
                override fun onClickOutside(popupView: BasePopupView?) {}
                override fun onCreated(popupView: BasePopupView?) {}
                override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {}
                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
            })
            .asCustom(popup)
            .show()
    }

    /**
     * Rotates to absolute angles, 180° open and 0° closed, over 150 ms, so repeated calls do not
     * add up.
     */
    private fun rotateTemplateArrow(expanded: Boolean) {
        binding.ivTemplateTextArrow.animate().apply {
            rotation(if (expanded) 180f else 0f)
            duration = 150
        }.start()
    }

    /** 点击「添加心愿礼物」：弹出礼物选择；若已达最大种数则 Toast 提示不弹窗 */
    fun showAddGiftDialog() {
        // Checked before the dialog opens; addOrMergeGift checks again for new ids, while a gift
        // already listed merges without counting against the limit.
        if (giftAdapter.data.size >= maxGiftKind) {
            ToastUtil.showToast(
                getString(R.string.wishlist_settings_gift_max_kinds, maxGiftKind)
            )
            return
        }
        WishChooseGiftDialog.newInstance().setOnChooseGiftListener(object : WishChooseGiftDialog.OnChooseGiftListener {
            override fun onChooseGift(giftEntity: GiftEntity) {
                addOrMergeGift(giftEntity)
            }
        }).show(supportFragmentManager, "WishChooseGiftDialog")
    }

    /** 选中后：若列表已有同 id 礼物则数量累加（封顶 99）；否则新增（数量=选中弹窗中选择的数量，默认1）。仅在未超上限时添加。 */
    private fun addOrMergeGift(gift: GiftEntity) {
        val list = giftAdapter.data
        // Gifts are matched by id; a repeat pick adds its quantity to the existing row in place,
        // e.g. 3 plus 2 becomes 5.
        val existing = list.find { it.id == gift.id }
        if (existing != null) {
            val positionInList = list.indexOf(existing)
            existing.giftNum = (existing.giftNum + gift.giftNum).coerceAtMost(MAX_GIFT_COUNT)
            giftAdapter.notifyItemChanged(positionInList)
        } else {
            if (list.size >= maxGiftKind) {
                ToastUtil.showToast(getString(R.string.wishlist_settings_gift_max_kinds, maxGiftKind))
                return
            }
            // A quantity of zero or below from the dialog becomes 1 before the gift is added.
            if (gift.giftNum <= 0) gift.giftNum = 1
            giftAdapter.addData(gift)
        }
        refreshGiftPanel()
    }

    /** 刷新礼物面板：计数、提示、是否显示「添加更多」 */
    private fun refreshGiftPanel() {
        // Counts gift kinds, not quantities: two rows of 5 each count as 2 against the limit.
        val count = giftAdapter.data.size
        binding.tvWishGiftCount.text = getString(
            R.string.wishlist_settings_gift_count_fmt,
            count,
            maxGiftKind
        )
        binding.tvWishGiftDesc.text = getString(
            R.string.wishlist_settings_gift_desc,
            maxGiftKind
        )
        // The add row hides once the count reaches the limit and can show again if the server
        // later raises it.
        binding.llAddMoreGift.visibility = if (count >= maxGiftKind) View.GONE else View.VISIBLE
    }

    /** 保存心愿单：校验后发送埋点，通过事件总线发送结果并结束 Activity */
    fun saveWishlist() {
        // Requires at least one gift and the ticked rule; the template text itself is not checked.
        if (giftAdapter.data.isEmpty()) {
            ToastUtil.showToast(getString(R.string.wishlist_settings_gift_required)); return
        }
        if (!binding.cbAgreePromiseRule.isChecked) {
            ToastUtil.showToast(getString(R.string.wishlist_settings_promise_required)); return
        }
        val giftList = giftAdapter.data.toList()
        // Gift ids go to analytics, with a null id sent as an empty string.
        val skuIds = giftList.map { it.id ?: "" }
        // Analytics code is 1 for public, 2 for private and 3 otherwise, including no-text and
        // null; the payload below carries TemplateType.type instead.
        val templateTypeCode = when (currentTemplate) {
            TemplateType.PUBLIC -> 1
            TemplateType.PRIVATE -> 2
            else -> 3
        }
        ThinkingPonitEvent.hWishlistSave(
            skuIds,
            templateTypeCode,
            "success",
            skuIds.size
        )
        // 发送心愿单设置结果，携带完整状态与模板 id
        LiveEventBusHelper.post(
            "event_wishlist_saved",
            Gson().toJson(
                WishlistSavePayload(
                    currentTemplate?.name,
                    currentTemplate?.type,
                    binding.tvSelectedTemplateText.text?.toString(),
                    if (currentTemplate == TemplateType.PUBLIC) currentSelectedTemplateId else null,
                    giftList
                )
            )
        )
        // The result leaves this screen only through the event posted above.
        finish()
    }

    /** 提交自由承诺；成功或失败均发送埋点（result: "success" | "fail"） */
    fun submitFreePromise() {
        // Input is trimmed, so text made only of spaces counts as empty.
        val text = binding.etWishTheme.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) { ToastUtil.showToast(getString(R.string.please_enter)); return }
        synchronized(networkLock) {
            if (submittingPromise) return
            submittingPromise = true
        }
        showLoading(false)
        HttpHelper.submitWishFreePromise(text).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    synchronized(networkLock) { submittingPromise = false }
                    ThinkingPonitEvent.hWishlistFreeSubmit("success")
                    // Setting empty text also resets the counter label through the text watcher.
                    binding.etWishTheme.setText("")
                    hideLoading()
                    showSubmitSuccessDialog()
                }
                override fun onFail(errorCode: String, errorMsg: String) {
                    synchronized(networkLock) { submittingPromise = false }
                    ThinkingPonitEvent.hWishlistFreeSubmit("fail")
                    hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            })
    }

    /** 自由承诺提交成功后展示弹窗 */
    private fun showSubmitSuccessDialog() {
        WishlistSubmitSuccessDialog().show()
    }

    /**
     * 打开「心愿承诺标准」H5：用配置项 wish_commitment_standard 的 value 作为 H5 地址，空则提示 getString(R.string.wishlist_settings_no_templates)。
     */
    fun openWishCommitmentStandard() {
        // Guarded like the fetches, so quick taps do not start several config lookups; the flag
        // clears in both callbacks.
        synchronized(networkLock) {
            if (openingCommitmentStandard) return
            openingCommitmentStandard = true
        }
        val params = hashMapOf<String, Any>(
            "searchValue" to WISH_COMMITMENT_STANDARD_KEY
        )
        showLoading(false)
        com.dorrono.common.http.HttpHelper.getConfigMapByKey(params).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Map<String, Any>>() {
                override fun onSuccess(data: Map<String, Any>?) {
                    synchronized(networkLock) { openingCommitmentStandard = false }
                    hideLoading()
                    // The value must be a String under the same key; a missing value or one of
                    // another type counts as empty and only shows a toast.
                    val url = data?.get(WISH_COMMITMENT_STANDARD_KEY) as? String ?: ""
                    if (url.isEmpty()) { ToastUtil.showToast(getString(R.string.wishlist_settings_no_templates)); return }
                    H5Activity.start(this@WishlistSettingsActivity, url, getString(R.string.wishlist_settings_promise_title))
                }
                override fun onFail(errorCode: String, errorMsg: String) {
                    synchronized(networkLock) { openingCommitmentStandard = false }
                    hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            })
    }

    /** 点击后禁用 1 秒，防止重复点击 */
    private inline fun View.onSingleClick(crossinline action: () -> Unit) {
        // Turns clickability off, runs the action, then turns it back on 1000 ms later; the
        // network flags still guard requests that outlast that second.
        setOnClickListener {
            isClickable = false
            action()
            postDelayed({ isClickable = true }, 1000L)
        }
    }
}
