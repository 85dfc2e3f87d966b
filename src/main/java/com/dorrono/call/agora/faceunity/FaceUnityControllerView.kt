/*
 * Provides the beauty control panel for calls, built on BeautyControllerView. onPageListCreate
 * supplies the pages, and each selection change first runs the base handling and then shows the
 * strength slider, or hides it for the recover and origin items.
 */
package com.dorrono.call.agora.faceunity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.gson.Gson
import com.dorrono.call.R
import com.dorrono.call.agora.faceunity.widget.BeautyControllerView
import com.dorrono.library.entity.BeautyFilterEntity
import com.dorrono.library.entity.BeautyShapeEntity
import com.dorrono.library.entity.BeautySkinEntity

class FaceUnityControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BeautyControllerView(context, attrs, defStyleAttr) {

    /**
     * These are lateinit, so reading one before it is assigned throws.
     */
    lateinit var lastBeautyFilterEntity: BeautyFilterEntity
    lateinit var lastBeautySkinEntity : BeautySkinEntity
    lateinit var lastBeautyShapeEntity : BeautyShapeEntity

    override fun onPageListCreate(): MutableList<PageInfo> {
        val config = FaceUnityBeautySDK.beautyConfig
        val gson = Gson()

        return ArrayList<PageInfo>()
    }

    override fun onSelectedChanged(pageIndex: Int, itemIndex: Int) {
        super.onSelectedChanged(pageIndex, itemIndex)
        // The page and item indexes must be within the current page list, or the lookup throws.
        val info = getPageList()[pageIndex].itemList[itemIndex]
        if (info.name == R.string.recover || info.name == R.string.origin) {
            viewBinding.slider.visibility  = View.INVISIBLE
        } else {
            viewBinding.slider.visibility = View.VISIBLE
        }
    }
}
