/*
 * Entry points that record microphone and camera permission states for a screen context.
 */
package com.galteren.android.monitoring.domain.permissiontracking

interface PermissionTrackingUseCase {
    fun trackMicPermission(context: String, state: String)
    fun trackCameraPermission(context: String, state: String)
}
