// Stand-in for the report card (progress) service: progress, XP, goals, words, quizzes and sessions are worked
// out from the data set and from the events the app posted while the server runs.
package com.galteren.android.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import kotlin.math.max
import kotlin.math.min

/** Progress, goals, words, quizzes and sessions, computed from the data set and from what the app posted. */
internal class Reports(private val s: BackendServer) {
    private val content get() = s.content
    private val store get() = s.store
    private val refusals = HashMap<String, Int>()

    private fun events(acct: Long) = store.events.filter { it.account == acct }
    private val Event.type get() = json.str("type")
    private val Event.head get() = json.obj("word").long("wordHeadID")

    /**
     * Keeps every event that names its type; the others come back as EVENT_BAD with their index. An event whose
     * "refuse" names an exception key comes back with that key the first "times" times it is posted.
     */
    fun postEvents(acct: Long, events: JsonArray): MockResponse {
        val errors = JsonArray()
        events.forEachIndexed { i, e ->
            val o = e.takeIf { it.isJsonObject }?.asJsonObject
            val key = when {
                o == null || o.str("type").isEmpty() -> "EVENT_BAD"
                o.has("refuse") && refusals.merge(o.toString(), 1, Int::plus)!! <= o.long("times") -> o.str("refuse")
                else -> null
            }
            if (key != null) errors.add(obj("index" to i, "exceptionKey" to key, "eventType" to o?.str("type")))
            else store.events.add(Event(acct, System.currentTimeMillis(), o!!))
        }
        return if (errors.size() == 0) ok() else ok(errors).setResponseCode(405)
    }

    /** Experience points an event earns, from the experiencePoints reference. */
    private fun xp(e: Event): Int {
        val ref = content.catalog.obj("experiencePoints")
        return when (e.type) {
            "CompleteActivityWatch" -> ref.long("watch")
            "LearnedWord" -> ref.long("word")
            "DialogLineSpeak" -> if (e.json.has("pointsLineDelta")) max(0L, e.json.long("pointsLineDelta")) else ref.long("line")
            "DiscussionQuestionAnswer" -> ref.long("discussion")
            "Share" -> ref.long("sharing")
            else -> 0L
        }.toInt()
    }

    /** The events that earn points: an activity's completion only the first time. */
    private fun earning(events: List<Event>) = events.distinctBy { if (it.type.startsWith("Complete")) it.type + it.json.long("activityID") else it }

    fun xpOn(acct: Long, date: String, zone: String?) = earning(events(acct)).filter { day(it.at, zone) == date }.sumOf { xp(it) }

    fun dialogProgress(acct: Long, dialogId: Long, hash: String?): MockResponse {
        val d = content.dialogs[dialogId] ?: throw Refused(404, "CONTENT_DIALOGNOTFOUND")
        val activities = content.activities(dialogId).mapNotNull { activityProgress(acct, d, it) }
        val current = activities.toString().hashCode().toLong() and 0xffffffffL
        if (hash?.toLongOrNull() == current) return MockResponse().setResponseCode(304)
        return ok(obj("activities" to activities, "dialogID" to dialogId, "totalPoints" to activities.sumOf { it.long("activityPoints") }, "hash" to current))
    }

    private fun activityProgress(acct: Long, d: JsonObject, a: JsonObject): JsonObject? {
        val id = a.long("activityID")
        val type = a.long("activityTypeID")
        val ev = events(acct).filter { it.json.long("activityID") == id }
        if (ev.isEmpty()) return null
        val lines = d.arr("dialogLines").map { it.asJsonObject }
        val questions = d.arr("activityTests").map { it.asJsonObject }.firstOrNull { it.long("activityTypeID") == type }?.arr("questions")?.size() ?: 0
        val out = obj("activityID" to id, "activityTypeID" to type, "activityType" to ACTIVITY_NAMES[type], "activityPoints" to earning(ev).sumOf { xp(it) },
            "completed" to ev.any { it.type.startsWith("Complete") })
        val done: Int
        val of: Int
        when (type) {
            9L -> {
                val watched = ev.filter { it.type == "DialogLineWatch" }.map { it.json.long("dialogLineID") }.distinct()
                out.add("watchedDialogLines", gson.toJsonTree(watched.map { obj("dialogLineID" to it, "dialogLineType" to "dialog", "progress" to 1.0) }))
                // The app posts the comprehension quiz answers under the watch activity.
                val answers = ev.filter { it.type == "WatchComprehensionChoice" }.associateBy { it.json.long("questionID") }
                out.add("selectedAnswers", gson.toJsonTree(answers.map { (q, e) -> obj("questionID" to q, "answerID" to e.json.long("selectedAnswerID"), "correct" to e.json.bool("correct")) }))
                done = watched.size; of = lines.size
            }
            10L -> {
                val byInstance = ev.filter { it.type == "LearnedWord" || it.type == "TypedWord" }.groupBy { it.json.obj("word").long("wordInstanceID") }
                val learned = byInstance.map { (instance, list) ->
                    val wrong = list.lastOrNull { it.type == "TypedWord" && !it.json.bool("correct") }
                    obj("wordHeadID" to list[0].head, "wordInstanceID" to instance, "wordRootID" to list[0].json.obj("word").long("wordRootID"),
                        "completed" to list.any { it.type == "LearnedWord" }, "incorrect" to (wrong != null), "incorrectAnswer" to (wrong?.json?.str("typedWord") ?: ""))
                }.filter { it.bool("completed") || it.bool("incorrect") }
                val studiable = lines.associate { l -> l.long("dialogLineID") to l.arr("words").count { it.asJsonObject.bool("isStudiable") } }
                out.add("learnedDialogLines", gson.toJsonTree(learned.groupBy { it.long("wordInstanceID") / 100 }.map { (line, words) ->
                    obj("dialogLineID" to line, "dialogLineType" to "dialog", "progress" to min(1.0, words.count { it.bool("completed") } / max(1, studiable[line] ?: 1).toDouble()), "words" to words)
                }))
                done = learned.count { it.bool("completed") }; of = studiable.values.sum()
            }
            11L -> {
                val spoken = ev.filter { it.type == "DialogLineSpeak" }.associateBy { it.json.long("dialogLineID") }
                out.add("spokenDialogLines", gson.toJsonTree(spoken.map { (line, e) ->
                    obj("dialogLineID" to line, "dialogLineType" to "dialog", "grade" to e.json.str("grade"), "pointsScored" to e.json.long("pointsLine"),
                        "recognitionResultXmlURL" to e.json.str("xmlURL"), "score" to e.json.dbl("score"))
                }))
                ev.lastOrNull { it.type == "CompleteActivitySpeak" }?.let { out.addProperty("grade", it.json.str("grade")); out.addProperty("score", it.json.dbl("score")) }
                done = spoken.size; of = lines.size
            }
            else -> {
                done = ev.filter { it.type == "DiscussionQuestionAnswer" }.map { it.json.long("questionId") }.distinct().size; of = questions
            }
        }
        out.addProperty("progress", if (out.bool("completed")) 1.0 else min(1.0, done / max(1, of).toDouble()))
        return out
    }

    /** A dialog's share of its watch, learn and speak activities done, from 0 to 1. */
    fun macroProgress(acct: Long, dialogId: Long): JsonObject? {
        val d = content.dialogs[dialogId] ?: return null
        val activities = content.activities(dialogId).filter { it.long("activityTypeID") in listOf(9L, 10L, 11L) }
        val progress = activities.sumOf { a -> activityProgress(acct, d, a)?.dbl("progress") ?: 0.0 } / activities.size
        val last = events(acct).filter { it.json.long("activityID") / 100 == dialogId }.maxOfOrNull { it.at }
        return obj("dialogID" to dialogId, "progress" to progress, "lastProgressDate" to (last?.let { isoDate(it) } ?: ""), "sessionTimeKey" to (last ?: 0L))
    }

    fun myVideos(acct: Long, difficulties: List<Long>) = content.dialogs.values
        .filter { d -> events(acct).any { it.json.long("activityID") / 100 == d.long("dialogID") } }
        .filter { difficulties.isEmpty() || it.long("difficulty") in difficulties }.map { it.long("dialogID") }

    fun dialogList(c: Call): List<JsonObject> {
        val ids = c.ids("dialogIDs")
        val goal = c.p("goalID")?.toLongOrNull()
        val levels = c.ids("difficulty")
        return content.dialogs.values.filter { d ->
            (ids.isEmpty() || d.long("dialogID") in ids) && (goal == null || d.arr("goalIDs").any { it.asLong == goal }) &&
                (levels.isEmpty() || d.long("difficulty") in levels)
        }.map { content.macro(it) }
    }

    /** Dialogs the account has not finished, the least advanced first. */
    fun recommended(acct: Long) = content.dialogs.keys.map { it to (macroProgress(acct, it)?.dbl("progress") ?: 0.0) }
        .filter { it.second < 1.0 }.sortedBy { it.second }.map { content.macro(content.dialogs[it.first]!!) }

    /** One dialog a day, taken in turn from the data set. */
    fun dialogsOfTheDay(from: String?, to: String?, language: String?, track: String?): List<JsonObject> {
        val dayMs = 86_400_000L
        val parse = { v: String? -> v?.take(10)?.let { runCatching { java.time.LocalDate.parse(it).toEpochDay() }.getOrNull() } }
        val first = parse(from) ?: (System.currentTimeMillis() / dayMs)
        val last = min(parse(to) ?: first, first + 31)
        val ids = content.dialogs.keys.toList()
        return (first..last).map { epochDay ->
            val d = content.dialogs[ids[(epochDay % ids.size).toInt()]]!!
            obj("content" to obj("contentUpdateCuratedContentId" to epochDay, "dialogId" to d.long("dialogID"), "siteLanguage" to (language ?: "en"),
                "date" to java.time.LocalDate.ofEpochDay(epochDay).toString(), "level" to d.long("difficulty"), "trackId" to (track?.toLongOrNull() ?: 0L),
                "introductionMessage" to "Today: ${d.str("title")}", "active" to true, "dateCreated" to isoDate(epochDay * dayMs)))
        }
    }

    fun dailyGoal(acct: Long): JsonObject {
        val goals = content.catalog.arr("dailyGoals").map { it.asJsonObject }
        val chosen = store.values["dailyGoal:$acct"]?.asLong
        val goal = goals.firstOrNull { it.long("dailyGoalId") == chosen } ?: goals.first()
        return obj("accountId" to acct, "dailyGoalId" to goal.long("dailyGoalId"), "pointsPerDay" to goal.long("pointsPerDay"),
            "timeZone" to (content.users[acct]?.account?.str("timezone") ?: "UTC"))
    }

    /** Days in a row, up to today or yesterday, on which the daily goal was met or the day was marked complete. */
    fun streak(acct: Long): JsonObject {
        val goal = dailyGoal(acct)
        val zone = goal.str("timeZone")
        val days = events(acct).map { day(it.at, zone) }.distinct().filter { xpOn(acct, it, zone) >= goal.long("pointsPerDay") }.toMutableSet()
        store.records("completeDay:$acct").forEach { days.add(it.str("date").take(10)) }
        var t = System.currentTimeMillis()
        if (day(t, zone) !in days) t -= 86_400_000L
        var count = 0
        while (day(t, zone) in days) { count++; t -= 86_400_000L }
        return obj("accountId" to acct, "dailyGoal" to goal.long("pointsPerDay"), "streakCount" to count,
            "points" to xpOn(acct, day(System.currentTimeMillis(), zone), zone).toString())
    }

    fun track(acct: Long) = store.values["track:$acct"]?.asLong ?: content.catalog.arr("tracks")[0].asJsonObject.long("trackId")

    /** Words the account met in learn mode and word details, newest state last. */
    private fun wordEvents(acct: Long) = events(acct).filter { it.head != 0L }

    fun myWords(acct: Long): List<JsonObject> = wordEvents(acct).groupBy { it.head }.filterKeys { it in content.words }.map { (head, ev) ->
        val word = content.words[head]!![0]
        val missed = ev.lastOrNull { it.type == "TypedWord" }?.json?.bool("correct") == false
        val learned = ev.any { it.type == "LearnedWord" }
        obj("wordHeadId" to head, "difficulty" to word.long("difficultyLevel"), "missed" to missed, "ready" to (learned && !missed),
            "progress" to if (learned) 100 else 50, "known" to (ev.lastOrNull { it.type == "KnownWord" }?.json?.bool("markAs") == true),
            "word" to word.str("wordRootOrthography"), "wordRootCount" to content.words[head]!!.size,
            "favorite" to (ev.lastOrNull { it.type == "FavoriteWord" }?.json?.bool("markAs") == true), "readyTimestamp" to ev.last().at)
    }

    fun myWordsOverall(acct: Long): JsonObject {
        val words = myWords(acct)
        val studiable = content.words.values.count { it[0].bool("isStudiable") }
        return obj("all" to words.size, "favorites" to words.count { it.bool("favorite") }, "known" to words.count { it.bool("known") },
            "ready" to words.count { it.bool("ready") }, "missed" to words.count { it.bool("missed") }, "progress" to words.count { it.long("progress") == 100L },
            "quizzed" to store.records("quizSteps:$acct").size, "mastered" to words.count { it.bool("ready") && it.bool("known") },
            "recommended" to max(0, studiable - words.size))
    }

    fun facets(acct: Long, types: List<Long>, facets: List<Long>) = events(acct).filter { it.type == "ContentFacet" }
        .associateBy { it.json.long("contentId") }.values
        .filter { (types.isEmpty() || it.json.long("contentTypeId") in types) && (facets.isEmpty() || it.json.long("contentFacetId") in facets) }
        .map { obj("accountId" to acct, "contentId" to it.json.long("contentId"), "contentTypeId" to it.json.long("contentTypeId"),
            "contentFacetId" to it.json.long("contentFacetId"), "added" to it.at) }

    fun discussion(acct: Long, activityId: Long): JsonObject {
        val ev = events(acct).filter { it.json.long("activityID") == activityId }
        val dialogId = activityId / 100
        val questions = ev.filter { it.type == "DiscussionQuestionAnswer" }.associateBy { it.json.long("questionId") }.map { (q, e) ->
            val draft = ev.lastOrNull { it.type == "DiscussionQuestionDraft" && it.json.long("questionId") == q }
            obj("questionId" to q, "dialogId" to dialogId, "audioUrl" to e.json.str("audioUrl"), "machineTranscript" to e.json.str("transcribedText"),
                "userCorrected" to e.json.str("userCorrected"), "speechFeedback" to e.json.get("speechFeedback"),
                "transcriptionResult" to draft?.json?.get("transcriptionData"))
        }
        return obj("accountId" to acct, "activityId" to activityId, "activityTypeId" to 55, "dialogId" to dialogId, "questions" to questions)
    }

    fun wordListRank(acct: Long, listId: Long): Int {
        val heads = wordList(listId).map { it.obj("word").long("wordHeadID") }.toSet()
        return wordEvents(acct).filter { it.type == "LearnedWord" && it.head in heads }.map { it.head }.distinct().size
    }

    fun wordList(listId: Long): List<JsonObject> {
        val list = content.catalog.arr("wordLists").map { it.asJsonObject }.firstOrNull { it.long("wordListTypeId") == listId } ?: return emptyList()
        return list.arr("words").mapIndexedNotNull { i, key ->
            content.wordByKey(key.asString)?.let { w ->
                obj("word" to w, "shortDefinition" to w.str("definition"), "longDefinition" to w.str("definition"), "difficultyOverride" to false,
                    "label" to w.str("wordRootOrthography"), "rank" to i + 1, "canonicalDialogLine" to content.lines[w.long("wordInstanceID") / 100], "multiWord" to false)
            }
        }
    }

    private fun quizWord(acct: Long, head: Long, distractors: Int, modeId: Long): JsonObject? {
        val word = content.words[head]?.first() ?: return null
        val others = content.words.values.map { it.first() }.filter { it.long("wordHeadID") != head && it.bool("isStudiable") }
            .sortedBy { if (it.str("partOfSpeech") == word.str("partOfSpeech")) 0 else 1 }.take(distractors)
        return obj("word" to word, "distractors" to others, "examples" to listOf(content.lines[word.long("wordInstanceID") / 100]), "modeId" to modeId,
            "previouslyEncountered" to wordEvents(acct).any { it.head == head }, "rank" to 0)
    }

    fun vocabularyQuiz(acct: Long, heads: List<Long>, distractors: Int) = obj("vocabularyQuizId" to store.nextId(), "sessionTitle" to "Vocabulary quiz",
        "quizWords" to heads.mapNotNull { quizWord(acct, it, distractors, 1) })

    fun vocabSettings(acct: Long): JsonObject {
        val saved = store.records("vocabSettings:$acct")
        return obj("latestSetting" to (saved.lastOrNull() ?: content.catalog.obj("vocabBuilderSetting").deepCopy().also { it.addProperty("accountId", acct) }),
            "wordListTypeIdToAccountSettings" to JsonObject().also { m -> saved.forEach { m.add(it.long("wordListTypeId").toString(), it) } })
    }

    fun saveVocabSetting(acct: Long, setting: JsonObject) = setting.also {
        it.addProperty("accountId", acct)
        it.addProperty("vocabBuilderAccountSettingId", store.nextId())
        it.addProperty("created", isoDate(System.currentTimeMillis()))
        store.records("vocabSettings:$acct").add(it)
    }

    /** A quiz over the setting's word list, the words the account has not met first; its step is kept for the history. */
    fun quiz(acct: Long, setting: JsonObject): JsonObject {
        saveVocabSetting(acct, setting)
        val met = wordEvents(acct).map { it.head }.toSet()
        val modes = setting.arr("vocabBuilderModeIds").map { it.asLong }.ifEmpty { listOf(1L) }
        val heads = wordList(setting.long("wordListTypeId")).map { it.obj("word").long("wordHeadID") }.sortedBy { it in met }
            .take(setting.long("numberOfQuizItems").toInt().takeIf { it > 0 } ?: 10)
        val step = obj("quizStepId" to store.nextId(), "wordListTypeId" to setting.long("wordListTypeId"), "created" to isoDate(System.currentTimeMillis()),
            "modeIds" to modes, "accountId" to acct, "styleId" to setting.long("vocabBuilderStyleId"), "styleSetting" to setting.get("styleSetting"),
            "quizWordHistories" to JsonArray())
        store.records("quizSteps:$acct").add(step)
        return obj("quizId" to store.nextId(), "quizStyleId" to setting.long("vocabBuilderStyleId"), "quizType" to setting.str("type"),
            "quizStepId" to step.long("quizStepId"), "wordListTypeId" to setting.long("wordListTypeId"), "currentTotal" to heads.size,
            "currentCorrect" to 0, "currentIncorrect" to 0, "quizWords" to heads.mapIndexedNotNull { i, h -> quizWord(acct, h, 3, modes[i % modes.size]) })
    }

    fun quizSteps(acct: Long) = store.records("quizSteps:$acct").lastOrNull() ?: obj("accountId" to acct)

    fun newSession(acct: Long, c: Call): JsonObject {
        val tutor = content.catalog.arr("tutors")[0].asJsonObject
        val now = isoDate(System.currentTimeMillis())
        return obj("sessionID" to store.nextId(), "sessionType" to (c.p("sessionType") ?: "LT"), "status" to "Scheduled", "accountID" to acct,
            "schedule" to (c.p("schedule") ?: now), "dateCreated" to now, "dateCancelled" to "", "dateLatestAllowedCancel" to now,
            "dateLatestAllowedReschedule" to now, "realTime" to false, "tutorAccountID" to tutor.long("accountID"), "tutor" to tutor,
            "lessonType" to obj("duration" to 25))
    }

    /** Lesson eligibility of the data set, opened once the account's experience points reach each threshold. */
    fun eligibility(acct: Long): JsonObject {
        val earned = earning(events(acct)).sumOf { xp(it) }
        val out = JsonObject()
        content.catalog.obj("eligibility").entrySet().forEach { (type, e) ->
            val o = e.asJsonObject.deepCopy()
            val threshold = o.long("thresholdExperiencePoints")
            o.addProperty("requiredExperiencePoints", max(0L, threshold - earned))
            o.addProperty("isEligible", earned >= threshold && o.long("credits") + o.long("xtraCredits") > 0)
            if (earned < threshold) o.addProperty("eligibilityReasons", "NotEnoughActivityPoints")
            out.add(type, o)
        }
        return obj("lessonEligibility" to out)
    }

    companion object {
        private val ACTIVITY_NAMES = mapOf(9L to "watch", 40L to "watchComprehension", 10L to "learn", 11L to "speak", 55L to "discussion")
    }
}
