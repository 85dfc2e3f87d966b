/*
 * Wraps Glide loading into ImageViews with placeholder and error drawables and three display
 * styles: plain, circle with border, and rounded corners. Most public overloads funnel into the
 * private load or loadAvatar, which clear the view tag, skip work when the view's context is a
 * destroyed or finishing Activity, and apply options built by getDefaultOption or getAvatarOption.
 * Both builders use DiskCacheStrategy.ALL in every branch. The preload methods go through the
 * application context from Utils.getApp instead of the view's context.
 */
package com.dorrono.library.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.StringDef

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dorrono.library.R
import com.dorrono.library.transform.GlideCircleBorderTransform
import com.dorrono.library.transform.GlideRoundedCornersTransform

import jp.wasabeef.glide.transformations.BlurTransformation

object ImageLoader {

    // 图片全局的占位图

    private var defImage = R.drawable.default_pic

    // 用户头像的占位图
    private var defAvatar = R.drawable.ic_default_avatar

    /**
     * Style keys matched by the when blocks in getDefaultOption and getAvatarOption; any other
     * string falls through to the plain branch.
     */
    const val STYLE_NORMAL = "normal"

    const val STYLE_CIRCLE = "circle"

    const val STYLE_ROUND = "round"

    /**
     * Source-only lint marker limited to the three style constants; it has no effect at runtime.
     */
    @StringDef(STYLE_NORMAL, STYLE_CIRCLE, STYLE_ROUND)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ImageStyle

    // 统一获取Context
    private fun getContext(): Context {
        // KTX 方法：Utils.getApp() 返回 Application
        return Utils.getApp().applicationContext
    }

    // -------------------------- 普通加载 --------------------------
    @JvmStatic
    fun load(iv: ImageView, model: Any?) {
        // Falls back to the global placeholder, which also serves as the error image.
        load(iv, model, defImage)
    }

    @JvmStatic
    fun load(iv: ImageView, model: Any?, defaultPicId: Int) {
        load(iv, model, defaultPicId, STYLE_NORMAL, 0f)
    }

    @JvmStatic
    fun loadOriginalSize(iv: ImageView, model: Any?, defaultPicId: Int) {
        // Clears any tag on the view before Glide targets it, which also discards a tag set by
        // other code.
        iv.tag = null
        if (isAvailable(iv.context)) {
            // SIZE_ORIGINAL makes Glide decode at the source's own dimensions instead of
            // downsampling to the view size, so large images take more memory.
            Glide.with(iv.context)
                .load(model)
                .apply(getDefaultOption(defaultPicId, STYLE_NORMAL, 0f))
                .override(Target.SIZE_ORIGINAL)
                .into(iv)
        }
    }

    // -------------------------- 圆形加载 --------------------------
    @JvmStatic
    fun loadCircle(iv: ImageView, model: Any?) {
        loadCircle(iv, model, defImage)
    }

    @JvmStatic
    fun loadCircle(iv: ImageView, model: Any?, defaultPicId: Int) {
        load(iv, model, defaultPicId, STYLE_CIRCLE, 0f)
    }

    // -------------------------- 圆角加载 --------------------------
    @JvmStatic
    fun loadRound(iv: ImageView, model: Any?, defaultPicId: Int, radius: Float) {
        load(iv, model, defaultPicId, STYLE_ROUND, radius)
    }

    @JvmStatic
    fun loadRound(iv: ImageView, model: Any?, radius: Float) {
        load(iv, model, defImage, STYLE_ROUND, radius)
    }

    // -------------------------- 通用内部加载 --------------------------
    private fun load(
        iv: ImageView, model: Any?, defaultPicId: Int, style: String, radius: Float
    ) {
        iv.tag = null
        // When the context is a destroyed or finishing Activity, nothing happens: no placeholder
        // is set and the view keeps its previous image.
        if (isAvailable(iv.context)) {
            Glide.with(iv.context)
                .load(model)
                .apply(getDefaultOption(defaultPicId, style, radius))
                .into(iv)
        }
    }

    // -------------------------- 头像加载 --------------------------
    @JvmStatic
    fun loadAvatar(iv: ImageView, model: Any?) {
        loadAvatar(iv, model, STYLE_CIRCLE, 0f)
    }

    @JvmStatic
    fun loadRoundAvatar(iv: ImageView, model: Any?, radius: Float) {
        loadAvatar(iv, model, STYLE_ROUND, radius)
    }

    @JvmStatic
    fun loadSquareAvatar(iv: ImageView, model: Any?) {
        loadAvatar(iv, model, STYLE_NORMAL, 0f)
    }

    private fun loadAvatar(iv: ImageView, model: Any?, style: String, radius: Float) {
        iv.tag = null
        if (isAvailable(iv.context)) {
            // model 为 null 或空白字符串时加载默认头像
            if (model == null || (model is String && model.isBlank())) {
                Glide.with(iv.context)
                    .load(defAvatar)
                    .apply(getAvatarOption(style, radius))
                    .into(iv)
            } else {
                Glide.with(iv.context)
                    .load(model)
                    .apply(getAvatarOption(style, radius))
                    .into(iv)
            }
        }
    }

    // -------------------------- 自定义 RequestOptions --------------------------
    @JvmStatic
    fun load(iv: ImageView, model: Any?, requestOptions: RequestOptions) {
        iv.tag = null
        if (isAvailable(iv.context)) {
            // No placeholder, error image or disk strategy is added here; all come from
            // requestOptions, and every load through this overload cross-fades in.
            Glide.with(iv.context)
                .load(model)
                .transition(DrawableTransitionOptions().crossFade())
                .apply(requestOptions)
                .into(iv)
        }
    }

    // -------------------------- 监听 --------------------------
    @JvmStatic
    fun load(
        iv: ImageView, model: Any?, requestListener: RequestListener<Drawable>
    ) {
        iv.tag = null
        if (isAvailable(iv.context)) {
            // If the listener's callbacks return true, Glide leaves the ImageView untouched;
            // otherwise the drawable or error image is set as usual.
            Glide.with(iv.context)
                .load(model)
                .apply(getDefaultOption(defImage, STYLE_NORMAL, 0f))
                .listener(requestListener)
                .into(iv)
        }
    }

    @JvmStatic
    fun load(
        iv: ImageView,
        model: Any?,
        defaultPicId: Int,
        requestListener: RequestListener<Drawable>
    ) {
        iv.tag = null
        if (isAvailable(iv.context)) {
            Glide.with(iv.context)
                .load(model)
                .apply(getDefaultOption(defaultPicId, STYLE_NORMAL, 0f))
                .listener(requestListener)
                .into(iv)
        }
    }

    // -------------------------- 模糊效果加载 --------------------------
    @JvmStatic
    fun loadBlur(iv: ImageView, model: Any?, @DrawableRes placeholderId: Int) {
        iv.tag = null
        if (isAvailable(iv.context)) {
            // BlurTransformation(20, 2) blurs with radius 20 after sampling the bitmap down by 2;
            // no error drawable is set, so a failed load keeps showing the placeholder.
            Glide.with(iv.context)
                .load(model)
                .placeholder(placeholderId)
                .apply(
                    RequestOptions.bitmapTransform(BlurTransformation(20, 2))
                )
                .into(iv)
        }
    }

    // -------------------------- 默认 Option --------------------------
    @Synchronized
    fun getDefaultOption(
        defaultPicId: Int, style: String, radius: Float
    ): RequestOptions = when (style) {
        // Circle style, built through bitmapTransform with 2dp converted by DensityUtils and 0 as
        // the transform's arguments; radius is ignored in this branch.
        STYLE_CIRCLE -> RequestOptions.bitmapTransform(
            GlideCircleBorderTransform(
                DensityUtils.dp2px(2f).toFloat(), 0
            )
        )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(defaultPicId)
            .error(defaultPicId)

        // Round style applies radius to all four corners through CornerType.ALL, creating the
        // transform with the application context.
        STYLE_ROUND -> RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(
                GlideRoundedCornersTransform(
                    getContext(), radius, GlideRoundedCornersTransform.CornerType.ALL
                )
            )
            .placeholder(defaultPicId)
            .error(defaultPicId)

        else -> RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(defaultPicId)
            .error(defaultPicId)
    }

    @Synchronized
    fun getAvatarOption(style: String, radius: Float = 0f): RequestOptions = when (style) {
        // Circle avatars pass 0f and -0x1 to GlideCircleBorderTransform, unlike the 2dp argument
        // in getDefaultOption's circle branch.
        STYLE_CIRCLE -> RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(GlideCircleBorderTransform(0f, -0x1))
            .placeholder(defAvatar)
            .error(defAvatar)

        STYLE_ROUND -> RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(
                GlideRoundedCornersTransform(
                    getContext(), radius, GlideRoundedCornersTransform.CornerType.ALL
                )
            )
            .placeholder(defAvatar)
            .error(defAvatar)

        else -> RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(defAvatar)
            .error(defAvatar)
    }

    @JvmStatic
    fun preload(model: Any?) {
        // Uses the application context, so the preload follows the application lifecycle and only
        // warms Glide's caches without showing anything.
        Glide.with(getContext())
            .load(model)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .preload()
    }

    /**
     * 预加载到ImageView
     */
    @JvmStatic
    fun preloadToView(iv: ImageView, model: Any?) {
        // Bound to the application context rather than the view's, with no isAvailable check, so
        // the request follows the application lifecycle instead of the screen's.
        Glide.with(getContext())
            .load(model)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(iv)
    }

    /**
     * Only Activity contexts are inspected; any other non-null context, such as the application
     * context, passes.
     */
    private fun isAvailable(context: Context?): Boolean {
        if (context == null) return false
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) return false
        }
        return true
    }
}
