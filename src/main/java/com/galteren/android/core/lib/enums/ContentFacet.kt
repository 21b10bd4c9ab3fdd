/*
 * Turns stored facet ids into ContentFacet values.
 */
package com.galteren.android.core.lib.enums

/**
 * Describes our consumer's relationship with the content.
 */
enum class ContentFacet(val id: Long) {

    FAVORITE(1),
    UNINTERESTED(2),
    UNDEFINED(0);

    companion object {

        /**
         * Linear scan over all constants; any id other than 1 or 2, including 0, resolves to
         * UNDEFINED, so callers never get null.
         */
        fun toContentFacet(id: Long): ContentFacet {
            values().forEach {
                if (it.id == id) {
                    return it
                }
            }
            return UNDEFINED
        }
    }
}
