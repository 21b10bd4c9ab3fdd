/*
 * Inflates its tooltip layout into this FrameLayout and passes taps on the CTA image to
 * onIncorrectCta on an optional listener. Taps on the rest of the view are not handled. Until
 * setListener is called, the listener is null and taps do nothing.
 */
package com.galteren.android.player.module.wls.learn.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.galteren.android.player.module.databinding.IncorrectWordTooltipBinding

class IncorrectWordTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface EventListener {
        fun onIncorrectCta()
    }

    private lateinit var binding: IncorrectWordTooltipBinding
    private var listener: EventListener? = null

    init {
        setup()
    }

    private fun setup() {
        binding = IncorrectWordTooltipBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivIncorrectTooltipCta.setOnClickListener {
            listener?.onIncorrectCta()
        }
    }

    /**
     * Only one listener is held, so each call replaces the previous one.
     */
    fun setListener(listener: EventListener) {
        this.listener = listener
    }

}
