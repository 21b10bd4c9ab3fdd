/*
 * Extension helpers that run fragment transactions on a container id, show or hide fragments with
 * an optional fade, open an activity by class, and resize a fragment's view. Each transaction uses
 * commit(), so it runs later on the main thread, adds no back-stack entry, and throws if the host
 * has already saved its state.
 */
package com.galteren.android.core.lib.utils.activity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentManager.isInFragmentStack(tag: String): Boolean {
    return findFragmentByTag(tag) != null
}

fun Fragment.addFragment(fragmentManager: FragmentManager, frameId: Int, tag: String = "") {
    fragmentManager.beginTransaction()
        .add(frameId, this, tag)
        .commit()
}

/**
 * replace() removes every fragment already in frameId before adding this one.
 */
fun Fragment.replaceFragment(fragmentManager: FragmentManager,
                                       frameId: Int,
                                       tag: String = "",
                                       animate: Boolean = true) {
    fragmentManager
        .beginTransaction()
        .apply {
            if (animate)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)

        }
        .replace(frameId, this, tag)
        .commit()
}

fun Fragment.goToActivity(activity: Activity, dest: Class<*>){
    activity.startActivity(Intent(activity, dest))
}

/**
 * Only toggles visibility of a fragment that is already added; it neither adds nor removes it.
 */
fun Fragment.showFragment(fragmentManager: FragmentManager, animate: Boolean = true) {
    fragmentManager
        .beginTransaction()
        .apply {
            if (animate)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }
        .show(this)
        .commit()
}

fun Fragment.hideFragment(fragmentManager: FragmentManager, animate: Boolean = true) {
    fragmentManager
        .beginTransaction()
        .apply {
            if (animate)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }
        .hide(this)
        .commit()
}

/**
 * Needs the fragment's view and its layout params, or the !! throws; the width is pinned to the
 * current pixel width, which is zero before the first layout.
 */
fun Fragment.setHeight(newHeight: Int) {
    val view = view
    val layoutParams = view?.layoutParams!!
    layoutParams.width = view!!.width
    layoutParams.height = newHeight
    view.layoutParams = layoutParams
}
