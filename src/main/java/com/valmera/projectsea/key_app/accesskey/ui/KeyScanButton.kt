/*
 * Draws an animated scan button: three centred wave rings fade in and out on staggered schedules,
 * and a centre ring is cut out of the waves and filled with the gradient. A single progress value
 * drives the wave alphas, the pulse of the ring alpha and the rotation of the shared gradient.
 * onDraw adds 0.01 to progress on each frame and wraps it at period. onMeasure rebuilds the
 * gradient from half the measured size, in colour or in grey depending on showColor, which is why
 * showColor calls requestLayout. Each onDraw asks for another frame, so the animation keeps
 * running while the view is drawn.
 */
package com.valmera.projectsea.key_app.accesskey.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.valmera.projectsea.base.utils.dpToPx
import timber.log.Timber

class KeyScanButton(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Animation clock in the same units as the WaveConfig times; it runs from 0 up to period (1.5)
     * and then wraps back to 0.
     */
    private var progress = 0f
    private val erasePaint = Paint()
    private val ringPaint = Paint()
    private val wavePaint = Paint()
    private val waveRect = RectF()
    private val innerRect = RectF()
    private val bitmapConfig = Bitmap.Config.ARGB_8888

    // 圆环画笔
    private val arcPaint = Paint()

    // 入框高光
    private val highlightPaint = Paint()

    /**
     * Zero-length placeholder until the first onMeasure replaces it; rotateGradient changes the
     * local matrix of whichever instance is current, and both wavePaint and arcPaint read from it.
     */
    private var gradient = LinearGradient(
        0f,
        0f,
        0f,
        0f,
        Color.rgb(0x33, 0xFF, 0),
        Color.rgb(0, 0xFF, 0xE0),
        Shader.TileMode.CLAMP
    )

    /**
     * While this is false, progress keeps advancing only until it wraps to 0 and then stays there,
     * which holds the animation at its first frame.
     */
    private var showWave = true
    /**
     * Decides the gradient colours in onMeasure and whether the centre ring alpha pulses in
     * drawRingMask.
     */
    private var showColor = true

    // 每个波纹的配置：默认半径比例、动画开始/结束时间
    private class WaveConfig(val ratio: Float, val animStart: Float, val animEnd: Float)

    /**
     * Ratios are of the view width, so at a width of 1000 px the wave radii are about 173, 219 and
     * 291 px; each start is 0.25 later than the previous one, so the waves fade in one after
     * another.
     */
    private val fastWave = WaveConfig(0.34666666f, 0.0f, 1.0f)
    private val midWave = WaveConfig(0.43733335f, 0.25f, 1.25f)
    private val slowWave = WaveConfig(0.58133334f, 0.5f, 1.5f)

    // 周期=最慢波纹的结束时间
    private val period = slowWave.animEnd

    // 画环的宽度比例（相对于横向宽）
    private val ringRatio = 0.28f

    // 环的粗细（dp）
    private val strokeDp = 4f

    init {
        // PorterDuff.Mode.DST_OUT:保留Dst中位于Src非透明区域之外的部分-即源图形位置投影以外部分显示出来
        // 挖空效果（DST_OUT）：上下层相交处，显示下层位于上层非透明部分之外的图像
        erasePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    /**
     * 画中心圆环
     * bitmap0：渐变色圆环，并在其上画内圈高光
     * bitmap1：白色描边圆环，用挖空效果画到画布上
     * bitmap2：第三层
     * <p>
     * 如果开启渐变色则alpha在75%-100%之间变化
     * 如果关闭渐变色则alpha以100%
     */
    private fun drawRingMask(canvas: Canvas, layoutWidth: Int, layoutHeight: Int) {
        // 圆环外环半径（px）
        val outerR = layoutWidth * ringRatio / 2f
        // 圆环线的宽度
        val strokePx = dpToPx(strokeDp, context)
        // 中心点X
        val cx = layoutWidth / 2f
        // 中心点Y
        val cy = layoutHeight / 2f
        // 矩形的位置
        waveRect.set(cx - outerR, cy + outerR, cx + outerR, cy - outerR)
        // 高光矩形（向内缩半个线宽）
        innerRect.set(
            cx - outerR + strokePx / 2,
            cy + outerR - strokePx / 2,
            cx + outerR - strokePx / 2,
            cy - outerR + strokePx / 2
        )

        // 渐变色层
        val bitmap0 = Bitmap.createBitmap(layoutWidth, layoutHeight, bitmapConfig)
        val canvas0 = Canvas(bitmap0)
        arcPaint.shader = gradient
        canvas0.drawArc(waveRect, 0f, 360f, false, arcPaint)

        // 挖空层
        val bitmap1 = Bitmap.createBitmap(layoutWidth, layoutHeight, bitmapConfig)
        val canvas1 = Canvas(bitmap1)
        arcPaint.color = Color.WHITE
        arcPaint.shader = null
        arcPaint.strokeWidth = strokePx.toFloat()
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeCap = Paint.Cap.ROUND
        arcPaint.isAntiAlias = true
        // Fraction of the full cycle, from 0 to 1; with progress stepping by 0.01, a cycle of 1.5
        // lasts 150 frames.
        val alphaProgress = progress / period

        // 渐变色效果
        val ringAlpha = if (showColor) {
            // Triangle pulse: alpha rises from 0.75 at the start of the cycle to 1.0 at mid-cycle
            // (progress 0.75) and falls back to 0.75 at the end.
            if (alphaProgress <= 0.5) {
                0.75f + (alphaProgress / 0.5f) * 0.25f
            } else {
                0.75f + ((1f - alphaProgress) / 0.5f) * 0.25f
            }
        } else {
            1.0f
        }
        // Scales the 0 to 1 alpha to 0 to 255, e.g. 0.75 gives 191.
        arcPaint.alpha = (ringAlpha * 255).toInt()
        // This white stroke only shapes the cutout: drawn later with DST_OUT, its alpha sets how
        // much of the waves underneath is erased, so at alpha 0.75 about 75 percent is removed.
        canvas1.drawArc(waveRect, 0f, 360f, false, arcPaint)

        // 第三层
        val bitmap2 = Bitmap.createBitmap(layoutWidth, layoutHeight, bitmapConfig)
        val canvas2 = Canvas(bitmap0)
        highlightPaint.color = Color.parseColor("#40FFFFFF")
        canvas2.drawArc(innerRect, 0f, 360f, false, highlightPaint)

        // 保存画布状态
        canvas.save()

        // 1. 区域1、遮罩
        // 源 / 目标（会被遮罩）
        canvas.drawBitmap(bitmap1, 0f, 0f, erasePaint)

        // 2. 区域2、过度
        canvas.drawBitmap(bitmap0, 0f, 0f, ringPaint)

        // 3. 中心
        canvas.drawBitmap(bitmap2, 0f, 0f, ringPaint)
        // 恢复画布状态
        canvas.restore()
    }

    /**
     * 画波
     */
    private fun drawWave(canvas: Canvas, layoutWidth: Int, layoutHeight: Int, wave: WaveConfig) {
        // 最大的圆半径
        val maxR = layoutWidth * wave.ratio / 2
        // Waves use the same centre as the ring mask, so all the rings are concentric.
        val cx = layoutWidth / 2f
        val cy = layoutHeight / 2f
        // waveRect is shared with drawRingMask, but every call sets it before drawing, so the
        // order of the calls does not spoil it.
        waveRect.set(cx - maxR, cy + maxR, cx + maxR, cy - maxR)
        wavePaint.shader = gradient
        wavePaint.style = Paint.Style.STROKE
        wavePaint.strokeCap = Paint.Cap.ROUND
        wavePaint.isAntiAlias = true
        wavePaint.strokeWidth = 1f.dpToPx(context).toFloat() // 波纹线宽

        // 每个波纹的「本地进度」：[0,1] 是有效时间
        val wavePro = if (progress <= wave.animStart || progress >= wave.animEnd) {
            // Outside its window a wave is fully transparent, e.g. slowWave at progress 0.3 gets
            // 0.
            0f
        } else {
            (progress - wave.animStart) / (wave.animEnd - wave.animStart)
        }

        // arcAlpha净透明度
        val arcAlpha = if (wavePro <= 0.5) {
            // Alpha peaks at a local progress of 0.5: midWave at progress 0.75 has local (0.75 -
            // 0.25) / 1.0 = 0.5 and alpha 1.0 (255), while a local value of 0.2 gives alpha 0.4
            // (102).
            wavePro / 0.5f
        } else {
            (1f - wavePro) / 0.5f
        }
        // 将0-1的透明度放大到0-255
        wavePaint.alpha = (255 * arcAlpha).toInt()
        canvas.drawArc(waveRect, 0f, 360f, false, wavePaint)
    }

    //将线性渐变绕着中心点慢慢转起来
    private fun rotateGradient(shader: LinearGradient, layoutWidth: Int, layoutHeight: Int) {
        // 进度 / 周期 * 360度
        val angle = 360f * (progress / period)
        // A fresh matrix on each frame makes the angle absolute rather than accumulated; progress
        // 0.75 gives 180 degrees.
        val m = Matrix()
        // 绕中心点旋转
        m.postRotate(angle, layoutWidth / 2f, layoutHeight / 2f)
        shader.setLocalMatrix(m)
    }

    /**
     * The order matters: the waves are drawn first, so the DST_OUT pass in drawRingMask erases
     * wave pixels under the ring before the gradient ring is drawn on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val layoutWidth = width
        val layoutHeight = height

        // 旋转映射矩阵
        rotateGradient(gradient, layoutWidth, layoutHeight)
        // 最小波纹
        drawWave(canvas, layoutWidth, layoutHeight, fastWave)
        // 中间波纹
        drawWave(canvas, layoutWidth, layoutHeight, midWave)
        // 最大波纹
        drawWave(canvas, layoutWidth, layoutHeight, slowWave)
        // 遮罩
        drawRingMask(canvas, layoutWidth, layoutHeight)

        // 进度更新
        if (showWave || progress != 0f) {
            // Advances by a fixed amount per frame rather than per unit of time, so the speed of
            // the cycle follows the redraw rate.
            progress += 0.01f
        }
        // The wrap runs after the step, so progress reaching 1.5 returns to 0 and no frame is
        // drawn with progress at or past period.
        if (progress >= period) {
            progress = 0f
        }
        // Schedules the next frame, so the view keeps redrawing even while progress is held at 0.
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Half of the offered size; the gradient runs from the top-left corner to this point, and
        // CLAMP holds the end colour beyond it.
        val w = MeasureSpec.getSize(widthMeasureSpec) / 2
        val h = MeasureSpec.getSize(heightMeasureSpec) / 2
        Timber.d("onMeasure $widthMeasureSpec $w $h")
        if (showColor) {
            // 渐变色
            gradient = LinearGradient(
                0f,
                0f,
                w.toFloat(),
                h.toFloat(),
                Color.parseColor("#33FF00"),
                Color.parseColor("#00FFE0"),
                Shader.TileMode.CLAMP
            )
        } else {
            // Both colours are the same grey, so the shader paints a flat grey and rotating it has
            // no visible effect.
            gradient = LinearGradient(
                0f,
                0f,
                w.toFloat(),
                h.toFloat(),
                Color.parseColor("#928F89"),
                Color.parseColor("#928F89"),
                Shader.TileMode.CLAMP
            )
        }
    }

    //是否显示波
    fun showWave(isShow: Boolean) {
        // Takes effect in the next onDraw; no redraw is requested here.
        showWave = isShow
    }

    /**
     * 是否显示颜色
     */
    fun showColor(isShow: Boolean) {
        showColor = isShow
        // Needed because the gradient colours are chosen only in onMeasure; the switch in ring
        // alpha applies on the next frame in any case.
        requestLayout()
    }

}
