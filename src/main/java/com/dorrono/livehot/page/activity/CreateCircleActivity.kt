/*
 * Lets the user compose a circle post from trimmed text of at most 500 characters and one to nine
 * photos, then submit it. photoList is the list behind NinePicAdapter. Uploaded photos, each with
 * index 0, are inserted at the front, and addEntity, the add tile with index -1, is appended at
 * the end while fewer than IMAGE_MAX_COUNT photos exist. Tapping the tile picks and uploads one
 * image and then refreshes the list through isShowUploadIcon, and every photo count or URL list
 * filters out index -1. The title's right text submits through createCircle, and both back paths
 * go through checkData before closing.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.widget.RelativeLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.http.RxObserver
import com.dorrono.common.listener.AbstractTextWatcher
import com.dorrono.common.page.activity.ImagePreviewActivity
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.common.utils.PhotoUtils
import com.dorrono.common.utils.uploadOssIntlSiteFile
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityCreateCircleBinding
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.interf.CallbackUpload
import com.dorrono.library.utils.ClickMoreUtils
import com.dorrono.livehot.entity.NinePicEntity
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.adapter.NinePicAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.noober.background.drawable.DrawableCreator

class CreateCircleActivity: BaseActivity<ActivityCreateCircleBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Launches with no extras, and initData and loadData are empty, so the screen always
            // starts blank.
            context.startActivity(Intent(context, CreateCircleActivity::class.java))
        }
    }
    override fun attachLayoutRes() = R.layout.activity_create_circle

    internal val mAdapter by lazy { NinePicAdapter() }
    /**
     * 九图上传最大数量
     */
    private val IMAGE_MAX_COUNT = 9
    /**
     * Sentinel for the add tile: index -1 is what every photo filter here excludes, and this
     * single instance is what addUploadIconIfNeed and removeUploadIconIfNeed look up in photoList.
     */
    private val addEntity = NinePicEntity(-1, "", 1)
    /**
     * Backing list for mAdapter; after each change it is passed to setList again.
     */
    private val photoList = arrayListOf<NinePicEntity>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun initView() {
        // Three columns, so a full set of nine photos forms a three-by-three grid.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.rvCircleNinePic.layoutManager = staggeredGridLayoutManager
        // Runs before setList so the empty list starts with the add tile as its only item.
        isShowUploadIcon()
        mAdapter.setList(photoList)
        mAdapter.addChildClickViewIds(R.id.ivDelete)
        mAdapter.addChildClickViewIds(R.id.rlAdd)
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener)
        // Photos sit at the front and the add tile always last, so a photo's position equals its
        // index in the filtered URL list passed to the preview; e.g. with two photos and the tile,
        // position 1 opens the second URL.
        mAdapter.setOnItemClickListener { _, _, position ->
            var photos = ArrayList(mAdapter.data.filter { it.index != -1 }.map { it.url })
            ImagePreviewActivity.start(this, photos, position)
        }
        binding.rvCircleNinePic.adapter = mAdapter

        binding.etContent.addTextChangedListener(contextWatcher)
        val rightButtonRadius = ConvertUtils.dp2px(23F) * 1.0F
        // Gradient background used once the trimmed text is non-empty; enabledDrawable below, a
        // translucent solid colour, is used while the text is empty and is the starting
        // background.
        abledDrawable = DrawableCreator.Builder()
            .setCornersRadius(rightButtonRadius)
            .setGradientColor(Color.parseColor("#FF8515FF"), Color.parseColor("#FFE40132"))
            .setGradientAngle(0)
            .build()
        enabledDrawable = DrawableCreator.Builder()
            .setCornersRadius(rightButtonRadius)
            .setSolidColor(Color.parseColor("#809E7DDC"))
            .setGradientAngle(0)
            .build()
        val padV = ConvertUtils.dp2px(6F)
        val padH = ConvertUtils.dp2px(14F)
        binding.title.menuRightTextView.setPadding(padH, padV, padH, padV)
        val lpRight = binding.title.menuRightTextView.layoutParams as RelativeLayout.LayoutParams
        lpRight.marginEnd = ConvertUtils.dp2px(12F)
        binding.title.menuRightTextView.layoutParams = lpRight
        binding.title.menuRightTextView.background = enabledDrawable
        // 粗体并且文字大小小
        binding.title.menuRightTextView.textSize = 12F
        binding.title.menuRightTextView.setTypeface(null, Typeface.BOLD)
        // 点击后一秒内禁止重复点击
        val menuRightTextView = binding.title.menuRightTextView
        // Clickability is restored by the posted runnable whether createCircle stops at validation
        // or starts a request.
        menuRightTextView.setOnClickListener {
            menuRightTextView.isClickable = false
            createCircle()
            menuRightTextView.postDelayed({ menuRightTextView.isClickable = true }, 1000L)
        }
        val backButton = binding.title.backButton
        // Same one-second guard as the submit text, routed through checkData so the title's back
        // arrow and the system back key behave alike.
        backButton.setOnClickListener {
            backButton.isClickable = false
            checkData()
            backButton.postDelayed({ backButton.isClickable = true }, 1000L)
        }
    }

    /**
     * Closes at once when there is nothing to lose, meaning the trimmed text is empty and no item
     * other than the add tile exists; otherwise it asks first and finishes only on the positive
     * button, leaving the screen open on cancel.
     */
    internal fun checkData() {
        if (binding.etContent.text.toString().trim().isEmpty()
            && mAdapter.data.filter { it.index != -1 }.isEmpty()) {
            finish()
            return
        }
        val dialog = ConfirmDialog.newInstance(getString(R.string.Do_you_want_to_discard_your_n_current_edits))
            .setOnDialogButtonClickListener(object : ConfirmDialog.OnDialogButtonClickListener {
                override fun onDialogButtonClick(isPositive: Boolean) {
                    if (isPositive) {
                        finish()
                    }
                }

            })
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Does not call super, so the back key never closes the activity directly; closing always goes
     * through checkData.
     */
    override fun onBackPressed() {
        checkData()
    }

    /**
     * 选择图片
     */
    private fun selectImage() {
        if (isDestroyed) {
            return
        }
        // Requests at most one image with an empty preselection, so each pick leads to one upload.
        PhotoUtils.newSelectImage (nowActivity, 1, arrayListOf<LocalMedia>(), object : Callback<ArrayList<LocalMedia>> {
            override fun onSuccess(data: ArrayList<LocalMedia>?) {
                if (!data.isNullOrEmpty()) {
                    val photo = data[0]
                    // The compressed file is preferred, with realPath as the fallback when no
                    // compressed path exists.
                    var path = photo.compressPath
                    if (path.isNullOrEmpty()) {
                        path = photo.realPath
                    }
                    uploadPhotoToOssIntl(path)
                }
            }

            override fun onFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * Loading stays visible until onSuccess or onFail hides it. On success the list change runs on
     * the UI thread, the returned URL becomes a new entity with index 0, and the add tile is
     * re-evaluated.
     */
    private fun uploadPhotoToOssIntl(localUrl: String) {
        showLoading()
        val uploadFile = FileUtils.getFileByPath(localUrl)
        uploadOssIntlSiteFile(this, localUrl, object : CallbackUpload<String> {
            override fun onSuccess(uploadSuccessUrl: String?) {
                showToast(R.string.upload_success)
                ThreadUtils.runOnUiThread {
                    val entity = NinePicEntity(0, uploadSuccessUrl, 1)
                    // Inserting at 0 keeps the add tile last; e.g. [photo A, tile] becomes [photo
                    // B, photo A, tile].
                    photoList.add(0, entity)
                    mAdapter.setList(photoList)
                    mAdapter.notifyItemInserted(0)
                    // Once the photos alone reach IMAGE_MAX_COUNT, this call removes the add
                    // tile.
                    isShowUploadIcon()
                    hideLoading()
                }
            }

            override fun onFail(failString: String?) {
                showToast(failString)
                hideLoading()
            }

            override fun onProgress(currentPercent: Int) {
            }
        })
    }


    /**
     * 删除照片
     * @param position Int
     * @param certPhotoEntity Entity？
     */
    internal fun deletePhoto(position: Int, certPhotoEntity: NinePicEntity?) {
        // position is the adapter position captured when the delete icon was tapped, which matches
        // the item's place in photoList.
        photoList.removeAt(position)
        // Re-evaluated after removal so the tile returns once the count falls below
        // IMAGE_MAX_COUNT; e.g. removing one of nine photos leaves eight, and the tile is appended
        // as the ninth item.
        isShowUploadIcon()
        mAdapter.setList(photoList)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 是否显示上传图片ICO
     */
    private fun isShowUploadIcon() {
        // Only the uploaded photos are counted, not the add tile.
        if (photoList.count { it.index != -1 } >= IMAGE_MAX_COUNT) {
            removeUploadIconIfNeed()
        } else {
            addUploadIconIfNeed()
        }
    }

    /**
     * 上传图片ICO
     */
    private fun addUploadIconIfNeed() {
        // The size check includes the tile if present; it passes when there are fewer than nine
        // photos and no tile, as after deleting from a full grid.
        if (!photoList.contains(addEntity) && photoList.size < IMAGE_MAX_COUNT) {
            photoList.add(addEntity)
        }
    }

    /**
     * 删除上传图片ICO
     */
    private fun removeUploadIconIfNeed() {
        // Changes nothing when the tile is already gone, so repeated calls at the limit leave the
        // list as it is.
        if (photoList.contains(addEntity)) {
            photoList.remove(addEntity)
        }
    }

    /**
     * Handles taps on the add tile's rlAdd view and on a photo's ivDelete view, and acts only when
     * ClickMoreUtils.isFastClick() returns true.
     */
    private val mOnItemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        if (ClickMoreUtils.isFastClick()) {
            adapter.data[position]
            if (view.id == R.id.rlAdd) {
                selectImage()
            }
            if (view.id == R.id.ivDelete) {
                val dialog = ConfirmDialog.newInstance(getString(R.string.delete_tip))
                    .setOnDialogButtonClickListener(object : ConfirmDialog.OnDialogButtonClickListener {
                        override fun onDialogButtonClick(isPositive: Boolean) {
                            if (isPositive) {
                                // Uses the position captured at tap time once the dialog is
                                // confirmed.
                                deletePhoto(position, mAdapter.data[position])
                            }
                        }

                    })
                dialog.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * 无内容时提交按钮的背景
     */
    var enabledDrawable: Drawable? = null
    /**
     * 有内容时提交按钮的背景
     */
    var abledDrawable: Drawable? = null
    /**
     * Drives the submit background and the counter from the trimmed text, so leading or trailing
     * spaces neither switch the background nor count.
     */
    private val contextWatcher = object : AbstractTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            val changeString = s.toString().trim()
            if (changeString.isNotEmpty()) {
                binding.title.menuRightTextView.background = abledDrawable
            } else {
                binding.title.menuRightTextView.background = enabledDrawable
            }
            if (changeString.isNotEmpty()) {
                // Past 500 characters only a toast appears and the counter keeps its previous
                // value; e.g. going from 500 to 501 leaves it showing 500/500.
                if (changeString.length > 500) {
                    showToast(getString(R.string.The_input_content_cannot_exceed_xx_characters, "500"))
                } else {
                    binding.tvTextNum.text = "${changeString.length}/500"
                }
            } else {
                binding.tvTextNum.text = "0/500"
            }
        }
    }

    /**
     * Validates before any network call: the trimmed text must be non-empty, then at least one
     * photo must exist, and each failure shows its own toast and returns.
     */
    internal fun createCircle() {
        val textContent = binding.etContent.text.toString().trim()
        if (textContent.isEmpty()) {
            showToast(getString(R.string.please_enter_content))
            return
        }
        if (mAdapter.data.filter { it.index != -1 }.isEmpty()) {
            showToast(getString(R.string.Upload_at_least_1_image))
            return
        }
        val imgUrls = ArrayList(mAdapter.data.filter { it.index != -1 }.map { it.url })
        showLoading()
        // displayRange is fixed at 1, imgUrls lists the photo URLs newest first in grid order, and
        // textContent is the trimmed text.
        val query = HashMap<String, Any>(3)
        query["displayRange"] = 1
        query["imgUrls"] = imgUrls
        query["textContent"] = textContent
        HttpHelper.createCircle(query)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<Int>() {
                override fun onSuccess(status: Int?) {
                    hideLoading()
                    // A null or 0 status gives the plain success toast; any other value is shown
                    // as the points count, e.g. 5 fills the points message with "5".
                    if (status == null || status == 0) {
                        showToast(getString(R.string.Submit_successfully))
                    } else {
                        showToast(
                            getString(
                                R.string.Successfully_submited_get_xx_points,
                                status.toString()
                            )
                        )
                    }
                    // Posted before finish so listeners of EVENT_REFRESH_CIRCLE can reload; the
                    // screen closes only on success, while onFail keeps the draft open for another
                    // try.
                    LiveEventBusHelper.post("EVENT_REFRESH_CIRCLE", true)
                    finish()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun loadData() {
    }

}
