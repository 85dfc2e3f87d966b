/*
 * Plays gift animations over other views: a gift icon becomes a set of RoomGiftDrawBean items,
 * each a chain of RoomGiftDrawNode keyframes that move, scale and fade its bitmap. New items go
 * into the wait list under that list's lock, and startPlay launches at most one coroutine on the
 * IO dispatcher of the lifecycle owner. Each frame, that coroutine moves waiting items into the
 * playing list, clears the canvas, draws every item at its interpolated point and scale, and
 * advances its elapsed time by the real gap between frames. The surface callbacks flip a volatile
 * flag that decides whether the loop draws at all.
 */
package com.dorrono.partyroom.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.TextureView
import android.view.WindowManager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.library.utils.DensityUtils
import com.dorrono.partyroom.entity.RoomGiftDrawBean
import com.dorrono.partyroom.entity.RoomGiftDrawNode

import kotlin.math.pow
import kotlin.math.roundToLong

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 房间礼物绘制播放器
 */
class GiftDrawTextureView @JvmOverloads constructor(context: Context,
  attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextureView(context, attrs, defStyleAttr),
    TextureView.SurfaceTextureListener {

  // 正在播放的礼物
  private val mPlayingPointLst = ArrayList<RoomGiftDrawBean>()
  // 等待播放的礼物
  private val mWaitPointList = ArrayList<RoomGiftDrawBean>()

  /**
   * Frame delay in milliseconds for the play loop; it is 16 until onAttachedToWindow recomputes it
   * from the display refresh rate.
   */
  private var STEP_TIME = 16L
  private var mWidth = 0
  private var mHeight = 0
  /**
   * Base side length in pixels; a node's scale multiplies it to centre the bitmap on the node's
   * point.
   */
  val originWidth = DensityUtils.dp2px(50F)
  private var mLifeCycleOwner: LifecycleOwner? = null
  /**
   * Set and cleared under the wait-list lock, so only one play coroutine runs at a time.
   */
  @Volatile
  private var mIsPlaying = false
  /**
   * Millisecond timestamp of the previous frame; 0 means no frame yet, so the first frame advances
   * items by zero.
   */
  @Volatile
  private var lastDrawTime: Long = 0

  /**
   * While true, the loop skips lockCanvas but still advances item times, so animations keep
   * running without being seen.
   */
  @Volatile
  private var mSurfaceRelease = true

  init {
    surfaceTextureListener = this
    // Not opaque, so cleared pixels show the views behind.
    isOpaque = false
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    //优化动画绘制频率
    val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      context.display
    } else {
      val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
      windowManager?.defaultDisplay
    }
    val hz = display?.refreshRate ?: 60f
    //屏幕每帧刷新的时间间隔
    val delayTime = (1000 / hz + 1).roundToLong() - 1
    //绘制间隔最少5毫秒
    STEP_TIME = if (delayTime < 5) {
      5
    } else {
      delayTime
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    mWidth = w
    mHeight = h
  }


  /**
   *  设置普通礼物的动画
   */
  fun insertNormalGiftList(micPointList: ArrayList<Point>, giftIcon: String) {
    // The load is asynchronous; onLoadCleared does nothing, so a failed load queues nothing.
    Glide.with(context).asBitmap().load(giftIcon)
      .into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap,
          transition: Transition<in Bitmap>?) {
          realInsertNormalGiftList(micPointList, resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

      })
  }

  /**
   * Queues one centre item plus one copy per mic point and starts playback. Positions come from
   * screen size, not this view's size.
   */
  fun realInsertNormalGiftList(micPointList: ArrayList<Point>, bitmap: Bitmap) {
    //构建礼物动画列表
    val giftList2Draw = ArrayList<RoomGiftDrawBean>()
    //初始化中心点
    val width = ScreenUtils.getScreenWidth() / 2
    // Start point is the horizontal centre, 50dp above the screen bottom; the middle point sits at
    // half that height.
    val height = ScreenUtils.getScreenHeight() - DensityUtils.dp2px(50F)
    val heightMiddle = height / 2

    //从底部到中心放大的动画
    val point1 = Point(width, height)
    val point2 = Point(width, heightMiddle)
    // Each node starts at the previous node's endTime: rise and grow 1→2 over 1000, grow 2→2.2
    // over 200, then shrink to 0 over 200.
    val animNode1 = RoomGiftDrawNode(point1, point2, 1000, 0, 0, 1F, 2F)

    val animNode2 = RoomGiftDrawNode(point2, point2, 200, animNode1.endTime, 0,
      2f, 2.2f)
    val animNode3 = RoomGiftDrawNode(point2, point2, 200, animNode2.endTime, 0,
      2.2f, 0f)
    val concatNodeList = ArrayList<RoomGiftDrawNode>()
    concatNodeList.add(animNode1)
    concatNodeList.add(animNode2)
    concatNodeList.add(animNode3)
    //第一次插入原地居中的大图
    val scaleBitmap = getScaleBitmap(bitmap, ConvertUtils.dp2px(50F))
    giftList2Draw.add(RoomGiftDrawBean(concatNodeList, scaleBitmap, 0))
    //第二次插入原地到麦位上的小图
    if (micPointList.isNotEmpty()) {
      for (pointRaw in micPointList) {
        val insertPoint = Point(pointRaw.x, pointRaw.y)

        //先渐变出现在中心,安顿下来
        val animNode21 = RoomGiftDrawNode(point2, point2, 600, animNode3.endTime, 0,
          0f, 1f)
        //从中心飞到麦位
        val animNode22 = RoomGiftDrawNode(point2, insertPoint, 1000,
          animNode21.endTime, 0, 1f, 1f)
        //在麦位的停留的
        val animNode23 = RoomGiftDrawNode(insertPoint, insertPoint, 400, animNode22.endTime, 0,
          1f, 1.2f)
        //消失
        val animNode24 = RoomGiftDrawNode(insertPoint, insertPoint, 200, animNode23.endTime, 0,
          1.2f, 0.0f, 1f, 0f)

        val concatNodeList2 = ArrayList<RoomGiftDrawNode>()
        concatNodeList2.add(animNode21)
        concatNodeList2.add(animNode22)
        concatNodeList2.add(animNode23)
        concatNodeList2.add(animNode24)

        giftList2Draw.add(RoomGiftDrawBean(concatNodeList2,
          getScaleBitmap(bitmap, ConvertUtils.dp2px(50F)), 0))
      }
    }
    if (giftList2Draw.isEmpty()) {
      return
    }
    // Same lock that startPlay and the loop use.
    synchronized(mWaitPointList) {
      mWaitPointList.addAll(giftList2Draw)
    }
    startPlay()
  }

  private fun startPlay() {
    synchronized(mWaitPointList) {
      // If a loop is already running, it picks up the new items at its next frame.
      if (mIsPlaying) {
        return
      }
      mIsPlaying = true
    }
    mLifeCycleOwner?.lifecycleScope?.launch(Dispatchers.IO) {
      try {

        //礼物播放循环，直到播放列表和等待列表都为空
        while (mPlayingPointLst.isNotEmpty() || mWaitPointList.isNotEmpty()) {
          //当前时间（毫秒）
          val timeNow = System.nanoTime() / 1000000
          if (lastDrawTime == 0L) {
            lastDrawTime = timeNow
          }
          //距上一帧的时间差
          val animDuration = timeNow - lastDrawTime
          lastDrawTime = timeNow

          //添加等待列表到正式队列中
          synchronized(mWaitPointList) {
            // Moves all waiting items into the playing list in one locked step.
            mPlayingPointLst.addAll(mWaitPointList)
            mWaitPointList.clear()
          }

          //开始绘画动画
          val canvas = if (mSurfaceRelease) {
            null
          } else {
            lockCanvas()
          }
          // Every frame is redrawn from fully transparent.
          canvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

          val iterator = mPlayingPointLst.iterator()
          while (iterator.hasNext()) {
            val paint = Paint()
            val item = iterator.next()
            val itemDuration = item.currentDuration
            val node2Draw = item.nodeList
            if (node2Draw.isEmpty()) {
              //没有动画节点，直接移除
              iterator.remove()
              continue
            }
            //是否超过了最大时长，如果超过就放弃
            val itemEndDuration = node2Draw[node2Draw.size - 1].startTime
            val isEnd = itemDuration > itemEndDuration
            //判断是否命中关键帧
            var target: RoomGiftDrawNode? = null
            for (node in item.nodeList) {
              // The first node whose inclusive range holds the time wins, so a time shared by two
              // consecutive nodes goes to the earlier one.
              if (itemDuration in node.startTime..node.endTime) {
                target = node
                break
              }
            }
            //如果没有命中关键帧且已结束，移除掉该项播放
            if (target == null) {
              // No target and not ended means the time is before the first node, as with mic
              // copies waiting until the centre item ends; nothing is drawn, but time still
              // advances.
              if (isEnd) {
                iterator.remove()
                continue
              }
            } else {
              //当前节点的播放进度
              val targetEvaluatePointRate =
                (itemDuration - target.startTime) * 1.0 / (target.duration)
              val point = evaluatePoint1(
                targetEvaluatePointRate, target.pointStart, target.pointEnd)
              val scale = (target.startScale + (target.toScale - target.startScale) *
                  targetEvaluatePointRate).toFloat()

              val scaleWidth = originWidth * scale
              // Centres the bitmap: at scale 2 with originWidth 100px, the side is 200 and left is
              // x−100.
              val left = point.x - (scaleWidth / 2)
              val top = point.y - (scaleWidth / 2)
              val playPoint = Point(left.toInt(), top.toInt())

              val matrix = Matrix()
              matrix.postScale(scale, scale)
              // Scale first, then translate, so the scaled top-left corner lands at left/top.
              matrix.postTranslate(
                playPoint.x.toFloat(),
                playPoint.y.toFloat()
              )
              val fromA = target.fromAlpha
              val toA = target.toAlpha
              if (fromA != null && toA != null) {
                val alp = fromA + (toA - fromA) * targetEvaluatePointRate
                paint.alpha = (alp * 255).toInt()
              }
              canvas?.drawBitmap(item.bitmap, matrix, paint)
            }
            // Advanced even when nothing was drawn for this item.
            item.currentDuration = itemDuration + animDuration
          }
          if (!mSurfaceRelease && canvas != null) {
            unlockCanvasAndPost(canvas)
          }
          delay(STEP_TIME)
        }
        // Reset so the next loop's first frame advances items by zero.
        lastDrawTime = 0L
        clearScreen()
      } catch (e: Exception) {
        LogUtils.e(e.message)
      } finally {
        //清理无用数据，清空画面
        clearScreen()
        // Rechecks under the lock: items added after the loop saw both lists empty would otherwise
        // wait for the next insert. No restart happens once the scope is cancelled.
        synchronized(mWaitPointList) {
          mIsPlaying = false
          if (isActive && mWaitPointList.isNotEmpty()) {
            startPlay()
          }
        }
      }
    }
  }

  /**
   * Does nothing without a surface; canvas errors are ignored.
   */
  private fun clearScreen() {
    if (mSurfaceRelease) {
    } else {
      try {
        val canvas = lockCanvas()
        if (canvas != null) {
          canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
          unlockCanvasAndPost(canvas)
        }
      } catch (_: Exception) {
      }
    }
  }

  /**
   * 一阶贝塞尔曲线（线性插值）
   */
  private fun evaluatePoint1(t: Double, startPoint: Point,
    endPoint: Point): Point {
    // t=0 gives startPoint and t=1 gives endPoint; results are truncated to int.
    val x = ((1 - t) * startPoint.x + t * endPoint.x)
    val y = ((1 - t) * startPoint.y + t * endPoint.y)
    return Point(x.toInt(), y.toInt())
  }

  /**
   * 二阶贝塞尔曲线
   */
  private fun evaluatePoint2(t: Double, startPoint: Point,
    middlePoint: Point, endPoint: Point): Point {
    // Quadratic Bézier; at t=0.5 the weights are 0.25, 0.5 and 0.25.
    val x = (((1 - t).pow(2)) * startPoint.x
        + 2 * (1 - t) * t * middlePoint.x + t.pow(2) * endPoint.x)
    val y = (((1 - t).pow(2)) * startPoint.y
        + 2 * (1 - t) * t * middlePoint.y + t.pow(2) * endPoint.y)
    return Point(x.toInt(), y.toInt())
  }

  /**
   * 获取中间点
   */
  private fun evaluatePointMiddle(startPoint: Point, endPoint: Point): Point {
    val x = (startPoint.x + endPoint.x) / 2
    // Midpoint lifted 50dp, placing a control point above the straight line.
    val y = (startPoint.y + endPoint.y) / 2 - DensityUtils.dp2px(50F)
    return Point(x, y)
  }

  /**
   * Playback needs this owner: without it startPlay launches nothing, and the loop is cancelled
   * with the owner's lifecycle.
   */
  fun setLifeCycleOwner(lifecycleOwner: LifecycleOwner) {
    this.mLifeCycleOwner = lifecycleOwner
  }

  override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
    mSurfaceRelease = false
  }

  override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
  }

  override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
    mSurfaceRelease = true
    // Returning true lets TextureView release the SurfaceTexture itself.
    return true
  }

  override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
  }

  fun destroy() {
    // Empties both queues, so a running loop finds nothing and exits at its next condition check.
    mWaitPointList.clear()
    mPlayingPointLst.clear()
    mIsPlaying = false
    //清空画布
    clearScreen()
  }

  private fun getScaleBitmap(bitmap: Bitmap, targetWidth: Int): Bitmap {
    // Square output with filtering off, so scaling uses nearest-neighbour sampling.
    return Bitmap.createScaledBitmap(bitmap, targetWidth, targetWidth,  /**filter设置*/
      false)
  }

}
