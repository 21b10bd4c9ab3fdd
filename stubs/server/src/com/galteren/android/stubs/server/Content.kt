// Stand-in for the content service: the dialogs, words, goals, questions and users it answers with come from
// stubs/server/data.
package com.galteren.android.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/** One account of the data set, or one registered while the server runs. */
internal class User(val account: JsonObject, var password: String?, val identityId: String, val extra: JsonObject) {
    val id get() = account.long("accountID")
    val features: JsonArray get() = extra.arr("features")
}

/**
 * The data set of stubs/server/data, turned into the JSON the services answer with. Dialog words are
 * built from each line's text and the lexicon; ids are derived: activity = dialog * 100 + activity
 * type, word instance = line * 100 + position, question = activity * 10 + n, answer = question * 10 + n.
 */
internal class Content(dataDir: File, val base: String) {
    val catalog = read(File(dataDir, "catalog.json")).asJsonObject
    val users = LinkedHashMap<Long, User>()
    private val set = read(File(dataDir, "dialogs.json")).asJsonObject
    private val lexicon = set.obj("lexicon")
    val dialogs = LinkedHashMap<Long, JsonObject>()
    val free = HashSet<Long>()
    val lines = HashMap<Long, JsonObject>()
    val words = HashMap<Long, MutableList<JsonObject>>()

    init {
        read(File(dataDir, "users.json")).asJsonArray.map { it.asJsonObject }.forEach {
            val u = User(it.obj("account"), it.str("password"), it.str("identityID"), it)
            users[u.id] = u
        }
        set.arr("dialogs").forEach { dialog(it.asJsonObject) }
    }

    fun media(name: String) = "$base/media/$name"

    private fun read(f: File): JsonElement = JsonParser.parseString(f.readText())

    private fun dialog(d: JsonObject) {
        val id = d.long("dialogID")
        if (d.bool("free")) free.add(id)
        val out = JsonObject()
        d.entrySet().filter { it.key !in setOf("lines", "featured", "questions", "discussion", "free") }.forEach { out.add(it.key, it.value) }
        listOf("smallVideoURL", "mediumVideoURL", "largeVideoURL", "H264VideoURL", "dialogM4aAudioURL", "slowSpeakAudioURL")
            .forEach { out.addProperty(it, media(if (it.endsWith("VideoURL")) "dialog-$id.mp4" else "dialog-$id.wav")) }
        listOf("thumbnailURL", "demoPictureURL", "featurePictureURL", "seriesThumbnailURL").forEach { out.addProperty(it, media("dialog-$id.png")) }
        out.addProperty("dialogURL", "$base/dialog/$id")
        out.addProperty("videoDetailsURL", "$base/dialog/$id")
        out.addProperty("statusPublished", true)
        out.addProperty("inSite", true)
        val featured = d.arr("featured").map { it.asString }.toSet()
        out.add("dialogLines", JsonArray().also { a -> d.arr("lines").forEachIndexed { i, l -> a.add(line(out, l.asJsonObject, i + 1, featured)) } })
        out.add("goals", JsonArray().also { a -> d.arr("goalIDs").forEach { g -> catalog.arr("goals").firstOrNull { it.asJsonObject.long("goalID") == g.asLong }?.let { a.add(it) } } })
        val tests = JsonArray()
        tests.add(test(id * 100 + 40, 40, "Comprehension Questions", d.arr("questions")))
        tests.add(test(id * 100 + 55, 55, "Discussion", d.arr("discussion")))
        out.add("activityTests", tests)
        out.add("assets", JsonArray())
        dialogs[id] = out
    }

    private fun line(d: JsonObject, l: JsonObject, sequence: Int, featured: Set<String>): JsonObject {
        val id = l.long("id")
        val out = obj(
            "dialogLineID" to id, "dialogID" to d.long("dialogID"), "sequence" to sequence, "transcript" to l.str("text"),
            "translation" to l.str("translation"), "cueStart" to l.long("start"), "cueEnd" to l.long("end"),
            "slowSpeakStart" to l.long("start") * 3 / 2, "slowSpeakEnd" to l.long("end") * 3 / 2, "pointsMax" to 10,
            "videoURL" to media("line-$id.wav"), "thumbnailURL" to media("line-$id.png"), "dialogTitle" to d.str("title"),
            "character" to set.obj("characters").get(l.str("character"))
        )
        val list = JsonArray()
        tokens(l.str("text")).forEachIndexed { i, token ->
            val key = token.lowercase()
            val e = lexicon.get(key)?.asJsonObject ?: throw IllegalStateException("word '$key' of line $id is not in the lexicon")
            val w = obj(
                "wordHeadID" to e.long("id"), "wordRootID" to e.long("id"), "wordRootDefinitionID" to e.long("id") * 10 + 1,
                "wordInstanceID" to id * 100 + i + 1, "sequence" to i + 1, "orthography" to token, "wordRootOrthography" to key,
                "pronunciation" to e.str("pron"), "partOfSpeech" to e.str("pos"), "definition" to e.str("def"),
                "difficultyLevel" to e.long("level"), "isStudiable" to (e.long("level") > 0), "featured" to (key in featured),
                "example" to l.str("text"), "audioURL" to media("word-${e.long("id")}.wav"), "thumbnailURL" to media("word-${e.long("id")}.png"),
                "jsonType" to "word", "usageCount" to 1, "cliplistCount" to 1
            )
            list.add(w)
            words.getOrPut(e.long("id")) { ArrayList() }.add(w)
        }
        out.add("words", list)
        lines[id] = out
        return out
    }

    private fun test(activityId: Long, type: Long, title: String, questions: JsonArray) = obj(
        "activityID" to activityId, "activityTypeID" to type, "title" to title,
        "questions" to JsonArray().also { a ->
            questions.forEachIndexed { i, q ->
                val qid = activityId * 10 + i + 1
                val text = if (q.isJsonObject) q.asJsonObject.str("text") else q.asString
                val answers = if (q.isJsonObject) q.asJsonObject.arr("answers") else JsonArray()
                a.add(obj("activityDataQuestionID" to qid, "sequence" to i + 1, "questionText" to text,
                    "answers" to JsonArray().also { b ->
                        answers.forEachIndexed { j, t ->
                            b.add(obj("activityDataAnswerID" to qid * 10 + j + 1, "sequence" to j + 1, "answerText" to t.asString,
                                "correct" to (j == q.asJsonObject.long("correct").toInt())))
                        }
                    }))
            }
        })

    /** The activities of a dialog: watch, comprehension quiz, learn, speak and discussion. */
    fun activities(dialogId: Long): List<JsonObject> {
        val d = dialogs[dialogId] ?: return emptyList()
        val xp = catalog.obj("experiencePoints")
        return listOf(9L to "watch", 40L to "watch", 10L to "word", 11L to "line", 55L to "discussion").map { (type, points) ->
            obj("activityID" to dialogId * 100 + type, "activityTypeID" to type, "activityTypeVariantID" to 0,
                "activityPoints" to xp.long(points), "thumbnailURL" to d.str("thumbnailURL"), "metadataTitle" to d.str("title"))
        }
    }

    fun dialogOfActivity(activityId: Long) = dialogs[activityId / 100]

    fun question(id: Long): JsonObject? = dialogs[id / 1000]?.arr("activityTests")?.flatMap { it.asJsonObject.arr("questions") }
        ?.map { it.asJsonObject }?.firstOrNull { it.long("activityDataQuestionID") == id }

    /** A dialog as a list item: everything but its lines. */
    fun macro(d: JsonObject) = d.deepCopy().also { it.add("dialogLines", JsonArray()); it.add("activityTests", JsonArray()) }

    fun wordByKey(key: String): JsonObject? = lexicon.get(key)?.asJsonObject?.let { words[it.long("id")]?.first() }

    fun level(word: String): Long? = lexicon.get(word.lowercase())?.asJsonObject?.long("level")

    companion object {
        fun tokens(text: String) = text.split(Regex("[^\\p{L}\\p{N}']+")).filter { it.isNotEmpty() }
    }
}
