/*
 * An abstract panel: a subclass supplies the pages, and this class keeps three pieces of state:
 * the pages, pageIndex and itemIndex. Picking a tab sets pageIndex, clears the pick and redraws
 * the row. Tapping an item stores itemIndex, moves the highlight and calls onSelectedChanged,
 * which by default moves the slider to that item's value. Dragging the slider writes progress /
 * SLIDER_MAX back into the picked item.
 */
package com.dorrono.call.agora.faceunity.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrono.call.databinding.BeautyControllerViewBinding
import com.dorrono.call.databinding.BeautyControllerViewItemBinding
import com.google.android.material.tabs.TabLayout

/**
 * A beauty panel: one tab per page of [onPageListCreate], the page's items in a row, and a slider
 * that sets the picked item's value from 0 to 1. Picking an item calls [onSelectedChanged].
 */
abstract class BeautyControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** One tab of the panel. */
    class PageInfo(@StringRes val name: Int, val itemList: List<ItemInfo>)

    /** One item of a page, with the value the slider sets. */
    class ItemInfo(@StringRes val name: Int, var value: Float = 0f)

    /**
     * Declared above init because property initialisers and init run in source order, and init
     * uses the binding. attachToRoot true places the inflated layout inside this FrameLayout.
     */
    val viewBinding: BeautyControllerViewBinding =
        BeautyControllerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy, so the list is built on first use rather than while this property is initialised.
     */
    private val pages: MutableList<PageInfo> by lazy { onPageListCreate() }
    private var pageIndex = 0
    /**
     * NO_POSITION means nothing is picked: selectedItem() returns null, and slider moves are
     * dropped until an item is tapped.
     */
    private var itemIndex = RecyclerView.NO_POSITION
    private val itemAdapter = ItemAdapter()

    init {
        viewBinding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.recyclerView.adapter = itemAdapter
        // With a maximum of 100, progress 35 becomes a value of 0.35f.
        viewBinding.slider.max = SLIDER_MAX
        viewBinding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The fromUser check skips the programmatic setProgress in onSelectedChanged, so
                // the rounded progress does not overwrite the stored value, as with 0.357f
                // becoming 0.35f.
                if (fromUser) selectedItem()?.value = progress.toFloat() / SLIDER_MAX
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pageIndex = tab.position
                // The old itemIndex may not exist on the new page, so the pick is cleared and the
                // whole row redrawn, since the item count changes.
                itemIndex = RecyclerView.NO_POSITION
                itemAdapter.notifyDataSetChanged()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /** The pages to show; asked once, when the panel is first attached. */
    abstract fun onPageListCreate(): MutableList<PageInfo>

    /**
     * For example, a value of 0.42f sets progress 42. An override that skips super leaves the
     * slider where it was.
     */
    open fun onSelectedChanged(pageIndex: Int, itemIndex: Int) {
        val item = pages[pageIndex].itemList[itemIndex]
        viewBinding.slider.progress = (item.value * SLIDER_MAX).toInt()
    }

    fun getPageList(): List<PageInfo> = pages

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check keeps a second attach from adding the tabs again. Adding the first tab to an
        // empty TabLayout selects it, which runs onTabSelected for page 0.
        if (viewBinding.tabLayout.tabCount == 0) {
            pages.forEach { viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText(it.name)) }
        }
    }

    /**
     * Null when itemIndex is NO_POSITION or either index is past the end of its list.
     */
    private fun selectedItem(): ItemInfo? =
        pages.getOrNull(pageIndex)?.itemList?.getOrNull(itemIndex)

    private inner class ItemAdapter : RecyclerView.Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemHolder(BeautyControllerViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        // Zero when pageIndex is past the page list, as with an empty list.
        override fun getItemCount() = pages.getOrNull(pageIndex)?.itemList?.size ?: 0

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            holder.binding.tvName.setText(pages[pageIndex].itemList[position].name)
            holder.binding.tvName.isSelected = position == itemIndex
            holder.binding.tvName.setOnClickListener {
                val previous = itemIndex
                // Reads the holder's position when it is clicked, not the position captured at
                // bind time.
                itemIndex = holder.bindingAdapterPosition
                // Both rows rebind, so the old one drops its highlight in onBindViewHolder and the
                // new one gains it.
                notifyItemChanged(previous)
                notifyItemChanged(itemIndex)
                onSelectedChanged(pageIndex, itemIndex)
            }
        }
    }

    private class ItemHolder(val binding: BeautyControllerViewItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val SLIDER_MAX = 100
    }
}
