/*
 * Collects the relative endpoint paths used by the Retrofit service interfaces, grouped loosely
 * under comment headings. None starts with a slash, so each resolves beneath its service's base
 * URL path rather than the host root. The name inside each pair of braces must equal the @Path
 * name a method passes for it, because Retrofit rejects a @Path whose name does not appear in the
 * URL. Being const, the values can be used directly inside annotations.
 */
package com.galteren.android.core.lib.data.source.remote

object UrlPaths {

    //Identity
    const val IDENTITY_ARRIVAL = "identity/arrival"
    const val IDENTITY_ACCOUNT = "identity/account"
    const val IDENTITY_LOGIN = "identity/login"
    const val IDENTITY_SPECIFIC_ACCOUNT = "identity/account/{accountId}"
    const val IDENTITY_GOOGLE_LOGIN = "identity/login/googlelogin"
    const val IDENTITY_FACEBOOK_LOGIN = "identity/login/fblogin"
    const val IDENTITY_KAKAO_LOGIN = "identity/login/kakao"
    const val IDENTITY_LINE_LOGIN = "identity/login/line/mobile"
    const val IDENTITY_LOGIN_REFRESH = "identity/login/refresh"
    const val ACCOUNT_DAILY_GOAL = "identity/dailygoal/account/{accountId}"
    const val ADD_ACCOUNT_DAILY_GOAL = "identity/dailygoal/account/{accountId}/dailygoal/{dailyGoalId}"
    const val IDENTITY_AUTHORIZE = "identity/authorize"
    const val SELECTED_TRACK = "identity/account/{accountId}/track"
    const val PUT_VOCAB_BUILDER_ACCOUNT_SETTINGS = "identity/account/{accountId}/vocabbuilder/wordlist/{wordList}"
    const val VOCAB_BUILDER_CLASS_COURSE_SETTINGS = "identity/class/{classId}/account/{accountId}/wordlist/{wordListTypeId}/rank"
    const val VOCAB_BUILDER_ACCOUNT_SETTINGS = "identity/account/{accountId}/vocabbuilder"
    const val DAILY_GOALS = "identity/dailygoal"
    const val IDENTITY_ACCOUNT_FEATURES = "identity/feature/account/{accountId}"
    const val STUDY_LEVEL = "identity/studylevel"
    const val STUDY_LEVEL_OPTIONS = "identity/studylevel/options"
    const val DEMOGRAPHICS = "identity/account/demographics/{accountID}"
    const val AFFILIATED_CLASS = "identity/affiliation/account"
    const val TRACK_OPTIONS = "content/track/partner/{partnerId}"

    //Report
    const val REPORT_DIALOG_PROGRESS = "report/dialog/{dialogId}/progress"
    /**
     * Differs from REPORT_DIALOG_PROGRESS only by lacking the {dialogId} segment;
     * ReportCardService sends the dialog IDs as a query value instead.
     */
    const val REPORT_DIALOG_PROGRESSES = "report/dialog/progress"
    const val MY_WORDS_OVERALL = "report/word/my"
    const val OAUTH_ACCESS_TOKEN = "oauth/access_token"
    const val OAUTH_REQUEST_TOKEN = "oauth/request_token"
    const val OAUTH_VALIDATE = "oauth/validate"
    const val HIT_PAYWALL = "paywall/hit"
    /**
     * Embeds a query string inside the path, and Retrofit keeps it as part of the relative URL
     * when building the request.
     */
    const val VOCAB_BUILDER_REFERENCE = "reference?types=vocabBuilder"
    const val RESET_PASSWORD = "oauth/resetpassword"
    const val SESSION = "session"
    const val CONTACT_INFORMATION = "contactinformation"
    const val DELETE_ACCOUNT_CONTACT_INFORMATION = "contactinformation/{contactInformationId}"
    const val ACCOUNT_CONTACT_INFORMATION = "contactinformation/account/{accountId}"
    const val PUSH_NOTIFICATION_PERMISSION = "contactinformation/pushnotification/permission"
    const val SOCKET = "socket"
    const val COMPLETE_DAILY_GOAL = "report/dailygoal/account/completeDay"
    /**
     * EVENT and PROGRESS_EVENT hold the same string, and PostOfficeService also uses that string
     * as a literal.
     */
    const val EVENT = "event"
    const val UPLOAD_RECOGNIZE = "uploadRecognize"
    const val UPLOAD_RECOGNIZE_MULTI = "uploadRecognize/multi"
    /**
     * Carries its own rest/ prefix because the recognizer base URL ends without one.
     */
    const val FEEDBACK = "rest/feedback"
    /**
     * Shared by the POST, DELETE and GET calls in ReportCardService, each filling {activityId}
     * from its activityId argument.
     */
    const val LEARN_WORDS_ACTIVITY = "learn/words/activity/{activityId}"
    const val MY_DIALOG_LINES_ACTIVITY = "my/dialoglines/activity/{activityId}"
    const val MY_WORDS = "report/word/my/progress"
    const val ACCOUNT_SENTENCE = "report/sentence/v1/account/{accountId}"
    const val ACCOUNT_SENTENCE_GROUP = "report/sentence/v1/account/{accountId}/accountSentenceGroup"
    const val ACCOUNT_XP_EARNED_TODAY = "report/dailygoal/account/{accountId}/today"
    const val DIALOG_OF_THE_DAY = "content/curate/dailyupdate/aggregated"
    const val CONTENT_DIALOG = "content/dialog/{dialogId}"
    const val CONTENT_DIALOG_ACTIVITY = "content/activity"
    const val PROGRESS_EVENT = "event"
    const val VOCABULARY_QUIZ = "content/vocabularyQuiz"
    const val TRANSCRIBE = "transcribe"
    const val REFERENCE = "reference"
    const val CONTENT_FACETS = "report/content/account/{accountId}"
    const val DAILY_GOAL_STREAK = "report/dailygoal/account/{accountId}/streak"
    const val DISCUSSIONS = "report/activity/{activityId}/discussion"
    const val QUIZ_PROGRESS = "report/quiz/step/account/{accountId}"

    //Content
    const val WORD_DETAILS = "content/word/details"
    const val WORD_LISTS = "content/wordlist/lists"
    const val WORD_LIST_WORDS = "content/wordlist"
    const val CONTENT_DIALOGS_MACRO = "content/dialog"
    const val MY_VIDEOS = "commerce/my/english/video"
    const val GENERATE_QUIZ = "content/quiz/account/{accountId}"
    const val CONTENT_GOALS = "content/goal"

    //Commerce
    const val PURCHASE_BELONGS_TO = "commerce/purchase/mobile/receipt/belongsTo/{accountId}"
    const val GOOGLE_PLAY_INACTIVE_STATE = "commerce/purchase/mobile/play/inactiveState"
    const val ACCOUNT_LESSON_ELIGIBILITY = "status/account/eligibility"
    const val PURCHASE = "commerce/purchase/mobile/receipt"
    const val CONTENT_ACCESS = "commerce/access/content/{accountId}"
    const val CART = "commerce/cart/account/{accountId}"

    //Tutor
    const val TUTOR_RECOMMENDATION = "tutor/recommendation"
    const val TUTOR_STUDENT_MATCH_V1 = "tutor/student/match/v1"
    const val RECOMMENDED_CONTENT = "content/recommendation/account/{accountId}"
    const val TIMESLOT = "timeslot"
}
