/*
 * Inflates its tooltip layout into this FrameLayout and sends two kinds of taps to one optional
 * listener. A tap on the continue button goes to onCorrectCta, and a tap anywhere else on the view
 * goes to onClickTooltip. Taps made before setListener is called are dropped.
 */
package com.galteren.android.player.module.wls.learn.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.galteren.android.player.module.databinding.CorrectWordTooltipBinding

class CorrectWordTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface EventListener {
        fun onClickTooltip()
        fun onCorrectCta()
    }

    private lateinit var binding: CorrectWordTooltipBinding
    private var listener: EventListener? = null

    init {
        setup()
    }

    private fun setup() {
        binding = CorrectWordTooltipBinding.inflate(LayoutInflater.from(context), this, true)
        binding.btnCorrectTooltipContinue.setOnClickListener {
            listener?.onCorrectCta()
        }
        // The button handles its own clicks, so this whole-view handler does not fire for taps on
        // it.
        setOnClickListener {
            listener?.onClickTooltip()
        }
    }

    fun setListener(listener: EventListener) {
        this.listener = listener
    }

}
