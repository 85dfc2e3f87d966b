/*
 * Collects a language choice, at least six photos and one video for a profile, and saves each
 * change to the shared ApplyLocalParamsEntity in AppCache. Saved values are restored in
 * setLocalData and again in onResume through syncFromCache. photoList holds LocalMedia whose
 * compressPath or realPath is either a local file or an http URL, and rebuildPhotoGrid turns it
 * into adapter cells, adding sentinel "add" (-1) and placeholder (-2) items. The editable flag
 * comes from forEdit and isAllCompleteAndUploaded, and applyEditableState pushes it to the button,
 * language arrow, adapter and video delete icon. Submitting runs check, then uploadNextPhoto
 * uploads local photos one by one until none remain, caches the list, sets RESULT_OK and finishes;
 * proxy users only need a language.
 */
package com.dorrono.login.page.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.common.app.CommonApp
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.page.activity.ImagePreviewActivity
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.common.utils.PhotoUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.VideoUtils
import com.dorrono.common.utils.uploadOssIntlSiteFile
import com.dorrono.library.entity.ApplyLocalParamsEntity
import com.dorrono.library.interf.Callback
import com.dorrono.library.interf.CallbackUpload
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.LogUtils
import com.dorrono.login.R
import com.dorrono.login.databinding.ActivityRegistryRequiredBinding
import com.dorrono.login.page.adapter.CompleteProfilePhotoAdapter
import com.dorrono.login.page.dialog.RecordVideoTipDialog
import com.dorrono.login.page.dialog.SelectLanguageDialog
import com.luck.picture.lib.entity.LocalMedia
import com.trello.rxlifecycle2.android.ActivityEvent
import java.io.File

/**
 *  选择语言、上传照片/视频
 *  两种进入方式：
 *  1. 直接进入（默认）：任一项未完成则可编辑（提交按钮），全部完成则查看模式（编辑按钮）
 *  2. 编辑模式（forEdit=true）：始终可编辑，提交成功后返回
 */
class RegistryRequiredActivity : BaseActivity<ActivityRegistryRequiredBinding>() {

    companion object {
        /**
         * Request code for the edit instance; onActivityResult finishes this screen when that
         * instance returns RESULT_OK, so the view-mode screen closes once the edits are submitted.
         */
        const val REQUEST_EDIT = 257
        /**
         * Intent extra key read in initData; when it is absent, forEdit stays false.
         */
        private const val EXTRA_FOR_EDIT = "forEdit"

        @JvmStatic
        fun start(context: Context) {
            // Starts without the extra, so editable is worked out from how complete the cached
            // data is.
            val intent = Intent(context, RegistryRequiredActivity::class.java)
            context.startActivity(intent)
        }

        /** 编辑模式：完成资料填写后需要修改时调用，结果通过 REQUEST_EDIT 返回 */
        @JvmStatic
        fun startForEdit(activity: Activity) {
            val intent = Intent(activity, RegistryRequiredActivity::class.java)
            intent.putExtra(EXTRA_FOR_EDIT, true)
            // Also called by this activity itself from the view-mode button, which stacks an
            // always-editable instance on top of the read-only one.
            activity.startActivityForResult(intent, REQUEST_EDIT)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_registry_required
    }

    override fun initData(savedInstanceState: Bundle?) {
        // initView and syncFromCache read forEdit when they compute editable.
        forEdit = intent.getBooleanExtra(EXTRA_FOR_EDIT, false)
    }

    /**
     * True only when a language is set and, for non-proxy users, no local unuploaded photo file
     * exists, at least maxCount photos have an http compressPath, and videoUrl is non-empty.
     * Example: six photos with one still a local file gives hasLocalPhotos true, so the result is
     * false and the screen stays editable.
     */
    private fun isAllCompleteAndUploaded(): Boolean {
        // 语言必选
        if (language.isNullOrEmpty()) return false
        // 代理用户：有语言即为完成
        if (CommonApp.isProxyUser) return true
        // 照片：所有 picList 都是 http（无本地路径）且数量 >= maxCount
        val hasLocalPhotos = getRealLocalList().isNotEmpty()
        // Counts only compressPath values that start with http, so seven uploaded photos also pass
        // the >= 6 test.
        val allUploaded = getUploadedList().size >= maxCount
        if (hasLocalPhotos || !allUploaded) return false
        // 视频：必选
        return !videoUrl.isNullOrEmpty()
    }

    // 为true时直接进入为编辑模式；为false时自动根据资料完成状态判定
    private var forEdit = false

    /**
     * Filled from each response item's dictValue and handed to SelectLanguageDialog as the
     * choices.
     */
    private val languageOptions = arrayListOf<String>()

    private fun requestLanguageList() {
        val map = hashMapOf<String, Any>()
        map["dictType"] = "language_config"
        // Asks for the language_config dictionary; bindUntilEvent(DESTROY) drops the response if
        // the activity is destroyed first.
        HttpHelper.getFeedbackType(map)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<List<Map<String, Any>>>() {
                override fun onSuccess(lists: List<Map<String, Any>>?) {
                    // A failed or empty response keeps the previous options. While none are
                    // loaded, chooseLanguage shows a loading toast and requests them again.
                    if (null != lists && lists.isNotEmpty()) {
                        // Replaces the options only when the response has items.
                        languageOptions.clear()
                        for (map in lists) {
                            languageOptions.add(map["dictValue"].toString())
                        }
                    }
                }

                // Failures are ignored, and chooseLanguage re-requests the list on the next tap
                // while it is empty.
                override fun onFail(errorCode: String, errorMsg: String) {}
            })
    }

    // true=可编辑（提交），false=查看模式（点击按钮进入编辑）
    internal var editable = true

    override fun initView() {
        // Records a tracking event when the screen is shown.
        ThinkingPonitEvent.hBipersonalView()
        binding.tvLanguage.setOnClickListener {
            // Blocks repeat taps for one second so the dialog cannot open twice; the photo, video
            // and submit clicks use the same guard.
            it.isClickable = false
            // In view mode a tap only triggers the guard and opens nothing.
            if (editable) chooseLanguage()
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        // Grid and video listeners are set up before setLocalData, because setLocalData calls
        // rebuildPhotoGrid and showVideoFinish.
        initPhotoList()
        initVideo()
        // 代理用户：隐藏照片和视频上传模块
        if (CommonApp.isProxyUser) {
            binding.ivPhotosCheck.visibility = View.GONE
            binding.tvPhotosTitle.visibility = View.GONE
            binding.flPhotos.visibility = View.GONE
            binding.ivVideoCheck.visibility = View.GONE
            binding.tvVideoTitle.visibility = View.GONE
            binding.flVideo.visibility = View.GONE
        }
        binding.tvSignUp.let {
            it.setOnClickListener { _ ->
                it.isClickable = false
                // In view mode the button opens an edit instance, and in editable mode it submits.
                if (!editable) {
                    // finished + not forced edit -> enter edit flow
                    startForEdit(this)
                } else {
                    // standard/edit mode: submit
                    ThinkingPonitEvent.hBipersonalSubmitBottom()
                    // check validates and, if every step passes, starts the photo upload chain.
                    check()
                }
                it.postDelayed({ it.isClickable = true }, 1000)
            }
        }
        // Must run before editable is computed, because isAllCompleteAndUploaded reads the
        // language, photoList and videoUrl that it restores.
        setLocalData()
        // 两种进入方式的区别：
        // forEdit=true（编辑流程）：始终可编辑，提交成功后返回
        // forEdit=false（直接进入）：根据资料完成状态判定，任一项未完成 -> 可编辑（提交）；全部完成 -> 查看模式（编辑）
        editable = forEdit || !isAllCompleteAndUploaded()
        // The language list is fetched after this so that options are usually ready before the
        // first tap.
        applyEditableState()
        // 预请求语言数据，避免用户点击时接口未返回
        requestLanguageList()
    }

    private fun applyEditableState() {
        // Upload while editable, edit in view mode.
        binding.tvSignUp.setText(if (editable) R.string.Upload else R.string.edit)
        // 语言图标：可编辑时显示下一步箭头，不可编辑时隐藏
        binding.tvLanguage.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (editable) R.drawable.ic_next else 0, 0
        )
        // The adapter flag is set before rebuilding because the add cell depends on editable.
        mAdapterPhoto.editable = editable
        rebuildPhotoGrid()
        // 视频删除按钮：仅可编辑时显示
        binding.ivVideoDelete.isVisible = editable && !videoUrl.isNullOrEmpty()
    }

    /**
     * Null means no video; after deletion it is "" rather than null, and both are treated as empty
     * and saved as an empty list.
     */
    internal var videoUrl: String? = null

    private val mAdapterPhoto: CompleteProfilePhotoAdapter by lazy { CompleteProfilePhotoAdapter() }

    private fun initPhotoList() {
        // Three columns, so maxCount of six cells fills two rows.
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 3)
        binding.rvPhoto.adapter = mAdapterPhoto
        mAdapterPhoto.setOnItemClickListener { _, _, position ->
            val media = mAdapterPhoto.data[position]
            // compressPath takes priority because an uploaded photo keeps its URL there.
            val imgPath = if (!media.compressPath.isNullOrEmpty()) media.compressPath else media.realPath
            // 有图片 -> 全屏预览
            if (!imgPath.isNullOrEmpty()) {
                val list = arrayListOf<String>()
                var startIndex = 0
                // Builds the preview list from items with a path only, skipping add and
                // placeholder cells. Example: grid [add, ph, ph, p3, p2, p1], tap p2 gives list
                // [p3, p2, p1] and startIndex 1.
                for (item in mAdapterPhoto.data) {
                    val path = if (!item.compressPath.isNullOrEmpty()) item.compressPath else item.realPath
                    if (!path.isNullOrEmpty()) {
                        // Identity check so that two items with the same path still map to the
                        // tapped one.
                        if (item === media) startIndex = list.size
                        list.add(path)
                    }
                }
                ImagePreviewActivity.start(nowActivity, list, startIndex)
                return@setOnItemClickListener
            }
            // 无图片 -> 占位项不可点击，不可编辑时不可选择
            if (media.id == -2L) return@setOnItemClickListener
            if (editable) {
                // The picker limit is the slots left after uploaded photos, for example 2 uploaded
                // gives up to 4. The existing local photos are passed in as the current selection.
                PhotoUtils.newSelectImage(nowActivity, maxCount - getUploadedList().size, getRealLocalList(), object : Callback<ArrayList<LocalMedia>> {
                    override fun onSuccess(data: ArrayList<LocalMedia>?) {
                        if (data.isNullOrEmpty()) return
                        // Keeps the http photos and replaces every local entry with the picker
                        // result, so local entries whose files are missing are dropped as well.
                        val list = arrayListOf<LocalMedia>()
                        for (photo in photoList) {
                            if (isHttp(photo)) list.add(photo)
                        }
                        photoList.clear()
                        photoList.addAll(list)
                        photoList.addAll(data)
                        // Picking clears the photo error highlight before the grid is redrawn.
                        mAdapterPhoto.showAddError = false
                        rebuildPhotoGrid()
                        // Also updates the photo check icon.
                        saveLocalPhotos()
                    }
                    override fun onFailure(throwable: Throwable) {}
                })
            }
        }
        // Removes the tapped photo and saves at once, so the cache matches what is shown.
        mAdapterPhoto.deleteListen = { _, media ->
            photoList.remove(media)
            rebuildPhotoGrid()
            saveLocalPhotos()
        }
        // First draw holds only the add cell and placeholders until cached photos are restored.
        rebuildPhotoGrid()
    }

    /**
     * Receives recorder results after initVideo registers it with VideoUtils.registerCameraResult.
     */
    private val videoCallback = object : CallbackWrapper<String>() {
        override fun onSuccess(data: String) {
            // 本地路径 -> 上传；服务器地址 -> 直接显示
            if (data.startsWith("http")) {
                videoUrl = data
                ImageLoader.load(binding.ivVideo, videoUrl)
                showVideoFinish(true)
                saveLocalVideo()
            } else {
                // A local file path goes to the upload, and the returned URL becomes videoUrl.
                uploadVideoToOssIntl(data)
            }
        }
    }

    private fun initVideo() {
        VideoUtils.registerCameraResult(this, videoCallback)
        binding.flVideo.setOnClickListener {
            it.isClickable = false
            // 有已上传视频 -> 预览；无视频 -> 录制
            if (videoUrl.isNullOrEmpty()) {
                if (editable) recordVideo()
            } else {
                previewVideo()
            }
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.ivVideoDelete.setOnClickListener {
            it.isClickable = false
            // The icon is shown only while a video exists, and it asks for confirmation first.
            deleteVideo()
            it.postDelayed({ it.isClickable = true }, 1000)
        }
    }

    private fun recordVideo() {
        val tip = RecordVideoTipDialog()
        // Recording starts only after the tip dialog confirms, and the result arrives through
        // videoCallback.
        tip.onGoRecord = {
            VideoUtils.takeVideo(this, false, false, true)
        }
        tip.show(supportFragmentManager, "RecordVideoTipDialog")
    }

    private fun previewVideo() {
        // A null or empty URL leaves nothing to preview.
        val url = videoUrl ?: return
        if (url.isEmpty()) return
        VideoPreviewActivity.start(this, url, 0, false)
    }

    private fun deleteVideo() {
        ConfirmDialog.newInstance(getString(R.string.delete_tip))
            .setOnDialogButtonClickListener(object : ConfirmDialog.OnDialogButtonClickListener {
                override fun onDialogButtonClick(isPositive: Boolean) {
                    if (isPositive) {
                        // Clears the video, resets the tile to the add state and saves an empty
                        // video list.
                        videoUrl = ""
                        showVideoFinish(false)
                        saveLocalVideo()
                    }
                }
            }).show(supportFragmentManager, "")
    }

    private fun uploadVideoToOssIntl(filePath: String) {
        // The loading view stays up until success or failure.
        showLoading()
        uploadOssIntlSiteFile(this, filePath, object : CallbackUpload<String> {
            override fun onSuccess(data: String?) {
                hideLoading()
                // The views and state are updated on the UI thread, then the URL is saved.
                runOnUiThread {
                    videoUrl = data
                    ImageLoader.load(binding.ivVideo, videoUrl)
                    showVideoFinish(true)
                    saveLocalVideo()
                }
            }

            override fun onFail(failString: String?) {
                hideLoading()
                // On failure the message is shown and the earlier video state stays.
                showToast(failString)
            }

            override fun onProgress(currentPercent: Int) {}
        }, false)
    }

    /**
     * Comma-joined codes from SelectLanguageDialog; null when nothing is chosen.
     */
    private var language: String? = null // 当前选择的语言，多个用逗号分割

    internal fun chooseLanguage() {
        // With no options loaded, this shows a toast and re-requests, and the user has to tap
        // again.
        if (languageOptions.isEmpty()) {
            showToast(getString(R.string.Data_is_loading_please_wait_a_moment))
            requestLanguageList()
            return
        }
        val dialog = SelectLanguageDialog.newInstance(language, languageOptions)
        // An empty result becomes null so that every isNullOrEmpty check treats it as not chosen.
        dialog.onConfirm = { string ->
            language = string.ifEmpty { null }
            binding.tvLanguage.text = string.replace(",", ", ")
            setLanguageFinish()
            if (!language.isNullOrEmpty()) showLanguageError(false)
            saveLocalLanguage()
        }
        dialog.show(supportFragmentManager, "SelectLanguageDialog")
    }

    private fun saveLocalLanguage() {
        // Reads, changes and writes back the shared entity, so the photo and video fields stay;
        // the other save methods follow the same pattern.
        var localParams = AppCache.getInstance().applyLocalParamsEntity
        if (localParams == null) localParams = ApplyLocalParamsEntity()
        localParams.language = language
        AppCache.getInstance().applyLocalParamsEntity = localParams
        LogUtils.d("saveLocal:language")
    }

    /**
     * Serves both as the required photo count and as the number of grid cells and photos shown.
     */
    private val maxCount = 6 // 最少上传照片数

    /**
     * Checks in order language, photos, video; the first failure highlights its field, shows a
     * toast and stops.
     */
    internal fun check() {
        // 重置错误提示
        showLanguageError(false)
        showPhotosError(false)
        showVideoError(false)
        // 语言验证
        if (language.isNullOrEmpty()) {
            showLanguageError(true)
            showToast(getString(R.string.Please_select_your_language))
            return
        }
        // 照片和视频验证（代理用户跳过）
        if (!CommonApp.isProxyUser) {
            // Example: 2 uploaded plus 3 existing local files gives 5, so the toast asks for 1
            // more.
            val totalPhotos = getRealLocalList().size + getUploadedList().size
            if (totalPhotos < maxCount) {
                showPhotosError(true)
                showToast(getString(R.string.Please_select_at_least_photos, (maxCount - totalPhotos).toString()))
                return
            }
            showPhotosError(false)
            // 视频验证：需在最后（照片数量不足时优先提示照片）
            if (videoUrl.isNullOrEmpty()) {
                showVideoError(true)
                showToast(getString(R.string.Please_upload_a_video))
                return
            }
            showVideoError(false)
        }
        // 本地保存语言和视频
        saveLocalLanguage()
        saveLocalVideo()
        // 逐张上传新增照片
        uploadNextPhoto()
    }

    /**
     * Each run uploads the first remaining local photo, and its success callback calls this again.
     * When the list is empty, the photos are cached, RESULT_OK is set and the screen finishes. A
     * failed upload ends the chain with a toast.
     */
    private fun uploadNextPhoto() {
        val localList = getRealLocalList()
        if (localList.isEmpty()) {
            ThinkingPonitEvent.hBipersonalSubmitBottomSuccess()
            saveUploadedPhotos()
            // In edit mode, RESULT_OK makes the calling view-mode screen finish too.
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        val media = localList[0]
        // Uses the same compressPath-first rule as the match in the success callback, so the
        // uploaded file can be found again.
        val path = if (media.compressPath.isNullOrEmpty()) media.realPath else media.compressPath
        uploadPhotoToOssIntl(path)
    }

    private fun uploadPhotoToOssIntl(localPath: String) {
        showLoading()
        uploadOssIntlSiteFile(this, localPath, object : CallbackUpload<String> {
            override fun onSuccess(netPath: String?) {
                hideLoading()
                runOnUiThread {
                    // 标记已上传
                    for (i in photoList.indices) {
                        val photo = photoList[i]
                        val path = if (photo.compressPath.isNullOrEmpty()) photo.realPath else photo.compressPath
                        if (localPath == path) {
                            photo.setCompressPath(netPath)
                            break
                        }
                    }
                    // Continues with the next local photo, or finishes when none remain.
                    uploadNextPhoto()
                }
            }

            override fun onFail(failString: String?) {
                hideLoading()
                showToast(failString)
            }

            override fun onProgress(currentPercent: Int) {}
        }, false)
    }

    /**
     * Same write as saveLocalPhotos, without the check-icon update, because the screen finishes
     * right after.
     */
    private fun saveUploadedPhotos() {
        var localParams = AppCache.getInstance().applyLocalParamsEntity
        if (localParams == null) localParams = ApplyLocalParamsEntity()
        // The list is copied so later edits to photoList do not change the cached list; the
        // LocalMedia items themselves are shared.
        localParams.picList = ArrayList(photoList)
        AppCache.getInstance().applyLocalParamsEntity = localParams
        LogUtils.d("saveLocal:picList uploaded")
    }

    /**
     * Applies only the non-empty cached fields, leaving the defaults when nothing was saved.
     */
    private fun setLocalData() {
        val localParams: ApplyLocalParamsEntity? = AppCache.getInstance().applyLocalParamsEntity
        if (localParams == null) return
        if (!localParams.language.isNullOrEmpty()) {
            language = localParams.language
            binding.tvLanguage.text = localParams.language.replace(",", ", ")
            setLanguageFinish()
        }
        if (!localParams.picList.isNullOrEmpty()) {
            photoList.clear()
            photoList.addAll(localParams.picList)
            rebuildPhotoGrid()
            setPhotosFinish(photoList.size)
        }
        if (!localParams.videos.isNullOrEmpty()) {
            // Only the first saved video is used.
            videoUrl = localParams.videos[0]
            if (!videoUrl.isNullOrEmpty()) {
                ImageLoader.load(binding.ivVideo, videoUrl)
                showVideoFinish(true)
            }
        }
    }

    /**
     * Kept in insertion order; the grid shows it reversed.
     */
    private val photoList: ArrayList<LocalMedia> = ArrayList()

    /**根据photoList + add + (placeholder*n) 数组规则重建网格显示*/
    internal fun rebuildPhotoGrid() {
        // Example: editable with 2 photos gives [add, ph, ph, ph, p2, p1]. Read-only with 6 photos
        // gives the six photos reversed. With 8 photos only the first six are shown.
        val list = ArrayList<LocalMedia>()
        // 可编辑 + 未达 maxCount -> 添加 "add" 按钮
        val addCount = if (editable && photoList.size < maxCount) 1 else 0
        if (addCount > 0) {
            list.add(newAddItem())
        }
        // 已有照片（最多 maxCount）
        val showPhotos = if (photoList.size > maxCount) {
            ArrayList(photoList.subList(0, maxCount))
        } else {
            photoList
        }
        // 补齐占位到 maxCount
        val placeholderCount = maxCount - showPhotos.size - addCount
        // Keeps the placeholder loop count from going negative.
        val safePlaceholder = if (placeholderCount < 0) 0 else placeholderCount
        for (i in 0 until safePlaceholder) {
            list.add(newPlaceholder())
        }
        // 已有照片逆序
        list.addAll(showPhotos.asReversed())
        mAdapterPhoto.setList(list)
    }

    /**
     * The -1 id and empty paths mark the add cell, whose click falls through to the picker.
     */
    private fun newAddItem(): LocalMedia {
        val media = LocalMedia()
        media.setId(-1L)
        media.setCompressPath("")
        media.setRealPath("")
        media.setPath("")
        return media
    }

    /**
     * The -2 id marks a filler cell, and the click handler returns early on it.
     */
    private fun newPlaceholder(): LocalMedia {
        val media = LocalMedia()
        media.setId(-2L)
        media.setCompressPath("")
        media.setRealPath("")
        media.setPath("")
        return media
    }

    /**判定是否已上传过服务器*/
    internal fun isHttp(media: LocalMedia): Boolean {
        // The URL check looks at compressPath first and falls back to realPath.
        val path = if (!media.compressPath.isNullOrEmpty()) media.compressPath else media.realPath
        return !path.isNullOrEmpty() && path.startsWith("http")
    }

    /**从photoList中提取本地图片列表（本地文件存在且未上传）*/
    private fun getRealLocalList(): ArrayList<LocalMedia> {
        val list = ArrayList<LocalMedia>()
        for (photo in photoList) {
            val path = if (photo.compressPath.isNullOrEmpty()) photo.realPath else photo.compressPath
            if (!path.isNullOrEmpty() && !path.startsWith("http")) {
                if (File(path).exists()) list.add(photo)
            }
        }
        return list
    }

    /**获取已上传的图片URL列表*/
    private fun getUploadedList(): ArrayList<String> {
        val list = ArrayList<String>()
        for (photo in photoList) {
            val path = photo.compressPath
            if (!path.isNullOrEmpty() && path.startsWith("http")) {
                list.add(path)
            }
        }
        return list
    }

    /**本地保存当前photoList（含已上传和未上传两种状态）*/
    internal fun saveLocalPhotos() {
        var localParams = AppCache.getInstance().applyLocalParamsEntity
        if (localParams == null) localParams = ApplyLocalParamsEntity()
        localParams.picList = ArrayList(photoList)
        AppCache.getInstance().applyLocalParamsEntity = localParams
        setPhotosFinish(photoList.size)
        LogUtils.d("saveLocal:picList")
    }

    /**
     * Stores a list of zero or one URL.
     */
    private fun saveLocalVideo() {
        var localParams = AppCache.getInstance().applyLocalParamsEntity
        if (localParams == null) localParams = ApplyLocalParamsEntity()
        val list = arrayListOf<String>()
        videoUrl?.let { if (it.isNotEmpty()) list.add(it) }
        localParams.videos = list
        AppCache.getInstance().applyLocalParamsEntity = localParams
        LogUtils.d("saveLocal:video")
    }

    // ── 出错提示 ──────────────────────────────────────────────────────

    private fun showLanguageError(show: Boolean) {
        // Shown: a 1.5 dp stroke in the given color; hidden: a transparent stroke of 0 width.
        binding.tvLanguage.shapeDrawableBuilder
            .setStrokeColor(if (show) Color.parseColor("#FFCCFFCD") else Color.TRANSPARENT)
            .setStrokeSize(if (show) SizeUtils.dp2px(1.5f) else 0)
            .intoBackground()
    }

    private fun showPhotosError(show: Boolean) {
        // Skips the full adapter refresh when the flag would not change.
        if (mAdapterPhoto.showAddError == show) return
        mAdapterPhoto.showAddError = show
        mAdapterPhoto.notifyDataSetChanged()
    }

    private fun showVideoError(show: Boolean) {
        binding.flVideo.shapeDrawableBuilder
            .setStrokeColor(if (show) Color.parseColor("#FFCCFFCD") else Color.TRANSPARENT)
            .setStrokeSize(if (show) SizeUtils.dp2px(1.5f) else 0)
            .intoBackground()
    }

    // ── 完成状态 ──────────────────────────────────────────────────────────────

    private fun setLanguageFinish() {
        binding.ivLanguageCheck.setImageResource(if (language.isNullOrEmpty()) R.drawable.un_checked3 else R.drawable.checked3)
    }

    private fun setPhotosFinish(size: Int) {
        // Counts every photoList entry, local or uploaded, against maxCount.
        binding.ivPhotosCheck.setImageResource(if (size < maxCount) R.drawable.un_checked3 else R.drawable.checked3)
    }

    private fun showVideoFinish(finish: Boolean) {
        // A finished video also clears the video error border.
        if (finish) showVideoError(false)
        binding.ivVideoAdd.isVisible = !finish
        binding.ivVideo.isVisible = finish
        binding.ivVideoPlay.isVisible = finish
        binding.ivVideoDelete.isVisible = finish
        binding.ivVideoCheck.setImageResource(if (finish) R.drawable.checked3 else R.drawable.un_checked3)
    }

    // ── 生命周期 ──────────────────────────────────────────────────────────────

    override fun onResume() {
        super.onResume()
        // Runs on first start and on every return from the picker, a preview or the edit instance,
        // so values saved elsewhere show up here.
        syncFromCache()
    }

    /**
     * Unlike setLocalData, this overwrites every field and clears them when the cache is empty.
     */
    private fun syncFromCache() {
        val localParams = AppCache.getInstance().applyLocalParamsEntity
        language = localParams?.language
        binding.tvLanguage.text = language?.replace(",", ", ") ?: ""
        setLanguageFinish()
        photoList.clear()
        localParams?.picList?.let { photoList.addAll(it) }
        setPhotosFinish(photoList.size)
        videoUrl = localParams?.videos?.firstOrNull()
        if (!videoUrl.isNullOrEmpty()) {
            ImageLoader.load(binding.ivVideo, videoUrl)
            showVideoFinish(true)
        } else {
            showVideoFinish(false)
        }
        // 同步编辑状态（与 initView 一致）
        editable = forEdit || !isAllCompleteAndUploaded()
        applyEditableState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The edit instance submitted successfully, so this screen closes as well.
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onBackPressed() {
        // 有未上传的照片时提示用户
        if (getRealLocalList().isNotEmpty()) {
            val confirm = CommonDialog.newInstance("", getString(R.string.files_not_uploaded_exit_confirm), getString(R.string.Exit), getString(R.string.cancel))
                .setOnDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                    override fun onDialogButtonClick(rightClick: Boolean) {
                        // Finishes only when rightClick is false; otherwise the dialog closes and
                        // the screen stays.
                        if (!rightClick) finish()
                    }
                })
            confirm.show(supportFragmentManager, "")
            return
        }
        // With no pending local photos, the screen closes at once.
        finish()
    }
}
