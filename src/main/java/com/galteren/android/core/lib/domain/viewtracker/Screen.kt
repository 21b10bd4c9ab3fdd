/*
 * Holds the fixed screen labels for view tracking as compile-time string constants, grouped
 * loosely by app area through the line comments. Each label is written once here. Because const
 * val values are inlined at compile time, a changed value reaches only code that is recompiled
 * against it. Every value is currently distinct, which keeps screens apart wherever labels are
 * compared; a new label should not reuse an existing value.
 */
package com.galteren.android.core.lib.domain.viewtracker

object Screen {
    const val HOME = "Home screen"
    const val LOGIN = "Login screen"
    const val TWO_STEP_LOGIN = "Two step login screen"
    const val REGISTRATION = "Registration screen"
    const val DEEP_LINK = "Deeplink screen"
    const val SETTINGS = "Settings screen"
    const val RESET_PASSWORD = "Reset password screen"
    const val FORGOT_PASSWORD = "Forgot password screen"
    const val LANGUAGE_SELECTOR = "Language selector screen"
    const val GOAL_SELECTOR = "Goal selector screen"
    /**
     * The value keeps a capital S in Screen, unlike most labels here. No case or spacing is
     * normalized in this object, so it differs from a lower-case spelling.
     */
    const val TRACK_SELECTOR_SCREEN = "Track Selector Screen"
    const val ENGLISH_LEVEL = "English level screen"
    const val WELCOME = "Welcome screen"
    const val WATCH_MODE = "Watch mode screen"
    const val LEARN_MODE = "Learn mode screen"
    const val SPEAK_MODE = "Speak mode screen"
    const val WORD_DETAIL = "Word detail screen"
    /**
     * The value is the plural Comprehension Questions and has no screen suffix.
     */
    const val COMPREHENSION_QUESTION = "Comprehension Questions"
    const val UPGRADE = "Upgrade screen"
    //Splash screen
    const val SPLASH = "Splash screen"
    const val GO_LIVE = "GoLive screen"
    //MyCourses
    const val MY_COURSES = "MyCourses screen"
    const val CLASS_PROGRESS = "Class progress screen"
    const val CLASS_ANNOUNCEMENT = "Class announcement screen"
    //MyVideos
    const val MY_VIDEOS = "MyVideos screen"
    const val VIDEO_DETAIL = "Video Detail screen"
    //Search
    const val SEARCH = "Search screen"
    //Chat
    const val CHAT = "Chat screen"
    const val CHAT_MORE_INFO = "Chat more info screen"
    //MyProgress
    const val MY_PROGRESS = "My progress screen"
    const val POINTS_EXPLANATION = "Points explanation screen"
    const val LESSON_REPORT = "Lesson report screen"
    const val LESSON_PENDING_REPORT = "Lesson pending report screen"
    const val WATCH_END = "Watch end screen"
    const val LEARN_END = "Learn end screen"
    const val SPEAK_END = "Speak end screen"
    const val COURSE_DETAIL = "Course detail screen"
    const val RECENTLY_ADDED = "Recently added browse screen"
    const val MY_CLASSES = "MyClasses screen"
    const val MY_LESSONS = "MyLessons screen"
    /**
     * Has no screen suffix, unlike most labels around it.
     */
    const val CLASSROOM = "Classroom"
    const val RECOMMENDED_BROWSE = "Recommended browse screen"
    const val WORD_LIST = "Word list screen"
    //ChatBot
    const val CHAT_BOT = "ChatBot screen"
    //MyWords
    const val MY_WORDS = "MyWords screen"
    const val VIEW_WORDS = "View words screen"
    /**
     * This is a format template, not a finished label: %d must be filled with an integer. For
     * example, String.format(GOAL_BROWSE_ARG, 3) gives "Goal_3 browse screen", while passing it
     * unformatted leaves %d in the text.
     */
    const val GOAL_BROWSE_ARG = "Goal_%d browse screen"
    const val MY_ENGLISH = "MyEnglish screen"
    //Dynamic Learn
    const val DYNAMIC_LEARN_START = "Dynamic learn start screen"
    //Dynamic Speak
    const val DYNAMIC_SPEAK_START = "Dynamic speak start screen"
    const val DIALOG_SETTINGS = "Dialog Settings screen"
    const val INTRO_TUTORIAL = "Intro tutorial screen"
    const val LOGIN_IN_PARTNER_SSO = "Login in partner sso screen"
    /**
     * This label, the one below it and the VocabBuilder labels use joined camel-case words with no
     * spaces, unlike the spaced labels around them.
     */
    const val VB_END_SCREEN = "VBEndScreen"
    const val VPT_END_SCREEN = "VPTEndScreen"
    const val COMPLETE_MODE_END = "Complete mode end screen"
    const val VOCAB_BUILDER = "VocabBuilder"
    const val VOCAB_BUILDER_TYPING = "VocabBuilderTyping"
    const val VOCAB_BUILDER_SETTING = "VocabBuilderSetting"
    const val VOCAB_BUILDER_SELECTION = "VocabBuilderSelection"
    const val VOCAB_BUILDER_START = "VocabBuilderStart"
    const val VOCAB_BUILDER_RESUME = "VocabBuilderResume"
    const val CALL_SCREEN = "Call Screen"
    const val LESSON_PLAN = "Lesson plan screen"
    /**
     * Adds end screen to the COMPREHENSION_QUESTION value, pairing the question screen with its
     * end screen.
     */
    const val COMPREHENSION_END = "Comprehension Questions end screen"
    const val SPEAK_RECALL = "SpeakRecall"
    const val TWA_CONTAINER = "Twa Container screen"
    const val ADAPTIVE_VOCAB_QUIZ = "Adaptive Vocab Quiz"
    const val LESSON_DETAILS = "Lesson details screen"
    const val QUIZ = "Quiz screen"
    const val QUIZ_END_SCREEN = "QuizEndScreen"
    const val LESSON_BOOKING = "Lesson booking screen"
    const val LESSON_ELIGIBILITY_STATUS = "Lesson eligibility status screen"
}
