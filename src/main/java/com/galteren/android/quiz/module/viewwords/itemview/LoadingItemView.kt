/*
 * Row view that inflates its own layout and shows or hides a progress bar. The bar follows the
 * loading flag passed in by the list's trailing loading model.
 */
package com.galteren.android.quiz.module.viewwords.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.galteren.android.quiz.module.R

class LoadingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {


    private var isLoading: Boolean = false
    private lateinit var pbLoadingItem: ProgressBar


    init {
        inflate(context, R.layout.loading_item_view, this)

        pbLoadingItem = findViewById(R.id.pb_loading_item)
    }


    fun setIsLoading(loading: Boolean) {
        isLoading = loading
        // GONE rather than INVISIBLE, so the bar takes no space while nothing is loading.
        pbLoadingItem.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
