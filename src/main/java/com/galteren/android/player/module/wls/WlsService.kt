/*
 * Gives mode services one shared entry point with no arguments and no result.
 */
package com.galteren.android.player.module.wls

/**
 * Holds a mode's loaded data; prepareData runs once the data has been set.
 */
interface WlsService {
    fun prepareData()
}
