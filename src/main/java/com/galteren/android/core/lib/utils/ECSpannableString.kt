/*
 * Turns text with bracket tags such as [b]word[/b] into a SpannableString whose visible text has
 * all lowercase tags removed, and lets callers place spans on tagged regions. Matching runs
 * against the raw string. Each match's start is then translated into an index in the cleaned text
 * before the span is set.
 */
package com.galteren.android.core.lib.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.regex.Matcher
import java.util.regex.Pattern

class ECSpannableString(private val rawString : String) : SpannableString(removeTags(rawString)) {

    /**
     * Spans only the first region tagged with tag; tag is inserted into the regex as-is.
     */
    fun setLink(tag : String, span : Any) : Unit = getLinkPattern(tag).let { pattern ->
        getMatcher(pattern).takeIf { it.find() }?.also { matcher ->
            setSpan(removeTags(matcher.group(2)), span, cleanedStart(matcher))
        }
    }

    fun setLinkColors(colorResource : Int) : Unit = getMatcher().let { linkMatcher ->
        while (linkMatcher.find()) {
            linkMatcher.group(2).also { matchingTextToColor ->
                setSpan(removeTags(matchingTextToColor), ForegroundColorSpan( colorResource), cleanedStart(linkMatcher))
            }
        }
    }

    /**
     * Example: in the raw string "Go [b]here[/b]", group 2 starts at 6. Removing tags from "Go
     * [b]" leaves "Go ", so the cleaned start is 3.
     */
    private fun cleanedStart(matcher: Matcher) = removeTags(rawString.substring(0, matcher.start(2))).length

    private fun getLinkPattern(tag: String) = """\[($tag)\](.*?)\[/\1\]"""

    /**
     * The span goes on the first occurrence of the text in the cleaned string at or after
     * adjustedIndex, so callers pass the position where the tagged text begins.
     */
    private fun setSpan(text : String, what: Any, adjustedIndex: Int) =
            super.setSpan(what, cleanedString.indexOf(text, adjustedIndex), cleanedString.indexOf(text, adjustedIndex) + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    private val cleanedString = removeTags(rawString)

    private fun getMatcher(pattern : String) = Pattern.compile(pattern).matcher(rawString)!!

    private fun getMatcher() : Matcher = Pattern.compile(getLinkPattern("[a-z]*")).matcher(rawString)

    companion object {
        fun removeTags(string: String) : String =
                string.replace("""\[([a-z]*)\]""".toRegex(), "").replace("""\[/([a-z]*)\]""".toRegex(), "")
    }
}
