/*
 * Shows a preview of one image or video URL, with a caption and a play marker chosen by the file's
 * type. The URL reaches initView only through the arguments that newInstance sets.
 */
package com.dorrono.common.page.fragment

import android.os.Bundle
import android.view.View
import com.dorrono.common.R
import com.dorrono.common.databinding.FragmentSecretMsgIconBinding
import com.dorrono.library.base.BaseFragment
import com.dorrono.library.utils.FileUtils
import com.dorrono.library.utils.ImageLoader

class SecretMsgIconFragment : BaseFragment<FragmentSecretMsgIconBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(icon: String): SecretMsgIconFragment {
            val args = Bundle()
            args.putString("icon", icon)
            val fragment = SecretMsgIconFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun attachLayoutRes() = R.layout.fragment_secret_msg_icon

    override fun initView(view: View) {
        // requireArguments throws if no arguments were set.
        val icon = requireArguments().getString("icon")
        ImageLoader.load(binding.ivIcon, icon)
        // Only this exact type label from FileUtils counts as video, and any other result takes
        // the photo branch.
        if (FileUtils.getFileTypeFromUrl(icon) == "视频") {
            binding.tvType.text = "Upload your video"
            binding.ivPlay.visibility = View.VISIBLE
        } else {
            binding.tvType.text = "Upload your photo"
            // INVISIBLE keeps the play icon's space in the layout.
            binding.ivPlay.visibility = View.INVISIBLE
        }
    }
}
