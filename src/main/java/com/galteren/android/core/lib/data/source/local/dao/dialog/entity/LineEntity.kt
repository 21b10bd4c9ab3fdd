/*
 * Holds one dialog line with its transcript, optional translation, video and thumbnail links, cue
 * and slow-speech times, order and maximum points.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

/**
 * The times are plain Long values with no unit fixed here, and only the translation is nullable,
 * though it also defaults to empty.
 */
class LineEntity(
        var lineId: Long = 0,
        var cueStart: Long = 0,
        var cueEnd: Long = 0,
        var slowSpeakEnd: Long = 0,
        var dialogId: Long = 0,
        var pointsMax: Int = 0,
        var sequence: Int = 0,
        var transcript: String = "",
        var videoUrl: String = "",
        var dialogTitle: String = "",
        var slowSpeakStart: Long = 0,
        var thumbnailUrl: String = "",
        var translation: String? = ""
)
