/*
 * Closed result hierarchy; subclasses must share this package and module, allowing exhaustive
 * when.
 */
package com.galteren.android.player.module.domain.websocket

sealed class StreamResult
