package com.galteren.android.eventsystem

/**
 * The payload passed to subscribers with an event.
 */
interface EventData {
    val data: Map<String, Any?>
    val context: String

    companion object {
        // Keys for the data map. The match is exact and case-sensitive, so "dialogID" and
        // "DialogID" are different keys.
        object EventDataKey {
            const val FROM_NETWORK = "fromNetwork"
            const val RECOGNIZER_TYPE = "recognizerType"

            // Video
            const val DIALOG_ID = "dialogID"
            const val DIALOG_LINE_ID = "dialogLineID"
            const val ACTIVITY_ID = "activityID"

            // Course
            const val COURSE_ID = "courseID"
            const val UNIT_ID = "unitID"

            // Speech recognition
            const val RECOGNITION_STATUS = "recognitionStatus"
            const val RECOGNITION_ERROR_CODE = "recognitionErrorCode"
            const val RECOGNITION_REJECTION_CODE = "recognitionRejectionCode"
            const val RECOGNITION_WARNING_CODE = "recognitionWarningCode"
            const val XML_URL = "xmlURL"

            // In-App Billing
            const val PRODUCT_ID = "productID"
            const val PRODUCT_IDS = "productIDs"

            // Network
            const val ERROR_MESSAGE = "errorMessage"
            const val STATUS_CODE = "statusCode"

            // Error handling
            const val ERROR_CODE = "errorCode"
        }

        // Values of context. INTENT holds "IntentURL", not "Intent", so compare
        // against the constant rather than its name.
        object EventDataContext {
            const val BROWSE = "Browse"
            const val COURSE = "Course"
            const val INTENT = "IntentURL"
            const val LESSON = "Lesson"
            const val NOTIFICATION = "Notification"
            const val CAROUSEL = "Carousel"
            const val CLASS_COURSE = "ClassCourse"
            const val CLASS_VIDEO = "ClassVideo"
            const val MY_COURSES = "MyCourses"
            const val MY_VIDEOS = "MyVideos"
            const val HOME = "Home"
            const val SEARCH = "Search"
        }
    }
}
