/*
 * Screen where the signed-in user edits their profile: avatar, nickname, signature, photos,
 * videos, calling video, intro video and greeting messages. Loading runs as a chain: checkUserInfo
 * fetches the copy under review into mChecLoginEntity, then loadAnchorInfo fetches and saves the
 * current profile, and bindAppUserInfo fills the views and attaches the child fragments. Confirm
 * and back both call getRequestParams, which compares the views, the uploaded avatar URL and the
 * fragments' lists against the saved profile. A non-empty result goes to updateUserInfo, whose
 * success posts REQUEST_LOGIN_INFO and so reruns the load chain. A nickname or signature that is
 * under review stays locked.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.LatestEntity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.isAnchor
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.common.page.dialog.UploaCallingVideoUrlDialog
import com.dorrono.common.page.dialog.UploaIntroVideoUrlDialog
import com.dorrono.common.utils.PhotoUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.common.utils.uploadOssIntlSiteFile
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.CallbackUpload
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityProfileUpdateBinding
import com.dorrono.mine.page.dialog.EditNickNameDialog
import com.dorrono.mine.page.fragment.CallingVideoFragment
import com.dorrono.mine.page.fragment.EditGreetFragment
import com.dorrono.mine.page.fragment.NewEditAlbumFragment
import com.dorrono.mine.page.fragment.NewEditVideoFragment
import com.dorrono.mine.page.fragment.PreviewVideoFragment
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * Extends BaseActivity with the generated binding for activity_profile_update, which
 * attachLayoutRes also returns.
 */
class ProfileUpdateActivity : BaseActivity<ActivityProfileUpdateBinding>() {
    companion object {
        /**
         * Puts no extras on the intent, because every value the screen shows comes from the
         * network calls in loadData.
         */
        fun start(context: Context) {
            val starter = Intent(context, ProfileUpdateActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Profile copy that is still under review, set by checkUserInfo. It stays null when there is
     * none or the request failed. A non-empty nickname or signature in it locks that field here
     * and keeps it out of getRequestParams.
     */
    var mChecLoginEntity: LoginEntity? = null
    /**
     * URL that the avatar upload returned. When it is non-empty it is sent as icon, and it also
     * meets the confirm button's need for an avatar.
     */
    private var ossPhotoUrl: String? = null
    private val localEmptyMedia = LocalMedia()
    /**
     * Photo limit shown in the progress labels. It is 9 for anchors and lowered to 6 in initView
     * for other users, so a non-anchor with two valid photos sees " (2/6)".
     */
    var IMAGE_MAX_COUNT = 9

    private var albumFragment: NewEditAlbumFragment? = null
    private var videoFragment: NewEditVideoFragment? = null
    private var callingVideoFragment: CallingVideoFragment? = null
    private var previewVideoFragment: PreviewVideoFragment? = null
    private var editGreetFragment: EditGreetFragment? = null
    /**
     * Pending avatar entry found by bindAppUserInfo. While it is set, tapping the avatar shows the
     * in-review toast instead of opening the picker.
     */
    var checkIconEntity: LatestEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Helps the content resize for the soft keyboard when the standard window resize does not
        // apply.
        KeyboardUtils.fixAndroidBug5497(this)
        // Hides the confirm button while the keyboard is up and shows it again afterwards.
        // onDestroy removes this listener.
        KeyboardUtils.registerSoftInputChangedListener(window) {
            if (KeyboardUtils.isSoftInputVisible(this@ProfileUpdateActivity))
                binding.tvConfirm.visibility = View.GONE
            else binding.tvConfirm.visibility = View.VISIBLE
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_profile_update
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        localEmptyMedia.id = -1L
        localEmptyMedia.compressPath = ""
        localEmptyMedia.realPath = ""
        localEmptyMedia.path = ""
    }

    override fun initView() {
        // updateUserInfo posts this key after a successful save, so the page reloads both the
        // review copy and the profile. The observer is bound to this activity's lifecycle.
        LiveEventBusHelper.observe(
            "REQUEST_LOGIN_INFO", String::class.java, this,
            {
                loadData()
            })

        binding.llRoot.apply {
            // Every click handler here follows one pattern: it disables its own view, does its
            // work, and turns clicks back on after 1000 ms, so further taps within that second are
            // ignored. A tap on the root view only hides the keyboard.
            setOnClickListener {
                this.isClickable = false
                KeyboardUtils.hideSoftInput(this@ProfileUpdateActivity)
                this.postDelayed({ this.isClickable = true }, 1000)
            }
        }
        binding.rvAvatar.apply {
            // A new avatar can be picked only when no avatar is waiting for review.
            setOnClickListener {
                this.isClickable = false
                if (checkIconEntity != null) {
                    showToast(getString(com.dorrono.mine.R.string.the_avatar_is_in_review_please_wait))
                } else {
                    selectHeadImage()
                }
                this.postDelayed({ this.isClickable = true }, 1000)
            }
        }
        binding.mineTvName.apply {
            setOnClickListener {
                this.isClickable = false
                // The nickname can be edited only when no nickname is under review and the user is
                // an anchor. Otherwise the user sees the in-review toast. The dialog only writes
                // into the text view, and getRequestParams later sends the name if it differs from
                // the saved one.
                if (mChecLoginEntity == null || mChecLoginEntity!!.nickname.isNullOrEmpty()) {
                    val loginEntity = LoginHelper.get().loginEntity
                    if (loginEntity.isAnchor) {
                        EditNickNameDialog().setDissMissCallback(object : CallbackWrapper<String>() {
                            override fun onSuccess(data: String) {
                                // Hides the keyboard 50 ms after the dialog closes, so the call
                                // runs once the dismissal has been handled.
                                Handler().postDelayed({
                                    KeyboardUtils.hideSoftInput(nowActivity)
                                }, 50)
                            }
                        }).setCallback(object : CallbackWrapper<String>() {
                            override fun onSuccess(data: String) {
                                binding.mineTvName.text = data
                            }
                        }).show(supportFragmentManager, "")
                    } else {
                        ToastUtil.showToast(getString(com.dorrono.mine.R.string.sorry_your_profile_detail_is_in_review))
                    }
                } else {
                    ToastUtil.showToast(getString(com.dorrono.mine.R.string.sorry_your_profile_detail_is_in_review))
                }
                this.postDelayed({ this.isClickable = true }, 1000)
            }
        }
        binding.tvIntroStandard.apply {
            setOnClickListener {
                this.isClickable = false
                // The standard dialogs share one setup: a title and content from resources, a
                // left-aligned message and a single button.
                val commonDialog = CommonDialog.newInstance(
                    getString(com.dorrono.mine.R.string.about_me_standard_title),
                    getString(com.dorrono.mine.R.string.about_me_standard_content)
                )
                commonDialog.setMsgGravity(Gravity.START)
                commonDialog.isSingleButtonMode(true)
                commonDialog.show(supportFragmentManager, "")
                this.postDelayed({ this.isClickable = true }, 1000)
            }
        }
        binding.tvPhotoStandard.apply {
            setOnClickListener {
                this.isClickable = false
                val commonDialog = CommonDialog.newInstance(
                    getString(com.dorrono.mine.R.string.profile_photos_standard_title),
                    getString(com.dorrono.mine.R.string.profile_photos_standard_content)
                )
                commonDialog.setMsgGravity(Gravity.START)
                commonDialog.isSingleButtonMode(true)
                commonDialog.show(supportFragmentManager, "")
                this.postDelayed({ this.isClickable = true }, 1000)
            }
        }

        binding.tvVideoStandard.apply {
            setOnClickListener {
                this.isClickable = false
                val commonDialog = CommonDialog.newInstance(
                    getString(com.dorrono.mine.R.string.profile_videos_standard_title),
                    getString(com.dorrono.mine.R.string.profile_videos_standard_content)
                )
                commonDialog.setMsgGravity(Gravity.START)
                commonDialog.isSingleButtonMode(true)
                commonDialog.show(supportFragmentManager, "")
                this.postDelayed({ this.isClickable = true }, 1000)
            }
        }
        binding.tvCallingVideoStandard.apply {
            setOnClickListener {
                this.isClickable = false
                // The calling-video and intro-video links open their own dialogs, with no title or
                // content passed in.
                var dialog = UploaCallingVideoUrlDialog.newInstance()
                dialog.show(supportFragmentManager, "")
                this.postDelayed({ this.isClickable = true }, 1000)
            }
        }
        binding.tvGreetingStandard.apply {
            setOnClickListener {
                this.isClickable = false
                var dialog = UploaIntroVideoUrlDialog.newInstance()
                dialog.show(supportFragmentManager, "")
                this.postDelayed({ this.isClickable = true }, 1000)
            }
        }
        binding.tvGMStandard.apply {
            setOnClickListener {
                this.isClickable = false
                val commonDialog = CommonDialog.newInstance(
                    getString(com.dorrono.mine.R.string.profile_greeting_messages_standard_title),
                    getString(com.dorrono.mine.R.string.profile_greeting_messages_standard_content)
                )
                commonDialog.setMsgGravity(Gravity.START)
                commonDialog.isSingleButtonMode(true)
                commonDialog.show(supportFragmentManager, "")
                this.postDelayed({ this.isClickable = true }, 1000)
            }
        }
        binding.tvConfirm.apply {
            setOnClickListener {
                this.isClickable = false
                // Saving needs an avatar, either one just uploaded or one already on the profile.
                // With no changes the page still calls hBasicUpdate and then closes. That call
                // records nothing, because any non-empty calling or intro video URL would already
                // have put a key into the map.
                if (ObjectUtils.isEmpty(ossPhotoUrl) && ObjectUtils.isEmpty(LoginHelper.get().loginEntity.icon)) {
                    showToast(getString(com.dorrono.mine.R.string.please_upload_your_profile_picture_first))
                } else {
                    val requestParams = getRequestParams()
                    if (requestParams.size > 0) {
                        updateUserInfo(requestParams)
                    } else {
                        hBasicUpdate(requestParams)
                        finish()
                    }
                }
                this.postDelayed({ this.isClickable = true }, 1000)
            }
        }
        // A user who is not an anchor always sees the nickname review label and has a photo cap of
        // 6. bindAppUserInfo later rewrites the photo counter using this cap.
        val loginEntity = LoginHelper.get().loginEntity
        if (!loginEntity.isAnchor) {
            binding.tvNickNameInReview.visibility = View.VISIBLE
            IMAGE_MAX_COUNT = 6
            binding.tvPhotoProgress.text = " (${0}/${IMAGE_MAX_COUNT})"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the keyboard listener that onCreate registered.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    //修改资料
    fun updateUserInfo(hashMap: HashMap<String, Any>) {
        showLoading()
        com.dorrono.mine.http.HttpHelper.updateUserInfo(hashMap)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(aVoid: Any?) {
                    this@ProfileUpdateActivity.hideLoading()
                    LiveEventBusHelper.post("REQUEST_LOGIN_INFO", "")
                    this@ProfileUpdateActivity.hBasicUpdate(hashMap)
                    ConfirmDialog.newInstance(getString(com.dorrono.mine.R.string.submitted_for_approval_please_wait))
                        .isSingleButtonMode(true)
                        .isCancelable(false)
                        .setOnDialogButtonClickListener(object :
                            ConfirmDialog.OnDialogButtonClickListener {
                            override fun onDialogButtonClick(isPositive: Boolean) {
                                if (isPositive) {
                                    finish()
                                }
                            }
                        }).show(supportFragmentManager, "")
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    this@ProfileUpdateActivity.hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /**
     * Reports progress with taskType 2 and value 1. Success is ignored, and a failure shows the
     * error text as a toast.
     */
    private fun anchorNewTaskUpdateProgress() {
        val hashMap = HashMap<String, Any>()
        hashMap["taskType"] = 2
        hashMap["value"] = 1
        com.dorrono.mine.http.HttpHelper.anchorNewTaskUpdateProgress(hashMap).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(entity: Any?) {

                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    BaseToastUtil.showToastFail(errorMsg)
                }
            })
    }
    /**
     * Fetches the current profile and stores it in LoginHelper, so later calls to getRequestParams
     * compare against it, and then binds it. If the entity is null the loading indicator is hidden
     * and nothing is bound.
     */
    private fun loadAnchorInfo() {
        showLoading()
        HttpHelper.requestAnchorInfo().compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<LoginEntity>() {
                override fun onSuccess(entity: LoginEntity?) {
                    hideLoading()
                    if (null != entity) {
                        LoginHelper.get().saveLoginEntity(entity)
                        bindAppUserInfo(entity)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })

    }

    /**
     * Builds the list of what changed for the analytics event: 1 when videos were added, 4 when a
     * calling video URL is set, 2 when an intro video URL is set, and 3 when greetings were added,
     * always in that order. For example, a map holding videos and addGreetList, with both fragment
     * URLs empty, sends "[1,3]".
     */
    fun hBasicUpdate(hashMap: HashMap<String, Any>) {
        val list = ArrayList<Int>()
        if (hashMap.size > 0 && hashMap["videos"] != null) {
            list?.apply { add(1) }
        }
        if (callingVideoFragment != null &&
            !callingVideoFragment!!.callVideoUrl.isNullOrEmpty()
        ) {
            list?.apply { add(4) }
        }
        if (previewVideoFragment != null && !previewVideoFragment!!.introVideoUrl.isNullOrEmpty()) {
            list?.apply { add(2) }
        }
        if (hashMap.size > 0 && hashMap["addGreetList"] != null) {
            list?.apply { add(3) }
        }
        //埋点不为空才调用
        if (list?.isNotEmpty() == true)
            ThinkingPonitEvent.hBasicUpdate(
                ThinkingPonitEventKey.H_BASIC_UPDATE_PATH,
                Gson().toJson(list)
            )

    }

    /**
     * Returns only the fields that changed, so an empty map means there is nothing to submit.
     * Confirm and back both use this to decide between saving, asking and closing.
     */
    fun getRequestParams(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        // The nickname is sent only when no nickname is under review and the trimmed text differs
        // from the saved one. Saved "Ann" with field " Ann " sends nothing.
        if (mChecLoginEntity == null || mChecLoginEntity?.nickname.isNullOrEmpty()) {
            val nickName = binding.mineTvName.text.toString().trim()
            if (!TextUtils.equals(nickName, LoginHelper.get().loginEntity.nickname)) {
                hashMap["nickname"] = nickName
            }
        }
        if (ObjectUtils.isNotEmpty(ossPhotoUrl)) {
            hashMap["icon"] = ossPhotoUrl!!
        }
        // The video URLs come from the child fragments, which exist only after the first bind.
        // Before that these blocks add nothing.
        previewVideoFragment?.let {
            if (ObjectUtils.isNotEmpty(it.introVideoUrl)) {
                hashMap["introVideoUrl"] = it.introVideoUrl!!
            }
        }
        callingVideoFragment?.let {
            if (ObjectUtils.isNotEmpty(it.callVideoUrl)) {
                hashMap["callVideoUrl"] = it.callVideoUrl!!
            }
        }
        // A saved signature of null counts as "". With saved "hi", an empty field sends
        // signatureDel="hi" and a field of "hello" sends signature="hello". An empty field with
        // nothing saved sends neither key.
        if (mChecLoginEntity == null || mChecLoginEntity?.signature.isNullOrEmpty()) {
            val signature = binding.etSignature.text.toString().trim()
            if (!TextUtils.equals(signature, LoginHelper.get().loginEntity.signature ?: "")) {
                if (signature.isEmpty()) {
                    hashMap["signatureDel"] = LoginHelper.get().loginEntity.signature
                } else {
                    hashMap["signature"] = signature
                }
            }
        }
        // The album and video lists are copied into new lists before they go into the map. The
        // greeting lists further down are put in as the fragment's own list objects.
        val addPics = ArrayList<Any>()
        val addVideos = ArrayList<Any>()
        val deletePics = ArrayList<Any>()
        val deleteVideos = ArrayList<Any>()
        albumFragment?.let {
            if (it.uploadList.size > 0) {
                addPics.addAll(it.uploadList)
                hashMap["pics"] = addPics
            }
        }
        albumFragment?.let {
            if (it.deleteList.size > 0) {
                deletePics.addAll(it.deleteList)
                hashMap["picsDel"] = deletePics
            }
        }
        videoFragment?.let {
            if (it.uploadList.size > 0) {
                addVideos.addAll(it.uploadList)
                hashMap["videos"] = addVideos
            }
        }
        videoFragment?.let {
            if (it.deleteList.size > 0) {
                deleteVideos.addAll(it.deleteList)
                hashMap["videosDel"] = deleteVideos
            }
        }

        editGreetFragment?.let {
            if (it.deleteList.size > 0) {
                hashMap["delGreetList"] = it.deleteList
            }
        }
        editGreetFragment?.let {
            if (it.addList.size > 0) {
                hashMap["addGreetList"] = it.addList
            }
        }
        return hashMap
    }

    /**
     * Each load starts with the review check, which then chains on to the profile fetch.
     */
    override fun loadData() {
        super.loadData()
        checkUserInfo()
    }

    /**
     * An avatar waiting for review is shown instead of the saved one. The first entry with
     * businessType 2 and valid 2 supplies the URL and sets checkIconEntity.
     */
    private fun bindAppUserInfo(loginEntity: LoginEntity) {
        var iconUrl: String? = loginEntity.icon
        val latestIconAndCallVideoList = loginEntity.latestIconAndCallVideo

        if (latestIconAndCallVideoList != null && latestIconAndCallVideoList.isNotEmpty()) {
            for (latestIconAndCallVideo in latestIconAndCallVideoList) {
                if (latestIconAndCallVideo.businessType == 2 && latestIconAndCallVideo.valid == 2) {
                    iconUrl = latestIconAndCallVideo.mediaUrl
                    checkIconEntity = latestIconAndCallVideo
                    break
                }
            }
        }
        ImageLoader.loadAvatar(binding.mineCivAvatar, iconUrl)
        binding.tvIconStatus.visibility =
            if (null != checkIconEntity) View.VISIBLE else View.INVISIBLE
        // The nickname comes from the review copy when that copy has one, with the review label
        // shown. Otherwise it comes from the saved profile, with the label hidden.
        if (mChecLoginEntity != null) {
            if (!mChecLoginEntity!!.nickname.isNullOrEmpty()) {
                binding.mineTvName.text = mChecLoginEntity?.nickname
                binding.tvNickNameInReview.visibility = View.VISIBLE
            } else {
                binding.mineTvName.text = loginEntity.nickname
                binding.tvNickNameInReview.visibility = View.GONE
            }
        } else {
            binding.mineTvName.text = loginEntity.nickname
            binding.tvNickNameInReview.visibility = View.GONE
        }
        binding.mineTvName.visibility = View.VISIBLE
        binding.tvAge.text = loginEntity.age.toString()
        val areaEntity = CountryHelper.get().getAreaEntity(loginEntity.countryId)
        areaEntity?.let {
            ImageLoader.load(binding.ivArea, it.icon)
        }
        // A signature under review is shown read-only. The mask view on top of it then turns taps
        // into the in-review toast.
        if (mChecLoginEntity != null) {
            if (!mChecLoginEntity!!.signature.isNullOrEmpty()) {
                binding.etSignature.setText(mChecLoginEntity?.signature)
                binding.etSignature.isEnabled = false
                binding.viewSignatureMsk.visibility = View.VISIBLE
                binding.viewSignatureMsk.apply {
                    setOnClickListener {
                        this.isClickable = false
                        ToastUtil.showToast(getString(com.dorrono.mine.R.string.sorry_your_profile_detail_is_in_review))
                        this.postDelayed({ this.isClickable = true }, 1000)
                    }
                }
            } else {
                binding.etSignature.setText(loginEntity.signature)
                binding.etSignature.isEnabled = true
                binding.viewSignatureMsk.visibility = View.GONE
            }
        } else {
            binding.etSignature.setText(loginEntity.signature)
            binding.etSignature.isEnabled = true
            binding.viewSignatureMsk.visibility = View.GONE
        }
        val string = binding.etSignature.text.toString()
        if (string.isEmpty()) {
            binding.etSignature.hint = getString(com.dorrono.mine.R.string.please_enter)
        }
        val selectorNumList = ArrayList<LocalMedia>()
        var photoNum = 0 //主播照片数量
        var videoNum = 0  //主播视频
        // Only entries with valid == 1 count toward the progress labels. Photos have mediaType 1
        // and videos have mediaType 2. Photos valid 1, 1 and 2 plus one valid video show " (2/9)"
        // for an anchor and " (1/6)" for videos.
        if (loginEntity.picList != null && loginEntity.picList.isNotEmpty()) {
            for (picListBean in loginEntity.picList) {
                if (picListBean.mediaType == 1) {
                    val tempLocalMedia = LocalMedia()
                    tempLocalMedia.compressPath = picListBean.mediaUrl
                    tempLocalMedia.customData = picListBean.valid.toString()
                    selectorNumList.add(tempLocalMedia)
                    if (picListBean.valid == 1) {
                        photoNum++
                    }
                } else if (picListBean.mediaType == 2) {
                    if (picListBean.valid == 1) {
                        videoNum++
                    }
                }
            }
        }
        binding.tvPhotoProgress.text = " (${photoNum}/${IMAGE_MAX_COUNT})"

        // Each fragment is created and added only the first time this runs, so a reload after
        // REQUEST_LOGIN_INFO does not stack them. The fragments that exist keep the entity they
        // were built with.
        if (albumFragment == null) {
            albumFragment = NewEditAlbumFragment.newInstance(loginEntity, false, true)
            FragmentUtils.add(
                supportFragmentManager,
                albumFragment!!,
                R.id.flPhoto
            )
        }
        binding.tvViedeoProgress.text = " (${videoNum}/${6})"
        if (videoFragment == null) {
            videoFragment =
                NewEditVideoFragment.newInstance(loginEntity, false, true)
            FragmentUtils.add(
                supportFragmentManager,
                videoFragment!!,
                R.id.flVideo
            )
        }
        //视频通话
        if (callingVideoFragment == null) {
            callingVideoFragment = CallingVideoFragment.newInstance()
            FragmentUtils.add(
                supportFragmentManager,
                callingVideoFragment!!,
                R.id.flCallingVideo
            )
        }
        //视频介绍
        if (previewVideoFragment == null) {
            previewVideoFragment = PreviewVideoFragment.newInstance()
            FragmentUtils.add(
                supportFragmentManager,
                previewVideoFragment!!,
                R.id.flPreviewVideo
            )
        }
        //打招呼
        if (editGreetFragment == null) {
            // The greeting fragment gets the review copy only when that copy has at least one
            // greeting message.
            if (null != mChecLoginEntity) {
                if (null != mChecLoginEntity!!.greetMsgs && mChecLoginEntity!!.greetMsgs.isNotEmpty()) {
                    editGreetFragment =
                        EditGreetFragment.newInstance(loginEntity, mChecLoginEntity)
                } else {
                    editGreetFragment = EditGreetFragment.newInstance(loginEntity)
                }
            } else {
                editGreetFragment = EditGreetFragment.newInstance(loginEntity)
            }
            FragmentUtils.add(
                supportFragmentManager,
                editGreetFragment!!,
                R.id.flGreet
            )
        }

        // For a user who is not an anchor, the review label is shown even where the branches above
        // hid it.
        if (!LoginHelper.get().loginEntity.isAnchor) {
            binding.tvNickNameInReview.visibility = View.VISIBLE
        }
    }

    //头像上传
    fun selectHeadImage() {
        // Hands the picked file path straight to the upload.
        PhotoUtils.selectHeadImage(this, object : CallbackWrapper<String>() {
            override fun onSuccess(data: String) {
                uploadPhotoToOssIntl(data)

            }
        })
    }

    /**
     * On success the URL is stored for saving, and the local file is shown as the avatar with the
     * status label visible. The view updates go through runOnUiThread, so they run on the main
     * thread whatever thread the callback uses. Upload progress is ignored.
     */
    private fun uploadPhotoToOssIntl(filePath: String) {
        showLoading()
        uploadOssIntlSiteFile(this, filePath, object : CallbackUpload<String> {
            override fun onSuccess(data: String) {
                hideLoading()
                showToast(com.dorrono.mine.R.string.upload_success)
                ossPhotoUrl = data
                runOnUiThread {
                    ImageLoader.loadAvatar(binding.mineCivAvatar, filePath)
                    binding.tvIconStatus.visibility = View.VISIBLE
                }
            }

            override fun onProgress(currentPercent: Int) {

            }

            override fun onFail(failString: String) {
                hideLoading()
                showToast(failString)
            }
        })
    }

    /**
     * onSuccess stores the review copy before onComplete starts loadAnchorInfo, so the bind sees
     * it. A failure shows the error and still loads the profile, with mChecLoginEntity left as
     * before. The loading indicator shown here is hidden by loadAnchorInfo's callbacks.
     */
    private fun checkUserInfo() {
        showLoading()
        com.dorrono.mine.http.HttpHelper.checkUserInfo()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<LoginEntity?>() {
                override fun onSuccess(checLoginEntity: LoginEntity?) {
                    this@ProfileUpdateActivity.mChecLoginEntity = checLoginEntity
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                    loadAnchorInfo()
                }

                override fun onComplete() {
                    super.onComplete()
                    loadAnchorInfo()
                }
            })
    }

    /**
     * Back asks for confirmation when there are changes not yet submitted, and a negative answer
     * keeps the page open. With no changes it closes at once.
     */
    override fun onBackPressed() {
        val requestParams = getRequestParams()
        if (requestParams.size > 0) {
            ConfirmDialog.newInstance(getString(com.dorrono.mine.R.string.data_not_submitted_are_you_sure_to_exit) ).setOnDialogButtonClickListener(object :
                ConfirmDialog.OnDialogButtonClickListener {
                override fun onDialogButtonClick(isPositive: Boolean) {
                    if(isPositive){
                        finish()
                    }

                }
            }).show(supportFragmentManager, "")
        }else{
            finish()
        }
    }
}
