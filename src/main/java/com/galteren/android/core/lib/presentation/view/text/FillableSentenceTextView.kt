package com.galteren.android.core.lib.presentation.view.text

val String.capitalizeAll: String
get() = map { Character.toUpperCase(it) }.joinToString("")
