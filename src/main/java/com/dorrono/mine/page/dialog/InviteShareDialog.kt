package com.dorrono.mine.page.dialog

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.common.app.CommonApp
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.utils.BaseListener
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.library.utils.ToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogInviteShareBinding
import com.dorrono.mine.page.adapter.InViteShareAppAdapter
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * @Description: 邀请好友弹窗
 */
class InviteShareDialog : BaseBottomDialog<DialogInviteShareBinding>() {


    /**
     * One lazily created adapter is used by initView, which attaches it and its click listener,
     * and by initData, which gives it its rows.
     */
    val adapter by lazy {
        InViteShareAppAdapter()
    }

    /**
     * The getter ignores the backing field and rebuilds the path on every read. It picks the
     * external files dir when storage is mounted, otherwise the internal files dir, and appends a
     * "share" folder.
     */
    var shareFileDirStr: String = ""
        get() {
            val file = if (isSdCardAvailable()) {
                File(CommonApp.getContext().getExternalFilesDir("")!!.path + "/share")
            } else {
                File(CommonApp.getContext().filesDir.path + "/share")
            }
            // The folder is created here because FileOutputStream in loadPic cannot create missing
            // parent directories.
            if (!file.exists()) {
                file.mkdirs()

            }
            return file.absolutePath
        }

    //1用户 2主播
    var userType: Int = 1


    override fun getLayoutId(): Int {
        return R.layout.dialog_invite_share
    }

    override fun initView() {
        // getInt returns 0 when the key is absent, and 0 matches neither branch below, so ivPic
        // keeps whatever image the layout gives it.
        userType = requireArguments().getInt("userType")
        val posterContent = requireArguments().getString("posterContent")
        val inviteUrl = requireArguments().getString("inviteUrl")
        val posterUrl = requireArguments().getString("posterUrl")

        if (userType == 1) {
            binding.ivPic.setImageResource(R.drawable.how_to_invite_user)
        } else if (userType == 2) {
            binding.ivPic.setImageResource(R.drawable.how_to_invite_anchor)
        }


        // The button is disabled for 1000 ms after a tap so that repeated taps during dismissal
        // are ignored.
        binding.tvCancel.apply {
            setOnClickListener {
                isClickable = false
                dismiss()
                postDelayed({ isClickable = true }, 1000L)
            }
        }
        // llRoot fills the window (see initData), so a tap anywhere outside the inner views
        // dismisses the dialog.
        binding.llRoot.apply {
            setOnClickListener {
                isClickable = false
                dismiss()
                postDelayed({ isClickable = true }, 1000L)
            }
        }
        // The empty listener makes ivPic consume its own clicks, so tapping the picture does not
        // fall through to llRoot and dismiss.
        binding.ivPic.setOnClickListener { }
        binding.rv.adapter = adapter
        // The context check skips the whole click once the fragment is detached, because every
        // path below needs a Context.
        adapter.setClickListener { pkgName, appName ->
            if (context != null) {
                //打点
                val inviteUserType = if (userType == 1) {
                    "inviteUser"
                } else if (userType == 2) {
                    "inviteHost"
                } else {
                    ""
                }
                // This single text is used for copying, for the text/plain share and for
                // Facebook's caption.
                val content =
                    "${posterContent}\n${inviteUrl}"
                // An empty package name takes the copy path, which is logged with the fixed label
                // "Copy".
                if (pkgName.isEmpty()) {
                    onClickCopy(content)
                    ThinkingPonitEvent.hInviteShareType(
                        inviteUserType,
                        "Copy",
                        "success"
                    )

                } else {
                    // For an app that is not installed, a failure toast names it, the event is
                    // logged as "uninstall" and no intent is sent.
                    if (!AppUtils.isAppInstalled(pkgName)) {
                        BaseToastUtil.showToastFail(
                            requireContext().getString(
                                R.string.you_don_t_have_app_installed,
                                appName
                            )
                        )
                        ThinkingPonitEvent.hInviteShareType(
                            inviteUserType,
                            appName,
                            "uninstall"
                        )

                    } else {
                        // "success" is logged as soon as toShare returns, which is before any
                        // image loads and before the target app opens.
                        toShare(pkgName, appName, content, posterUrl)
                        ThinkingPonitEvent.hInviteShareType(
                            inviteUserType,
                            appName,
                            "success"
                        )
                    }
                }
            }
        }
    }

    fun onClickCopy(str: String) {
        val systemService =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        systemService.text = str
        showToast(getString(R.string.copy_success))
    }


    /**
     * The intent is bound to pkgName so that it goes straight to that app. Facebook gets both the
     * text and the image, Instagram gets only the image, and any other case sends text/plain.
     */
    private fun toShare(pkgName: String, appName: String, content: String, picUrl: String?) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        // 设置分享的数据添加到Intent中
        // 是图文混排就需要设置type为"image/*"
        sendIntent.setPackage(pkgName)
        if (picUrl.isNullOrEmpty().not() &&
            (appName == getString(R.string.Facebook) || appName == getString(
                R.string.Instagram
            ))
        ) {
            // The intent is finished and sent only from this callback, which runs after the poster
            // has been saved to a file.
            loadPic(picUrl, object : BaseListener<Int, String>() {
                override fun onCallBack(status: Int?, absolutePath: String) {
                    val uri = getImageUri(absolutePath)
                    if (appName == getString(R.string.Facebook)) {
                        sendIntent.putExtra(Intent.EXTRA_TEXT, content)
                    }
                    sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    sendIntent.setType("image/*")
                    // Without this flag the target app could not read the content URI granted by
                    // FileProvider.
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startSendIntent(sendIntent)
                }

            })
        } else {
            sendIntent.putExtra(Intent.EXTRA_TEXT, content)
            // 如果只是发送文本, type就为"text/plain"
            sendIntent.setType("text/plain")
            startSendIntent(sendIntent)

        }

    }

    /**
     * Failures from startActivity, such as no activity handling the intent, are caught and shown
     * as a toast instead of crashing.
     */
    private fun startSendIntent(sendIntent: Intent) {
        try {
            startActivity(sendIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            BaseToastUtil.showToastFail(e.message)
        }
    }

    /**
     * Glide decodes the URL to a Bitmap asynchronously. If the load fails, or the fragment is no
     * longer added when it finishes, the listener is never called and nothing is shared.
     */
    private fun loadPic(picUrl: String?, listener: BaseListener<Int, String>) {
        Glide.with(requireContext()).asBitmap().load(picUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (isAdded && context != null) {
                        val fileName = UUID.randomUUID().toString()
                            .replace("-", "") + "_" + TimeUtils.getNowString(
                            TimeUtils.getSafeDateFormat(
                                "yyyyMMddHHmmss"
                            )
                        ) + ".jpg"
                        // A 32-character dashless UUID plus a 14-digit timestamp keeps names
                        // unique, e.g. original_<32 hex>_20240101120000.jpg.
                        val fileAbsolutePath = "$shareFileDirStr/original_$fileName";
                        //保存到手机存储
                        val fileOutputStream = FileOutputStream(File(fileAbsolutePath))
                        // The bitmap is written as a JPEG at quality 60 out of 100.
                        resource.compress(Bitmap.CompressFormat.JPEG, 60, fileOutputStream)

                        fileOutputStream.close()
                        // The status value 1 is passed to the callback, but toShare's callback
                        // never reads it.
                        listener.onCallBack(1, fileAbsolutePath)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // The application context is used because the fragment may already be detached
                    // when the load fails.
                    ToastUtil.showToast(CommonApp.getContext().getString(R.string.load_file_failed))
                }
            })
    }


    /**
     * 转换 URI
     *
     * @param imagePath 路径
     * @return uri
     */
    private fun getImageUri(imagePath: String): Uri? {
        // getUriForFile throws when the file is outside the paths configured for the packageName +
        // ".fileprovider" authority. The catch turns that into null, just as a missing file does.
        return try {
            val file = File(imagePath)
            if (!file.exists()) {
                null
            } else
                FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".fileprovider",
                    file
                )

        } catch (e: Exception) {
            null
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            userType: Int,
            posterContent: String?,
            inviteUrl: String?,
            posterUrl: String?
        ): InviteShareDialog {
            // These key strings must match the ones read with requireArguments in initView.
            val bundle = Bundle()
            val dialog = InviteShareDialog()
            bundle.putInt("userType", userType)
            bundle.putString("posterContent", posterContent)
            bundle.putString("inviteUrl", inviteUrl)
            bundle.putString("posterUrl", posterUrl)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun initData() {
        // -1 is MATCH_PARENT for both width and height, which lets llRoot cover the whole screen
        // as a dismiss area.
        dialog?.window?.setLayout(-1, -1)
        // The rows appear in this order, and toShare compares appName against these same Facebook
        // and Instagram label resources.
        val list = ArrayList<String>()
        list.add(getString(R.string.Facebook))
        list.add(getString(R.string.Whatsapp))
        list.add(getString(R.string.Line))
        list.add(getString(R.string.Instagram))
        list.add(getString(R.string.Copy))
        adapter.setList(list)
    }

    /**
     *  存储卡是否可用
     * @return Boolean
     */
    private fun isSdCardAvailable(): Boolean {
        // MEDIA_MOUNTED means external storage is present with read and write access.
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }
}
