package com.galteren.android.core.lib.data.source.remote.store.tutor

import com.google.gson.annotations.SerializedName

/**
 * The body of a sticky tutor request: the tutor and student pairs to match.
 */
class TutorStudentMatches(@SerializedName("matches") val matches: List<TutorStudentMatch>)
