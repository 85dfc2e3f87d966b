/*
 * Bottom sheet that loads the anchor's profile and lists its valid pictures in a horizontal row.
 * After the user taps a picture and presses send, it downloads that picture and hands the local
 * file to onSendListener. The list, the item clicks and the send button are wired up only when the
 * profile request returns at least one usable picture. The selection is kept in the adapter's
 * selectIndex, which onItemClick writes and onSend reads.
 */
package com.dorrono.livehot.page.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.entity.MediaEntity
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DiaSendMyImageBinding
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.livehot.page.adapter.SendMyImageItemAdapter
import com.trello.rxlifecycle2.android.FragmentEvent
import java.io.File

class SendMyImageDialog : BaseBottomDialog<DiaSendMyImageBinding>(), OnItemClickListener {

    companion object {
        const val AFTAG = "afTag"
        const val NOTENOUGH = "notEnough"

        @JvmStatic
        fun newInstance(): SendMyImageDialog {
            val args = Bundle()
            val fragment = SendMyImageDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dia_send_my_image
    }

    val sendMyImageItemAdapter: SendMyImageItemAdapter by lazy {
        SendMyImageItemAdapter()
    }
    /**
     * Called with the downloaded file after the dialog has dismissed itself; if it is null when
     * the download finishes, the file is not passed anywhere.
     */
    var onSendListener: ((v: File) -> Unit)? = null

    override fun initView() {
        loadAnchorInfo()
    }


    private fun loadAnchorInfo() {
        showLoading()
        HttpHelper.requestAnchorInfo()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<LoginEntity>() {
                override fun onSuccess(loginEntity: LoginEntity) {
                    hideLoading()
                    val list = ArrayList<MediaEntity>()
                    // Keeps only entries with mediaType 1 and valid 1; a null or empty picList
                    // gives an empty list.
                    if (loginEntity.picList != null && !loginEntity.picList.isEmpty()) {
                        for (mediaEntity in loginEntity.picList) {
                            if (mediaEntity.mediaType == 1 && mediaEntity.valid == 1) {
                                list.add(mediaEntity)
                            }
                        }
                    }
                    // With no usable pictures nothing is attached, so the send button gets no
                    // click handler and the list stays empty.
                    if (list.size > 0) {
                        binding.rvPic.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        binding.rvPic.adapter = sendMyImageItemAdapter
                        sendMyImageItemAdapter.setOnItemClickListener(this@SendMyImageDialog)
                        binding.tvSend.setOnClickListener { onSend() }
                        sendMyImageItemAdapter.setList(list)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                }
            })

    }

    private fun onSend() {
        // Uses the index stored by the last onItemClick, which is also the step that enables the
        // send button.
        var path = sendMyImageItemAdapter.getItem(sendMyImageItemAdapter.selectIndex).mediaUrl
        download(path)
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        sendMyImageItemAdapter.selectIndex = position
        binding.tvSend.isEnabled = true
    }

    override fun initData() {
    }

    private fun download(url: String?) {
        // A null or empty mediaUrl is ignored and the dialog stays open.
        if (url.isNullOrEmpty()) {
            return
        }
        // downloadOnly resolves the URL to a File in Glide's cache instead of decoding an image,
        // and preload starts the request without a view, so this listener is the only place the
        // result arrives.
        Glide.with(requireContext()).downloadOnly().load(url)?.addListener(object : RequestListener<File> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<File>?,
                isFirstResource: Boolean,
            ): Boolean {
                // On failure nothing is reported and the dialog stays open; returning false lets
                // Glide continue its usual failure handling.
                return false
            }

            override fun onResourceReady(
                resource: File,
                model: Any?,
                target: Target<File>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                // The dialog closes before the listener runs, so the caller gets the file after
                // this sheet is gone.
                dismiss()
                onSendListener?.invoke(resource)
                return false
            }
        })?.preload()

    }


}
