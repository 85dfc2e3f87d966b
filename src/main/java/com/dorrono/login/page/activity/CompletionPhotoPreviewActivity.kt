/*
 * Loads the single URL passed under the url extra into two image views, one with loadRound at
 * radius 8 and one with loadAvatar. The confirm button posts that same URL on the
 * completion_photo_preview event and then closes the page. start writes the extra under the key
 * that initView reads.
 */
package com.dorrono.login.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorrono.common.base.BaseActivity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.loadAvatar
import com.dorrono.library.utils.loadRound
import com.dorrono.login.R
import com.dorrono.login.databinding.ActivityCompletionPreviewBinding

class CompletionPhotoPreviewActivity : BaseActivity<ActivityCompletionPreviewBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            Intent(context, CompletionPhotoPreviewActivity::class.java).run {
                putExtra("url", url)
                context.startActivity(this)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_completion_preview
    }

    override fun initView() {
        // Inside run, this is the possibly null extra string, and the same value feeds both image
        // loads and the posted event.
        intent.getStringExtra("url").run {
            binding.ivPhoto1.loadRound(this, 8f)
            binding.ivPhoto2.loadAvatar(this)
            binding.tvConfirm.setOnClickListener {
                LiveEventBusHelper.post("completion_photo_preview", this)
                finish()
            }
        }

    }
}
