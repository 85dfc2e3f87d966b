/*
 * Shows one user's photos in a horizontal list and opens them in a full-screen preview, limiting
 * non-VIP viewers to the first photo when the VIP feature is on. A factory method stores the user
 * and an optional pay-mode flag in the arguments. initData reads them, sets isSelf and filters the
 * user's pictures into photoList. initView then builds the adapter from isSelf and photoList, so
 * it depends on initData having run first.
 */
package com.dorrono.livehot.page.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.entity.MediaEntity
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.isAnchor
import com.dorrono.common.ktx.isVip
import com.dorrono.common.page.activity.ImagePreviewActivity
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentUserAlbumBinding
import com.dorrono.library.base.BaseFragment
import com.dorrono.livehot.page.dialog.BecomeVipDialog
import com.dorrono.mine.page.adapter.AlbumAdapter

class UserAlbumFragment : BaseFragment<FragmentUserAlbumBinding>() {

    companion object {
        private const val KEY_USER_ENTITY = "key_user_entity"
        private const val KEY_IS_PAY_MODE = "KEY_IS_PAY_MODE"
        fun newInstance(userEntity: UserEntity): UserAlbumFragment {
            val userCenterFragment = UserAlbumFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_USER_ENTITY, userEntity)
            userCenterFragment.arguments = bundle
            return userCenterFragment
        }

        /**
         * Unlike the one-argument factory, this sets the pay-mode flag; without it getBoolean
         * falls back to false, so only free photos are listed.
         */
        fun newInstance(userEntity: UserEntity, isPayMode: Boolean): UserAlbumFragment {
            val userCenterFragment = UserAlbumFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_USER_ENTITY, userEntity)
            bundle.putBoolean(KEY_IS_PAY_MODE, isPayMode)
            userCenterFragment.arguments = bundle
            return userCenterFragment
        }
    }

    /**
     * Stays false until initData finds the logged-in user's id equal to the shown user's id.
     */
    private var isSelf: Boolean = false
    override fun initView(view: View) {
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.userAlbumRv.layoutManager = layoutManager
        albumAdapter = AlbumAdapter(false, isSelf, -1)
        binding.userAlbumRv.adapter = albumAdapter
        albumAdapter.setList(photoList)
        // The empty view is chosen only from the list's state at this point.
        if (photoList.isEmpty()) {
            albumAdapter.setEmptyView(R.layout.layout_empty_text)
        }
        albumAdapter.setOnItemClickListener { _, view, position ->
            context?.let { context ->
                val data = albumAdapter.data
                //是否查看所有图片：未开启VIP功能，或当前用户为VIP、本人、主播时可查看全部，否则只能看第一张图
                val isAll =
                    if (CommonApp.isVipOpen) (loginEntity.isVip() || isSelf || loginEntity.isAnchor()) else true
                if (isAll) {
                    // The full URL list is passed, so the tapped position picks the same photo in
                    // the preview.
                    ImagePreviewActivity.start(
                        context,
                        ArrayList(data.map { it.mediaUrl }),
                        position
                    )
                } else {
                    // For a restricted viewer, tapping index 0 previews a one-URL list at index 0,
                    // while tapping index 2 shows BecomeVipDialog.
                    if (position == 0) {
                        val mediaUrls = arrayListOf(data[position].mediaUrl)
                        ImagePreviewActivity.start(context, mediaUrls, position)
                    } else {
                        BecomeVipDialog().show(childFragmentManager, "")
                    }
                }
            }

        }
    }

    private lateinit var albumAdapter: AlbumAdapter
    private var isPayMode = false
    private val photoList = ArrayList<MediaEntity>()


    //登录信息bean
    private val loginEntity: LoginEntity by lazy {
        LoginHelper.get().loginEntity
    }


    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            isPayMode = bundle.getBoolean(KEY_IS_PAY_MODE)
            bundle.getParcelable<UserEntity>(KEY_USER_ENTITY)?.let { userEntity ->
                isSelf = loginEntity.userId == userEntity.userId
                // A null picList leaves photoList empty.
                userEntity.picList?.forEach {
                    if (isPayMode) {
                        // Both branches also require mediaType 1 and a valid value other than 2 or
                        // 3, so a picture with chargeFlag 2 matches neither mode and is never
                        // listed.
                        if (it.mediaType == 1 && it.valid != 2 && it.valid != 3 && it.chargeFlag == 1) {
                            //   付费要求为图片而且审核中和不通过以外且为付费的图片
                            photoList.add(it)
                        }
                    } else {
                        if (it.mediaType == 1 && it.valid != 2 && it.valid != 3 && it.chargeFlag == 0) {
                            //   非付费要求为图片而且审核中和不通过以外且为免费的图片
                            photoList.add(it)
                        }
                    }
                }
            }
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_user_album
    }
}
