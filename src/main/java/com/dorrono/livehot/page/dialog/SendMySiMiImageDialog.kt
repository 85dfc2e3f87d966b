/*
 * Bottom dialog that lets the user pick one of their own private media items and send it to the
 * user whose id it was created with. On start it loads the logged-in user's items, caches them in
 * AppCache and orders them in the adapter, then asks the server which are locked for the recipient
 * and patches lockStatus into the rows. Tapping a row stores it as the adapter's clickPosition.
 * The send button posts that item, downloads its giftIcon through Glide and hands the file and the
 * server reply to onSendListener before closing. Every request is disposed when the view is
 * destroyed.
 */
package com.dorrono.livehot.page.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DiaSendMySimiImageBinding
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.entity.PrivateInfoEntity
import com.dorrono.library.entity.SendPrivateInfoEntity
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.page.adapter.SendMySiMiImageItemAdapter
import com.dorrono.mine.page.activity.SecretMessagesActivity
import com.trello.rxlifecycle2.android.FragmentEvent
import java.io.File

class SendMySiMiImageDialog : BaseBottomDialog<DiaSendMySimiImageBinding>(), OnItemClickListener {

    /**
     * Receives the downloaded icon file and the send reply, already filled with the recipient id,
     * iconType and videoUrl; it fires only after both the request and the download succeed.
     */
    var onSendListener: ((File, SendPrivateInfoEntity?) -> Unit)? = null

    val sendMySiMiImageItemAdapter: SendMySiMiImageItemAdapter by lazy { SendMySiMiImageItemAdapter() }

    /**
     * Recipient id, read from the arguments in initData; used by the lock check and the send
     * request, not by the initial list load.
     */
    private var userId = ""

    companion object {
        @JvmStatic
        fun newInstance(userId: String) = SendMySiMiImageDialog().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dia_send_my_simi_image
    }

    override fun initView() {
        binding.rvPic.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPic.adapter = sendMySiMiImageItemAdapter
        sendMySiMiImageItemAdapter.setOnItemClickListener(this)
        val tvSend = binding.tvSend
        tvSend.setOnClickListener {
            // Ignore repeated taps for one second
            tvSend.isClickable = false
            // clickPosition stays -1 until onItemClick sets a row.
            if (sendMySiMiImageItemAdapter.clickPosition == -1) {
                ToastUtil.showToast("Please select one")
            } else {
                sendPrivateInfo(sendMySiMiImageItemAdapter.getItem(sendMySiMiImageItemAdapter.clickPosition))
            }
            tvSend.postDelayed({ tvSend.isClickable = true }, 1000L)
        }
        privateInfo()
    }

    override fun initData() {
        // The non-null assertion throws if the dialog was built without the argument that
        // newInstance stores.
        userId = requireArguments().getString("userId")!!
    }

    private fun privateInfo() {
        showLoading()
        val map = HashMap<String, Any>()
        // The list belongs to the logged-in user, so their own id is sent here rather than the
        // recipient's.
        map["userId"] = LoginHelper.get().loginEntity.userId
        // bindUntilEvent disposes the subscription at DESTROY_VIEW, so these callbacks never reach
        // a torn-down binding.
        HttpHelper.privateInfo(map)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<List<PrivateInfoEntity>>() {
                override fun onSuccess(bean: List<PrivateInfoEntity>?) {
                    hideLoading()
                    AppCache.getInstance().privateInfoList = bean
                    setData(bean)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    private fun checkPrivateInfo(privateIds: ArrayList<String>) {
        val map = HashMap<String, Any>()
        map["userId"] = userId
        map["privateIds"] = privateIds
        HttpHelper.checkPrivateInfo(map)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<List<Map<String, String>>>() {
                override fun onSuccess(bean: List<Map<String, String>>?) {
                    if (!bean.isNullOrEmpty()) {
                        val data = sendMySiMiImageItemAdapter.data
                        if (data.isNullOrEmpty().not()) {
                            // Each row takes the lockStatus of the first reply entry whose
                            // privateId equals its id, and rows with no match keep their value; a
                            // reply of [{privateId=7, lockStatus=1}] sets row 7 to 1 and leaves
                            // the rest.
                            data.forEach { entity ->
                                for (it in bean) {
                                    if (entity.id == it["privateId"]) {
                                        entity.lockStatus = it["lockStatus"]
                                        break
                                    }
                                }
                            }
                            // Refreshes the whole list, since any number of rows may have changed.
                            sendMySiMiImageItemAdapter.notifyDataSetChanged()
                        }
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }

    private fun setData(privateInfoList: List<PrivateInfoEntity>?) {
        // With no items there is nothing to send, so the user is taken to SecretMessagesActivity
        // and the dialog closes.
        if (!privateInfoList.isNullOrEmpty()) {
            val pictures = ArrayList<PrivateInfoEntity>()
            val videos = ArrayList<PrivateInfoEntity>()
            val combopacks = ArrayList<PrivateInfoEntity>()
            val privateIds = ArrayList<String>()
            privateInfoList.forEach {
                // Items whose iconType is "2" are held back and appended after all others, keeping
                // source order within each group, so types 1, 2, 3 come out as 1, 3, 2.
                if (it.iconType == "2") {
                    combopacks
                } else {
                    videos
                }.add(it)
                privateIds.add(it.id)
            }
            pictures.addAll(videos)
            pictures.addAll(combopacks)
            sendMySiMiImageItemAdapter.setList(pictures)
            // Lock states are fetched only after the rows are set, because the reply is matched
            // against the adapter's data.
            checkPrivateInfo(privateIds)
        } else {
            requireContext().apply {
                SecretMessagesActivity.start(this)
            }
            dismiss()
        }
    }

    fun sendPrivateInfo(item: PrivateInfoEntity) {
        showLoading()
        val map = HashMap<String, Any>()
        map["userId"] = userId
        map["privateId"] = item.id
        HttpHelper.sendPrivateInfo(map)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<SendPrivateInfoEntity>() {
                override fun onSuccess(bean: SendPrivateInfoEntity?) {
                    hideLoading()
                    // The reply is completed with local data the listener needs; a null reply
                    // stays null.
                    bean?.userId = userId
                    bean?.iconType = item.iconType
                    bean?.videoUrl = item.videoUrl
                    // Items of iconType "2" are reported as video and all others as photo;
                    // giftPrice is truncated by toInt.
                    ThinkingPonitEvent.primsgSendSuc(if (item.iconType == "2") "video" else "photo", item.giftPrice.toInt())
                    download(item.giftIcon, bean)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    private fun download(mediaUrl: String?, bean: SendPrivateInfoEntity?) {
        // A null or empty giftIcon ends the flow here: no callback fires and the dialog stays
        // open.
        if (mediaUrl.isNullOrEmpty().not()) {
            Glide
                .with(requireContext())
                .downloadOnly()
                .load(mediaUrl)
                .addListener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide; no callback fires and
                        // the dialog stays open.
                        return false
                    }

                    override fun onResourceReady(
                        resource: File,
                        model: Any?,
                        target: Target<File>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The file reaches the listener before dismiss is called.
                        onSendListener?.invoke(resource, bean)
                        dismiss()
                        return false
                    }
                })
                .preload()
        }
    }


    override fun onDestroyView() {
        // Requests end at DESTROY_VIEW without calling back, so a pending loading indicator is
        // hidden here.
        hideLoading()
        super.onDestroyView()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Redraws every row so that both the old and the new selection update.
        sendMySiMiImageItemAdapter.clickPosition = position
        sendMySiMiImageItemAdapter.notifyDataSetChanged()
        binding.tvSend.isEnabled = true
    }

}
