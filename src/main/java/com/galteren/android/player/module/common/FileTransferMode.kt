/*
 * Turns a transfer-mode string into an enum case, matching case-insensitively, so "WebSocket"
 * gives WEB_SOCKET, and any unmatched string gives HTTP.
 */
package com.galteren.android.player.module.common

enum class FileTransferMode(val value: String) {
    HTTP("http"),
    WEB_SOCKET("websocket");

    companion object {
        fun parse(value: String): FileTransferMode {
            return values().find { it.value.equals(value, ignoreCase = true) } ?: HTTP
        }
    }
}
