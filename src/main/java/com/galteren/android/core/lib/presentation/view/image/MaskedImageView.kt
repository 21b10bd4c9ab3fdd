/*
 * Shows an image clipped to a circle: the image draws as usual, then a circle centred in the view
 * is drawn with DST_IN. DST_IN keeps the existing pixels only where the circle covers them, and
 * the hardware layer gives that blend this view's own pixels to work on.
 */
package com.galteren.android.core.lib.presentation.view.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.min

class MaskedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        setWillNotDraw(false)
    }

    private val paint: Paint by lazy {
        val paint = Paint()
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_IN))
        return@lazy paint
    }

    private val path: Path by lazy {
        Path()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val x = width / 2
        val y = height / 2
        // The smaller half-size makes the circle span the shorter side: 200x100 gives radius 50.
        val radius = min(x, y)

        // reset drops the previous frame's circle, so circles do not pile up in the reused path.
        path.reset()
        path.addCircle(x.toFloat(), y.toFloat(), radius.toFloat(), Path.Direction.CCW)

        canvas?.drawPath(path, paint)
    }

    companion object {
        private const val TAG = "MaskedImageView"
    }
}
