/*
 * Adds a Path extension that draws a cubic curve from start to end, bowed sideways at its middle
 * by curveRadius pixels.
 */
package com.galteren.android.core.lib.presentation.view.layout

import android.graphics.Path

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

fun Path.curveLinedTo(
    startX: Float,
    startY: Float,
    endX: Float,
    endY: Float,
    curveRadius: Float
) {
    val curvePointX = startX + (endX - startX) / 2
    val curvePointY = startY + (endY - startY) / 2

    val angle = atan2((curvePointY - startY).toDouble(), (curvePointX - startX).toDouble())
    // The chord's direction is turned by -90 degrees, so start (0,0), end (10,0) and radius 15
    // give the control point (5,-15), and a negative radius bows the other way.
    val degrees = Math.toDegrees(angle) - 90
    val radian = Math.toRadians(degrees)

    val radius = curveRadius.toDouble()
    val controlX = curvePointX + radius * cos(radian)
    val controlY = curvePointY + radius * sin(radian)

    cubicTo(
        startX, startY,
        controlX.toFloat(),
        controlY.toFloat(),
        endX, endY
    )
}
