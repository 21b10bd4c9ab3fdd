/*
 * Stores and reads typed account preferences: every write completes without a value, and every
 * read emits once.
 */
package com.galteren.android.core.lib.domain.preference

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Preferences of the active account, stored as text under a key.
 */
interface AccountPreferenceUseCase {
    fun saveString(key: String, value: String): Completable
    fun saveInt(key: String, value: Int): Completable
    fun saveLong(key: String, value: Long): Completable
    fun saveBoolean(key: String, value: Boolean): Completable
    /**
     * Each getter takes a caller-supplied default of the matching type, and hasKey is the separate
     * check for whether a key exists.
     */
    fun getString(key: String, defaultValue: String): Single<String>
    fun getInt(key: String, defaultValue: Int): Single<Int>
    fun getLong(key: String, defaultValue: Long): Single<Long>
    fun getBoolean(key: String, defaultValue: Boolean): Single<Boolean>
    fun hasKey(key: String): Single<Boolean>
}
