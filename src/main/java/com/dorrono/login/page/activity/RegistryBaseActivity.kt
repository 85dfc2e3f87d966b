/*
 * Drives a sign-up form that collects an avatar, nickname, birthday, country and optional invite
 * code, then submits them as an application that ends in a login. Every field edit is written back
 * to the draft `applyLocalParamsEntity` in `AppCache` through `saveLocal`, so a later visit can
 * refill the form from that draft when no `LoginEntity` exists. The language, photos and videos
 * are filled in on `RegistryRequiredActivity`, and `onResume` re-reads that draft to show their
 * status. Submission runs in a fixed order: `check`, then `submitApply` (optional invite-code
 * check), then `uploadAvatarAndApply` (avatar upload if needed), then `doApply`.
 */
package com.dorrono.login.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.ApplyParamsEntity
import com.dorrono.common.entity.AreaEntity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.listener.AbstractTextWatcher
import com.dorrono.common.page.activity.SelectCountryActivity
import com.dorrono.common.utils.PhotoUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.uploadOssIntlSiteFile
import com.dorrono.library.entity.ApplyLocalParamsEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.interf.CallbackUpload
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.LogUtils
import com.dorrono.login.R
import com.dorrono.login.databinding.ActivityRegistryBaseBinding
import com.dorrono.mine.http.HttpHelper
import com.hjq.shape.drawable.ShapeDrawable
import com.luck.picture.lib.entity.LocalMedia
import com.trello.rxlifecycle2.android.ActivityEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Form screen for a new application; when a `LoginEntity` already exists it is prefilled from it
 * and the button reads as a resubmit.
 */
class RegistryBaseActivity : LoginUI<ActivityRegistryBaseBinding>() {

    companion object {
        /**
         * Opens the screen with empty credentials, so `doApply` later sends empty email and
         * password strings.
         */
        @JvmStatic
        fun start(context: Context) {
            start(context, "", "")
        }

        @JvmStatic
        fun start(context: Context, email: String, password: String) {
            // The email and password travel only as intent extras and are read back in `initData`;
            // they are never shown or edited on this screen.
            val intent = Intent(context, RegistryBaseActivity::class.java)
            intent.putExtra("email", email)
            intent.putExtra("password", password)
            context.startActivity(intent)
        }
    }

    override fun attachLayoutRes(): Int = R.layout.activity_registry_base

    private var email = ""
    private var password = ""

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra falls back to an empty string, so `email` and `password` are never null.
        email = intent.getStringExtra("email") ?: ""
        password = intent.getStringExtra("password") ?: ""
    }

    /**
     * Holds the last picker result as `yyyy-MM-dd`; validation and submission read the birthday
     * text view instead.
     */
    private var birthday: String? = null
    private var countryId: String? = null
    /**
     * Set to true just before a programmatic `setText`, so the name watcher skips exactly one
     * `saveLocal` and the draft is not rewritten while it is being loaded.
     */
    private var etNameSetText = false
    /**
     * Same one-shot skip flag as `etNameSetText`, used for the invite-code watcher.
     */
    private var etInviteCodeSetText = false
    /**
     * Remote avatar URL. A non-empty value lets submission skip the upload. It is cleared to an
     * empty string whenever a new local photo is picked, which forces a fresh upload.
     */
    private var ossPhotoUrl: String? = null
    /**
     * Local file path of the avatar chosen on the preview screen; it is uploaded only when
     * `ossPhotoUrl` is empty.
     */
    private var localHeader: String? = null
    internal var headerLocalMedia: LocalMedia? = null

    /**
     * Cached picker selection; `year == 0` means nothing has been chosen or parsed yet. `month` is
     * zero-based, as `Calendar.MONTH` is.
     */
    private var year = 0
    private var month = 0
    private var dayOfMonth = 0

    /**
     * Request code passed to `SelectCountryActivity` and matched in `onActivityResult`.
     */
    private val SELECT_COUNTRY = 3

    /** 最低照片数量要求 */
    private val requiredPhotoCount = 6

    /**
     * Wires all listeners, then calls `setData` last, so the text watchers already exist when
     * fields are filled; the skip flags keep those fills from being saved back.
     */
    override fun initView() {
        ThinkingPonitEvent.hSignupHomepageView()
        KeyboardUtils.fixAndroidBug5497(this)
        // Hides the sign-up button while the soft keyboard is open and shows it again when the
        // keyboard closes; the listener is removed in `onDestroy`.
        KeyboardUtils.registerSoftInputChangedListener(
            window
        ) {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                binding.tvSignUp.visibility = View.GONE
            } else {
                binding.tvSignUp.visibility = View.VISIBLE
            }
        }
        //接收 选择的本地照片路径
        LiveEventBusHelper.observe<String>(
            "completion_photo_preview",
            String::class.java,
            this
        ) {
            // The preview screen returns the chosen path here, not through an activity result. The
            // new path replaces any server avatar, hides the missing-avatar border and is saved to
            // the draft.
            localHeader = it
            ossPhotoUrl = ""
            binding.vAvatarBorder.visibility = View.GONE
            ImageLoader.load(binding.ivAvatar, it, R.drawable.ic_default_avatar_woman)
            saveLocal("localHeader")
        }
        //选择头像
        binding.ivAvatar.setOnClickListener {
            // Each button disables itself and re-enables 1000 ms later, so a quick double tap
            // opens only one picker or request.
            it.isClickable = false
            KeyboardUtils.hideSoftInput(this)
            val selectList = ArrayList<LocalMedia>();
            // After a successful pick, the first item is sent to `CompletionPhotoPreviewActivity`;
            // the final path comes back through the `completion_photo_preview` event above.
            PhotoUtils.newSelectImage(
                nowActivity,
                1,
                50,
                50,
                true,
                selectList,
                object : Callback<ArrayList<LocalMedia>?> {
                    override fun onFailure(error: Throwable) {
                    }

                    override fun onSuccess(data: ArrayList<LocalMedia>?) {
                        data?.let {
                            headerLocalMedia = it[0]
                            // Prefers the compressed file and falls back to `realPath` when
                            // compression left no path.
                            val localPath =
                                if (it[0].compressPath.isNullOrEmpty()) it[0].realPath else it[0].compressPath
                            //跳到修改头像界面
                            CompletionPhotoPreviewActivity.start(nowActivity, localPath)
                        }
                    }

                })
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        //输入名字
        binding.etName.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // Shows the current length against 15, for example "7/15" after seven characters,
                // and clears any error border as soon as the user types.
                binding.tvNameSize.text = "${binding.etName.text!!.length}/15"
                clearErrorBorder(binding.etName)
                // A programmatic fill resets the flag and returns early, so only user edits reach
                // the draft.
                if (etNameSetText) {
                    etNameSetText = false
                    return
                }
                saveLocal("nickname")
            }
        })

        //选择生日
        binding.tvBirthday.setOnClickListener {
            it.isClickable = false
            clearErrorBorder(binding.tvBirthday)
            KeyboardUtils.hideSoftInput(this)
            chooseBirthday()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        //选择国家
        binding.tvCountry.setOnClickListener {
            it.isClickable = false
            clearErrorBorder(binding.tvCountry)
            KeyboardUtils.hideSoftInput(this)
            chooseCountry()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        //输入邀请码
        binding.etInviteCode.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Unlike the name watcher, this one does not call `super` or clear an error
                // border; it only handles the one-shot skip and the save.
                if (etInviteCodeSetText) {
                    etInviteCodeSetText = false
                    return
                }
                saveLocal("inviteCode")
            }
        })
        //邀请码
        val inviteCode = AppCache.getInstance().inviteCode
        // A cached invite code is shown and locks the field; the skip flag keeps this fill from
        // being written to the draft.
        if (!inviteCode.isNullOrEmpty()) {
            etInviteCodeSetText = true
            binding.etInviteCode.setText(inviteCode)
            //禁止输入
            binding.etInviteCode.isEnabled = false

        }
        //必填
        binding.tvRequiredFields.setOnClickListener {
            it.isClickable = false
            // Opens the screen that edits language, photos and videos; its result is picked up by
            // `onResume` through `AppCache`.
            RegistryRequiredActivity.start(nowActivity)
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        //注册
        binding.tvSignUp.setOnClickListener {
            it.isClickable = false
            ThinkingPonitEvent.hSignupBottom()
            KeyboardUtils.hideSoftInput(this)
            // `check` stops at the first invalid field, so only one error border and one toast
            // appear per tap.
            if (check()) {
                //数据都填写完成了
                submitApply()
            }
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        // Runs after the cached invite code was applied, so an invite code from the login entity
        // or the draft overwrites it in the field.
        setData()
    }


    /**
     * 填充数据
     */
    private fun setData() {
        // With no login entity the form is restored from the local draft; otherwise the server
        // data takes precedence and the draft's local header, nickname, birthday and country are
        // not read.
        val loginEntity = LoginHelper.get().getLoginEntity()
        if (loginEntity == null) {
            setLocalLastData()
            return
        }
        // Keeping the server icon URL in `ossPhotoUrl` lets a resubmit skip the avatar upload
        // unless a new photo is chosen.
        binding.tvSignUp.text = getString(R.string.Resubmit)//重新提交
        ImageLoader.load(binding.ivAvatar, loginEntity.icon, R.drawable.ic_default_avatar_woman)
        ossPhotoUrl = loginEntity.icon
        etNameSetText = true
        binding.etName.setText(loginEntity.nickname)
        binding.tvBirthday.text = loginEntity.birthday
        countryId = loginEntity.countryId
        // Only the id is known at this point; the country name and flag are filled in
        // asynchronously by `getCountryList`.
        getCountryList()
        if (!loginEntity.inviteCode.isNullOrEmpty()) {
            etInviteCodeSetText = true
            binding.etInviteCode.setText(loginEntity.inviteCode)
        }

        // 将已有的资料回填到 applyLocalParamsEntity
        seedRequiredFieldsFromLoginEntity(loginEntity)
    }

    /**
     * 将 LoginEntity 中已有的基本资料（语言、照片、视频）回填到 AppCache。
     */
    private fun seedRequiredFieldsFromLoginEntity(loginEntity: LoginEntity) {
        // Creates a draft if none exists. Only language, photos and videos are overwritten; the
        // draft's other fields are kept.
        val paramsEntity =
            AppCache.getInstance().applyLocalParamsEntity ?: ApplyLocalParamsEntity()
        paramsEntity.language = loginEntity.language
        val pics = ArrayList<LocalMedia>()
        val videos = ArrayList<String>()
        // Items with `mediaType` 1 become photos; items with `mediaType` 2 count as videos only
        // when `videoType` is "apply" and the URL is not empty. Every other item is dropped.
        loginEntity.picList?.forEach { media ->
            if (media.mediaType == 1) {
                // The server URL is stored as `compressPath`, so `isPhotosUploaded` treats these
                // photos as already uploaded when the URL starts with "http".
                pics.add(LocalMedia().apply {
                    compressPath = media.mediaUrl
                })
            } else if (media.mediaType == 2 && "apply" == media.videoType) {
                if (!media.mediaUrl.isNullOrEmpty()) {
                    videos.add(media.mediaUrl)
                }
            }
        }
        paramsEntity.picList = pics
        paramsEntity.videos = videos
        AppCache.getInstance().applyLocalParamsEntity = paramsEntity
    }

    private fun setLocalLastData() {
        // Returns without changes when there is no draft, leaving the form blank.
        val paramsEntity = AppCache.getInstance().applyLocalParamsEntity ?: return
        //头像地址
        if (!paramsEntity.localHeader.isNullOrEmpty()) {
            // Clears `ossPhotoUrl` so the restored local avatar is uploaded on submit.
            localHeader = paramsEntity.localHeader
            ossPhotoUrl = ""
            ImageLoader.load(binding.ivAvatar, localHeader, R.drawable.ic_default_avatar_woman)
        }
        //昵称
        if (!paramsEntity.nickname.isNullOrEmpty()) {
            etNameSetText = true
            binding.etName.setText(paramsEntity.nickname)
        }
        //生日
        if (!paramsEntity.birthday.isNullOrEmpty()) {
            binding.tvBirthday.text = paramsEntity.birthday
        }
        // Restores the country only when a name was saved, because `check` requires both the text
        // view and `countryId` to be set.
        if (!paramsEntity.countryName.isNullOrEmpty()) {
            binding.tvCountry.text = paramsEntity.countryName
            countryId = paramsEntity.countryId
            loadCountryFlag(paramsEntity.countryId)
        }
        //邀请码
        if (!paramsEntity.inviteCode.isNullOrEmpty()) {
            etInviteCodeSetText = true
            binding.etInviteCode.setText(paramsEntity.inviteCode)
        }
    }

    private fun getCountryList() {
        // Scans the map for the entry whose key equals `countryId` and stops at the first match.
        // If none matches, the country text stays empty and `check` will reject the form.
        CountryHelper.get().getAreaEntityMap(object :
            CallbackWrapper<LinkedHashMap<String, AreaEntity>?>() {
            override fun onSuccess(data: LinkedHashMap<String, AreaEntity>?) {
                data?.let {
                    for ((k, v) in it) {
                        if (TextUtils.equals(k, countryId)) {
                            binding.tvCountry.text = v.name
                            loadCountryFlag(v.locale)
                            break
                        }
                    }
                }
            }
        })
    }

    /**
     * 检查年龄是否 >= 18
     */
    private fun isAtLeast18(birthdayStr: String?): Boolean {
        // Returns false on a null, unparsable or underage date. Any parse exception also yields
        // false.
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // Both nulls return false out of the whole function, not just the expression.
            val birth = sdf.parse(birthdayStr ?: return false) ?: return false
            val cal = Calendar.getInstance()
            cal.time = birth
            val eighteenYearsAgo = Calendar.getInstance()
            // Example: for a birthday exactly 18 years before the current day the comparison is
            // not after, so the check passes; one day later it is after, so the check fails.
            eighteenYearsAgo.add(Calendar.YEAR, -18)
            // birth date must NOT be after 18 years ago; meaning person is 18 or older
            !cal.after(eighteenYearsAgo)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Validates in screen order (avatar, name, birthday and age, country, then the required
     * fields) and returns false at the first failure after marking it.
     */
    internal fun check(): Boolean {
        // 清除上一次的错误边框
        clearAllErrorBorders()

        // Either a local file or an existing remote URL counts as an avatar.
        if (localHeader.isNullOrEmpty() && ossPhotoUrl.isNullOrEmpty()) {
            binding.vAvatarBorder.visibility = View.VISIBLE
            showToast(getString(R.string.Please_select_your_avatar))
            return false
        }
        binding.vAvatarBorder.visibility = View.GONE

        val name = binding.etName.text.toString().trim()
        if (name.isEmpty()) {
            showErrorBorder(binding.etName)
            showToast(getString(R.string.Please_enter_your_nickname))
            return false
        }
        clearErrorBorder(binding.etName)

        val birthday = binding.tvBirthday.text.toString().trim()
        if (birthday.isEmpty()) {
            showErrorBorder(binding.tvBirthday)
            showToast(getString(R.string.Please_select_your_birthday))
            return false
        }
        if (!isAtLeast18(birthday)) {
            showErrorBorder(binding.tvBirthday)
            showToast(getString(R.string.You_must_be_at_least_18))
            return false
        }
        clearErrorBorder(binding.tvBirthday)

        val country = binding.tvCountry.text.toString().trim()
        // The visible name alone is not enough; `countryId` must also be set, because it is the
        // value that gets submitted.
        if (country.isEmpty() || countryId.isNullOrEmpty()) {
            showErrorBorder(binding.tvCountry)
            showToast(getString(R.string.Please_select_your_country))
            return false
        }
        clearErrorBorder(binding.tvCountry)

        val paramsEntity = AppCache.getInstance().applyLocalParamsEntity
        // Proxy users only need a language. Other users need a language, at least
        // `requiredPhotoCount` photos that are all remote URLs, and at least one video. For
        // example, six photos with one still on a local path fail here.
        val allRequiredFlag = if (CommonApp.isProxyUser) {
            paramsEntity != null && !paramsEntity.language.isNullOrEmpty()
        } else {
            paramsEntity != null
                    && !paramsEntity.language.isNullOrEmpty()
                    && (paramsEntity.picList?.size ?: 0) >= requiredPhotoCount
                    && isPhotosUploaded(paramsEntity)
                    && !paramsEntity.videos.isNullOrEmpty()
        }
        if (!allRequiredFlag) {
            showErrorBorder(binding.tvRequiredFields)
            showToast(getString(R.string.Please_complete_your_profile))
            return false
        }
        clearErrorBorder(binding.tvRequiredFields)

        return true
    }

    /**
     * 提交申请
     */
    internal fun submitApply() {
        // An empty invite code skips the server check and goes straight to the avatar step.
        val inviteCode = binding.etInviteCode.text.toString().trim()
        if (inviteCode.isEmpty()) {
            uploadAvatarAndApply()
            return
        }
        showLoading()
        // Asks the server to validate the invite code with `type` set to "inviteCode". On failure
        // the server message is shown and nothing is submitted.
        val params = HashMap<String, Any>()
        params["type"] = "inviteCode"
        params["strValue"] = inviteCode
        HttpHelper.checkApplyInfo(params).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    hideLoading()
                    uploadAvatarAndApply()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /**
     * 上传头像并提交申请
     */
    private fun uploadAvatarAndApply() {

        // An existing remote avatar is reused as is; this happens only when no new local photo was
        // picked after the server data was loaded.
        if (!ossPhotoUrl.isNullOrEmpty()) {
            doApply()
            return
        }

        // Repeats the avatar check because `submitApply` can be called directly.
        if (localHeader.isNullOrEmpty()) {
            showToast(getString(R.string.Please_select_your_avatar))
            return
        }

        showLoading()
        // After a successful upload, `ossPhotoUrl` is set and `doApply` runs on the UI thread
        // because the callback may arrive off it. A failure shows the message and stops.
        uploadOssIntlSiteFile(this, localHeader!!, object : CallbackUpload<String> {
            override fun onProgress(currentPercent: Int) {}

            override fun onSuccess(data: String?) {
                hideLoading()
                runOnUiThread {
                    ossPhotoUrl = data
                    doApply()
                }
            }

            override fun onFail(failString: String?) {
                hideLoading()
                showToast(failString)
            }
        }, false)
    }

    /**
     * 真正调用申请接口
     */
    private fun doApply() {

        // Without a draft there is no language or media to send, so submission stops with a
        // message.
        val paramsEntity = AppCache.getInstance().applyLocalParamsEntity ?: run {
            showToast(getString(R.string.Data_miss_please_return_to_previous_page))
            return
        }

        // Text fields are read from the views at submit time, not from the draft.
        val applyForAnchorInput = ApplyParamsEntity().apply {
            this.email = this@RegistryBaseActivity.email
            this.password = this@RegistryBaseActivity.password
            this.icon = ossPhotoUrl
            this.nickname = binding.etName.text.toString().trim()
            this.birthday = binding.tvBirthday.text.toString().trim()
            this.countryId = this@RegistryBaseActivity.countryId
            this.inviteCode = binding.etInviteCode.text.toString().trim()
            this.language = paramsEntity.language

            // For proxy users the media lists are sent as a single empty-string entry each, not
            // taken from the draft.
            if(CommonApp.isProxyUser){
                this.picList = arrayListOf("");
                this.videos = arrayListOf("");
            }else{
                // Each photo contributes its compressed path or else its real path; null and empty
                // paths are left out.
                this.picList = ArrayList(paramsEntity.picList.orEmpty().mapNotNull {
                    if (it.compressPath.isNullOrEmpty()) it.realPath else it.compressPath
                }.filter { it.isNotEmpty() })
                this.videos = paramsEntity.videos
            }
        }

        // The entity is sent through Gson into a map, so keys that are not properties of
        // `ApplyParamsEntity` can be added. Gson leaves null fields out of its JSON by default, so
        // they are missing from the map.
        val json = Gson().toJson(applyForAnchorInput)
        val jsonObject: HashMap<String, Any> = Gson().fromJson(json, HashMap::class.java) as HashMap<String, Any>

        // Extra request fields: an empty `phone`, the device's unique id and `gender` fixed at 2.
        jsonObject["phone"] = ""
        jsonObject["deviceId"] = DeviceUtils.getUniqueDeviceId()
        jsonObject["gender"] = 2

        showLoading()

        HttpHelper.applyForAnchorV4(jsonObject)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<LoginEntity>() {
                override fun onSuccess(data: LoginEntity?) {
                    hideLoading()
                    showToast(getString(R.string.Submit_successfully))
                    // The success toast is shown even when the response body is null, but login
                    // continues only with data.
                    data ?: return
                    ThinkingPonitEvent.hSignupBottomSuccess()
                    if(!applyForAnchorInput.inviteCode.isNullOrEmpty()){
                        ThinkingPonitEvent.hSignupBottomCode()
                    }
                    // Copies the submitted invite code into the login data, and for proxy users
                    // sets `userType` to 6, before `loginSuccess` is called.
                    data.inviteCode = applyForAnchorInput.inviteCode
                    //代理
                    if(CommonApp.isProxyUser){
                        data.userType = 6
                    }
                    loginSuccess(data, this@RegistryBaseActivity)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /**
     * 显示错误边框
     */
    private fun showErrorBorder(view: View) {
        // Error style: the same rounded fill as the normal style plus a 1.5dp stroke; both use a
        // 27dp corner radius.
        view.background = ShapeDrawable().apply {
            setRadius(SizeUtils.dp2px(27F).toFloat())
            setSolidColor(Color.parseColor("#FF29224D"))
            setStrokeColor(Color.parseColor("#FFCCFFCD"))
            setStrokeSize(SizeUtils.dp2px(1.5F).toFloat())
        }
    }

    /**
     * 清除错误边框，恢复原样
     */
    internal fun clearErrorBorder(view: View) {
        // Replaces the background with the plain rounded fill and drops any stroke from
        // `showErrorBorder`.
        view.background = ShapeDrawable().apply {
            setRadius(SizeUtils.dp2px(27F).toFloat())
            setSolidColor(Color.parseColor("#FF29224D"))
        }
    }

    /**
     * 清除所有错误边框
     */
    private fun clearAllErrorBorders() {
        // Resets every field that `check` can mark, so only the current failure stays highlighted.
        binding.vAvatarBorder.visibility = View.GONE
        clearErrorBorder(binding.etName)
        clearErrorBorder(binding.tvBirthday)
        clearErrorBorder(binding.tvCountry)
        clearErrorBorder(binding.tvRequiredFields)
    }

    /**
     * Read-modify-write on the cached draft: it creates one if none exists, updates only the field
     * named by `type` and writes the object back. An unknown `type` only stores the draft
     * unchanged.
     */
    private fun saveLocal(type: String) {
        LogUtils.d("saveLocal:$type")
        val paramsEntity =
            AppCache.getInstance().applyLocalParamsEntity ?: ApplyLocalParamsEntity()
        when (type) {
            "localHeader" -> {
                paramsEntity.localHeader = localHeader
            }

            "nickname" -> {
                paramsEntity.nickname = binding.etName.text.toString().trim()
            }

            "birthday" -> {
                paramsEntity.birthday = binding.tvBirthday.text.toString().trim()
            }

            "countryName" -> {
                // The id and the visible name are saved together so `setLocalLastData` can restore
                // both.
                paramsEntity.countryId = countryId
                paramsEntity.countryName = binding.tvCountry.text.toString().trim()
            }

            "inviteCode" -> {
                paramsEntity.inviteCode = binding.etInviteCode.text.toString().trim()
            }
        }

        AppCache.getInstance().applyLocalParamsEntity = paramsEntity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) when (requestCode) {
            SELECT_COUNTRY -> {
                // The selected area arrives as a JSON string under `AREA_ENTITY`; if it parses to
                // null, nothing changes.
                val areaEntity = JSONObject.parseObject(
                    data.getStringExtra("AREA_ENTITY"),
                    AreaEntity::class.java
                )
                if (areaEntity == null) return
                // The area's `locale` is stored as `countryId`, and that same value is later
                // submitted and matched as a key in `getCountryList`.
                countryId = areaEntity.locale
                binding.tvCountry.text = areaEntity.name
                loadCountryFlag(areaEntity.locale)
                saveLocal("countryName")
            }
        }
    }

    private fun loadCountryFlag(locale: String?) {
        // With no locale the flag is hidden and the arrow is shown instead.
        if (locale.isNullOrEmpty()) {
            binding.ivCountry.visibility = View.GONE
            binding.ivCountryArrow.visibility = View.VISIBLE
            return
        }
        // A temporary `AreaEntity` holding only the locale is created, and its `icon` property
        // supplies the flag image to load.
        val countryEntity = AreaEntity()
        countryEntity.locale = locale
        binding.ivCountryArrow.visibility = View.GONE
        binding.ivCountry.visibility = View.VISIBLE
        ImageLoader.load(binding.ivCountry, countryEntity.icon)
    }

    internal fun chooseCountry() {
        SelectCountryActivity.start(this, SELECT_COUNTRY)
    }

    internal fun chooseBirthday() {
        // The selectable range starts 55 years back and ends 18 years back, each keeping today's
        // month and day, so the picker cannot produce an underage date.
        val startTime = Calendar.getInstance()
        startTime.set(Calendar.YEAR, startTime.get(Calendar.YEAR) - 55)
        val endTime = Calendar.getInstance()
        endTime.set(Calendar.YEAR, endTime.get(Calendar.YEAR) - 18)

        // On first open, a birthday already shown (from the server or the draft) is parsed so the
        // picker starts on it. A parse failure leaves the picker on today.
        if (year == 0) {
            val currentBirthday = binding.tvBirthday.text.toString().trim()
            if (currentBirthday.isNotEmpty()) {
                try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val date = sdf.parse(currentBirthday)
                    if (date != null) {
                        val cal = Calendar.getInstance()
                        cal.time = date
                        year = cal.get(Calendar.YEAR)
                        month = cal.get(Calendar.MONTH)
                        dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
                    }
                } catch (e: Exception) {
                }
            }
        }
        // With no cached date the picker starts from today, which lies outside the range; the
        // picker library handles that position.
        val calendar = Calendar.getInstance()
        if (year != 0) {
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
        // On confirm, the cache, the field and the draft are updated together. The date is
        // formatted as `yyyy-MM-dd` with `Locale.US`, the same pattern that `isAtLeast18` parses.
        val pvTime = TimePickerBuilder(this) { date, v ->
            val cal = Calendar.getInstance()
            cal.time = date
            year = cal.get(Calendar.YEAR)
            month = cal.get(Calendar.MONTH)
            dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
            birthday = TimeUtils.date2String(date, SimpleDateFormat("yyyy-MM-dd", Locale.US))
            binding.tvBirthday.text = birthday
            saveLocal("birthday")
        }
            .setRangDate(startTime, endTime)//设置有效日期
            .setLineSpacingMultiplier(2.4F)
            .setBgColor(Color.TRANSPARENT)
            .setTitleBgColor(Color.TRANSPARENT)
            .setCancelText(getString(R.string.cancel))
            .setCancelColor(Color.parseColor("#FF8176B2"))
            .setSubmitText(getString(R.string.confirm))
            .setSubmitColor(Color.parseColor("#FFFC3B8B"))
            .setSubCalSize(14)
            .setTextColorCenter(Color.parseColor("#FFD8D2F5"))
            .setContentTextSize(20)
            .setTextColorOut(Color.parseColor("#FF736C92"))
            .setDividerColor(Color.TRANSPARENT)
            .setDate(calendar)
            .setLabel("", "", "", "", "", "")
            .build()


        (pvTime.findViewById(com.bigkoo.pickerview.R.id.content_container) as? ViewGroup)?.run {

            // Restyles the picker's content container with a vertical gradient background.
            val radius = SizeUtils.dp2px(20F).toFloat()
            val startColor = Color.parseColor("#FF2E1D7C")
            val centerColor = Color.parseColor("#FF100D1F")
            val endColor = Color.parseColor("#FF100D1F")

            val drawable = PaintDrawable().apply {
                // Corner radii come in pairs in the order top-left, top-right, bottom-right,
                // bottom-left, so only the two top corners get the 20dp radius.
                setCornerRadii(
                    floatArrayOf(
                        radius,
                        radius,
                        radius,
                        radius,
                        0F,
                        0F,
                        0F,
                        0F
                    )
                )
                // The shader is rebuilt for each size, so the gradient always spans the
                // container's full height, with color stops at 0, 0.66 and 1.
                shaderFactory = object : android.graphics.drawable.ShapeDrawable.ShaderFactory() {
                    override fun resize(width: Int, height: Int): Shader {
                        return LinearGradient(
                            0F,
                            0F,
                            0F,
                            height.toFloat(),
                            intArrayOf(startColor, endColor, centerColor),
                            floatArrayOf(0F, 0.66F, 1F),
                            Shader.TileMode.CLAMP
                        )
                    }
                }
            }

            background = drawable

            // Bottom padding equals the navigation bar height when that bar is visible, which
            // keeps the buttons above it; otherwise it is 0.
            val nowNavBarHeight =
                if (BarUtils.isNavBarVisible(this@RegistryBaseActivity)) BarUtils.getNavBarHeight() else 0

            setPadding(paddingLeft, paddingTop, paddingRight, nowNavBarHeight)
        }

        pvTime.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, including from `RegistryRequiredActivity`, so the
        // required-fields label reflects the latest draft.
        refreshRequiredFieldsStatus()
    }

    /**
     * 刷新"必填"字段的状态显示
     */
    private fun refreshRequiredFieldsStatus() {
        val paramsEntity = AppCache.getInstance().applyLocalParamsEntity

        // Same rules as `check`, except that the photo upload state is evaluated separately so it
        // can show its own message.
        val language = paramsEntity?.language
        val hasLanguage = !language.isNullOrEmpty()
        val picCount = paramsEntity?.picList?.size ?: 0
        val hasVideo = !paramsEntity?.videos.isNullOrEmpty()

        val allRequiredFlag = when {
            paramsEntity == null -> false
            CommonApp.isProxyUser -> hasLanguage
            else -> hasLanguage && picCount >= requiredPhotoCount && hasVideo
        }

        // Empty means nothing was entered at all: for regular users no language, no photos and no
        // video. In that case the label is blank and has no status icon.
        val emptyFlag = when {
            paramsEntity == null -> true
            CommonApp.isProxyUser -> !hasLanguage
            else -> !hasLanguage && picCount == 0 && !hasVideo
        }

        // Proxy users skip the upload check, because their submission does not send photos.
        val photosHaveCompressed = if (CommonApp.isProxyUser) {
            true
        } else {
            isPhotosUploaded(paramsEntity)
        }

        clearErrorBorder(binding.tvRequiredFields)

        // Priority order: empty, then incomplete, then photos not yet uploaded, then done. For
        // example, language, six photos and a video with one local photo path shows the "No files
        // uploaded" warning.
        val (tips, iconRes) = when {
            emptyFlag -> "" to 0
            !allRequiredFlag -> getString(R.string.Incomplete_profile) to R.drawable.ic_warning
            !photosHaveCompressed -> getString(R.string.No_files_uploaded) to R.drawable.ic_warning
            else -> getString(R.string.Required_fields) to R.drawable.checked3
        }

        binding.tvRequiredFields.text = tips
        // An icon resource of 0 removes the start icon; the end arrow is always shown.
        binding.tvRequiredFields.setCompoundDrawablesRelativeWithIntrinsicBounds(
            iconRes,
            0,
            R.drawable.ic_next,
            0
        )
    }

    /**
     * 检查照片是否都已上传（路径为 http 地址）
     */
    private fun isPhotosUploaded(paramsEntity: ApplyLocalParamsEntity?): Boolean {
        val picList = paramsEntity?.picList
        // A null or empty list counts as not uploaded.
        if (picList.isNullOrEmpty()) return false
        // Every photo must resolve, compressed path first, to a path starting with "http"; this
        // also matches "https".
        return picList.all { media ->
            val path = if (media.compressPath.isNullOrEmpty()) media.realPath else media.compressPath
            !path.isNullOrEmpty() && path.startsWith("http")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the keyboard listener registered in `initView`.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }
}
