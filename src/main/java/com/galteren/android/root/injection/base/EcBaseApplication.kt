/*
 * Supplies the Dagger CoreComponent for the whole app. A component set through setCoreComponent
 * takes priority; otherwise a NORMAL-mode component is built lazily on first lookup and cached. On
 * start it enables vector drawables from resources and installs a global RxJava error handler.
 */
package com.galteren.android.root.injection.base

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.galteren.android.root.injection.dagger.component.ApplicationMode
import com.galteren.android.root.injection.dagger.component.CoreComponent
import com.galteren.android.root.injection.dagger.component.DaggerCoreComponent
import io.reactivex.plugins.RxJavaPlugins

open class EcBaseApplication : MultiDexApplication() {

    private var coreComponent: CoreComponent? = null

    /**
     * This is built only if a lookup finds no component set, and then it is reused for the process
     * lifetime.
     */
    private val regularComponent: CoreComponent by lazy {
        DaggerCoreComponent
            .builder()
            .application(this)
            .context(this)
            .applicationMode(ApplicationMode.NORMAL)
            .build()
    }

    override fun onCreate() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        super.onCreate()
        // This replaces RxJava's default handling, which rethrows undeliverable errors, so such
        // errors are only printed.
        RxJavaPlugins.setErrorHandler { err -> err.printStackTrace() }
    }

    /**
     * Later lookups return this component, but objects injected earlier keep what they already
     * received.
     */
    fun setCoreComponent(coreComponent: CoreComponent) {
        this.coreComponent = coreComponent
    }

    companion object {
        @JvmStatic
        fun coreComponent(context: Context): CoreComponent {
            // The cast throws if the application class does not extend EcBaseApplication.
            return (context.applicationContext as EcBaseApplication).coreComponent
                ?: (context.applicationContext as EcBaseApplication).regularComponent
        }
    }
}
