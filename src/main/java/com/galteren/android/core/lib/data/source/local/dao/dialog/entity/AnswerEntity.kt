/*
 * Holds one answer option to a question, with its order and whether it is correct.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

/**
 * This is a plain class, so two answers are equal only when they are the same instance.
 */
class AnswerEntity(
        var activityDataAnswerId:Long=0,
        var activityDataQuestionId:Long=0,
        var sequence:Int=0,
        var correct:Boolean=false,
        var answerText:String=""
)
