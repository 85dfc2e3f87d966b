/*
 * Binds a grid of LocalMedia photo slots, each drawn in one of three ways. An item whose id is
 * PLACEHOLDER_ID shows a default picture with no controls. Any other item shows its image if it
 * has a path, with a delete icon while editable. Without a path it is an add slot, with an error
 * border while showAddError is set. The payload overload refreshes only the upload icon without
 * reloading the image.
 */
package com.dorrono.login.page.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.login.R
import com.luck.picture.lib.entity.LocalMedia

class CompleteProfilePhotoAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_complete_profile_photo) {

    /**
     * Special ids that mark items standing for slots rather than real photos.
     */
    companion object {
        const val ADD_ID = -1L
        const val PLACEHOLDER_ID = -2L
    }

    var deleteListen: ((Int, LocalMedia) -> Unit)? = null
    /**
     * Read only during binding, so the owner must refresh the rows after changing this or
     * editable.
     */
    var showAddError: Boolean = false
    var editable: Boolean = true

    override fun convert(holder: BaseViewHolder, localMedia: LocalMedia) {
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
        val ivUpload = holder.getView<ImageView>(R.id.ivUpload)
        val vAddBorder = holder.getView<View>(R.id.vAddBorder)

        if (localMedia.id == PLACEHOLDER_ID) {
            ivPhoto.setImageResource(R.drawable.default_pic2)
            ivDelete.visibility = View.INVISIBLE
            ivUpload.visibility = View.INVISIBLE
            vAddBorder.visibility = View.GONE
        } else {
            // Prefers the compressed file and falls back to realPath when compressPath is null or
            // empty: "c.jpg" gives "c.jpg", while "" or null gives realPath.
            val imageUrl = localMedia.compressPath?.ifEmpty { localMedia.realPath } ?: localMedia.realPath
            if (!imageUrl.isNullOrEmpty()) {
                ImageLoader.load(ivPhoto, imageUrl)
                ivDelete.visibility = if (editable) View.VISIBLE else View.INVISIBLE
                ivUpload.visibility = View.INVISIBLE
                vAddBorder.visibility = View.GONE
            } else {
                ivPhoto.setImageResource(R.drawable.base_add_pic3)
                ivDelete.visibility = View.INVISIBLE
                ivUpload.visibility = View.INVISIBLE
                vAddBorder.visibility = if (showAddError) View.VISIBLE else View.GONE
            }

            ivDelete.setOnClickListener {
                // layoutPosition is read at click time, so it matches the row's place even after
                // items above it were removed.
                deleteListen?.invoke(holder.layoutPosition, localMedia)
            }
        }
    }

    /**
     * Only runs the update when the first payload is "update_upload_status"; any other payload
     * leaves the row as it is.
     */
    override fun convert(holder: BaseViewHolder, localMedia: LocalMedia, payloads: List<Any>) {
        if ("update_upload_status" == payloads[0]) {
            val ivUpload = holder.getView<ImageView>(R.id.ivUpload)
            val imageUrl = localMedia.compressPath?.ifEmpty { localMedia.realPath } ?: localMedia.realPath
            if (imageUrl.isNullOrEmpty()) {
                ivUpload.visibility = View.INVISIBLE
            } else {
                ivUpload.visibility = View.INVISIBLE
            }
        }
    }
}
