/*
 * Hosts each prepared view in its own full-size FrameLayout page, moving the view into whichever
 * holder binds its position.
 */
package com.dorrono.common.page.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrono.common.ktx.removeParent

/** A ViewPager2 adapter over views made beforehand, one page each. */
class ViewPagerAdapter(private val views: List<View>) :
    RecyclerView.Adapter<ViewPagerAdapter.PageHolder>() {

    class PageHolder(val page: FrameLayout) : RecyclerView.ViewHolder(page)

    override fun getItemCount() = views.size

    /**
     * Using the position as view type keeps every page's holder separate, so RecyclerView never
     * reuses one page's holder for another page.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val page = FrameLayout(parent.context)
        page.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return PageHolder(page)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val view = views[position]
        // A view already inside this holder is left alone; otherwise it is detached from its
        // earlier parent first, since a view can have only one parent.
        if (view.parent === holder.page) return
        view.removeParent()
        holder.page.removeAllViews()
        holder.page.addView(view, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
