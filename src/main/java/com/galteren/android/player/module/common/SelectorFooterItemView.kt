/*
 * A RelativeLayout that inflates its own layout and forwards taps on its message text to a
 * replaceable callback. Every constructor ends in the three-argument one, so setup runs exactly
 * once whichever is used.
 */
package com.galteren.android.player.module.common

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.player.module.R

class SelectorFooterItemView : RelativeLayout {

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    setup()
  }

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context) : this(context, null, 0)

  private lateinit var tvMessage: AppFontTextView
  private var listener: (() -> Unit)? = null

  private fun setup() {
    RelativeLayout.inflate(context, R.layout.selector_foorter, this)
    tvMessage = findViewById(R.id.tv_message)
    // The handler reads the listener field at tap time, so a callback set later, or cleared with
    // null, takes effect without registering again.
    tvMessage.setOnClickListener { listener?.invoke() }
  }

  fun setListener(listener: (() -> Unit)?) {
    this.listener = listener
  }

  /**
   * The view exists once any constructor has finished; spans in the Spanned text are kept by the
   * TextView.
   */
  fun setMessage(spannedText: Spanned) {
    tvMessage.text = spannedText
  }

}
