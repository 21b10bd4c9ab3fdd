/*
 * Pairs each kind with a fixed string, and code sending it should use value because the constant
 * name is written differently.
 */
package com.galteren.android.core.lib.enums

/**
 * Kinds of contact information; value is what the post office service stores.
 */
enum class ContactType(val value: String) {
    CLOUD_MESSAGING_ANDROID_TWA("CloudMessagingAndroidTwa")
}
