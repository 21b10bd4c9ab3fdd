/*
 * classIds defaults to an empty list, so the config can be built without arguments.
 */
package com.galteren.android.quiz.module.vocab.start.config

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendedThumbEndPointConfig(
    val classIds: List<Long> = emptyList()
) : EndPointConfig("RecommendedThumbEndPointConfig")
