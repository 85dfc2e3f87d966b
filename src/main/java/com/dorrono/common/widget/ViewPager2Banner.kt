/*
 * Declares an empty interface with no members, so implementing it adds no methods.
 */
package com.dorrono.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

/**
 * A looping banner: a ViewPager2 over the items, turning every few seconds while attached and not
 * touched, with a dot per item. A page is made by the item binding when one is set, else it is an
 * ImageView handed to the image loader or the item binder. A tap gives the item and its index.
 */
class ViewPager2Banner<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val pager = ViewPager2(context)
    private val dots = LinearLayout(context)
    /**
     * Holds a copy made in setItems, so later changes to the caller's list do not change the
     * pages.
     */
    private var items: List<T> = emptyList()
    private var onBannerClick: ((T, Int) -> Unit)? = null
    private var bindItemView: ((View, T, Int) -> Unit)? = null
    private var loadImage: ((ImageView, T, Int) -> Unit)? = null
    private var createBinding: ((LayoutInflater, ViewGroup) -> ViewBinding)? = null
    /**
     * Stored with the binding type erased; see the casts in the two bind setters.
     */
    private var bindBinding: ((ViewBinding, T, Int) -> Unit)? = null
    /**
     * Reposts itself on every run, so one post keeps it going until removeCallbacks; with one or
     * no item it only waits.
     */
    private val turnPage = object : Runnable {
        override fun run() {
            // Moves one page forward; with 3 items there are 3000 pages and the start is 1500, so
            // the end is 1499 turns away.
            if (items.size > 1) pager.currentItem = pager.currentItem + 1
            postDelayed(this, INTERVAL_MS)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val dotsParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        dotsParams.bottomMargin = dp(6)
        addView(dots, dotsParams)
        pager.adapter = PageAdapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (items.isEmpty()) return
                // Maps the page back to an item, e.g. page 1502 with 3 items gives dot 2; with one
                // item there are no dots, so the loop does nothing.
                val index = position % items.size
                for (i in 0 until dots.childCount) dots.getChildAt(i).background = dot(i == index)
            }
        })
    }

    fun setItems(items: List<T>) {
        this.items = ArrayList(items)
        dots.removeAllViews()
        // An empty list or a single item gets no dots.
        if (this.items.size > 1) {
            repeat(this.items.size) { i ->
                val v = View(context)
                val lp = LinearLayout.LayoutParams(dp(6), dp(6))
                lp.marginStart = dp(3)
                lp.marginEnd = dp(3)
                v.background = dot(i == 0)
                dots.addView(v, lp)
            }
        }
        // Runs before setCurrentItem so the pager knows the new page count.
        pager.adapter?.notifyDataSetChanged()
        // Looping pages start in the middle, on a multiple of the size, so page 0 shows first
        // and the user can swipe either way.
        val start = if (this.items.size > 1) pageCount() / 2 - (pageCount() / 2) % this.items.size else 0
        // For 3 items this is 3000 / 2 - 1500 % 3 = 1500, which maps to item 0; false jumps
        // without a scroll animation.
        pager.setCurrentItem(start, false)
        restartTurning()
    }

    fun setOnBannerClickListener(listener: ((T, Int) -> Unit)?) {
        onBannerClick = listener
    }

    fun setBindItemView(bind: (View, T, Int) -> Unit) {
        bindItemView = bind
    }

    fun setLoadImage(load: (ImageView, T, Int) -> Unit) {
        loadImage = load
    }

    fun <B : ViewBinding> setCreateItemViewBinding(create: (LayoutInflater, ViewGroup) -> B) {
        // Shares its slot with setCreateItemDataBinding, so the later call wins.
        createBinding = create
    }

    @Suppress("UNCHECKED_CAST")
    fun <B : ViewBinding> setBindItemViewBinding(bind: (B, T, Int) -> Unit) {
        // Stored as taking any ViewBinding; it is only handed bindings made by createBinding, so
        // callers must give both setters the same B.
        bindBinding = bind as (ViewBinding, T, Int) -> Unit
    }

    fun <B : ViewDataBinding> setCreateItemDataBinding(create: (LayoutInflater, ViewGroup) -> B) {
        createBinding = create
    }

    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> setBindItemDataBinding(bind: (B, T, Int) -> Unit) {
        bindBinding = bind as (ViewBinding, T, Int) -> Unit
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // Pressing stops the timer and releasing waits a full interval again; events still
            // reach the pager either way.
            MotionEvent.ACTION_DOWN -> removeCallbacks(turnPage)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> restartTurning()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartTurning()
    }

    override fun onDetachedFromWindow() {
        // Stops the timer so no page turn is posted while the view is off the window.
        removeCallbacks(turnPage)
        super.onDetachedFromWindow()
    }

    private fun restartTurning() {
        removeCallbacks(turnPage)
        // Not posted before attach; onAttachedToWindow starts the timer then.
        if (items.size > 1 && isAttachedToWindow) postDelayed(turnPage, INTERVAL_MS)
    }

    /**
     * 0 items give 0 pages and 1 item gives 1 page without looping; 3 items give 3 × 1000 = 3000
     * pages.
     */
    private fun pageCount() = if (items.size > 1) items.size * LOOPS else items.size

    private fun dot(selected: Boolean) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(if (selected) Color.WHITE else 0x80FFFFFF.toInt())
    }

    /**
     * Converts dp to whole pixels by truncation, e.g. 6 dp at density 2.75 gives 16 px.
     */
    private fun dp(v: Int) = (v * resources.displayMetrics.density).toInt()

    private class PageHolder(view: View, val binding: ViewBinding?) : RecyclerView.ViewHolder(view)

    private inner class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount() = pageCount()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            // Read when a holder is made, so a binding factory set after holders exist does not
            // change those pages.
            val binding = createBinding?.invoke(LayoutInflater.from(parent.context), parent)
            val view = binding?.root ?: ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return PageHolder(view, binding)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // Not reached with no items, since the count is then 0, so the modulo never divides by
            // zero.
            val index = position % items.size
            val item = items[index]
            val binding = holder.binding
            val view = holder.itemView
            // A binding wins; else an image loader is used only if the page is an ImageView; else
            // the plain binder, if any.
            when {
                binding != null -> bindBinding?.invoke(binding, item, index)
                loadImage != null && view is ImageView -> loadImage?.invoke(view, item, index)
                else -> bindItemView?.invoke(view, item, index)
            }
            // Set again on each bind, so a reused page reports the item it now shows.
            view.setOnClickListener { onBannerClick?.invoke(item, index) }
        }
    }

    private companion object {
        const val INTERVAL_MS = 3000L
        const val LOOPS = 1000
    }
}

/**
 * Generics are erased at run time, so this cast does not check the item type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> ViewPager2Banner<*>.asTypedBanner(): ViewPager2Banner<T> =
    this as ViewPager2Banner<T>

fun <T : Any> ViewPager2Banner<*>.setBannerItems(items: List<T>) {
    // Replaces only the items and keeps the binders and click listener already set.
    asTypedBanner<T>().setItems(items)
}

fun <T : Any> ViewPager2Banner<*>.setBannerData(
    items: List<T>,
    onClick: ((T, Int) -> Unit)? = null
) {
    val b = asTypedBanner<T>()
    b.setOnBannerClickListener(onClick)
    // Listener first, then items, so the rebuild from setItems sees it.
    b.setItems(items)
}

fun <T : Any> ViewPager2Banner<*>.setBannerData(
    items: List<T>,
    bindItem: (view: View, item: T, position: Int) -> Unit,
    onClick: ((T, Int) -> Unit)? = null
) {
    val b = asTypedBanner<T>()
    // Binder is set before setItems so the rebound pages use it.
    b.setBindItemView(bindItem)
    b.setOnBannerClickListener(onClick)
    b.setItems(items)
}

fun <T : Any> ViewPager2Banner<*>.setBannerImageData(
    items: List<T>,
    loadImage: (imageView: ImageView, item: T, position: Int) -> Unit,
    onClick: ((T, Int) -> Unit)? = null
) {
    val b = asTypedBanner<T>()
    // The loader runs only on ImageView pages, which are made when no binding factory is set.
    b.setLoadImage(loadImage)
    b.setOnBannerClickListener(onClick)
    b.setItems(items)
}

// sampleItem only serves to infer T
@Suppress("UNUSED_PARAMETER")
fun <T> ViewPager2Banner<*>.setBannerLoadImage(
    sampleItem: T,
    loadImage: (imageView: ImageView, item: T, position: Int) -> Unit
) {
    // Sets only the loader; the pages redraw with it on their next bind.
    asTypedBanner<T>().setLoadImage(loadImage)
}

// sampleItem only serves to infer T
@Suppress("UNUSED_PARAMETER")
fun <T> ViewPager2Banner<*>.setBannerClickListener(
    sampleItem: T,
    onClick: ((T, Int) -> Unit)?
) {
    asTypedBanner<T>().setOnBannerClickListener(onClick)
}

fun <T : Any, B : ViewBinding> ViewPager2Banner<*>.setBannerViewBindingData(
    items: List<T>,
    createBinding: (inflater: LayoutInflater, parent: ViewGroup) -> B,
    bindItem: (binding: B, item: T, position: Int) -> Unit,
    onClick: ((T, Int) -> Unit)? = null
) {
    val b = asTypedBanner<T>()
    b.setCreateItemViewBinding(createBinding)
    // Made with the same B as createBinding, so the cast in setBindItemViewBinding matches the
    // bindings passed in.
    b.setBindItemViewBinding(bindItem)
    b.setOnBannerClickListener(onClick)
    b.setItems(items)
}

fun <T : Any, B : ViewDataBinding> ViewPager2Banner<*>.setBannerDataBindingData(
    items: List<T>,
    createBinding: (inflater: LayoutInflater, parent: ViewGroup) -> B,
    bindItem: (binding: B, item: T, position: Int) -> Unit,
    onClick: ((T, Int) -> Unit)? = null
) {
    val b = asTypedBanner<T>()
    b.setCreateItemDataBinding(createBinding)
    // Same pairing of B as in the ViewBinding version, using the data binding setters.
    b.setBindItemDataBinding(bindItem)
    b.setOnBannerClickListener(onClick)
    b.setItems(items)
}
