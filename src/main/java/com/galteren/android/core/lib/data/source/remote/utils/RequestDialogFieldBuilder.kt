/*
 * Each add call records one field name and returns the same builder so calls chain, and build()
 * joins the names in the order they were first added.
 */
package com.galteren.android.core.lib.data.source.remote.utils

/**
 * Builds the comma-joined "fields" value that picks which dialog fields a dialog list returns.
 */
class RequestDialogFieldBuilder {

    /**
     * A LinkedHashSet keeps insertion order and drops repeats, so adding title twice still lists
     * it once, in its first position.
     */
    private val fields = LinkedHashSet<String>()

    private fun add(field: String) = apply { fields.add(field) }

    fun addDialogId() = add("dialogID")

    fun addTitle() = add("title")

    fun addDifficulty() = add("difficulty")

    fun addDuration() = add("duration")

    fun addDateFirstPublished() = add("dateFirstPublished")

    fun addViewCountsTotal() = add("viewCountsTotal")

    fun addPopularityWeight() = add("popularityWeight")

    fun addThumbnailUrl() = add("thumbnailURL")

    fun addDemoPictureUrl() = add("demoPictureURL")

    fun addSmallVideoUrl() = add("smallVideoURL")

    fun addMediumVideoUrl() = add("mediumVideoURL")

    fun addLargeVideoUrl() = add("largeVideoURL")

    fun addPromotionalDialog() = add("promotionalDialog")

    fun addGoals() = add("goals")

    fun addTopics() = add("topics")

    fun addH264VideoUrl() = add("H264VideoURL")

    /**
     * For example, addDialogId().addTitle().addDialogId().build() gives "dialogID,title", and with
     * nothing added the result is an empty string. The set is never cleared, so a later build
     * still includes earlier fields.
     */
    fun build(): String = fields.joinToString(",")

    /**
     * Every field a dialog list item is shown with.
     */
    fun buildDefaultFields(): String = addDialogId().addTitle().addDifficulty().addDuration()
        .addDateFirstPublished().addViewCountsTotal().addPopularityWeight().addThumbnailUrl()
        .addDemoPictureUrl().addSmallVideoUrl().addMediumVideoUrl().addLargeVideoUrl()
        .addPromotionalDialog().addGoals().addTopics().addH264VideoUrl().build()
}
