/*
 * Property delegates that create view bindings through the binding class's static bind or inflate
 * method, looked up by reflection once and cached, plus an image loader that downloads off the UI
 * thread.
 */
package com.galteren.android.core.lib.utils.view

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.io.IOException
import java.net.URL
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {
    private val bind = bindingClass.getMethod("bind", View::class.java)
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // requireView throws outside the view's lifetime; the cached binding is reused only while
        // its root is the current view, so a recreated view gets a fresh binding.
        val view = fragment.requireView()
        binding?.takeIf { it.root === view }?.let { return it }
        return (bind.invoke(null, view) as T).also { binding = it }
    }
}

class ActivityViewBindingDelegate<T : ViewBinding>(bindingClass: Class<T>) : ReadOnlyProperty<Activity, T> {
    private val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java)
    private var binding: T? = null

    /**
     * Inflates once and keeps the binding for the activity's lifetime; it never sets the content
     * view, so the caller must pass binding.root to setContentView.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        binding ?: (inflate.invoke(null, thisRef.layoutInflater) as T).also { binding = it }
}

fun ImageView.loadUrl(url: String?) {
    if (url.isNullOrEmpty()) return
    Thread {
        val bitmap = try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        }
        // A failed download or undecodable data leaves the image unchanged; post moves the update
        // onto the view's UI thread.
        if (bitmap != null) post { setImageBitmap(bitmap) }
    }.start()
}
