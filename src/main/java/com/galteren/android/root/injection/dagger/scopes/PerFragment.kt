/*
 * A runtime-retained Dagger scope; a marked binding gets one instance per component that carries
 * it.
 */
package com.galteren.android.root.injection.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
