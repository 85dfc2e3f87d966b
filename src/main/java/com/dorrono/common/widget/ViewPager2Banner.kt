package com.dorrono.common.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

/**
 * T is erased, so this cast checks nothing at runtime. A T that doesn't match the banner's items
 * fails later, inside the callbacks.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> ViewPager2Banner<*>.asTypedBanner(): ViewPager2Banner<T> =
    this as ViewPager2Banner<T>

fun <T : Any> ViewPager2Banner<*>.setBannerItems(items: List<T>) {
    asTypedBanner<T>().setItems(items)
}

fun <T : Any> ViewPager2Banner<*>.setBannerData(
    items: List<T>,
    onClick: ((T, Int) -> Unit)? = null
) {
    val b = asTypedBanner<T>()
    // onClick defaults to null and is passed on as is, so omitting it still calls the setter.
    b.setOnBannerClickListener(onClick)
    // Items are set last, after every callback setter; the other helpers keep this order.
    b.setItems(items)
}

fun <T : Any> ViewPager2Banner<*>.setBannerData(
    items: List<T>,
    bindItem: (view: View, item: T, position: Int) -> Unit,
    onClick: ((T, Int) -> Unit)? = null
) {
    val b = asTypedBanner<T>()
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
    // Both lambdas share the same B, so the compiler ensures the binding created is the one bound.
    b.setCreateItemViewBinding(createBinding)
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
    b.setBindItemDataBinding(bindItem)
    b.setOnBannerClickListener(onClick)
    b.setItems(items)
}
