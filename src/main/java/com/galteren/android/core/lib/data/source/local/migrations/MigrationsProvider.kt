/*
 * Returns a new set of schema migrations on each call to get; Room chains such migrations to move
 * an older database forward one version at a time.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration

object MigrationsProvider {
    fun get(): Set<Migration> {
        return setOf(
            Migration1To2(),
            Migration2To3(),
            Migration3To4(),
            Migration5To6(),
            Migration6To7(),
            Migration7To8(),
            Migration8To9(),
            Migration9To10()
        )
    }
}
