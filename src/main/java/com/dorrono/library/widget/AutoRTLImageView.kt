/*
 * Shows image resources mirrored left to right when the default locale is right-to-left. Both the
 * XML android:src and later setImageResource calls go through showRTLRes, which loads the
 * drawable, flips it and sets the result as a bitmap.
 */
package com.dorrono.library.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.ImageUtils

/**
 * RTL 语言下自动镜像显示图片
 */
class AutoRTLImageView: AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        // The super constructor has already applied android:src, so in RTL it is looked up again
        // by id and replaced with a mirrored copy. A missing attribute gives -1, and the lookup
        // then fails inside showRTLRes.
        if (LanguageUtils.isRtl()) {
            //查找图片资源resId
            val resId = attrs?.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android", "src", -1
            )?:-1
            showRTLRes(resId)
        }
    }

    override fun setImageResource(resId: Int) {
        // Id 0 skips mirroring so that super clears the image as usual.
        if (LanguageUtils.isRtl() && resId != 0) {
            showRTLRes(resId)
        } else {
            super.setImageResource(resId)
        }
    }

    private fun showRTLRes(resId: Int) {
        // A failed lookup or conversion is only printed, and the current image stays as it was.
        try {
            val drawable = ResourcesCompat.getDrawable(context.resources, resId, null)
            //镜像翻转图片
            setImageBitmap(mirrorImage(drawable!!))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 翻转Bitmap
     */
    private fun mirrorImage(originalDrawable: Drawable): Bitmap {
        //翻转
        val matrix = Matrix()
        // An x scale of -1 flips horizontally, and createBitmap returns a new bitmap of the same
        // size with filtering on.
        matrix.preScale(-1f, 1f)
        val originalBitmap: Bitmap = ImageUtils.drawable2Bitmap(originalDrawable)
        return Bitmap.createBitmap(
            originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, matrix, true
        )
    }
}
