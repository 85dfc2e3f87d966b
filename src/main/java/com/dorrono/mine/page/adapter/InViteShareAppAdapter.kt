/*
 * Lists share targets by display name and gives each one an icon. A tap passes the display name to
 * onShareAppClick, which maps it to an Android package name and hands both to clickListener.
 * Matching compares against localized string resources, so each item must equal one of those
 * resource values exactly. Each row ignores repeat taps for one second.
 */
package com.dorrono.mine.page.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.mine.R

//分享的应用adapter
class InViteShareAppAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_share_app) {

    /**
     * Receives (package name, display name); the package is empty for the Copy entry and for any
     * unmatched name.
     */
    private var clickListener: ((String, String) -> Unit)? = null

    fun getClickListener(): ((String, String) -> Unit)? {
        return clickListener
    }

    fun setClickListener(clickListener: ((String, String) -> Unit)?) {
        this.clickListener = clickListener
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvName, item)
        val view = holder.getView<ImageView>(R.id.ivIcon)

        // Names are compared with the current locale's string resources each time a row binds.
        when (item) {
            context.getString(R.string.Facebook) -> {
                view.setImageResource(R.drawable.facebook_icon)
            }

            context.getString(R.string.Whatsapp) -> {
                view.setImageResource(R.drawable.whatsapp_icon)
            }

            context.getString(R.string.Line) -> {
                view.setImageResource(R.drawable.line_icon)
            }

            context.getString(R.string.Instagram) -> {
                view.setImageResource(R.drawable.instagram_icon)
            }

            context.getString(R.string.Copy) -> {
                view.setImageResource(R.drawable.copy_icon)
            }
        }
        val itemView = holder.itemView
        holder.itemView.setOnClickListener {
            // The row is made unclickable right away and re-enabled 1000 ms later by a task posted
            // to the view, so quick repeat taps don't fire the callback twice.
            itemView.isClickable = false
            onShareAppClick(item)
            itemView.postDelayed({ itemView.isClickable = true }, 1000)
        }
    }

    //按应用名称取对应包名并回调
    internal fun onShareAppClick(appName: String) {
        // For example, the Whatsapp string maps to ("com.whatsapp", name), while Copy and any
        // unmatched name both map to an empty package.
        val shareObj = when (appName) {
            context.getString(R.string.Facebook) -> {
                Pair("com.facebook.katana", appName)
            }

            context.getString(R.string.Whatsapp) -> {
                Pair("com.whatsapp", appName)
            }

            context.getString(R.string.Line) -> {
                Pair("jp.naver.line.android", appName)
            }

            context.getString(R.string.Instagram) -> {
                Pair("com.instagram.android", appName)
            }

            context.getString(R.string.Copy) -> {
                Pair("", appName)
            }

            else -> {
                Pair("", appName)
            }
        }
        // If no listener is set, the tap does nothing.
        clickListener?.invoke(shareObj.first, shareObj.second)
    }
}
