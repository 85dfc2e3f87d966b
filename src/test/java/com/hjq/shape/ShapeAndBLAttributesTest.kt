/*
 * Builds each view from an attribute set made in code, the way inflation would pass one, and
 * inspects the background it creates. The ShapeDrawable is drawn onto a bitmap canvas twice, once
 * before and once after the view is pressed, and the test reads the paints recorded for its fill
 * and stroke paths. The BL view's GradientDrawable and text colour are read directly, before and
 * after the view is selected. The test reads the shadow canvas's record of drawn paths, which the
 * LEGACY graphics mode keeps.
 */
package com.hjq.shape

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import androidx.test.core.app.ApplicationProvider
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.view.ShapeTextView
import com.noober.background.view.BLTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.noober.background.R as BLR

/**
 * The views layouts name with shape_* and bl_* attributes (ShapeTextView, BLTextView) take their
 * background and text colours from those attributes, pressed and selected states included.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ShapeAndBLAttributesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * dp values are checked against this density. For example, 8dp at density 2 must come out as a
     * radius of (8 * 2).toInt() = 16 pixels.
     */
    private val density = context.resources.displayMetrics.density

    @Test
    fun layoutAttributesAreApplied() {
        val shapeView = ShapeTextView(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.shape_solidColor, "#FF112233")
            .addAttribute(R.attr.shape_solidPressedColor, "#FF445566")
            .addAttribute(R.attr.shape_radius, "8dp")
            .addAttribute(R.attr.shape_strokeColor, "#FFAABBCC")
            .addAttribute(R.attr.shape_strokeSize, "2dp")
            .build())
        val shape = shapeView.background as ShapeDrawable
        assertEquals((8 * density).toInt(), shape.radius)
        // The bounds give the drawable an area to draw into. The recorded paths then come in
        // drawing order: index 0 is the fill and index 1 is the stroke.
        shape.setBounds(0, 0, 200, 100)
        val canvas = Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888))
        shape.draw(canvas)
        val drawn = shadowOf(canvas)
        assertEquals(0xFF112233.toInt(), drawn.getDrawnPathPaint(0).color)
        val stroke = drawn.getDrawnPathPaint(1)
        assertEquals(Paint.Style.STROKE, stroke.style)
        assertEquals(0xFFAABBCC.toInt(), stroke.color)
        // The stroke width is compared within 1 pixel of 2dp, for example 4f at density 2.
        assertEquals(2 * density, stroke.strokeWidth, 1f)
        shapeView.isPressed = true
        // The history is cleared so that index 0 after the second draw is the fill drawn in the
        // pressed state, not the fill left over from the first draw.
        drawn.resetCanvasHistory()
        shape.draw(canvas)
        assertEquals(0xFF445566.toInt(), drawn.getDrawnPathPaint(0).color)

        val blView = BLTextView(context, Robolectric.buildAttributeSet()
            .addAttribute(BLR.attr.bl_solid_color, "#FF0000FF")
            .addAttribute(BLR.attr.bl_corners_radius, "6dp")
            .addAttribute(BLR.attr.bl_selected_textColor, "#FFFF0000")
            .addAttribute(android.R.attr.textColor, "#FF00FF00")
            .build())
        val background = blView.background as GradientDrawable
        assertEquals(0xFF0000FF.toInt(), background.color!!.defaultColor)
        // The radius is kept as a float and compared within 0.5, for example 12f for 6dp at
        // density 2.
        assertEquals(6 * density, background.cornerRadius, 0.5f)
        assertEquals(0xFF00FF00.toInt(), blView.currentTextColor)
        // Selecting the view switches its text from the android:textColor value to the
        // bl_selected_textColor value.
        blView.isSelected = true
        assertEquals(0xFFFF0000.toInt(), blView.currentTextColor)
    }
}
