/*
 * A base fragment for quiz screens. It adds a helper that swaps a child fragment into a container
 * through childFragmentManager, and an overridable tag that defaults to empty.
 */
package com.galteren.android.quiz.module

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

import com.galteren.android.core.lib.utils.activity.replaceFragment
import com.galteren.android.root.injection.base.BaseFragment

abstract class BaseQuizFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {

  protected fun replaceBaseFragment(
    fragment: BaseFragment,
    @IdRes container: Int,
    tag: String = ""
  ) {
    // The child manager nests the fragment inside this one rather than in the host activity.
    fragment.replaceFragment(childFragmentManager, container, tag)
  }

  open fun getQuizFragmentTag(): String {
    return ""
  }
}
