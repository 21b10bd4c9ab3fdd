/*
 * Three paywall kinds, each tied to a fixed integer id.
 */
package com.galteren.android.player.module.video.data

enum class PaywallType(val id: Int) {
    PLAYER(1),
    VOCABULARY(2),
    COURSE(3)
}
