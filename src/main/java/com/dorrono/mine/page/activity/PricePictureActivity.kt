/*
 * Shows and manages one price photo for the agent, rendering from the cached agent info in
 * AppCache. Picking a photo uploads it to object storage first, and the returned URL is kept as
 * pending in willUploadImgUrl and shown locally. Submitting sends that URL to the server. After a
 * server-side upload or delete succeeds, getAgentSimpleInfo refetches the info, refreshes the
 * cache, posts an "event_agent_info_change" event and redraws through setPic. Whether
 * willUploadImgUrl is empty decides if delete only clears the local pick or asks the server to
 * remove the stored photo.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.http.RxObserver
import com.dorrono.common.page.activity.ImagePreviewActivity
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.common.utils.PhotoUtils
import com.dorrono.common.utils.uploadOssIntlSiteFile
import com.dorrono.library.entity.AgentSimpleInfoEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.interf.CallbackUpload
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityPricePictureBinding
import com.dorrono.mine.http.HttpHelper
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.luck.picture.lib.entity.LocalMedia
import com.trello.rxlifecycle2.android.ActivityEvent
import org.jetbrains.anko.imageResource

class PricePictureActivity : BaseActivity<ActivityPricePictureBinding>() {
    private var agentInfoEntity: AgentSimpleInfoEntity? = null
    /**
     * URL opened by the preview tap: the stored photo or the freshly uploaded one. An empty string
     * means there is nothing to preview.
     */
    var previewImgUrl: String? = null
    /**
     * Storage URL that is uploaded but not yet sent to the server. Null or empty means nothing is
     * pending, which sends the delete button to the server path and makes submit do nothing.
     */
    var willUploadImgUrl: String? = null
    override fun attachLayoutRes(): Int = R.layout.activity_price_picture

    override fun initView() {
        // Each click disables the view for one second to block repeated taps
        with(binding.flUpload) {
            setOnClickListener {
                isClickable = false
                selectImageFromAlbum()
                postDelayed({
                    isClickable = true
                }, 1000)
            }
        }
        // Tapping the thumbnail opens a full-screen preview of previewImgUrl as a one-item list
        // starting at index 0. It does nothing while no URL is set.
        with(binding.rivPic) {
            setOnClickListener {
                isClickable = false
                if (previewImgUrl.isNullOrEmpty().not()) {
                    ImagePreviewActivity.start(nowActivity, arrayListOf(previewImgUrl!!), 0)
                }
                postDelayed({
                    isClickable = true
                }, 1000)
            }
        }
        with(binding.ivDelPic) {
            setOnClickListener {
                isClickable = false
                if (willUploadImgUrl.isNullOrEmpty().not()) {
                    // Picture not submitted yet: just clear it locally
                    willUploadImgUrl = ""
                    previewImgUrl = ""
                    binding.rivPic.setImageDrawable(null)
                    binding.rivPic.visibility = View.GONE
                    binding.ivDelPic.visibility = View.GONE
                    binding.flUpload.visibility = View.VISIBLE
                } else {
                    // Reached when nothing is pending, so the photo shown is the one stored on the
                    // server. Deletion goes through a confirmation dialog.
                    val confirmDialog = ConfirmDialog.newInstance(
                        getString(R.string.Delete_Price_photo),
                        getString(R.string.Yes),
                        getString(R.string.No)
                    ).setOnDialogButtonClickListener(object : ConfirmDialog.OnDialogButtonClickListener {
                        override fun onDialogButtonClick(isLeft: Boolean) {
                            // Only the non-left button triggers the server delete. The left button
                            // just lets the dialog close.
                            if (!isLeft) {
                                agentDeleteImage()
                            }
                        }
                    })
                    confirmDialog.show(supportFragmentManager, "")
                }
                postDelayed({
                    isClickable = true
                }, 1000)
            }
        }
        with(binding.llSubmit) {
            setOnClickListener {
                isClickable = false
                // Right after opening, willUploadImgUrl is null, so submit stays inert until a new
                // photo has been uploaded.
                if (willUploadImgUrl.isNullOrEmpty().not()) {
                    willUploadImgUrl?.let {
                        agentUploadImage(it)
                    }
                }
                postDelayed({
                    isClickable = true
                }, 1000)
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // Renders only from cache, with no network call here. If the cache holds no agent info,
        // the views keep their layout defaults.
        AppCache.getInstance().agentSimpleInfo?.let {
            setPic(it)
        }
    }

    /**
     * Shared refresh step after a submit or delete. On success, the cache is updated before the
     * event is posted, so listeners reading AppCache see the new data.
     */
    private fun getAgentSimpleInfo() {
        // bindUntilEvent(DESTROY) disposes the request when the activity is destroyed, so these
        // callbacks never touch views after that.
        HttpHelper.getAgentSimpleInfo().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object : RxObserver<AgentSimpleInfoEntity?>() {
            override fun onSuccess(data: AgentSimpleInfoEntity?) {
                hideLoading()
                data?.let {
                    AppCache.getInstance().setAgentSimpleInfo(it)
                    LiveEventBusHelper.post("event_agent_info_change", "")
                    setPic(it)
                }
            }

            override fun onFail(errorCode: String, errorInfo: String) {
                hideLoading()
                BaseToastUtil.showToastFail(errorInfo)
            }
        })
    }

    /**
     * Sets the picture, delete icon, status icon, label and gradient of the submit bar from the
     * review status. The gradient drawable is built fresh on each call and applied at the end.
     */
    private fun setPic(it: AgentSimpleInfoEntity) {
        agentInfoEntity = it
        val shape = ShapeDrawable().apply {
            setRadius(SizeUtils.dp2px(23f).toFloat())
            setSolidGradientOrientation(ShapeGradientOrientation.START_TO_END)
        }
        // Review status 0 and 3 show the upload state, 1 is in review, 2 is approved
        if (it.imgUrl.isNullOrEmpty().not() && it.imgReviewStatus != 0 &&
            it.imgReviewStatus != 3) {
            with(binding) {
                flUpload.visibility = View.GONE
                rivPic.visibility = View.VISIBLE
                previewImgUrl = it.imgUrl
                ImageLoader.load(rivPic, previewImgUrl)
                if (it.imgReviewStatus == 1) {
                    ivDelPic.visibility = View.GONE
                    ivSubmit.visibility = View.VISIBLE
                    ivSubmit.imageResource = R.drawable.in_review
                    tvSubmit.text = getString(R.string.in_review)
                    shape.setSolidColor(Color.parseColor("#FFF5C058"), Color.parseColor("#FFED8D42"))
                } else if (it.imgReviewStatus == 2) {
                    ivDelPic.visibility = View.VISIBLE
                    ivSubmit.visibility = View.VISIBLE
                    ivSubmit.imageResource = R.drawable.gouxuan
                    tvSubmit.text = getString(R.string.Success)
                    shape.setSolidColor(Color.parseColor("#FF21D773"), Color.parseColor("#FF72FFA1"))
                }
            }
        } else {
            // Clearing previewImgUrl here keeps a thumbnail tap from previewing a photo that is no
            // longer shown.
            previewImgUrl = ""
            binding.flUpload.visibility = View.VISIBLE
            binding.rivPic.visibility = View.GONE
            binding.ivDelPic.visibility = View.GONE
            binding.ivSubmit.visibility = View.GONE
            binding.tvSubmit.text = getString(R.string.submit)
            shape.setSolidColor(Color.parseColor("#FF8515FF"), Color.parseColor("#FFE40132"))
        }
        shape.intoBackground(binding.llSubmit)
    }

    private fun selectImageFromAlbum() {
        // Passes an empty list as the already-selected items, so each pick starts from nothing.
        PhotoUtils.newSelectImage(this, 1, arrayListOf(), object : Callback<ArrayList<LocalMedia>> {
            override fun onSuccess(data: ArrayList<LocalMedia>?) {
                // An empty or null result, for example a cancelled pick, leaves everything
                // unchanged.
                if (!data.isNullOrEmpty()) {
                    // Prefers the compressed file and falls back to the original path when no
                    // compressed path was produced.
                    var imgPath = data[0].compressPath
                    if (imgPath.isNullOrEmpty()) {
                        imgPath = data[0].realPath
                    }
                    uploadVideoToOssIntl(imgPath)
                }
            }

            override fun onFailure(throwable: Throwable) {
                ToastUtil.showToast(throwable.message)
            }
        })
    }

    /**
     * Uploads the local file and shows the returned URL. This only makes it pending: the server
     * record changes when submit calls agentUploadImage.
     */
    private fun uploadVideoToOssIntl(filePath: String) {
        showLoading()
        uploadOssIntlSiteFile(nowActivity, filePath, object : CallbackUpload<String> {
            override fun onSuccess(data: String?) {
                hideLoading()
                showToast(R.string.upload_success)
                binding.rivPic.visibility = View.VISIBLE
                binding.ivDelPic.visibility = View.VISIBLE
                binding.flUpload.visibility = View.GONE
                ImageLoader.load(binding.rivPic, data)
                // Both fields take the new URL: preview uses it, and the delete button now only
                // clears the local pick instead of calling the server.
                willUploadImgUrl = data
                previewImgUrl = data
            }

            override fun onFail(failString: String?) {
                hideLoading()
                showToast(failString)
            }

            override fun onProgress(currentPercent: Int) {
            }
        })
    }

    private fun agentUploadImage(imgUrl: String) {
        showLoading()
        // Sends the pending URL under the key "imgUrl". The views are redrawn only after the
        // following info refresh, not from this response.
        HttpHelper.agentUploadImage(hashMapOf("imgUrl" to imgUrl)).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object : RxObserver<Any?>() {
            override fun onSuccess(data: Any?) {
                hideLoading()
                // Clears the pending URL before refreshing, so a later delete goes through the
                // confirmed server path.
                willUploadImgUrl = ""
                getAgentSimpleInfo()
            }

            override fun onFail(errorCode: String, errorInfo: String) {
                hideLoading()
                BaseToastUtil.showToastFail(errorInfo)
            }
        })
    }

    private fun agentDeleteImage() {
        showLoading()
        HttpHelper.agentDeleteImage().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object : RxObserver<Any?>() {
            override fun onSuccess(data: Any?) {
                hideLoading()
                // Both URLs are cleared before the refresh, so a failed refresh still leaves no
                // stale preview or pending upload.
                willUploadImgUrl = ""
                previewImgUrl = ""
                getAgentSimpleInfo()
            }

            override fun onFail(errorCode: String, errorInfo: String) {
                hideLoading()
                BaseToastUtil.showToastFail(errorInfo)
            }
        })
    }

    companion object {
        /**
         * Opens the screen with no extras. All data comes from AppCache and later requests.
         */
        fun start(context: Context) {
            val intent = Intent(context, PricePictureActivity::class.java)
            context.startActivity(intent)
        }
    }
}
