/*
 * Collects the first page of a sign-up profile: avatar, nickname, birthday, country, invite code,
 * languages and up to maxCount photos. Most edits go through saveLocal, which mirrors them into
 * AppCache's ApplyLocalParamsEntity. When there is no login entity, that cached draft is replayed
 * after the language list loads; when there is one, its fields fill the form instead. Submitting
 * runs check, checkApplyInfo, checkPic and then checkUploadPhoto, which uploads the avatar and
 * then each local photo one at a time, calling itself again after every success until toNextPage
 * hands the collected values to CompletionTwoActivity.
 */
package com.dorrono.login.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dorrono.common.app.CommonApp
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.ApplyParamsEntity
import com.dorrono.common.entity.AreaEntity
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.listener.AbstractTextWatcher
import com.dorrono.common.page.activity.ImagePreviewActivity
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
import com.dorrono.login.databinding.ActivityCompletionOneBinding
import com.dorrono.login.page.adapter.CallBadEvaluationAdapter
import com.dorrono.login.page.adapter.CompleteProfilePhotoAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.trello.rxlifecycle2.android.ActivityEvent

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CompletionOneActivity : BaseActivity<ActivityCompletionOneBinding>() {

    /**
     * Last date picked in chooseBirthday, used to preselect the picker next time. The values stay
     * 0 until a pick is made, and month follows Calendar's zero-based numbering.
     */
    private  var dayOfMonth: Int = 0
    private  var month: Int = 0
    private  var year: Int = 0
    var headerLocalMedia: LocalMedia? = null
    private var language: String? = null
    private var countryId: String? = null
    /**
     * Local file path of an avatar not yet uploaded. uploadPhotoToOssIntl compares each finished
     * path with it to tell the avatar apart from the grid photos.
     */
    private var localHeader: String? = null
    var email: String = ""
    var password: String = ""
    /**
     * Remote avatar URL. It is reset to "" whenever a new local avatar is chosen, so
     * checkUploadPhoto uploads that avatar before anything else.
     */
    private var ossPhotoUrl: String? = null
    private val SELECT_COUNTRY = 3
    /**
     * One-shot flag. It is set just before a programmatic setText so the name watcher skips a
     * single saveLocal and clears the flag again. etInviteCodeSetText works the same way for the
     * invite field.
     */
    private var etNameSetText: Boolean = false
    private var etInviteCodeSetText: Boolean = false
    /**
     * Placeholder tile for the "add" slot of the photo grid. Its empty paths are how the item
     * click tells it apart from real photos.
     */
    val localEmptyMedia = LocalMedia()
    private var birthday: String? = null
    /**
     * Grid capacity and also the number of photos checkPic requires from non-proxy users.
     */
    private var maxCount: Int = 6

    override fun attachLayoutRes(): Int {
        return R.layout.activity_completion_one
    }

    /**
     * Missing extras become empty strings. Giving the placeholder id -1 and empty paths keeps it
     * out of every path-based filter below.
     */
    override fun initData(savedInstanceState: Bundle?) {
        email = intent.getStringExtra("email") ?: ""
        password = intent.getStringExtra("password") ?: ""
        localEmptyMedia.id = -1
        localEmptyMedia.compressPath = ""
        localEmptyMedia.realPath = ""
        localEmptyMedia.path = ""
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardUtils.fixAndroidBug5497(this)
        // Hides the submit button while the soft keyboard is visible and shows it again once the
        // keyboard closes. The listener is unregistered in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(window) { height ->
            if (KeyboardUtils.isSoftInputVisible(this)) {
                binding.blUpload.visibility = View.GONE
            } else {
                binding.blUpload.visibility = View.VISIBLE
            }
        }
    }

    override fun initView() {
        // CompletionPhotoPreviewActivity posts the confirmed avatar path under this key. Clearing
        // ossPhotoUrl forces the new avatar to be uploaded on submit.
        LiveEventBusHelper.observe("completion_photo_preview",String::class.java,this) {
            localHeader = it
            ossPhotoUrl = ""
            ImageLoader.load(binding.ivAvatar,it,R.drawable.ic_default_avatar_woman)
            saveLocal("localHeader")
        }
        binding.ivAvatar.apply {
            setOnClickListener {
                // The view is unclickable for one second so a double tap cannot open the picker
                // twice. The birthday, country and submit buttons below use the same guard.
                isClickable = false
                KeyboardUtils.hideSoftInput(this@CompletionOneActivity)
                val selectList = ArrayList<LocalMedia>()
                // The picked image is not applied here. It goes to the preview screen first and
                // comes back through the LiveEventBus observer above.
                PhotoUtils.newSelectImage(nowActivity,1,50,50,true,selectList,object : Callback<ArrayList<LocalMedia>?> {
                    override fun onSuccess(result: ArrayList<LocalMedia>?) {
                        if (result != null) {
                            headerLocalMedia = result[0]
                            // A compressed path is preferred and realPath is the fallback. Every
                            // path lookup in this class follows the same rule.
                            val path = if (result[0].compressPath.isNullOrEmpty()) result[0].realPath else result[0].compressPath
                            CompletionPhotoPreviewActivity.start(nowActivity,path!!)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                    }
                })
                binding.ivAvatar.postDelayed({
                    binding.ivAvatar.setClickable(true)
                },1000)
            }
        }

        binding.etName.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // Shows the current length against 15, e.g. "7/15".
                binding.tvNameSize.text = "${binding.etName.text!!.length}/15"
                if (etNameSetText) {
                    etNameSetText = false
                } else {
                    saveLocal("nickname")
                }
            }
        })

        binding.tvBirthday.apply {
            setOnClickListener {
                isClickable = false
                KeyboardUtils.hideSoftInput(this@CompletionOneActivity)
                chooseBirthday()
                binding.tvBirthday.postDelayed({
                    binding.tvBirthday.setClickable(true)
                },1000)
            }
        }

        binding.tvCountry.apply {
            setOnClickListener {
                isClickable = false
                KeyboardUtils.hideSoftInput(this@CompletionOneActivity)
                chooseCountry()
                binding.tvCountry.postDelayed({
                    binding.tvCountry.setClickable(true)
                },1000)
            }
        }

        binding.etInviteCode.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (etInviteCodeSetText) {
                    etInviteCodeSetText = false
                } else {
                    saveLocal("inviteCode")
                }
            }
        })
        // A cached invite code is filled in and locked. The flag stops that fill from being
        // written back by the watcher.
        val inviteCode = AppCache.getInstance().inviteCode
        if(!inviteCode.isNullOrEmpty()){
            etInviteCodeSetText = true
            binding.etInviteCode.setText(inviteCode)
            binding.etInviteCode.isEnabled = false
        }
        binding.blUpload.apply {
            setOnClickListener {
                isClickable = false
                KeyboardUtils.hideSoftInput(this@CompletionOneActivity)
                check()
                binding.blUpload.postDelayed({
                    binding.blUpload.setClickable(true)
                },1000)
            }
        }

        binding.rvLanguage.apply {
            layoutManager = FlexboxLayoutManager(this@CompletionOneActivity, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = languageAdapter
        }
        // The chosen value is stored as it comes. Elsewhere a language string is split on commas
        // into separate choices.
        languageAdapter.onChooseListener = {
            language = it
            saveLocal("language")
        }

        binding.rvPhoto.apply {
            layoutManager = GridLayoutManager(this@CompletionOneActivity,3)
            adapter = mAdapterPhoto
        }
        // An empty path means the placeholder was tapped.
        mAdapterPhoto.setOnItemClickListener { adapter, view, position ->
            val media = mAdapterPhoto.data[position]
            val compressPath = if (media.compressPath.isNullOrEmpty()) media.realPath else media.compressPath

            if (compressPath.isNullOrEmpty()) {
                // The picker may add maxCount minus the uploaded count, e.g. 6 − 2 = 4, with the
                // current local files preselected. The grid is then rebuilt as the uploaded items
                // plus the picker's result, so local items missing from the result are dropped.
                PhotoUtils.newSelectImage(nowActivity,maxCount-getUploadedList().size,getRealLocalList(),object : Callback<ArrayList<LocalMedia>?> {
                    override fun onSuccess(result: ArrayList<LocalMedia>?) {
                        if (!result.isNullOrEmpty()) {
                            val uploadedList =  getUploadedLocalMediaList()
                            uploadedList.addAll(result)
                            mAdapterPhoto.setList(uploadedList)
                            addOrRemoveEmptyMedia()
                            saveLocal("picList")
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                    }
                })
            } else {
                // A real photo opens a preview of every non-empty path. The placeholder is
                // appended at the end, so positions of real photos match indexes in pages.
                val pages = ArrayList<String>()
                if (!mAdapterPhoto.data.isNullOrEmpty()) {
                    for (localMedia in mAdapterPhoto.data) {
                        val path = if (localMedia.compressPath.isNullOrEmpty()) localMedia.realPath else localMedia.compressPath
                        if (!path.isNullOrEmpty()){
                            pages.add(path)
                        }
                    }
                }
                ImagePreviewActivity.start(nowActivity,pages,position)
            }
        }
        // After a removal, the placeholder is re-added if the grid has dropped below capacity.
        mAdapterPhoto.deleteListen = { position, item ->
            mAdapterPhoto.removeAt(position)
            addOrRemoveEmptyMedia()
            saveLocal("picList")
        }
        mAdapterPhoto.addData(localEmptyMedia)
        // Proxy users never see the photo section. checkPic and checkUploadPhoto also skip photos
        // for them.
        if(CommonApp.isProxyUser){
            binding.llTitlePhotos.visibility = View.GONE
            binding.rvPhoto.visibility = View.GONE
        }else{
            binding.llTitlePhotos.visibility = View.VISIBLE
            binding.rvPhoto.visibility = View.VISIBLE
        }
        setData()
    }

    /**
     * Without a login entity, only the language list is fetched, and its onComplete replays the
     * cached draft. With one, the form is filled from the entity.
     */
    private fun setData() {
        val loginEntity = LoginHelper.get().getLoginEntity()
        if (loginEntity == null) {
            geLanguage()
            return
        }
        //头像
        ImageLoader.load(binding.ivAvatar,loginEntity.icon,R.drawable.ic_default_avatar_woman)
        setAvatarFinish()
        // Keeping the existing icon URL means the avatar is not uploaded again unless the user
        // replaces it.
        ossPhotoUrl = loginEntity.icon

        //昵称
        etNameSetText = true
        binding.etName.setText(loginEntity.nickname)
        setNicknameFinish()
        //生日
        binding.tvBirthday.text = loginEntity.birthday
        countryId = loginEntity.countryId
        // countryId alone is not enough for check, which also needs the visible name.
        // getCountryList resolves that name asynchronously.
        getCountryList()
        //邀请码
        val inviteCode = loginEntity.inviteCode
        if (!inviteCode.isNullOrEmpty()) {
            etInviteCodeSetText = true
            binding.etInviteCode.setText(loginEntity.inviteCode)
        }
        //语言
        language = loginEntity.language
        geLanguage()
        val picList = mutableListOf<LocalMedia>()
        if (!loginEntity.picList.isNullOrEmpty()) {
            // Only entries with mediaType 1 are kept. Their URL goes into compressPath so
            // getUploadedList counts them as already uploaded.
            loginEntity.picList.forEach {
                if (it.mediaType == 1) {
                    val media = LocalMedia()
                    media.compressPath = it.mediaUrl
                    picList.add(media)
                }
            }
            mAdapterPhoto.setList(picList)
            setPhotosFinish(picList.size)
        }
        addOrRemoveEmptyMedia()
    }


    //校验资料填写
    internal fun check() {
        if (localHeader.isNullOrEmpty() && ossPhotoUrl.isNullOrEmpty()) {
            showToast(getString(R.string.Please_select_your_avatar))
            return
        }
        val nickName = binding.etName.text.toString().trim()
        if (nickName.isEmpty()) {
            showToast(getString(R.string.Please_enter_your_nickname))
            return
        }
        val birthday = binding.tvBirthday.text.toString().trim()
        if (birthday.isEmpty()) {
            showToast(getString(R.string.Please_select_your_birthday))
            return
        }
        val country = binding.tvCountry.text.toString().trim()
        if (country.isEmpty() || countryId.isNullOrEmpty()) {
            showToast(getString(R.string.Please_select_your_country))
            return
        }
        if (language.isNullOrEmpty()) {
            showToast(getString(R.string.Please_select_your_language))
            return
        }
        checkApplyInfo()
    }

    /**
     * Finds countryId among the map's keys and shows that country's name. If nothing matches, the
     * field stays blank and check keeps blocking submission.
     */
    private fun getCountryList() {
        CountryHelper.get().getAreaEntityMap(object : CallbackWrapper<LinkedHashMap<String?, AreaEntity?>?>() {
            override fun onSuccess(areaEntityMap: LinkedHashMap<String?, AreaEntity?>?) {
                if (areaEntityMap == null) return
                for ((key, v) in areaEntityMap) {
                    if (TextUtils.equals(key, countryId)) {
                        binding.tvCountry.text = v!!.name
                        setCountryFinish()
                        break
                    }
                }
            }
        })
    }

    //多语言类型
    val languageAdapter: CallBadEvaluationAdapter by lazy { CallBadEvaluationAdapter() }
    /**
     * Loads the "language_config" dictionary. If no language is set yet, the first entry's
     * dictValue becomes the default. That default is written to the cache only when the cache
     * holds no language, because otherwise setLocalLastData will apply the cached one.
     */
    private fun geLanguage() {
        val map = hashMapOf<String, Any>()
        map["dictType"] = "language_config"
        HttpHelper.getFeedbackType(map).compose(
            bindUntilEvent(
                ActivityEvent.DESTROY
            )
        ).subscribe(object : RxObserver<List<Map<String, Any>>?>() {
            override fun onSuccess(lists: List<Map<String, Any>>?) {
                if (!lists.isNullOrEmpty()) {
                    val chooseList = mutableListOf<String>()
                    if (language.isNullOrEmpty()) {
                        language = "${lists[0]["dictValue"]}"
                        chooseList.add(language!!)
                        if (AppCache.getInstance().applyLocalParamsEntity?.language.isNullOrEmpty()) {
                            saveLocal("language")
                        } else {
                            setLanguageFinish()
                        }
                    } else {
                        // A stored language can hold several values joined by commas. Each value
                        // marks one chosen item.
                        val languages = language!!.split(",")
                        languages.forEach {
                            chooseList.add(it)
                        }
                        setLanguageFinish()
                    }

                    languageAdapter.chooseList = ArrayList(chooseList)
                }
                // The list is handed to the adapter even when it is empty or null.
                languageAdapter.setList(lists)
            }

            override fun onFail(errorCode: String, errorMsg: String) {
                showToast(errorMsg)
            }

            override fun onComplete() {
                super.onComplete()
                // The draft is replayed here, after the list is set, so cached languages mark
                // items that already exist.
                if(LoginHelper.get().getLoginEntity() == null){
                    setLocalLastData()
                }
            }
        })
    }

    /**
     * Restores each non-empty cached field and sets the same hint and mark views that the
     * setXFinish methods set. The cached photo list holds only local files, because saveLocal
     * stores getRealLocalList.
     */
    private fun setLocalLastData(){
        val applyLocalParamsEntity = AppCache.getInstance().applyLocalParamsEntity
        if(applyLocalParamsEntity != null){
            if(!applyLocalParamsEntity.localHeader.isNullOrEmpty()){
                localHeader = applyLocalParamsEntity.localHeader
                // Clearing the URL makes the restored local avatar upload on submit.
                ossPhotoUrl = ""
                ImageLoader.load(binding.ivAvatar,localHeader,R.drawable.ic_default_avatar_woman)
                binding.ivAvatarFinish.visibility = View.VISIBLE
            }
            if(!applyLocalParamsEntity.nickname.isNullOrEmpty()){
                etNameSetText = true
                binding.etName.setText(applyLocalParamsEntity.nickname)
                binding.tvNickNameXin.visibility = View.GONE
                binding.ivNickNameFinish.visibility = View.VISIBLE
            }
            if(!applyLocalParamsEntity.birthday.isNullOrEmpty()){
                binding.tvBirthday.text = applyLocalParamsEntity.birthday
                binding.tvBirthdayXin.visibility = View.GONE
                binding.ivBirthdayFinish.visibility = View.VISIBLE
            }
            if(!applyLocalParamsEntity.countryName.isNullOrEmpty()){
                binding.tvCountry.text = applyLocalParamsEntity.countryName
                countryId = applyLocalParamsEntity.countryId
                binding.tvCountryXin.visibility = View.GONE
                binding.ivCountryFinish.visibility = View.VISIBLE
            }
            if(!applyLocalParamsEntity.inviteCode.isNullOrEmpty()){
                etInviteCodeSetText = true
                binding.etInviteCode.setText(applyLocalParamsEntity.inviteCode)
            }
            if(!applyLocalParamsEntity.language.isNullOrEmpty()){
                language = applyLocalParamsEntity.language
                val languages = language!!.split(",")
                val chooseList = mutableListOf<String>()
                languages.forEach {
                    chooseList.add(it)
                }
                languageAdapter.chooseList = ArrayList(chooseList)
                languageAdapter.notifyDataSetChanged()
                binding.tvLanguageXin.visibility = View.GONE
                binding.ivLanguageFinish.visibility = View.VISIBLE
            }
            if(!applyLocalParamsEntity.picList.isNullOrEmpty()){
                mAdapterPhoto.setList(applyLocalParamsEntity.picList)
                addOrRemoveEmptyMedia()
                // The photo hint stays visible until maxCount photos are restored, e.g. 4 of 6
                // keeps it shown.
                if(applyLocalParamsEntity.picList.size < maxCount){
                    binding.tvPhotosXin.visibility = View.VISIBLE
                    binding.ivPhotosFinish.visibility = View.GONE
                }else{
                    binding.tvPhotosXin.visibility = View.GONE
                    binding.ivPhotosFinish.visibility = View.VISIBLE
                }
            }
        }
    }

    internal val mAdapterPhoto: CompleteProfilePhotoAdapter by lazy { CompleteProfilePhotoAdapter() }
    /**
     * itemCount includes the placeholder when it is present. For example, with 4 photos and no
     * placeholder, 4 < 6 adds it. With 6 photos the placeholder is removed, so the grid never
     * shows an add slot when full.
     */
    internal fun addOrRemoveEmptyMedia(){
        if(mAdapterPhoto.itemCount < maxCount){
            if(!mAdapterPhoto.data.contains(localEmptyMedia)){
                mAdapterPhoto.addData(localEmptyMedia)
            }
        }else{
            if(mAdapterPhoto.data.contains(localEmptyMedia)){
                mAdapterPhoto.remove(localEmptyMedia)
            }
        }
    }

    /**
     * Returns every item with a usable path, which leaves out the placeholder.
     */
    private fun getNoEmptyList(): ArrayList<LocalMedia> {
        val list = mAdapterPhoto.data
        val localList = ArrayList<LocalMedia>()
        if (!list.isNullOrEmpty()) {
            for (localMedia in list) {
                val path = if (localMedia.compressPath.isNullOrEmpty()) localMedia.realPath else localMedia.compressPath
                if (!path.isNullOrEmpty()){
                    localList.add(localMedia)
                }
            }
        }
        return localList
    }
    /**
     * Returns only items whose path is local, meaning it does not start with "http", and whose
     * file still exists. These items form the upload queue, the picker preselection and the cached
     * draft.
     */
    private fun getRealLocalList(): ArrayList<LocalMedia> {
        val list = mAdapterPhoto.data
        val localList = ArrayList<LocalMedia>()
        if (!list.isNullOrEmpty()) {
            for (localMedia in list) {
                val path = if (localMedia.compressPath.isNullOrEmpty()) localMedia.realPath else localMedia.compressPath
                if (!path.isNullOrEmpty() && !path.startsWith("http")){
                    if(File(path).exists()){
                        localList.add(localMedia)
                    }
                }
            }
        }
        return localList
    }

    /**
     * Only compressPath is checked, because a finished upload writes its URL there and server
     * photos are loaded there too.
     */
    private fun getUploadedList(): ArrayList<String> {
        val list = mAdapterPhoto.data
        val localList = ArrayList<String>()
        if (!list.isNullOrEmpty()) {
            for (localMedia in list) {
                val path = localMedia.compressPath
                if (!path.isNullOrEmpty() && path.startsWith("http")){
                    localList.add(path)
                }
            }
        }
        return localList
    }
    internal fun getUploadedLocalMediaList(): ArrayList<LocalMedia> {
        val list = mAdapterPhoto.data
        val localList = ArrayList<LocalMedia>()
        if (!list.isNullOrEmpty()) {
            for (localMedia in list) {
                val path = localMedia.compressPath
                if (!path.isNullOrEmpty() && path.startsWith("http")){
                    localList.add(localMedia)
                }
            }
        }
        return localList
    }


    //上传图片
    private fun checkUploadPhoto() {
        if (ossPhotoUrl.isNullOrEmpty()) {
            Log.d("上传图片头像",localHeader.toString())
            uploadPhotoToOssIntl(localHeader!!, true)
            return
        }
        if(CommonApp.isProxyUser){
            toNextPage()
            return
        }
        val realLocalList = getRealLocalList()
        if (realLocalList.size > 0) {
            val localMedia = realLocalList[0]
            val path = if (localMedia.compressPath.isNullOrEmpty()) localMedia.realPath else localMedia.compressPath

            Log.d("上传图片个人照",path)
            uploadPhotoToOssIntl(path!!, false)
        } else {
            Log.d("上传图片个人照","全部上传完成")
            toNextPage()
        }
    }

    /**
     * Builds the request from the current field values. Photos come from getUploadedList, which by
     * this point contains only URLs.
     */
    private fun toNextPage() {
        val entity = ApplyParamsEntity()
        entity.email = email
        entity.password = password
        entity.icon = ossPhotoUrl
        entity.nickname = binding.etName.text.toString().trim()
        entity.birthday = binding.tvBirthday.text.toString().trim()
        entity.countryId = countryId
        entity.inviteCode = binding.etInviteCode.text.toString().trim()
        entity.language = language
        if(CommonApp.isProxyUser){
            val picList = ArrayList<String>()
            // Proxy users send a list holding a single empty string instead of photos.
            picList.add("")
            entity.picList = picList
        }else{
            entity.picList = getUploadedList()
        }
        CompletionTwoActivity.start(nowActivity,entity)
        ThinkingPonitEvent.hReviewInf()
    }

    /**
     * Reads the cached draft, or creates one if none exists, and updates only the field named by
     * type. It then refreshes that row's done mark and writes the whole entity back. An unknown
     * type still writes the entity back unchanged.
     */
    internal fun saveLocal(type: String) {
        LogUtils.d("saveLocal:$type")
        var applyLocalParamsEntity = AppCache.getInstance().applyLocalParamsEntity
        if(applyLocalParamsEntity == null){
            applyLocalParamsEntity = ApplyLocalParamsEntity()
        }
        when(type){
            "localHeader" -> {
                applyLocalParamsEntity.localHeader = localHeader
                setAvatarFinish()
            }
            "nickname" -> {
                applyLocalParamsEntity.nickname = binding.etName.text.toString().trim()
                setNicknameFinish()
            }
            "birthday" -> {
                applyLocalParamsEntity.birthday = binding.tvBirthday.text.toString().trim()
                setBirthdayFinish()
            }
            "countryName" -> {
                val countryName = binding.tvCountry.text.toString().trim()
                applyLocalParamsEntity.countryId = countryId
                applyLocalParamsEntity.countryName = countryName
                setCountryFinish()
            }
            "inviteCode" -> {
                applyLocalParamsEntity.inviteCode = binding.etInviteCode.text.toString().trim()
            }
            "language" -> {
                applyLocalParamsEntity.language = language
                setLanguageFinish()
            }
            "picList" -> {
                if(CommonApp.isProxyUser){
                    applyLocalParamsEntity.picList = ArrayList()
                }else{
                    // Only local files are cached, but the done mark counts local and uploaded
                    // photos together, e.g. 2 + 4 reaches 6.
                    val localList = getRealLocalList()
                    applyLocalParamsEntity.picList = localList
                    setPhotosFinish(localList.size + getUploadedList().size)
                }
            }
        }
        AppCache.getInstance().applyLocalParamsEntity = applyLocalParamsEntity
    }

    /**
     * Shows the hint below maxCount and the done mark at or above it, e.g. 5 keeps the hint
     * visible.
     */
    private fun setPhotosFinish(size: Int) {
        if(size < maxCount){
            binding.tvPhotosXin.visibility = View.VISIBLE
            binding.ivPhotosFinish.visibility = View.GONE
        }else{
            binding.tvPhotosXin.visibility = View.GONE
            binding.ivPhotosFinish.visibility = View.VISIBLE
        }
    }

    private fun setLanguageFinish() {
        if(language.isNullOrEmpty()){
            binding.tvLanguageXin.visibility = View.VISIBLE
            binding.ivLanguageFinish.visibility = View.GONE
        }else{
            binding.tvLanguageXin.visibility = View.GONE
            binding.ivLanguageFinish.visibility = View.VISIBLE
        }
    }

    /**
     * Called only after a country name has been set, so it shows the done state without checking
     * anything.
     */
    private fun setCountryFinish() {
        binding.tvCountryXin.visibility = View.GONE
        binding.ivCountryFinish.visibility = View.VISIBLE
    }

    private fun setBirthdayFinish() {
        binding.tvBirthdayXin.visibility = View.GONE
        binding.ivBirthdayFinish.visibility = View.VISIBLE
    }

    private fun setNicknameFinish() {
        val nickName = binding.etName.text.toString().trim()
        if(nickName.isEmpty()){
            binding.tvNickNameXin.visibility = View.VISIBLE
            binding.ivNickNameFinish.visibility = View.GONE
        }else{
            binding.tvNickNameXin.visibility = View.GONE
            binding.ivNickNameFinish.visibility = View.VISIBLE
        }
    }

    private fun setAvatarFinish() {
        binding.ivAvatarFinish.visibility = View.VISIBLE
    }

    /**
     * Shows loading while the file uploads. On success the path is matched against localHeader to
     * find the avatar; otherwise the grid item with the same path gets the URL in its compressPath
     * and is refreshed with the "update_upload_status" payload. checkUploadPhoto then moves on to
     * the next step.
     */
    private fun uploadPhotoToOssIntl(localPath: String, showRemind: Boolean) {
        showLoading()
        uploadOssIntlSiteFile(this,localPath,object : CallbackUpload<String> {
            override fun onProgress(currentPercent: Int) {

            }

            override fun onSuccess(netPath: String) {
                hideLoading()
                if (TextUtils.equals(localPath,localHeader)) {
                    ossPhotoUrl = netPath
                } else {
                    val list = mAdapterPhoto.data
                    if (!list.isNullOrEmpty()) {
                        for (i in 0 until list.size) {
                            val localMedia = list[i]
                            val path = if (localMedia.compressPath.isNullOrEmpty()) localMedia.realPath else localMedia.compressPath
                            if (TextUtils.equals(localPath, path)) {
                                localMedia.compressPath = netPath
                                mAdapterPhoto.notifyItemChanged(i,"update_upload_status")
                                break
                            }
                        }
                    }
                }
                checkUploadPhoto()
            }

            override fun onFail(failString: String?) {
                hideLoading()
                showToast(failString)
            }

        },showRemind)
    }

    //检查邀请码有效性
    private fun checkApplyInfo() {
        val inviteCode = binding.etInviteCode.text.toString()
        if (inviteCode.isEmpty()) {
            checkPic()
        } else {
            showLoading()
            val map = hashMapOf<String, Any>()
            map["type"] = "inviteCode"
            map["strValue"] = inviteCode
            com.dorrono.mine.http.HttpHelper.checkApplyInfo(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : RxObserver<Any?>() {
                    override fun onSuccess(any: Any?) {
                        hideLoading()
                        checkPic()
                    }

                    override fun onFail(errorCode: String, errorMsg: String) {
                        hideLoading()
                        showToast(errorMsg)
                        // Error code "1076" is reported to analytics as a wrong invite code.
                        if (errorCode == "1076") {
                            ThinkingPonitEvent.hSignupPageConfirmResult("wrong",inviteCode)
                        }
                    }
                })
        }
    }

    private fun checkPic() {
        if(!CommonApp.isProxyUser){
            // Counts the photos still missing. For example, with maxCount 6, 2 local and 3
            // uploaded photos give 1, and that number is inserted into the toast.
            val undoCount = maxCount - (getRealLocalList().size + getUploadedList().size)
            if(undoCount > 0){
                showToast(getString(R.string.Please_select_at_least_photos,undoCount.toString()))
                return
            }
        }
        checkUploadPhoto()
    }

    /**
     * The country screen returns an AREA_ENTITY JSON string. Its locale field becomes countryId,
     * and a null parse result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null && requestCode == SELECT_COUNTRY) {
            val areaEntity = JSONObject.parseObject(data.getStringExtra("AREA_ENTITY"),
                AreaEntity::class.java) ?: return
            countryId = areaEntity.locale
            binding.tvCountry.text = areaEntity.name
            saveLocal("countryName")
        }
    }

    internal fun chooseCountry() {
        SelectCountryActivity.start(this@CompletionOneActivity, SELECT_COUNTRY)
    }

    /**
     * The allowed range runs from 55 to 18 years before today, keeping today's month and day. The
     * picker opens on the last pick, and the result is formatted as yyyy-MM-dd with Locale.US.
     */
    internal fun chooseBirthday() {
        val startDate = Calendar.getInstance()
        startDate[Calendar.YEAR] = startDate[Calendar.YEAR] - 55 // 比当前日期早 55 年
        val endDate = Calendar.getInstance()
        endDate[Calendar.YEAR] = endDate[Calendar.YEAR] - 18 // 比当前日期早 18 年
        val selectedDate = Calendar.getInstance()
        selectedDate[Calendar.YEAR] = year
        selectedDate[Calendar.MONTH] = month
        selectedDate[Calendar.DAY_OF_MONTH] = dayOfMonth
        val titleColor =
            Color.parseColor("#FF4706A1")
        val pvTimePicker = TimePickerBuilder(this,
            OnTimeSelectListener { date: Date?, v: View? ->
                val calendar = Calendar.getInstance()
                calendar.time = date
                year = calendar[Calendar.YEAR]
                month = calendar[Calendar.MONTH]
                dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
                birthday = TimeUtils.date2String(date, SimpleDateFormat("yyyy-MM-dd", Locale.US))
                binding.tvBirthday.text = birthday
                saveLocal("birthday")
            })
            .setRangDate(startDate, endDate)
            .setBgColor(titleColor)
            .setTitleBgColor(titleColor)
            .setCancelText(getString(R.string.cancel))
            .setCancelColor(Color.parseColor("#99FFFFFF"))
            .setSubmitText(getString(R.string.confirm))
            .setSubmitColor(Color.parseColor("#FFFFFFFF"))
            .setSubCalSize(16)
            .setTextColorCenter(Color.parseColor("#FFFA06F4"))
            .setDividerColor(Color.parseColor("#FF6306A1"))
            .setDate(selectedDate)
            .setLabel("", "", "", "", "", "")
            .build()
        pvTimePicker.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the listener registered in onCreate.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    companion object {

        @JvmStatic
        fun start(context: Context,email:String,password:String){
            val intent = Intent(context, CompletionOneActivity::class.java)
            intent.putExtra("email",email)
            intent.putExtra("password",password)
            context.startActivity(intent)
        }
    }

}
