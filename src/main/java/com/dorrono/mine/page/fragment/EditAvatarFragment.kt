/*
 * Shows the user's avatar and lets them replace it by picking an image and uploading it to the
 * international OSS site. newInstance stores the login entity and score in the arguments, and
 * initData passes them to refreshView. refreshView stores the first avatar record that
 * updateAvatar later checks. A tap then runs updateAvatar, then selectImage, then
 * uploadPhotoToOssIntl. A successful upload stores the returned URL in ossPhotoUrl, shows the
 * review layout and notifies onActionListener.
 */
package com.dorrono.mine.page.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.dorrono.common.entity.LatestEntity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.utils.PhotoUtils
import com.dorrono.common.utils.uploadOssIntlSiteFile
import com.dorrono.library.base.BaseFragment
import com.dorrono.library.base.RxActivity
import com.dorrono.library.interf.CallbackUpload
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentEditAvatarBinding

class EditAvatarFragment : BaseFragment<FragmentEditAvatarBinding>() {

    companion object {
        /**
         * 登录实体类
         */
        private const val KEY_LOGIN_ENTITY = "KEY_LOGIN_ENTITY"

        /**
         * 创建编辑头像Fragment
         *
         * @param loginEntity 登录用户实体类
         */
        @JvmStatic
        fun newInstance(loginEntity: LoginEntity?, score: Int): EditAvatarFragment {
            val args = Bundle()
            // A null entity can be stored here, but refreshView dereferences it with !!, so
            // callers must pass a non-null entity.
            args.putParcelable(KEY_LOGIN_ENTITY, loginEntity)
            args.putInt("SCORE", score)
            val fragment = EditAvatarFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 新的头像链接
     */
    var ossPhotoUrl: String? = null

    /**
     * 最新的头像实体
     */
    private var latestIconEntity: LatestEntity? = null

    /**
     * Called on the UI thread only after a successful upload; when null, nothing is notified.
     */
    var onActionListener: OnActionListener? = null

    override fun attachLayoutRes() = R.layout.fragment_edit_avatar

    override fun initData(savedInstanceState: Bundle?) {
        // -1 is the default when the key is absent, and it is also the value that makes
        // refreshView leave the tip text unchanged.
        val score = arguments?.getInt("SCORE", -1)!!
        refreshView(arguments?.getParcelable(KEY_LOGIN_ENTITY), score)
    }

    /**
     * refreshView can be called again with a fresh entity. latestIconEntity is replaced only when
     * a matching record exists, so an earlier record survives a refresh that has none.
     */
    fun refreshView(loginEntity: LoginEntity?, score: Int) {
        val userIcon = loginEntity!!.icon
        val latestList: List<LatestEntity>? = loginEntity.latestIconAndCallVideo
        var isBlur = false
        // The current icon is shown unless the matching record has valid == 2, in which case that
        // record's mediaUrl is shown blurred instead.
        var mediaUrl = userIcon
        if (latestList != null && latestList.isNotEmpty()) {
            // 只取第一个头像类型的记录
            for (latestIconEntity in latestList) {
                // The first record with businessType 2 ends the search even when its valid is not
                // 2. For example, with records [type 1, type 2 valid 1, type 2 valid 2], the
                // second is kept and nothing is blurred.
                if (latestIconEntity.businessType == 2) {
                    this.latestIconEntity = latestIconEntity
                    if (latestIconEntity.valid == 2) {
                        isBlur = true
                        mediaUrl = latestIconEntity.mediaUrl
                    }
                    break
                }
            }
        }
        if (isBlur) {
            ImageLoader.loadBlur(binding.editIvAvatar, mediaUrl, 0)
            binding.editLyReview.visibility = View.VISIBLE
        } else {
            ImageLoader.loadAvatar(binding.editIvAvatar, mediaUrl)
            binding.editLyReview.visibility = View.GONE
        }
        // With a score of 5, the tip reads "Replace avatar get 5 Point".
        if (score != -1) {
            binding.tvTips.text = "Replace avatar get $score Point"
        }
    }

    override fun initView(view: View) {
        val editFlAvatar = binding.editFlAvatar
        // 防止重复点击，1秒后恢复可点击
        editFlAvatar.setOnClickListener {
            // Clicks are re-enabled after 1000 ms whether or not the picker or the upload has
            // finished.
            editFlAvatar.isClickable = false
            updateAvatar()
            editFlAvatar.postDelayed({ editFlAvatar.isClickable = true }, 1000L)
        }
    }

    /**
     * 处理更新头像
     */
    fun updateAvatar() {
        // This is the same valid == 2 state that refreshView shows blurred. latestIconEntity is
        // not updated after an upload, so a later tap opens the picker again.
        if (latestIconEntity != null && latestIconEntity!!.valid == 2) {
            showToast("The avatar is under review, please wait...")
            return
        }
        selectImage()
    }

    /**
     * 选择图片
     */
    private fun selectImage() {
        // The host activity must be an RxActivity, or this cast throws a ClassCastException.
        PhotoUtils.selectImage(requireActivity() as RxActivity, object : CallbackWrapper<String>() {
            override fun onSuccess(filePath: String) {
                uploadPhotoToOssIntl(filePath)
            }
        })
    }

    /**
     * OSS上传本地文件到地区站点(国际站）
     */
    private fun uploadPhotoToOssIntl(filePath: String) {
        val context = requireActivity()
        context.uploadOssIntlSiteFile(filePath, object : CallbackUpload<String> {

            override fun onProgress(currentPercent: Int) {}

            override fun onFail(failString: String?) {
                hideLoading()
                showToast(failString)
            }

            override fun onSuccess(info: String?) {
                hideLoading()
                showToast(R.string.upload_success)
                // The remote URL is kept for the caller, while the preview below loads the local
                // file path.
                ossPhotoUrl = info
                // The view changes and the listener call are wrapped so that they run on the main
                // thread, whichever thread delivers the callback.
                ThreadUtils.runOnUiThread {
                    ImageLoader.loadAvatar(binding.editIvAvatar, filePath)
                    binding.editLyReview.visibility = View.VISIBLE
                    onActionListener?.onActionFinished()
                }
            }
        })
    }
}
