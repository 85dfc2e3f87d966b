/*
 * Shows a read-only grid of media paths. The delete and add controls are always hidden, and a play
 * marker appears when FileUtils classifies the path as video.
 */
package com.dorrono.livehot.page.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.oss.OssConst
import com.dorrono.hily.R
import com.dorrono.library.utils.FileUtils
import com.dorrono.library.utils.ImageLoader

class NinePicJustShowAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_nine_pic), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: String) {
        val ivImage = holder.getView<ImageView>(R.id.ivPhoto)
        val rlAdd = holder.getView<View>(R.id.rlAdd)
        val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
        //标识是不是视频
        val ivPlay = holder.getView<ImageView>(R.id.ivPlay)
        // The marker shows only when getFileTypeFromUrl returns exactly the video label string;
        // any other result, including an unrecognized type, hides it.
        ivPlay.visibility = if (FileUtils.getFileTypeFromUrl(item) == "视频") View.VISIBLE else View.GONE
        ivDelete.visibility = View.GONE
        rlAdd.visibility = View.GONE
        ivImage.visibility = View.VISIBLE
        // Values starting with "http", which covers "https" too, are loaded as they are. Anything
        // else is treated as a relative path and prefixed with OssConst.urlPicAddress(), so
        // "a/b.jpg" becomes that base followed by "a/b.jpg".
        if (item.startsWith("http")){
            ImageLoader.load(ivImage, item)
        } else ImageLoader.load(ivImage, OssConst.urlPicAddress() + item)
    }
}
