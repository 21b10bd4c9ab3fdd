/*
 * Abstract View base for the stick bars. It gives subclasses five anti-aliased fill paints to draw
 * with, built once per instance rather than during drawing. Only the three- and four-argument View
 * constructors are exposed, so subclasses must pass a default style attribute.
 */
package com.galteren.android.quiz.module.common

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Base of the stick bars: holds the fill paints they draw with.
 */
abstract class Stick : View {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    protected val redPaint = fillPaint(Color.rgb(0xE5, 0x39, 0x35))
    protected val greenPaint = fillPaint(Color.rgb(0x43, 0xA0, 0x47))
    protected val yellowPaint = fillPaint(Color.rgb(0xFD, 0xD8, 0x35))
    protected val grayPaint = fillPaint(Color.LTGRAY)
    protected val darkerGray = fillPaint(Color.GRAY)

    /**
     * Anti-aliasing smooths the edges of filled shapes, and FILL paints the interior without an
     * outline.
     */
    private fun fillPaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }
}
