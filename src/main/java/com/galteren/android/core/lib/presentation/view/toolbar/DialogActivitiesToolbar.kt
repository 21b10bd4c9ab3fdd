/*
 * Toolbar that inflates its title-and-settings-button layout into itself, sends settings clicks to
 * an optional listener, and draws a thin light gray line along its bottom edge. After each layout
 * pass it sets its own height to the title's height plus 30dp, but only while it sits in a
 * LinearLayout. The title and showSettings setters write straight into the inflated views, so they
 * rely on the binding created during construction.
 */
package com.galteren.android.core.lib.presentation.view.toolbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar

import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.databinding.DialogActivityToolbarBinding
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class DialogActivitiesToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    var title: String = ""
        set(value) {
            field = value
            binding.tvTitle.text = value
        }

    var showSettings: Boolean = false
        set(value) {
            field = value
            binding.btnMenuSettings.visibility = if (value) View.VISIBLE else View.GONE
        }

    fun setMenuIcon(@DrawableRes resourceId: Int) {
        binding.btnMenuSettings.setImageResource(resourceId)
    }

    var listener: OnMenuClickListener? = null

    private lateinit var binding : DialogActivityToolbarBinding

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.color = Color.LTGRAY
        it.style = Paint.Style.STROKE
        it.strokeWidth = PixelUtil.dpToPx(context, 1)
    }

    init {
        setup()
    }

    private fun setup() {
        // Attaching to this toolbar makes the layout's views its children; binding must be set
        // here before any title or showSettings setter runs.
        binding = DialogActivityToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.btnMenuSettings.visibility = View.GONE
        // The listener is read at click time, so it can be assigned or replaced after
        // construction.
        binding.btnMenuSettings.setOnClickListener { listener?.onMenuSettings() }
        // ViewGroups skip onDraw by default; without this the bottom line would never be drawn.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val tvTitle = findViewById<AppFontTextView>(R.id.tv_title)
        // For example, a 40px title on a 2x density screen gives 40 + 60 = 100px.
        val scaleHeight = tvTitle.height + PixelUtil.dpToPx(context, 30).toInt()
        if (scaleHeight <= 0) return
        // Only applied inside a LinearLayout; the current params object is reused and its height
        // updated only when it differs.
        if (layoutParams is LinearLayout.LayoutParams && layoutParams.height != scaleHeight) {
            layoutParams.height = scaleHeight
            // Assigning the params back makes the view request a new layout with the new height.
            layoutParams = layoutParams
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawLine(
            0f, height.toFloat(),
            width.toFloat(), height.toFloat(),
            linePaint
        )
    }

    interface OnMenuClickListener {
        fun onMenuSettings()
    }

}
