/*
 * Shows one user's videos in a horizontal list, filtered from that user's picList. initData must
 * run before initView: it fills videoList and sets isSelf, and initView hands both to the
 * VideoAdapter. A tap on the first item always opens the preview. A tap on a later item may show a
 * VIP dialog instead, depending on who is viewing.
 */
package com.dorrono.livehot.page.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.entity.MediaEntity
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.isAnchor
import com.dorrono.common.ktx.isVip
import com.dorrono.common.page.activity.VideoPreviewActivity
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentUserVideoBinding
import com.dorrono.library.base.BaseFragment
import com.dorrono.livehot.page.dialog.BecomeVipDialog
import com.dorrono.mine.page.adapter.VideoAdapter

class UserVideoFragment : BaseFragment<FragmentUserVideoBinding>() {

    /**
     * These keys must match the string literals written by both newInstance overloads.
     */
    private val KEY_USER_ENTITY = "key_user_entity"
    private val KEY_IS_PAY_MODE = "KEY_IS_PAY_MODE"
    /**
     * Stays false when the pay flag is absent, because Bundle.getBoolean returns false for a
     * missing key.
     */
    private var isPayMode = false

    private lateinit var videoAdapter: VideoAdapter
    private val videoList = arrayListOf<MediaEntity>()
    private val loginEntity: LoginEntity by lazy { LoginHelper.get().loginEntity }

    private var isSelf = false

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_user_video
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (arguments != null) {
            isPayMode = arguments!!.getBoolean(KEY_IS_PAY_MODE)
            val user: UserEntity? = arguments!!.getParcelable<UserEntity>(KEY_USER_ENTITY)
            if (user != null) {
                // True when the logged-in user is looking at their own profile.
                isSelf = loginEntity.userId == user.userId
                user.picList?.let {
                    for (media: MediaEntity in it) {
                        // Both branches test mediaType and valid the same way and differ only in
                        // chargeFlag. Pay mode keeps entries with chargeFlag 1, the other mode
                        // keeps chargeFlag 0, so a given video appears in only one of the two
                        // instances.
                        if (isPayMode) {
                            if (media.mediaType == 2 && media.valid != 2 && media.valid != 3 && media.chargeFlag == 1) {
                                videoList.add(media)
                            }
                        } else {
                            if (media.mediaType == 2 && media.valid != 2 && media.valid != 3 && media.chargeFlag == 0) {
                                videoList.add(media)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Writes no pay flag, so the fragment runs in non-pay mode and lists chargeFlag 0 videos.
         */
        fun newInstance(userEntity: UserEntity): UserVideoFragment {
            val fragment = UserVideoFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_user_entity", userEntity)
            fragment.setArguments(bundle)
            return fragment
        }

        fun newInstance(userEntity: UserEntity, isPayMode: Boolean): UserVideoFragment {
            val fragment = UserVideoFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_user_entity", userEntity)
            bundle.putBoolean("KEY_IS_PAY_MODE", isPayMode)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun initView(view: View) {

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.userVideoRv.layoutManager = layoutManager
        videoAdapter = VideoAdapter(false, isSelf, -1)
        binding.userVideoRv.adapter = videoAdapter
        videoAdapter.setList(videoList)

        // The empty view is decided only once, at setup, from the filtered list.
        if (videoList.isEmpty()) {
            videoAdapter.setEmptyView(R.layout.layout_empty_text)
        }

        videoAdapter.setOnItemClickListener { _, _, position ->
            if (context != null) {
                // Position 0 always opens the preview. For example, with isVipOpen true, a viewer
                // who is not VIP, not the owner and not an anchor who taps position 1 gets
                // BecomeVipDialog instead.
                if (position != 0 && CommonApp.isVipOpen && !isVip(loginEntity) && !isSelf && !isAnchor(loginEntity)) {
                    val dialog = BecomeVipDialog()
                    dialog.show(childFragmentManager, "")
                } else {
                    // The URL is read from the adapter's data, so the tapped item is looked up in
                    // the adapter's list.
                    val entity = videoAdapter.data[position]
                    VideoPreviewActivity.start(context!!, entity.mediaUrl)
                }
            }
        }

    }

}
