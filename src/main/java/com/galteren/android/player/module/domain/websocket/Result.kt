/*
 * StreamResult that wraps a parsed recognizer result, with final defaulting to true.
 */
package com.galteren.android.player.module.domain.websocket

data class Result(val result: Any, val final: Boolean = true) : StreamResult()
