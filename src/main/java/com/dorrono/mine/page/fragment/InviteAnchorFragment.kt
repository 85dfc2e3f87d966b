/*
 * Shows the current user's name and avatar, then requests invite info once from initView. On
 * success it fills in the invite code and the download link and wires the actions on them: copying
 * the code, copying or opening the link, and opening the FAQ and policy pages in H5Activity. The
 * request is bound to the fragment's lifecycle.
 */
package com.dorrono.mine.page.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.h5.H5Activity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentInviteAnchorBinding
import com.dorrono.mine.entity.InviteInfoEntity
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.activity.InviteListActivity

/**
 * 邀请主播页面
 */
class InviteAnchorFragment : LazyFragment<FragmentInviteAnchorBinding>() {

    private var loginEntity: LoginEntity? = null

    private val KEY_LOGIN_ENTITY = "KEY_LOGIN_ENTITY"

    companion object {
        @JvmStatic
        fun newInstance(): InviteAnchorFragment {
            val args = Bundle()
            val fragment = InviteAnchorFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun attachLayoutRes() = R.layout.fragment_invite_anchor

    override fun initView(view: View) {
        // The login entity is read once per initView, so a later change to the login entity is not
        // reflected until the view is created again.
        loginEntity = LoginHelper.get().loginEntity
        binding.tvName.text = loginEntity?.nickname
        ImageLoader.loadAvatar(binding.ivTaskIcon, loginEntity?.icon);
        binding.btnMyDashboard.setOnClickListener {
            InviteListActivity.start(requireContext())
        }
        getInviteInfo()
    }

    /**
     * 单击复制
     */
    fun onClickCopy(view: View?, text: String?) {
        // The given text is written to the system clipboard as plain text, and a toast confirms
        // the copy.
        val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setText(text)
        showToast("Copy success")
    }

    private fun getInviteInfo() {
        // The loading state started here is cleared in both onSuccess and onFail.
        showLoading()
        HttpHelper.getInviteInfo()
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<InviteInfoEntity>() {
                override fun onSuccess(inviteInfoEntity: InviteInfoEntity) {
                    hideLoading()
                    // Turning a null code into an empty string lets one check cover both cases.
                    // With an empty code the copy icon is hidden and llCopy gets no click
                    // listener.
                    if (inviteInfoEntity.inviteCode == null) {
                        inviteInfoEntity.inviteCode = ""
                    }
                    if (inviteInfoEntity.inviteCode == "") {
                        binding.ivCopy.visibility = View.GONE
                    } else {
                        binding.ivCopy.visibility = View.VISIBLE
                        binding.llCopy.setOnClickListener { v ->
                            onClickCopy(
                                binding.llCopy, inviteInfoEntity.inviteCode
                            )
                        }
                    }
                    binding.tvInviteCode.text = inviteInfoEntity.inviteCode
                    binding.accFaqH5.setOnClickListener {
                        H5Activity.start(
                            requireActivity(), inviteInfoEntity.faqurl, "FAQ"
                        )
                    }
                    binding.tvUrl.text = inviteInfoEntity.downloadUrl
                    // The underline flag is OR-ed in, so the paint's existing flags are kept.
                    binding.tvUrl.paint.flags = binding.tvUrl.paint.flags or Paint.UNDERLINE_TEXT_FLAG
                    binding.tvUrl.setOnClickListener {
                        val url = inviteInfoEntity.downloadUrl
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    }
                    // A tap on the row sends a tracking event and copies the link, while a tap on
                    // the text itself opens the link through ACTION_VIEW.
                    binding.llUrl.setOnClickListener { v ->
                        ThinkingPonitEvent.hInvitePageHostTabCopyLink()
                        onClickCopy(
                            binding.tvUrl, inviteInfoEntity.downloadUrl
                        )
                    }
                    // The H5 page title is taken from the button's own label, trimmed.
                    binding.accAnchorPolicyH5.setOnClickListener { v ->
                        H5Activity.start(
                            requireActivity(),
                            inviteInfoEntity.policyUrl,
                            binding.accAnchorPolicyH5.text.toString().trim()
                        )
                    }

                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }
}
