/*
 * Shows the images passed in the intent as a swipeable full-screen gallery with a "current/total"
 * counter. The companion start methods put the list and the starting index into the intent.
 * initData reads them before initView builds the banner, so the list must be in place before the
 * adapter is created. Each page is a PhotoView, and tapping it closes the screen. The adapter
 * loads http strings and existing local file paths as given, and treats anything else as a key
 * appended to the OSS picture address.
 */
package com.dorrono.common.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.github.chrisbanes.photoview.PhotoView
import com.dorrono.common.R
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.databinding.ActivityImagePreviewBinding
import com.dorrono.common.oss.OssConst
import com.dorrono.library.utils.ImageLoader
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.jetbrains.anko.sdk27.coroutines.onClick

class ImagePreviewActivity : BaseActivity<ActivityImagePreviewBinding>() {

    private var initialPosition: Int = 0
    private lateinit var imageUrls: ArrayList<String>

    override fun attachLayoutRes(): Int {
        return R.layout.activity_image_preview
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing list becomes empty: the banner then has no pages, the counter is hidden, and
        // its text would read 1/0.
        imageUrls = intent.getStringArrayListExtra(KEY_IMAGE_URLS) ?: arrayListOf()
        initialPosition = intent.getIntExtra(KEY_INITIAL_POSITION, 0)
    }

    override fun initView() {
        val ivBack: View = binding.tvTitle.binding.ivBack
        // Block repeated taps for one second after a click
        ivBack.setOnClickListener {
            // Clicks are turned off before finish, so a second tap during closing cannot call
            // finish again.
            ivBack.isClickable = false
            finish()
            ivBack.postDelayed({ ivBack.isClickable = true }, 1000L)
        }
        
        // The counter shows only for two or more images; a single image leaves it hidden.
        binding.previewTvIndex.visibility = if (imageUrls.size > 1) View.VISIBLE else View.GONE
        
        binding.previewBanner
            .addBannerLifecycleObserver(this)
            .setAdapter(PhotoAdapter(imageUrls), false)
        binding.previewBanner.setCurrentItem(initialPosition, false)
        // Positions are zero-based, so starting at index 2 of 5 images shows "3/5".
        binding.previewTvIndex.text = StringUtils.format("%d/%d", initialPosition + 1, imageUrls.size)
        
        binding.previewBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) { }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

            override fun onPageSelected(position: Int) {
                binding.previewTvIndex.text = StringUtils.format("%d/%d", position + 1, imageUrls.size)
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner after the activity's own teardown has run.
        binding.previewBanner.destroy()
    }

    /**
     * Declared inner so that page taps can call the activity's finish.
     */
    inner class PhotoAdapter(data: List<String>) : BannerAdapter<String, PhotoAdapter.BannerViewHolder>(data) {
        inner class BannerViewHolder(view: PhotoView) : RecyclerView.ViewHolder(view) {
            var photoView = view
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val view = PhotoView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.onClick { finish() }
            return BannerViewHolder(view)
        }

        override fun onBindView(holder: BannerViewHolder, data: String, position: Int, size: Int) {
            // For example, "photos/a.jpg" does not start with http and is not an existing file, so
            // it is loaded from the picture address followed by "photos/a.jpg".
            if (data.startsWith("http")) {
                ImageLoader.load(holder.photoView, data)
            } else {
                if (File(data).exists()) {
                    ImageLoader.load(holder.photoView, data)
                } else {
                    val imageUrl = "${OssConst.urlPicAddress()}$data"
                    ImageLoader.load(holder.photoView, imageUrl)
                }
            }
        }

    }

    companion object {
        const val KEY_IMAGE_URLS = "key_image_urls"
        const val KEY_INITIAL_POSITION = "key_initial_position"


        @JvmStatic
        fun start(context: Context, imageUrls: ArrayList<String>, currentPosition: Int) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putStringArrayListExtra(KEY_IMAGE_URLS, imageUrls)
            intent.putExtra(KEY_INITIAL_POSITION, currentPosition)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithFlag(context: Context, imageUrls: ArrayList<String>, currentPosition: Int) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putStringArrayListExtra(KEY_IMAGE_URLS, imageUrls)
            intent.putExtra(KEY_INITIAL_POSITION, currentPosition)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }

}
