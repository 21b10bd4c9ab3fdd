/*
 * Shows one video mode as a card with an icon, a label, XP, a progress bar, a lock and a beta
 * marker, or as a small compact icon and label. The init block inflates the views first. It then
 * reads the styled attributes, setting compactMode before videoMode so that setMode writes into
 * the compact views when needed. Most public setters store the value and then return early in
 * compact mode, so they update only the full card; text and showBeta always update their views.
 * videoModeState, gainedXP and allowShowingXP all feed setState, which decides XP visibility from
 * the three together.
 */
package com.galteren.android.player.module.video.activities

import android.content.Context
import android.graphics.PorterDuff.Mode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.VideoModeButtonBinding
import com.galteren.android.player.module.video.activities.VideoMode.CHAT_BOT
import com.galteren.android.player.module.video.activities.VideoMode.Companion.getVideoMode
import com.galteren.android.player.module.video.activities.VideoMode.GO_LIVE
import com.galteren.android.player.module.video.activities.VideoMode.LEARN
import com.galteren.android.player.module.video.activities.VideoMode.SPEAK
import com.galteren.android.player.module.video.activities.VideoMode.WATCH
import com.galteren.android.player.module.video.activities.VideoModeState.COMPLETED
import com.galteren.android.player.module.video.activities.VideoModeState.IN_PROGRESS
import com.galteren.android.player.module.video.activities.VideoModeState.NOT_STARTED

import android.view.LayoutInflater

class VideoModeButton @JvmOverloads
	constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyle: Int = 0
	) : RelativeLayout(context, attrs, defStyle) {
	
	// Assigned by setup() at the start of init; every view-touching setter reads it, so they only
	// work after that.
	private lateinit var binding: VideoModeButtonBinding
	
	// Card elevation read from the layout the first time isRecommended is set; 0 means it is not
	// yet captured.
	private var origCardElevation: Float = 0F
	// Private and set only from the mode attribute in init; its setter redraws the icon and label
	// through setMode.
	private var videoMode: VideoMode = WATCH
		set(value) {
			field = value
			setMode()
		}
	// Besides XP visibility, bar color and progress icon, this retries the label margin
	// adjustment, which acts only once the views are measured.
	var videoModeState: VideoModeState = NOT_STARTED
		set(value) {
			field = value
			if (compactMode) return
			
			setState()
			setProgressbarColor()
			setProgressIcon()
			applyTextResizeIfApplicable()
		}
	var gainedXP: Int = 0
		set(value) {
			// The value is stored even in compact mode, where nothing is shown.
			field = value
			if (compactMode) return
			
			binding.tvXp.text = String.format(
				context.getString(R.string.mode_xp_label),
				value.toString()
			)
			// Rerun because XP is shown only when it is nonzero and the state is IN_PROGRESS or
			// COMPLETED.
			setState()
		}
	var progress: Double = 0.0
		set(value) {
			field = value
			if (compactMode) return
			
			binding.pbModeProgress.progress = value
			// Visibility follows the value even if the bar's own setter rejected it; for example,
			// 150 against a max of 100 leaves the bar's value unchanged but visible.
			val showProgress = value > 0.0
			binding.pbModeProgress.visibility = if (showProgress) VISIBLE else GONE
		}
	
	var isRecommended: Boolean = false
		set(value) {
			field = value
			if (compactMode) return
			
			// Captured once so that repeated false values halve the original each time rather than
			// compounding; for example, 4 gives 2 and going back to true gives 4 again.
			if (origCardElevation == 0F) {
				origCardElevation = binding.cvVideoMode.cardElevation
			}
			if (field) {
				binding.cvVideoMode.cardElevation = origCardElevation
				binding.tvModeLabel.setTextColor(
					ContextCompat.getColor(
						context,
						R.color.advanced_black
					)
				)
				binding.ivModeIcon.setColorFilter(
					ContextCompat.getColor(
						context,
						R.color.advanced_black
					), Mode.MULTIPLY
				)
				binding.ivModeIcon.alpha = 1F
				binding.tvModeLabel.alpha = 1F
				binding.tvXp.alpha = 1F
				binding.ivProgressIcon.alpha = 1F
				binding.ivVideoModeLock.alpha = 1F
				binding.tvVideoModeLock.alpha = 1F
				binding.pbModeProgress.alpha = 1F
				binding.tvBeta.alpha = 1F
			} else {
				// The dimmed style matches the disabled look in setEnabled, except for the halved
				// elevation and the beta marker.
				this.binding.cvVideoMode.cardElevation = origCardElevation / 2
				binding.tvModeLabel.setTextColor(
					ContextCompat.getColor(
						context,
						R.color.battleship_gray
					)
				)
				binding.ivModeIcon.colorFilter = null
				binding.ivModeIcon.alpha = 0.5F
				binding.tvModeLabel.alpha = 0.5F
				binding.tvXp.alpha = 0.5F
				binding.ivProgressIcon.alpha = 0.5F
				binding.ivVideoModeLock.alpha = 0.5F
				binding.tvVideoModeLock.alpha = 0.5F
				binding.pbModeProgress.alpha = 0.5F
				binding.tvBeta.alpha = 0.5F
			}
		}
	var allowShowingXP = true
		set(value) {
			field = value
			if (compactMode) return
			
			setState()
		}
	// The getter reads the full label view, not this backing field, so in compact mode it returns
	// the full label rather than the compact one.
	var text: String = ""
		get() = binding.tvModeLabel.text.toString()
		set(value) {
			field = value
			binding.tvModeLabel.text = value
		}
	var showBeta: Boolean = false
		set(value) {
			field = value
			binding.tvBeta.visibility = if (value) VISIBLE else GONE
		}
	var lockMode: Boolean = false
		set(value) {
			field = value
			if (compactMode) return
			
			binding.llLockMode.visibility = if (value) VISIBLE else GONE
		}
	// Only the true branch changes views; setting it back to false does not restore the full card.
	private var compactMode: Boolean = false
		set(value) {
			field = value
			if (field) {
				binding.run {
					cvVideoMode.cardElevation = 0F
					llLockMode.visibility = GONE
					pbModeProgress.visibility = GONE
					llVideoModeHolder.visibility = GONE
					llCompactMode.visibility = VISIBLE
					// Both the parent container and the card get wrap-content params, so the
					// compact icon and label set the size.
					rlVideoModeParentContainer.layoutParams = LayoutParams(
						WRAP_CONTENT,
						WRAP_CONTENT
					)
					cvVideoMode.layoutParams =
						LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
				}
			}
		}
	
	var loading: Boolean = false
		set(value) {
			field = value
			if (compactMode) return
			// Like the other setters, this only affects the full card and is skipped in compact
			// mode.
			binding.modeLoader.visibility = if (value) VISIBLE else GONE
		}
	
	init {
		setup()
		context.obtainStyledAttributes(
			attrs,
			R.styleable.VideoModeButton
		).run {
			// WATCH is the fallback when the attribute is absent.
			val modeId = getInt(
				R.styleable.VideoModeButton_mode,
				WATCH.id
			)
			// Must come before the videoMode assignment, because setMode and setUiByMode branch on
			// compactMode.
			compactMode = getBoolean(R.styleable.VideoModeButton_compatMode, false)
			this@VideoModeButton.videoMode = getVideoMode(modeId)
			recycle()
		}
	}
	
	private fun setMode() {
		// GO_LIVE is the only mode whose icon and label differ between compact and full layouts.
		when (videoMode) {
			WATCH     -> setUiByMode(R.drawable.ic_watch_mode, R.string.watch_mode_label)
			LEARN     -> setUiByMode(R.drawable.ic_learn_mode, R.string.learn_mode_label)
			SPEAK     -> setUiByMode(R.drawable.ic_speak_mode, R.string.speak_mode_label)
			CHAT_BOT  -> setUiByMode(R.drawable.ic_chat_mode, R.string.chat_bot_mode_label)
			GO_LIVE   -> if (compactMode) setUiByMode(
				R.drawable.ic_golive_small,
				R.string.goLive
			)
			else setUiByMode(
				R.drawable.ic_go_live_mode,
				R.string.label_go_live_lesson_with_tutor
			)
		}
	}
	
	// Writes to the compact or the full views depending on compactMode at call time, never to
	// both.
	private fun setUiByMode(
		@DrawableRes iconRes: Int,
		@StringRes labelRes: Int
	) {
		if (compactMode) {
			binding.ivModeIconCompact.setImageResource(iconRes)
			binding.tvModeLabelCompact.text = context.getString(labelRes)
		} else {
			binding.ivModeIcon.setImageResource(iconRes)
			binding.tvModeLabel.text = context.getString(labelRes)
		}
	}
	
	// Example: IN_PROGRESS with gainedXP 20 and allowShowingXP true shows XP; gainedXP 0 or
	// NOT_STARTED hides it.
	private fun setState() = when (videoModeState) {
		NOT_STARTED                  -> {
			binding.llXpContainer.visibility = GONE
		}
		IN_PROGRESS, COMPLETED -> {
			val showXp = allowShowingXP && gainedXP != 0
			binding.llXpContainer.visibility = if (showXp) VISIBLE else GONE
		}
	}
	
	private fun setProgressbarColor() {
		val progressColor = when (videoModeState) {
			// NOT_STARTED shares the in-progress color; only COMPLETED gets its own.
			NOT_STARTED, IN_PROGRESS -> {
				ContextCompat.getColor(context, R.color.mode_progress_in_progress)
			}
			
			COMPLETED                -> {
				ContextCompat.getColor(context, R.color.mode_progress_complete)
			}
		}
		binding.pbModeProgress.barColor = progressColor
	}
	
	private fun setProgressIcon() {
		when (videoModeState) {
			NOT_STARTED -> {
				binding.ivProgressIcon.visibility = GONE
			}
			
			IN_PROGRESS -> {
				binding.ivProgressIcon.visibility = VISIBLE
				binding.ivProgressIcon.setImageResource(R.drawable.ic_in_progress)
			}
			
			COMPLETED   -> {
				binding.ivProgressIcon.visibility = VISIBLE
				binding.ivProgressIcon.setImageResource(R.drawable.ic_completed)
			}
		}
	}
	
	override fun onTouchEvent(event: MotionEvent?): Boolean {
		// The up event goes straight to performClick, and its result is returned without calling
		// super; other events fall through.
		if (event?.action == MotionEvent.ACTION_UP) return performClick()
		return super.onTouchEvent(event)
	}
	
	override fun setEnabled(enabled: Boolean) {
		super.setEnabled(enabled)
		// Clickability follows enabled, so a disabled button ignores the ACTION_UP click.
		isClickable = enabled
		// Styles both the full and the compact views, but leaves the card elevation and the beta
		// marker unchanged, unlike isRecommended.
		with(binding) {
			if (enabled) {
				tvModeLabel.setTextColor(
					ContextCompat.getColor(
						context,
						R.color.advanced_black
					)
				)
				ivModeIcon.setColorFilter(
					ContextCompat.getColor(context, R.color.advanced_black),
					Mode.MULTIPLY
				)
				ivModeIcon.alpha = 1F
				tvModeLabel.alpha = 1F
				tvXp.alpha = 1F
				ivProgressIcon.alpha = 1F
				ivVideoModeLock.alpha = 1F
				tvVideoModeLock.alpha = 1F
				pbModeProgress.alpha = 1F
				
				tvModeLabelCompact.setTextColor(
					ContextCompat.getColor(
						context,
						R.color.advanced_black
					)
				)
				tvModeLabelCompact.alpha = 1F
				ivModeIconCompact.setColorFilter(
					ContextCompat.getColor(context, R.color.advanced_black),
					Mode.MULTIPLY
				)
				ivModeIconCompact.alpha = 1F
			} else {
				tvModeLabel.setTextColor(
					ContextCompat.getColor(
						context,
						R.color.battleship_gray
					)
				)
				ivModeIcon.colorFilter = null
				ivModeIcon.alpha = 0.5F
				tvModeLabel.alpha = 0.5F
				tvXp.alpha = 0.5F
				ivProgressIcon.alpha = 0.5F
				ivVideoModeLock.alpha = 0.5F
				tvVideoModeLock.alpha = 0.5F
				pbModeProgress.alpha = 0.5F
				
				tvModeLabelCompact.setTextColor(
					ContextCompat.getColor(
						context,
						R.color.battleship_gray
					)
				)
				tvModeLabelCompact.alpha = 0.5F
				ivModeIconCompact.colorFilter = null
				ivModeIconCompact.alpha = 0.5F
			}
		}
	}
	
	// Adds vertical margins to the label container when a multi-line label fills it
	private fun applyTextResizeIfApplicable() {
		val containerHeight = binding.rlVideoModeLabelContainer.height
		val labelHeight = binding.tvModeLabel.height
		val labelLinesCount = binding.tvModeLabel.lineCount
		
		// Before layout, the heights are 0, so calls made before measuring do nothing; single-line
		// labels are also left alone.
		if (containerHeight <= 0 || labelHeight <= 0 || labelLinesCount <= 1) return
		
		// For example, a two-line label 48px tall in a 48px container gets the extra top and
		// bottom margin.
		if (labelHeight >= containerHeight) {
			val margin = resources.getDimension(R.dimen.video_mode_two_lines_margin).toInt()
			val layoutParams = binding.rlVideoModeLabelContainer.layoutParams
			
			(layoutParams as? LinearLayout.LayoutParams)?.run {
				// Keeps the existing horizontal margins and replaces only the vertical ones.
				setMargins(leftMargin, margin, rightMargin, margin)
				
				binding.rlVideoModeLabelContainer.layoutParams = this
			}
		}
	}
	
	private fun setup() {
		// Attaches the inflated layout directly to this view.
		binding = VideoModeButtonBinding.inflate(LayoutInflater.from(context), this, true)
		with(resources) {
			ResourcesCompat.getDrawable(this, R.drawable.ic_in_progress, null)?.apply {
				// Mirroring lets the in-progress drawable flip in right-to-left layouts.
				isAutoMirrored = true
				binding.ivProgressIcon.setImageDrawable(this)
				// The initial state is NOT_STARTED, so this hides the icon that was just set.
				setProgressIcon()
			}
		}
	}
}
