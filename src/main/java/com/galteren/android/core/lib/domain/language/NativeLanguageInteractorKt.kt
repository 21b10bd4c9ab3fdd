/*
 * Derives a language group from a code by taking its text before the first underscore.
 */
package com.galteren.android.core.lib.domain.language

fun String.createLanguageGroup(): String? {
	if (contains("_", true)) {
		return split("_").firstOrNull()
	}
	return this
}
