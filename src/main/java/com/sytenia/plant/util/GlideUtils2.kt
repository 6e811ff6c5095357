/*
 * Loads images into ImageViews through Glide from a bitmap, path, resource or Uri, with full disk
 * caching and a placeholder that is either fixed or chosen by the caller and also serves as the
 * error image. One variant reports success or failure through a callback, one keeps cache entries
 * apart by a signature, and one blurs the image. The rectangle loaders decode the image to a
 * Bitmap in a CustomTarget, copy it, draw red rounded outlines from PictureLocationModel values on
 * the copy and show that copy in the view.
 */
package com.sytenia.plant.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.model.CustomKey
import com.sytenia.plant.model.PictureLocationModel
import jp.wasabeef.glide.transformations.BlurTransformation

object GlideUtils2 {

    /**
     * DiskCacheStrategy.ALL keeps both the source data and the decoded, transformed result on
     * disk; the same options repeat in the overloads below that take a path or a resource.
     */
    fun loadImage(context: Context, bitmap: Bitmap, imageView: ImageView) {
        Glide.with(context)
            .load(bitmap)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.bg_placeholder)
                    .error(R.drawable.bg_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ) // 添加占位符和缓存策略
            .into(imageView)
    }

    fun loadImage(context: Context, imagePath: String, imageView: ImageView) {
        Glide.with(context)
            .load(imagePath)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.bg_placeholder)
                    .error(R.drawable.bg_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ) // 添加占位符和缓存策略
            .into(imageView)
    }

    fun loadImage(context: Context, imageRes: Int, imageView: ImageView) {
        Glide.with(context)
            .load(imageRes)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.bg_placeholder)
                    .error(R.drawable.bg_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ) // 添加占位符和缓存策略
            .into(imageView)
    }
    /**
     * The caller's placeholder also stands in on error, so a failed load looks the same as a
     * pending one.
     */
    fun loadImage(context: Context, uri: Uri, imageView: ImageView, placeholder:Int) {
        Glide.with(context)
            .load(uri)
            .apply(
                RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ) // 添加占位符和缓存策略
            .into(imageView)
    }
    /**
     * imagePath may be null; with no fallback set, Glide then shows the error drawable, which here
     * is the same placeholder.
     */
    fun loadImage(context: Context, imagePath: String?, imageView: ImageView, placeholder:Int) {
        Glide.with(context)
            .load(imagePath)
            .apply(
                RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ) // 添加占位符和缓存策略
            .into(imageView)
    }

    fun loadImage(context: Context, imagePath: String?, imageView: ImageView, placeholder:Int, onComplete: (Boolean) -> Unit) {
        Glide.with(context)
            .load(imagePath)
            .apply(
                RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ) // 添加占位符和缓存策略
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide still put the error drawable into the view after
                    // onComplete(false) has run.
                    onComplete(false)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false here too leaves it to Glide to set the loaded drawable on
                    // the view, which happens after onComplete(true).
                    onComplete(true)
                    return false
                }
            })
            .into(imageView)
    }
    fun loadImage(context: Context, imageRes: Int, imageView: ImageView, placeholder:Int) {
        Glide.with(context)
            .load(imageRes)
            .apply(
                RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ) // 添加占位符和缓存策略
            .into(imageView)
    }
    /**
     * No disk cache strategy is set, so Glide's default applies. The signature built from key is
     * mixed into Glide's cache keys, so the same imagePath is cached apart under different
     * CustomKey values, depending on how CustomKey compares.
     */
    fun loadS3Image(context: Context,key: String,imagePath: String,imageView: ImageView,placeholder:Int) {
        Glide.with(context)
            .load(imagePath)
            .signature(CustomKey(key))
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }

    fun loadAndDrawRectangles(
        context: Context,
        imageUrl: String,
        imageView: ImageView,
        location: PictureLocationModel,
        callback: ((Bitmap) -> Unit)?
    ) {
        // The no-argument CustomTarget asks for the original size, so the bitmap keeps its decoded
        // pixel dimensions and the rectangle from toRectF is drawn in that pixel space rather than
        // the view's.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .placeholder(R.drawable.bg_placeholder)
            .error(R.drawable.bg_placeholder)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // 获取原始Bitmap
                    val bitmap = resource

                    // 在Canvas上绘制矩形
                    val updatedBitmap = drawRectanglesOnBitmap(bitmap, location)

                    // 将更新后的Bitmap设置给ImageView
                    imageView.setImageBitmap(updatedBitmap)
                    // callback gets the same marked copy the view shows, and only after a
                    // successful load; it is not called on failure.
                    callback?.invoke(updatedBitmap)
                }

                // CustomTarget is not bound to a view, so Glide does not show the placeholder or
                // error drawable by itself; these overrides set them on imageView.
                override fun onLoadStarted(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    imageView.setImageDrawable(errorDrawable)
                }

                // Nothing is removed from the view because it shows the copy made in
                // drawRectanglesOnBitmap, not the bitmap Glide hands out and may reuse.
                override fun onLoadCleared(placeholder: Drawable?) {
                    // 清理资源
                }
            })
    }

    fun loadAndDrawRectangles(
        context: Context,
        imageUrl: String,
        imageView: ImageView,
        locations: List<PictureLocationModel>
    ) {
        // Same flow as the single-location loader but with no callback; all locations are drawn on
        // one copy.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .placeholder(R.drawable.bg_placeholder)
            .error(R.drawable.bg_placeholder)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // 获取原始Bitmap
                    val bitmap = resource

                    // 在Canvas上绘制矩形
                    val updatedBitmap = drawRectanglesOnBitmap(bitmap, locations)

                    // 将更新后的Bitmap设置给ImageView
                    imageView.setImageBitmap(updatedBitmap)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    imageView.setImageDrawable(errorDrawable)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // 清理资源
                }
            })
    }

    private fun drawRectanglesOnBitmap(bitmap: Bitmap, location: PictureLocationModel): Bitmap {
        // The copy is mutable ARGB_8888 because a Canvas can only draw into a mutable bitmap, and
        // the decoded resource is left untouched.
        val bitmapWithRects = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmapWithRects)
        val paint = Paint().apply {
            color = Color.RED // 设置颜色为红色
            style = Paint.Style.STROKE // 设置为描边样式
            // Stroke width is the draw_line dimension in pixels, read through ETApp.instance since
            // no Context is passed in.
            strokeWidth =
                ETApp.instance.resources.getDimensionPixelSize(R.dimen.draw_line).toFloat()  // 设置描边宽度
        }
        // Only the outline is drawn, so the image stays visible inside the rounded rectangle; both
        // corner radii come from DisplayUtils.dp2px(30f).
        canvas.drawRoundRect(location.toRectF(), DisplayUtils.dp2px(30f).toFloat(), DisplayUtils.dp2px(30f).toFloat(), paint)
        return bitmapWithRects
    }

    private fun drawRectanglesOnBitmap(
        bitmap: Bitmap,
        locations: List<PictureLocationModel>
    ): Bitmap {
        val bitmapWithRects = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmapWithRects)
        val paint = Paint().apply {
            color = Color.RED // 设置颜色为红色
            style = Paint.Style.STROKE // 设置为描边样式
            strokeWidth =
                ETApp.instance.resources.getDimensionPixelSize(R.dimen.draw_line).toFloat()  // 设置描边宽度
        }
        // One paint is shared by every rectangle; an empty list returns an unmarked copy of the
        // image.
        locations.forEach {
            canvas.drawRoundRect(it.toRectF(), DisplayUtils.dp2px(30f).toFloat(), DisplayUtils.dp2px(30f).toFloat(), paint)
        }
        return bitmapWithRects
    }

    /**
     * sampling divides width and height before blurring, so the default 2 blurs a 400×300 image at
     * 200×150, while radius sets the blur strength; under ALL the blurred result is also cached on
     * disk.
     */
    fun loadBlurImage(
        context: Context,
        imageRes: Int,
        imageView: ImageView,
        radius: Int = 8, // 默认模糊半径
        sampling: Int = 2 // 默认采样大小
    ) {
        Glide.with(context)
            .load(imageRes)
            .transform(BlurTransformation(radius, sampling)) // 添加模糊效果
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.bg_placeholder) // 占位符
                    .error(R.drawable.bg_placeholder) // 加载失败时显示的图片
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存策略
            )
            .into(imageView)
    }


}
