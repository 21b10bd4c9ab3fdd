/*
 * Abstract base for Instana tracker events that builds an attribute map through chained setters,
 * each returning this cast to the subclass type T. Timing runs startTracking then stopTracking,
 * which stores the elapsed milliseconds under loadTime; flush resets the timer so the event can be
 * timed again. The enum setters keep the enum and also write its string form as an attribute.
 * Before sending, getNormalizedAttributes copies the map, drops empty strings and hands the copy
 * to onAfterNormalizeAttributes, which subclasses may extend. An event is valid only once an
 * identifier has been set.
 */
package com.galteren.android.monitoring.data.instana.base

import com.galteren.android.monitoring.config.EventType
import com.galteren.android.monitoring.data.BaseEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Every builder method returns this as T, so a subclass should pass its own type as T; the
 * suppression covers those casts.
 */
@Suppress("UNCHECKED_CAST")
abstract class InstanaEvent<T> : BaseEvent<T> {
    companion object {
        private const val TAG = "InstanaEvent"

        const val ATTR_LOAD_TIME = "loadTime"
        const val ATTR_SESSION_ID = "sessionID"
        const val ATTR_LOAD_CONTEXT = "loadContext"
        const val ATTR_ERROR_CODE = "errorCode"
        const val ATTR_ERROR_MESSAGE = "errorMessage"

        const val ATTR_SUB_TYPE = "subType"
        const val ATTR_METRIC_CATEGORY = "metricCategory"
        const val ATTR_METRIC_NAME = "metricName"
    }

    /**
     * ConcurrentHashMap rejects null keys and values, so every stored attribute is non-null.
     */
    private val attributes = ConcurrentHashMap<String, Any>(0)

    /**
     * getIdentifier throws if this is still null, and isValidEvent calls getIdentifier.
     */
    @JvmField protected var identifier: String? = null
    private var type: InstanaEventType? = null
    private var subType: InstanaEventSubType? = null
    private var metricCategory: InstanaEventMetricCategory? = null
    private var metricName: InstanaEventMetricName? = null

    private var hasStarted = false

    /**
     * Only scratch space; the reported duration lives in the attributes map.
     */
    private var loadTime: Long = 0
    /**
     * Holds a System.nanoTime reading; 0 means no timing is running.
     */
    var startTime: Long = 0
        private set

    /**
     * Every event starts as MOBILE_EVENT, and setType accepts no null, so the type check in
     * isValidEvent always has a value.
     */
    init {
        this.setType(InstanaEventType.MOBILE_EVENT)
    }

    override fun setIdentifier(identifier: String): T {
        this.identifier = identifier
        return this as T
    }

    override fun startTracking() {
        // A second call does nothing until flush clears hasStarted, so start, stop, start keeps
        // the first start time.
        if (!hasStarted && startTime == 0L) {
            startTime = System.nanoTime()
            loadTime = 0
            // Writing 0 here means the event carries loadTime even if stopTracking is never
            // called.
            setAttribute(ATTR_LOAD_TIME, loadTime)
            hasStarted = true
        }
    }

    override fun stopTracking() {
        if (hasStarted && startTime != 0L) {
            val endTime = System.nanoTime()
            // The conversion truncates, e.g. a difference of 1_500_900_000 ns gives 1500 ms.
            loadTime = TimeUnit.NANOSECONDS.toMillis(endTime - startTime)

            setAttribute(ATTR_LOAD_TIME, loadTime)

            // hasStarted stays true, so calling stopTracking again overwrites loadTime with a
            // longer time measured from the same start.
            loadTime = 0
        }
    }

    override fun hasBeenRun(): Boolean {
        return hasStarted
    }

    override fun flush() {
        // Only the timer is reset; attributes, including the last loadTime, are kept.
        hasStarted = false
        startTime = 0L
        loadTime = 0
    }

    /**
     * Type
     */
    fun setType(type: InstanaEventType): T {
        this.type = type
        return this as T
    }

    /**
     * SubType
     */
    fun setSubType(subType: InstanaEventSubType): T {
        this.subType = subType
        // Stores the enum's display value, e.g. "MobileRTC", not its constant name.
        setAttribute(ATTR_SUB_TYPE, subType.toString())
        return this as T
    }

    /**
     * Metric category
     */
    fun setMetricCategory(metricCategory: InstanaEventMetricCategory): T {
        this.metricCategory = metricCategory
        setAttribute(ATTR_METRIC_CATEGORY, metricCategory.toString())
        return this as T
    }

    /**
     * Metric name
     */
    fun setMetricName(metricName: InstanaEventMetricName): T {
        this.metricName = metricName
        setAttribute(ATTR_METRIC_NAME, metricName.toString())
        return this as T
    }

    /**
     * Load context
     */
    fun setLoadContext(loadContext: String): T {
        setAttribute(ATTR_LOAD_CONTEXT, loadContext)
        return this as T
    }

    /**
     * Error code, string
     */
    fun setErrorCode(errorCode: String): T {
        setAttribute(ATTR_ERROR_CODE, errorCode)
        return this as T
    }

    /**
     * Error code, int
     */
    fun setErrorCode(errorCode: Int): T {
        setAttribute(ATTR_ERROR_CODE, errorCode)
        return this as T
    }

    /**
     * Error message
     */
    fun setErrorMessage(errorMessage: String?): T {
        // A null message leaves any earlier message in place.
        errorMessage ?: return this as T
        setAttribute(ATTR_ERROR_MESSAGE, errorMessage)
        return this as T
    }

    /**
     * Session ID
     */
    open fun setSessionId(sessionId: Long): T {
        setAttribute(ATTR_SESSION_ID, sessionId)
        return this as T
    }

    /**
     * get Event name type
     * @return InstanaEventName
     */
    abstract fun getName(): InstanaEventName

    /**
     * Get identifier
     * @return String
     */
    override fun getIdentifier(): String {
        return identifier!!
    }

    /**
     * Get type enum
     * @return InstanaEventType?
     */
    fun getType(): InstanaEventType? {
        return type
    }

    /**
     * Get subType enum
     * @return InstanaEventSubType?
     */
    fun getSubType(): InstanaEventSubType? {
        return subType
    }

    fun getMetricCategory(): InstanaEventMetricCategory? {
        return metricCategory
    }

    fun getMetricName(): InstanaEventMetricName? {
        return metricName
    }

    /**
     * Gets the tracker type to identify this event
     * @return EventType
     */
    override fun getEventType(): EventType {
        return EventType.INSTANA
    }

    /**
     * Given the current state, determines if this tracker event is valid to track
     * @return Boolean
     */
    override fun isValidEvent(): Boolean {
        // Requires a non-empty identifier, a non-empty type string and a non-empty name string.
        if (getIdentifier().isNotEmpty()) {
            if (getType()?.toString()?.isNotEmpty() == true) {
                if (getName().toString().isNotEmpty()) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Get the attributes of this event
     */
    override fun getAttributes(): Map<String, Any> {
        return attributes
    }

    /**
     * Set/apply the event attribute
     */
    override fun applyAttributes(attributes: Map<String, Any>) {
        this.attributes.putAll(attributes)
    }

    /**
     * Normalizes the attributes, dropping empty string values
     *
     * @return Map<String, Any>        Returns a map of normalized attributes
     */
    override fun getNormalizedAttributes(): Map<String, Any> {
        // Filtering into a copy leaves the live attributes map unchanged.
        val tempAttributes = ConcurrentHashMap<String, Any>()

        getAttributes().entries.forEach { item ->
            if (item.value is String) {
                val value = item.value as String
                // Empty strings are dropped, so e.g. setLoadContext("") adds no loadContext to the
                // output.
                if (value.isNotEmpty()) {
                    tempAttributes[item.key] = value
                }
            } else {
                tempAttributes[item.key] = item.value
            }
        }

        // Perform additional user normalization in this override
        return onAfterNormalizeAttributes(tempAttributes)
    }

    protected open fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>): Map<String, Any> {
        // An Int code of 0 is treated as no error and removed; empty string codes are already
        // dropped by the loop above.
        if (attributes.containsKey(ATTR_ERROR_CODE)) {
            val value = attributes[ATTR_ERROR_CODE]

            if (value is String) {
                if ((value as String?)!!.isEmpty()) {
                    attributes.remove(ATTR_ERROR_CODE)
                }
            }

            if (value is Int) {
                if ((value as Int?) == 0) {
                    attributes.remove(ATTR_ERROR_CODE)
                }
            }
        }

        if (attributes.containsKey(ATTR_ERROR_MESSAGE)) {
            // This cast throws if a non-String value was stored under this key through
            // applyAttributes.
            val value = attributes[ATTR_ERROR_MESSAGE] as String?
            if (value == null || value.isEmpty()) {
                attributes.remove(ATTR_ERROR_MESSAGE)
            }
        }

        return attributes
    }

    /**
     * returns the attribute value for the key provided
     */
    override fun getAttribute(key: String): Any {
        // A missing key yields an empty string rather than null.
        if (attributes.containsKey(key)) {
            return attributes[key] as Any
        }

        return ""
    }

    /**
     * set/applies the event attribute for the key-value
     */
    protected fun setAttribute(key: String, value: Any) {
        // Writing an existing key replaces its value.
        attributes[key] = value
    }
}
