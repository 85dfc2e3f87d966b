/*
 * Presents an update prompt built from an UpdateEntity that is kept in the fragment arguments.
 * initView fills the title, details, buttons and an underlined copy of the download link, and
 * blocks back and outside dismissal. When updateType is 1, the cancel button is also hidden.
 * Upgrade opens the link in a browser after marking the app as calling. The text properties write
 * into the bound views when they exist and keep the value for initView otherwise.
 */
package com.dorrono.livehot.page.dialog

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import com.dorrono.common.helper.NIMEventPublishHelper
import com.dorrono.common.ktx.updateOnlineStatus
import com.dorrono.common.nim.NIMOnlineStatus
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogUpdateAppBinding
import com.dorrono.library.app.LibApp
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.entity.UpdateEntity
import java.io.File

class UpdateAppDialog(upgradeBean: UpdateEntity = UpdateEntity()) : BaseDialog<DialogUpdateAppBinding>() {
    init {
        // Kept in the arguments, so a dialog the system recreates (rotation, process restore) gets
        // it back.
        arguments = bundleOf("upgradeBean" to upgradeBean)
    }

    /**
     * Each access deserializes the entity again from the arguments, and requireArguments throws if
     * they have been cleared.
     */
    val upgradeBean: UpdateEntity get() = requireArguments().getSerializable("upgradeBean") as UpdateEntity

    override fun getLayoutId(): Int {
        return R.layout.dialog_update_app
    }
    override fun initView() {
        binding.tvCopy.setOnClickListener {
            // Html.fromHtml drops the <u> tags, so only the plain URL reaches the clipboard.
            val content = binding.tvCopy.text.toString().trim()
            val cmb = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setText(content)
            showToast("Copy success")
        }

        binding.btnOk.setOnClickListener {
            val url = upgradeBean.url
            download(url)
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        // The message setter on the next lines overwrites this, so tvTip ends up showing
        // updateDetail.
        binding.tvTip.text=this.message
        binding.tvCopy.text = Html.fromHtml("<u>${upgradeBean.url}</u>")
        binding.btnOk.text = okText
        binding.btnCancel.text = cancelText
        // Only this setter call fills tvTitle, e.g. futureVersion "2.1" gives "Version
        // update(2.1)".
        this.title = "Version update(${upgradeBean.futureVersion})"
        this.message = upgradeBean.updateDetail
        setCancelable(false)
        // Type 1 leaves only the upgrade button, and the dialog is not cancelable, so it cannot be
        // closed.
        if (upgradeBean.updateType == 1) {
            binding.btnCancel.visibility = View.GONE
        } else {
            binding.btnCancel.visibility = View.VISIBLE
        }
    }

    /**
     * LibApp flags, the NIM calling event and the CALLING online status are all set before the
     * browser is launched.
     */
    private fun download(url: String) {
        LibApp.isHide = false
        LibApp.isCalling = true
        NIMEventPublishHelper.get().publishCallingEvent()
        //更新在线状态
        updateOnlineStatus(NIMOnlineStatus.CALLING)
        val uri = Uri.parse(url)
        // 创建Intent意图
        val intent = Intent(
            Intent.ACTION_VIEW,
            uri
        )
        try {
            startActivity(intent) // 根据Uri跳转至浏览器
        } catch (e: ActivityNotFoundException) {
            ToastUtil.showToast("Please install a browser to download the update package")
        }
    }

    override fun initData() {
        // The path resolves to filesDir/download/update.apk.
        val folder = File(requireContext().filesDir, "download")
        val apkFile = File(folder, "update.apk")
        appFilePath = apkFile.path
        // getUriForFile throws unless a FileProvider with authority packageName + ".fileprovider"
        // covers this path.
        appFileUri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider",apkFile)
    }

    //文件路径
    lateinit var appFilePath: String
    lateinit var appFileUri: Uri

    /**
     * binding may be null before the view exists, so an early set only stores the field, which
     * initView later copies into the view.
     */
    var message: String? = null
        set(value) {
            binding?.tvTip?.text = value
            field = value
        }

    var title: String? = null
        set(value) {
            binding?.tvTitle?.text = value
            field = value
        }

    var okText: String = "Upgrade now"
        set(value) {
            binding?.btnOk?.text = value
            field = value
        }

    var cancelText: String = "Ignore"
        set(value) {
            binding?.btnCancel?.text = value
            field = value
        }

}
