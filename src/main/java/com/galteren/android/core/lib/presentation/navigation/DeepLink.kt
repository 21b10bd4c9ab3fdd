/*
 * Base type with no members that deep link destinations extend.
 */
package com.galteren.android.core.lib.presentation.navigation

abstract class DeepLink
