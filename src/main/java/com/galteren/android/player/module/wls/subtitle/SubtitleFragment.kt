/*
 * Shows a subtitle options screen with a continue button, a subtitle on/off switch and a
 * native-language subtitle switch with its label. The setters store the native language, the
 * native switch's initial checked state and whether that switch may appear. setup reads these
 * values once, in onViewCreated, so the setters must be called before the view is created to
 * affect the screen. Each button tap or switch change is passed to the EventListener registered
 * through setListener, and is dropped if none is set.
 */
package com.galteren.android.player.module.wls.subtitle

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.SubtitleFragmentBinding
import com.galteren.android.root.injection.base.BaseFragment

class SubtitleFragment : BaseFragment(R.layout.subtitle_fragment) {

  companion object {
    val TAG: String = "SubtitleFragment"
    fun newInstance(): SubtitleFragment {
      val fragment =
          SubtitleFragment()
      return fragment
    }
  }

  /**
   * The host implements these callbacks. Each switch callback fires on every checked change after
   * setup attaches its listener.
   */
  interface EventListener {
    fun onSubtitleContinue()
    fun onSubtitleTurned(isChecked: Boolean)
    fun onNativeSubtitleTurned(isChecked: Boolean)
  }

  private val binding: SubtitleFragmentBinding by FragmentViewBindingDelegate(SubtitleFragmentBinding::class.java, this)
  private var listener: EventListener? = null
  private var isNativeSubtitleChecked = false
  private var showSubtitleSwitch = true
  /**
   * "en" has no branch in getNativeLangLabel, so with this default the label is empty and the
   * native switch stays hidden.
   */
  private var nativeLang = "en"

  override fun getScreenName(): String {
    return ""
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    setup()
  }

  private fun setup() {
    val nativeLangLabel = getNativeLangLabel()
    // An empty label means the language has no native subtitle option, so the label and its switch
    // are set to GONE.
    val textVisibility = if (nativeLangLabel.isNotEmpty()) View.VISIBLE else View.GONE
    binding.tvNativeLangSub.text = nativeLangLabel

    binding.btnSubtitleContinue.setOnClickListener {
      listener?.onSubtitleContinue()
    }

    binding.swSubtitleOnOff.setOnCheckedChangeListener { buttonView, isChecked ->
      listener?.onSubtitleTurned(isChecked)
    }

    // The stored state is applied before the listener is attached on the next line, so this
    // initial value is not reported back to the listener as a user change.
    binding.swNativeLangSubtitleOnOff.isChecked = isNativeSubtitleChecked
    binding.swNativeLangSubtitleOnOff.setOnCheckedChangeListener { buttonView, isChecked ->
      listener?.onNativeSubtitleTurned(isChecked)
    }

    binding.tvNativeLangSub.visibility = textVisibility
    binding.swNativeLangSubtitleOnOff.visibility = textVisibility

    // This runs after the label-based visibility, so it combines showSubtitleSwitch with the
    // label check for the final visibility of both views.
    binding.tvNativeLangSub.isVisible = showSubtitleSwitch && nativeLangLabel.isNotEmpty()
    binding.swNativeLangSubtitleOnOff.isVisible = showSubtitleSwitch && nativeLangLabel.isNotEmpty()

  }

  override fun onActivityFinishing() {
  }

  fun setListener(listener: EventListener) {
    this.listener = listener
  }

  /**
   * Passing false hides the native label and switch even when the language has a label. This only
   * takes effect if it is called before setup runs.
   */
  fun showSubtitleSwitch(show: Boolean) {
    showSubtitleSwitch = show
  }

  fun setIsNativeLanguageChecked(isNativeLanguageChecked: Boolean) {
    this.isNativeSubtitleChecked = isNativeLanguageChecked
  }

  /**
   * Calling this without an argument keeps "en", which results in no native subtitle row.
   */
  fun setNativeLanguage(language: String = "en") {
    nativeLang = language
  }

  /**
   * Maps the language code to a string resource, for example "ko" to label_korea_subtitles. Any
   * other code gives "". It is called from setup while the view exists, which is when the fragment
   * has the context the `!!` relies on.
   */
  private fun getNativeLangLabel(): String {
    return when (nativeLang) {
      "zh" -> {
        context?.getString(R.string.label_china_subtitles)!!
      }
      "ko" -> {
        context?.getString(R.string.label_korea_subtitles)!!
      }
      "ja" -> {
        context?.getString(R.string.label_japan_subtitles)!!
      }
      "ru" -> {
        context?.getString(R.string.label_russia_subtitles)!!
      }
      "pt" -> {
        context?.getString(R.string.label_portugal_subtitles)!!
      }
      "es" -> {
        context?.getString(R.string.label_spain_subtitles)!!
      }
      "tr" -> {
        context?.getString(R.string.label_turkey_subtitles)!!
      }
      "ar" -> {
        context?.getString(R.string.label_arabic_subtitles)!!
      }
      "he" -> {
        context?.getString(R.string.label_israel_subtitles)!!
      }
      "vi" -> {
        context?.getString(R.string.label_vietnam_subtitles)!!
      }
      else -> ""
    }
  }
}
