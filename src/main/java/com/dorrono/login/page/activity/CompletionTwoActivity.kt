/*
 * Runs the video step of an application form: it gets one uploaded video URL, adds it to the
 * ApplyParamsEntity passed in the intent, and submits the result through
 * HttpHelper.applyForAnchorV4. Tapping the video area with no URL checks permissions and storage,
 * then starts VideoUtils.takeVideo. The recorded path returns through the callback registered in
 * initView, is confirmed in RecordSuccessDialog, and is uploaded by uploadOssIntlSiteFile. The
 * upload stores the URL in mUploadVideoSuccessUrl and in AppCache. That field is the shared state:
 * the video views show it, deleteVideo clears it, and submission requires it. Proxy users skip all
 * of this and submit a placeholder entry instead.
 */
package com.dorrono.login.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.ApplyParamsEntity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.common.utils.VideoUtils
import com.dorrono.common.utils.uploadOssIntlSiteFile
import com.dorrono.library.entity.ApplyLocalParamsEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.interf.CallbackUpload
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.login.R
import com.dorrono.login.databinding.ActivityCompletionTwoBinding
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.dialog.RecordSuccessDialog
import com.netease.nim.uikit.common.util.storage.StorageType
import com.netease.nim.uikit.common.util.storage.StorageUtil
import com.netease.nim.uikit.common.util.string.StringUtil
import com.trello.rxlifecycle2.android.ActivityEvent
import java.io.File

class CompletionTwoActivity : LoginUI<ActivityCompletionTwoBinding>() {
    var phoneNumber: String? = null
    /**
     * Read from the intent in initData; applyForAnchorV4 stops with a toast while it is null.
     */
    var applyParamsEntity: ApplyParamsEntity? = null
    override fun attachLayoutRes(): Int {
        return R.layout.activity_completion_two
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The key must match the one written by start(), or the cast cannot succeed.
        applyParamsEntity = intent.getSerializableExtra("ApplyParamsEntity") as ApplyParamsEntity
        // A grant needs no action here; a denial only shows a toast and the screen stays open.
        requestPermissions()
    }

    private fun requestPermissions() {
        XXPermissionHelper.getInstance()
            .checkAllPermission(this, object : CallbackWrapper<Boolean?>() {
                override fun onSuccess(data: Boolean?) {
                    super.onSuccess(data)
                }

                override fun onFailure(throwable: Throwable) {
                    showToast(R.string.Permission_denied)
                }
            })
    }

    override fun initView() {
        // Each button is disabled for 1000 ms after a tap, so a quick double tap cannot open two
        // recorders, two dialogs or two submissions.
        binding!!.lyVideo.setOnClickListener {
            it!!.isClickable = false
            // An empty URL means nothing has been uploaded yet, so the tap records; otherwise it
            // previews the single video at index 0.
            if (mUploadVideoSuccessUrl.isNullOrEmpty()) {
                recordVideo()
            } else {
                previewVideo(mUploadVideoSuccessUrl, 0)
            }
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding!!.ivDelete.setOnClickListener {
            it!!.isClickable = false
            deleteVideo()
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding!!.tvSubmit.setOnClickListener {
            it!!.isClickable = false
            applyForAnchorV4()
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        // Any index of 0 or more posted on PRE_VIDEO_DELETE opens the same delete confirmation as
        // the delete icon; a negative index is ignored.
        LiveEventBusHelper.observe(
            "PRE_VIDEO_DELETE",
            Int::class.java,
            this
        ) { index ->
            if (index >= 0) {
                deleteVideo()
            }
        }
        // The recorded file path from takeVideo comes back through this callback, which leads into
        // showRecordSuccessDialog.
        VideoUtils.registerCameraResult(this, callback)

        // INVISIBLE hides the video section but keeps its layout space; setData and
        // applyForAnchorV4 also branch on the proxy flag.
        if (CommonApp.isProxyUser) {//代理上报隐藏视频
            binding!!.nestedScrollView.visibility = View.INVISIBLE

        }
        setData()
    }

    /**
     * 删除视频
     */
    private fun deleteVideo() {
        // The URL is cleared and the add view returns only on a positive answer; the copy saved in
        // AppCache is left as is.
        val content = getString(R.string.delete_tip)
        val dialog = ConfirmDialog.newInstance(content)
            .setOnDialogButtonClickListener(object : ConfirmDialog.OnDialogButtonClickListener {
                override fun onDialogButtonClick(isPositive: Boolean) {
                    if (isPositive) {
                        mUploadVideoSuccessUrl = ""
                        binding!!.rvPlay.visibility = View.GONE
                        binding!!.llAdd.visibility = View.VISIBLE
                    }
                }
            })
        dialog.show(supportFragmentManager, "")
    }

    private fun setData() {
        // Proxy users have no video to restore.
        if (CommonApp.isProxyUser) return
        var loginEntity = LoginHelper.get().loginEntity
        // Without a logged-in entity, the first video saved by the last successful upload is
        // restored from AppCache, if there is one.
        if (loginEntity == null) {
            //读取缓存数据
            var applyLocalParamsEntity = AppCache.getInstance().applyLocalParamsEntity
            if (applyLocalParamsEntity != null) {
                if (!applyLocalParamsEntity.videos.isNullOrEmpty()) {
                    mUploadVideoSuccessUrl = applyLocalParamsEntity.videos!![0]
                    if (!mUploadVideoSuccessUrl.isNullOrEmpty()) {
                        binding!!.rvPlay.visibility = View.VISIBLE
                        ImageLoader.load(binding!!.ivVideo, mUploadVideoSuccessUrl)
                        binding!!.llAdd.visibility = View.GONE
                    }
                }
            }
            return
        }

        // A logged-in user is resubmitting, so the URL comes from the account's existing media
        // list.
        binding!!.tvSubmit.setText("Resubmit")
        loginEntity.picList?.let {
            if (it.isNullOrEmpty()) return@let
            for (resourceEntity in it) {
                // Only the first entry with mediaType 2 and videoType "apply" counts; for example,
                // entries (1, "apply") and (2, "apply") give the second entry's mediaUrl.
                if (resourceEntity.mediaType == 2 && resourceEntity.videoType == "apply") {
                    mUploadVideoSuccessUrl = resourceEntity.mediaUrl
                    break
                }
            }
        }

        if (!mUploadVideoSuccessUrl.isNullOrEmpty()) {
            binding!!.rvPlay.visibility = View.VISIBLE
            ImageLoader.load(binding!!.ivVideo, mUploadVideoSuccessUrl)
            binding!!.llAdd.visibility = View.GONE
        }
    }

    /**
     * 成为房主
     */
    private fun applyForAnchorV4() {
        // All fields except the video come from the previous screen, so a missing entity stops
        // submission.
        if (applyParamsEntity == null) {
            showToast(getString(R.string.Data_miss_please_return_to_previous_page))
            return
        }
        val list = ArrayList<String>()
        if (!CommonApp.isProxyUser) {
            if (mUploadVideoSuccessUrl.isNullOrEmpty()) {
                showToast(getString(R.string.Please_upload_a_video))
                return
            } else {
                if (!mUploadVideoSuccessUrl.isNullOrEmpty()) {
                    list.add(mUploadVideoSuccessUrl!!)
                }
            }

        } else {
            // Proxy users send a list holding one empty string, so videos always has exactly one
            // element.
            list.add("")
        }

        applyParamsEntity!!.videos = list

        // The Gson round trip turns the entity into a map so extra keys can be added; by Gson's
        // default, numeric fields come back as Double, so 3 becomes 3.0.
        val json = Gson().toJson(applyParamsEntity)
        val map =
            Gson().fromJson(json, HashMap::class.java) as HashMap<String, Any>
        // A null or empty phoneNumber is sent as an empty phone value rather than left out.
        if (phoneNumber.isNullOrEmpty()) {
            map["phone"] = ""
        } else {
            map["phone"] = phoneNumber!!
        }
        // These keys are set after the round trip, so they replace any fields of the same name
        // from the entity.
        map["deviceId"] = DeviceUtils.getUniqueDeviceId()
        map["gender"] = 2
        showLoading()
        // The subscription is disposed on DESTROY, so a late response cannot touch the views of a
        // finished activity.
        HttpHelper.applyForAnchorV4(map).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<LoginEntity>() {
                override fun onSuccess(loginEntity: LoginEntity?) {
                    hideLoading()
                    // The success toast appears before the null check, so a null body shows two
                    // toasts and stops.
                    showToast(getString(R.string.Submit_successfully))
                    if (null == loginEntity) {
                        ToastUtil.showToast("user null")
                        return
                    }
                    ThinkingPonitEvent.hVideoInf()
                    // The analytics result type records whether an invite code was given.
                    if (applyParamsEntity!!.inviteCode.isNullOrEmpty()) {
                        ThinkingPonitEventKey.H_SIGNUP_PAGE_CONFIRM_RESULT_TYPE = "empty"
                    } else {
                        ThinkingPonitEventKey.H_SIGNUP_PAGE_CONFIRM_RESULT_TYPE = "success"
                    }

                    // The invite code is copied onto the returned entity; proxy users are marked
                    // with userType 6 before loginSuccess takes over.
                    loginEntity.inviteCode = applyParamsEntity!!.inviteCode
                    if (CommonApp.isProxyUser) loginEntity.userType = 6
                    loginSuccess(loginEntity, this@CompletionTwoActivity)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /**
     * Only a positive answer uploads the recording; on failure nothing changes, and the video area
     * still offers recording.
     */
    private fun showRecordSuccessDialog(videoPath: String) {
        val dialog = RecordSuccessDialog.newInstance(videoPath)
            .setCallback(object : Callback<Boolean> {
                override fun onSuccess(data: Boolean) {
                    //上传阿里云视频
                    uploadVideoToOssIntl(videoPath)
                }

                override fun onFailure(throwable: Throwable) {

                }
            })
        dialog.show(supportFragmentManager, "")
    }

    private fun uploadVideoToOssIntl(filePath: String) {
        // The loading animation covers the upload and is hidden on success or failure.
        binding!!.lottieView1.visibility = View.VISIBLE
        uploadOssIntlSiteFile(this, filePath, object : CallbackUpload<String> {
            override fun onSuccess(data: String?) {
                LogUtils.d("上传阿里云视频成功")
                // View and field updates from the upload result are posted to the UI thread.
                runOnUiThread {
                    mUploadVideoSuccessUrl = data
                    binding!!.lottieView1.visibility = View.GONE

                    binding!!.rvPlay.visibility = View.VISIBLE
                    ImageLoader.load(binding!!.ivVideo, mUploadVideoSuccessUrl)
                    binding!!.llAdd.visibility = View.GONE

                    //保存到缓存
                    var applyLocalParamsEntity = AppCache.getInstance().applyLocalParamsEntity
                    if (applyLocalParamsEntity == null) {
                        applyLocalParamsEntity = ApplyLocalParamsEntity()
                    }
                    applyLocalParamsEntity.videos = ArrayList<String>().apply {
                        add(mUploadVideoSuccessUrl!!)
                    }
                    AppCache.getInstance().setApplyLocalParamsEntity(applyLocalParamsEntity)
                }
            }

            override fun onFail(failString: String?) {
                LogUtils.d("上传阿里云视频失败")
                showToast(failString)
                binding!!.lottieView1.visibility = View.GONE
            }

            override fun onProgress(currentPercent: Int) {
                // Progress is only logged; the UI shows the animation, not a percentage.
                LogUtils.d("上传 视频当前进度:" + currentPercent + "   总的进度：100")
            }
        })
    }

    /**
     * File(data).path passes the returned path on as a normalized path string.
     */
    private val callback = object : CallbackWrapper<String>() {
        override fun onSuccess(data: String) {
            showRecordSuccessDialog(File(data).path)
        }
    }
    /**
     * Null or empty means no uploaded video; this field drives the video views, the preview and
     * submission.
     */
    var mUploadVideoSuccessUrl: String? = null

    private fun previewVideo(videoAddress: String?, videoIndex: Int) {
        // Normally reached only with a non-empty URL, so the toast branch guards direct calls.
        if (!StringUtils.isEmpty(videoAddress)) {
            VideoPreviewActivity.start(this@CompletionTwoActivity, videoAddress!!, videoIndex)
        } else {
            showToast("Make sure you have uploaded the video")
        }
    }

    private fun recordVideo() {
        XXPermissionHelper.getInstance()
            .checkAllPermission(this, object : Callback<Boolean> {
                override fun onSuccess(data: Boolean) {
                    // If storage space is short, nothing is recorded and no message is shown.
                    if (StorageUtil.hasEnoughSpaceForWrite(
                            nowActivity,
                            StorageType.TYPE_VIDEO,
                            false
                        )
                    ) {
                        StorageUtil.getWritePath(
                            nowActivity,
                            StringUtil.get36UUID() + ".mp4",
                            StorageType.TYPE_TEMP
                        )
                        // The recording result arrives through callback, registered in initView.
                        VideoUtils.takeVideo(this@CompletionTwoActivity, false, false)
                    }
                }

                override fun onFailure(throwable: Throwable) {
                    showToast(com.dorrono.mine.R.string.Permission_denied)
                }
            })
    }

    /**
     * The superclass method is not called, so Back closes the screen only after the user confirms
     * the exit dialog.
     */
    override fun onBackPressed() {
        val content = getString(R.string.data_not_submitted_are_you_sure_to_exit)
        val dialog = CommonDialog.newInstance(content)
        dialog.setOnDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
            override fun onDialogButtonClick(isPositive: Boolean) {
                if (isPositive) {
                    finish()
                }
            }
        })
        dialog.show(supportFragmentManager, "")
    }

    companion object {
        @JvmStatic
        fun start(context: Context, paramsEntity: ApplyParamsEntity) {
            val intent = Intent(context, CompletionTwoActivity::class.java)
            intent.putExtra("ApplyParamsEntity", paramsEntity)
            context.startActivity(intent)
        }
    }
}
