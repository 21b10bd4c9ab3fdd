/*
 * Plain holder linking one line id to one word id.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.junction

class LineWordEntity(
        var id: Long = 0L,
        var lineId: Long = 0L,
        var wordId: String = ""
)
