/*
 * Word row view that inflates its layout once, binds its child views, and offers setters that the
 * list model uses to fill in the name, description, level, progress and the two toggle icons. The
 * favorite and known buttons keep their own current state in isFavorite and isKnown. A click flips
 * that state, redraws the icon at once, then passes the new value to the callback set through
 * setOnFavoriteListener or setOnKnownListener. The setters should run before the first click,
 * because both toggles start from false until setIsFavorite and setIsKnownWord seed them.
 */
package com.galteren.android.quiz.module.viewwords.itemview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.IntRange
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.presentation.view.level.LevelView
import com.galteren.android.core.lib.presentation.view.progress.CircularProgressView
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.quiz.module.R

class ViewWordsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var cbSelector: AppCompatCheckBox
    private lateinit var tvName: AppFontTextView
    private lateinit var ivListen: AppCompatImageView
    private lateinit var tvDescription: AppFontTextView
    private lateinit var cpProgress: CircularProgressView
    private lateinit var lvLevel: LevelView
    private lateinit var ibRemoveFromStudy: AppCompatImageButton
    private lateinit var ibFavorited: AppCompatImageButton

    private var onFavoriteWord: ((Boolean) -> Unit)? = null
    private var onKnownWord: ((Boolean) -> Unit)? = null

    private var isFavorite: Boolean = false
    private var isKnown: Boolean = false

    init {
        setup()
    }

    /**
     * Runs from init, so every lateinit view below is assigned before any setter can touch it.
     */
    private fun setup() {
        inflate(context, R.layout.view_words_item_view, this)

        cbSelector = findViewById(R.id.cb_view_words_selector)
        tvName = findViewById(R.id.tv_view_words_name)
        ivListen = findViewById(R.id.iv_view_words_listen)
        tvDescription = findViewById(R.id.tv_view_words_description)
        cpProgress = findViewById(R.id.cpv_view_words_progress)
        lvLevel = findViewById(R.id.lv_view_words_level)
        ibRemoveFromStudy = findViewById(R.id.ib_view_words_remove_from_study)
        ibFavorited = findViewById(R.id.ib_view_words_favorited)

        // Negates the stored flag rather than reading the icon: if isFavorite is true, a click
        // shows ic_unlike and reports false. The view updates itself first, so the icon changes
        // even when no callback is set.
        ibFavorited.setOnClickListener {
            val isFavorite: Boolean = !this.isFavorite

            setIsFavorite(isFavorite)
            onFavoriteWord?.invoke(isFavorite)
        }

        // Same toggle pattern for the known state, which is shown only through the button's tint.
        ibRemoveFromStudy.setOnClickListener {
            val isKnown: Boolean = !this.isKnown

            setIsKnownWord(isKnown)
            onKnownWord?.invoke(isKnown)
        }
    }

    fun setIsSelected(isSelected: Boolean) {
        cbSelector.isChecked = isSelected
    }

    fun setName(name: CharSequence) {
        tvName.text = name
    }

    fun setLevel(level: Int) {
        lvLevel.level = level
    }

    fun setDescription(description: CharSequence) {
        tvDescription.text = description
    }

    fun setProgress(progress: Int) {
        cpProgress.progress = progress
    }

    /**
     * The annotation allows values from 1 upward; the list controller always passes 4.
     */
    fun setMaxProgress(@IntRange(from = 1, to = Long.MAX_VALUE) maxProgress: Int) {
        cpProgress.maxProgress = maxProgress
    }

    fun setIsFavorite(isFavoriteWord: Boolean) {
        this.isFavorite = isFavoriteWord
        val image = if (isFavoriteWord) R.drawable.ic_like else R.drawable.ic_unlike

        ibFavorited.setImageResource(image)

    }

    fun setIsKnownWord(isKnownWord: Boolean) {
        this.isKnown = isKnownWord
        // Known words are tinted progress_yellow and other words lt_gray. The color resource is
        // resolved against this view's context before it is applied as a filter.
        val color = if (isKnownWord) R.color.progress_yellow else R.color.lt_gray
        ibRemoveFromStudy.setColorFilter(ContextCompat.getColor(context, color))
    }

    fun setOnFavoriteListener(action: ((Boolean) -> Unit)?) {
        this.onFavoriteWord = action
    }

    fun setOnKnownListener(action: ((Boolean) -> Unit)?) {
        this.onKnownWord = action
    }


    companion object {
        private const val TAG = "ViewWordsItemView"
    }
}
