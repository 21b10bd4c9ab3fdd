/*
 * Lists the kinds of progress events, each paired with a fixed string name. toString returns that
 * name instead of the constant's Kotlin name, so string templates and concatenation yield the
 * string form.
 */
package com.galteren.android.progress.event.lib.domain.event.data

enum class ProgressType(val type: String) {
  VIEWED_WORD("ViewedWord"),
  LEARNED_WORD("LearnedWord"),
  RECORDED_WORD("RecordedWord"),
  STUDIED_WORD("StudiedWord"),
  TYPED_WORD("TypedWord"),
  CHOSEN_WORD_DEFINITION("ChosenWordDefinition"),
  START_ACTIVITY_WATCH("StartActivityWatch"),
  START_ACTIVITY_LEARN("StartActivityLearn"),
  START_ACTIVITY_SPEAK("StartActivitySpeak"),
  START_DISCUSSION("StartDiscussion"),
  DISCUSSION_QUESTION_DRAFT("DiscussionQuestionDraft"),
  DISCUSSION_QUESTION_ANSWER("DiscussionQuestionAnswer"),
  WATCH("Watch"),
  LEARN("Learn"),
  SPEAK("Speak"),
  DIALOG_LINE_WATCH("DialogLineWatch"),
  DIALOG_LINE_SPEAK("DialogLineSpeak"),
  COMPLETE_ACTIVITY_WATCH("CompleteActivityWatch"),
  COMPLETE_ACTIVITY_LEARN("CompleteActivityLearn"),
  COMPLETE_ACTIVITY_SPEAK("CompleteActivitySpeak"),
  /**
   * Its string form is CompleteDiscussion, without the Activity word that the other three
   * COMPLETE_ constants carry.
   */
  COMPLETE_ACTIVITY_DISCUSSION("CompleteDiscussion"),
  MY_CLASS_COUNTER("MyClassCounter"),
  SHARE("Share"),
  FAVORITE_WORD("FavoriteWord"),
  KNOWN_WORD("KnownWord"),
  CONTENT_FACET("ContentFacet"),
  WATCH_COMPREHENSION_CHOICE("WatchComprehensionChoice");

  /**
   * Returns type, so VIEWED_WORD prints as ViewedWord, while name still gives VIEWED_WORD.
   */
  override fun toString(): String {
    return type
  }
}
