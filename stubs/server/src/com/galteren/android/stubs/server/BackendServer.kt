// Stands in for the app's backend on 127.0.0.1: /bridge/rest/..., /reportcard/rest/..., /postoffice/rest/...,
// /meterman/rest/..., /tutor/rest/..., /recognizer/..., the websockets /socket/... and the media files /media/....
// It serves the data set of its data folder, keeps what the app posts in memory and answers later reads from it.
package com.galteren.android.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.logging.Level
import java.util.logging.Logger

class BackendServer(private val dataDir: File) {
    private val server = MockWebServer()
    internal lateinit var content: Content
    internal val store = Store()
    internal val signIn = SignIn(this)
    internal val reports = Reports(this)
    private val purchase = Purchase(this)
    private val speech = SpeechScoring(this)
    private val transcription = Transcription(this)

    /** Starts on a free port and returns "host:port". */
    fun start(): String {
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val hostPort = "127.0.0.1:${server.port}"
        content = Content(dataDir, "http://$hostPort")
        content.users.values.forEach { u -> u.extra.arr("sessions").forEach { store.records("sessions:${u.id}").add(it.asJsonObject) } }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request).setHeader("Date", httpDate.format(Date()))
        }
        return hostPort
    }

    /** A partner JWT for a user of the data set, as a partner's backend would issue it; null for unknown credentials. */
    fun partnerJwt(email: String, password: String): String? = signIn.partnerJwt(email, password)

    /** For a test's own call only: turns on the paid feature knobs [knobs] (isPayingUser, isPremiumOrBetter, WLS) of a data-set user. */
    @Synchronized
    fun grant(email: String, vararg knobs: String) {
        val features = content.users.values.single { it.account.str("email") == email }.features
        features.removeAll { it.asJsonObject.str("key") in knobs }
        knobs.forEach { features.add(obj("key" to it, "value" to "true", "jsonType" to "boolean")) }
    }

    private fun handle(req: RecordedRequest): MockResponse = try {
        val segments = req.requestUrl!!.pathSegments()
        val service = segments[0]
        val path = segments.drop(1).let { if (service != "recognizer" && it.firstOrNull() == "rest") it.drop(1) else it }
        synchronized(this) {
            val c = Call(req, path.joinToString("/"), signIn.accountOf(req))
            when (service) {
                "bridge" -> bridge(c)
                "reportcard" -> report(c)
                "postoffice" -> postOffice(c)
                "meterman" -> meterman(c)
                "tutor" -> tutor(c)
                "recognizer" -> recognizer(c)
                "socket" -> when (c.path) {
                    "uploadRecognize" -> speech.socket()
                    "transcribe" -> transcription.socket()
                    else -> null
                }
                "media" -> media(c.path)
                else -> null
            } ?: error(404, "NOT_FOUND", "${req.method} ${req.path}")
        }
    } catch (e: Refused) {
        error(e.code, e.key, e.message)
    } catch (e: Exception) {
        error(500, "SERVER_ERROR", "Server Error: $e")
    }

    private fun bridge(c: Call): MockResponse? = with(c) {
        when {
            on("POST", "oauth/request_token") -> signIn.requestToken()
            on("POST", "oauth/access_token") -> signIn.accessToken(c)
            on("GET", "oauth/validate") -> ok(user().identityId)
            on("POST", "oauth/resetpassword") -> signIn.resetPassword(c)
            on("POST", "identity/login") -> signIn.login(c)
            on("POST", "identity/login/refresh") -> ok(signIn.loginResponse(user(), false))
            on("PUT", "identity/login") -> ok(signIn.loginResponse(user().also { u -> p("siteLanguage")?.let { u.account.addProperty("siteLanguage", it) } }, false))
            on("POST", "identity/login/*") || on("POST", "identity/login/line/mobile") -> throw Refused(400, "IDENTITY_IDENTITYNOTFOUND")
            on("POST", "identity/account") -> signIn.register(c)
            on("POST", "identity/authorize") -> ok(user().identityId)
            on("POST", "identity/arrival") -> ok(obj("arrivalId" to "arrival-${store.nextId()}"))
            on("PUT", "identity/account/*") -> ok(user().account.also { a ->
                listOf("siteLanguage", "nativeLanguage").forEach { k -> p(k)?.let { a.addProperty(k, it) } }
            })
            on("GET", "identity/account/demographics/*") ->
                ok(obj("demographics" to listOf(obj("supplementaryIntValue" to user().extra.long("planInterest")))))
            on("GET", "identity/feature/account/*") -> ok(user().features)
            on("GET", "identity/studylevel/options") -> ok(content.catalog.arr("englishLevels"))
            on("PUT", "identity/studylevel") -> ok().also { user().account.addProperty("difficultyLevel", p("studyLevel")!!.toInt()) }
            on("GET", "identity/dailygoal") -> ok(content.catalog.arr("dailyGoals"))
            on("GET", "identity/dailygoal/account/*") -> ok(reports.dailyGoal(acct()))
            on("PUT", "identity/dailygoal/account/*/dailygoal/*") -> ok().also { store.values["dailyGoal:${acct()}"] = JsonPrimitive(args[1].toLong()) }
            on("GET", "identity/affiliation/account") -> ok(obj("classes" to user().extra.arr("classes")))
            on("GET", "identity/account/*/track") -> ok(reports.track(acct()))
            on("POST", "identity/account/*/track") -> ok().also { store.values["track:${acct()}"] = JsonPrimitive(p("trackID")!!.toLong()) }
            on("GET", "identity/account/*/vocabbuilder") -> ok(reports.vocabSettings(acct()))
            on("PUT", "identity/account/*/vocabbuilder/wordlist/*") -> ok(reports.saveVocabSetting(acct(), json().asJsonObject))
            on("GET", "identity/class/*/account/*/wordlist/*/rank") -> ok(reports.wordListRank(acct(), args[2].toLong()))
            on("GET", "content/dialog/*") -> ok(content.dialogs[args[0].toLong()] ?: throw Refused(404, "CONTENT_DIALOGNOTFOUND"))
            on("GET", "content/dialog") -> ok(page(reports.dialogList(c)))
            on("GET", "content/activity") -> ok(ids("dialogIDs").flatMap { content.activities(it) })
            on("GET", "content/recommendation/account/*") -> ok(obj("dialogs" to page(reports.recommended(acct()))))
            on("GET", "content/curate/dailyupdate/aggregated") -> ok(reports.dialogsOfTheDay(p("fromDate"), p("toDate"), p("siteLanguage"), p("trackID")))
            on("GET", "content/goal") -> ok(content.catalog.arr("goals"))
            on("GET", "content/track/partner/*") -> ok(content.catalog.arr("tracks"))
            on("GET", "reference") -> ok(JsonArray().also { it.add(content.catalog.obj(if (p("types") == "vocabBuilder") "vocabBuilder" else "experiencePoints")) })
            on("GET", "content/wordlist/lists") -> ok(content.catalog.arr("wordLists").map { it.asJsonObject.deepCopy().also { l -> l.remove("words") } })
            on("GET", "content/wordlist") -> ok(page(reports.wordList(p("wordListTypeID")!!.toLong())))
            on("GET", "content/word/details") -> ok(ids("wordHeadIDs").map { content.words[it] ?: emptyList<JsonObject>() })
            on("GET", "content/vocabularyQuiz") -> ok(reports.vocabularyQuiz(acct(), ids("wordHeadIDs"), p("maxDistractors")?.toInt() ?: 3))
            on("POST", "content/quiz/account/*") -> ok(reports.quiz(acct(), json().asJsonObject))
            on("GET", "commerce/access/content/*") -> ok(purchase.access(acct(), p("contentType") ?: "dialog"))
            on("POST", "commerce/access/content/*") -> ok(purchase.addAccess(acct(), p("contentType") ?: "course", ids("contentIDs")))
            on("GET", "commerce/my/english/video") -> ok(reports.myVideos(acct(), ids("difficulty")))
            on("GET", "commerce/purchase/mobile/play/inactiveState") -> ok(purchase.inactiveState(acct()))
            on("POST", "commerce/purchase/mobile/receipt") -> ok(purchase.confirm(acct(), c))
            on("GET", "commerce/purchase/mobile/receipt/belongsTo/*") -> ok(purchase.belongsTo(acct(), p("token")))
            on("POST", "commerce/cart/account/*") -> ok().also { store.records("cart:${acct()}").add(query()) }
            else -> null
        }
    }

    private fun report(c: Call): MockResponse? = with(c) {
        when {
            on("POST", "event") -> reports.postEvents(acct(), json().asJsonArray)
            on("GET", "report/dialog/*/progress") -> reports.dialogProgress(acct(), args[0].toLong(), p("hash"))
            on("GET", "report/dialog/progress") -> ok(ids("dialogIDs").mapNotNull { reports.macroProgress(acct(), it) })
            on("GET", "report/word/my") -> ok(obj("overall" to reports.myWordsOverall(acct())))
            on("GET", "report/word/my/progress") -> ok(page(reports.myWords(acct()), 20))
            on("GET", "learn/words/activity/*") || on("GET", "my/dialoglines/activity/*") -> ok(selection().toList())
            on("POST", "learn/words/activity/*") -> ok().also { selection().addAll(ids("wordHeadIDs")) }
            on("DELETE", "learn/words/activity/*") -> ok().also { selection().removeAll(ids("wordHeadIDs").toSet()) }
            on("POST", "my/dialoglines/activity/*") -> ok().also { selection().addAll(ids("dialogLineIDs")) }
            on("DELETE", "my/dialoglines/activity/*") -> ok().also { selection().removeAll(ids("dialogLineIDs").toSet()) }
            on("GET", "report/sentence/v1/account/*") -> ids("dialoglineIds").let { wanted ->
                ok(obj("accountSentenceGroups" to store.records("sentences:${acct()}").filter { it.long("contentId") in wanted }))
            }
            on("POST", "report/sentence/v1/account/*/accountSentenceGroup") -> ok().also {
                val group = json().asJsonObject.also { g -> g.addProperty("accountId", acct()) }
                store.records("sentences:${acct()}").apply { removeAll { it.long("contentId") == group.long("contentId") }; add(group) }
            }
            on("GET", "report/dailygoal/account/*/streak") -> ok(reports.streak(acct()))
            on("GET", "report/dailygoal/account/*/today") -> ok(reports.xpOn(acct(), day(System.currentTimeMillis(), p("timeZone")), p("timeZone")))
            on("POST", "report/dailygoal/account/completeDay") -> ok().also { store.records("completeDay:${acct()}").add(query()) }
            on("GET", "report/content/account/*") -> ok(obj("accountFacetContents" to reports.facets(acct(), ids("contentTypeIds"), ids("contentFacetIds"))))
            on("GET", "report/activity/*/discussion") -> ok(reports.discussion(acct(), args[0].toLong()))
            on("GET", "report/quiz/step/account/*") -> ok(reports.quizSteps(acct()))
            else -> null
        }
    }

    private fun postOffice(c: Call): MockResponse? = with(c) {
        val contacts = store.records("contacts")
        when {
            on("POST", "event") -> ok().also { store.records("postoffice:${acct()}").add(query()) }
            on("GET", "contactinformation/account/*") -> ok(contacts.filter {
                it.long("accountId") == acct() && it.str("contactType") == p("contactType") && (p("active") != "true" || it.bool("active"))
            })
            on("POST", "contactinformation") || on("PUT", "contactinformation") -> {
                val id = p("contactInformationId")?.toLong()
                val item = contacts.firstOrNull { it.long("contactInformationId") == id }
                    ?: contacts.firstOrNull { it.long("accountId") == acct() && it.str("contactType") == p("contactType") && it.str("contactValue") == p("contactValue") }
                    ?: obj("contactInformationId" to store.nextId(), "dateCreated" to System.currentTimeMillis()).also { contacts.add(it) }
                listOf("contactType", "contactValue", "packageName").forEach { k -> p(k)?.let { item.addProperty(k, it) } }
                item.addProperty("accountId", acct())
                item.addProperty("active", p("active")?.toBoolean() ?: true)
                item.addProperty("dateModified", System.currentTimeMillis())
                ok(item)
            }
            on("DELETE", "contactinformation/*") -> ok().also {
                contacts.filter { it.long("contactInformationId") == args[0].toLong() && it.long("accountId") == acct() }.forEach { it.addProperty("active", false) }
            }
            on("PUT", "contactinformation/pushnotification/permission") -> ok().also { store.records("pushPermission:${acct()}").add(query()) }
            else -> null
        }
    }

    private fun meterman(c: Call): MockResponse? = with(c) {
        if (!on("POST", "paywall/hit")) return null
        val hits = store.records("paywall:${acct()}").also { it.add(query()) }
        ok(hits.size.toString())
    }

    private fun tutor(c: Call): MockResponse? = with(c) {
        val sessions = store.records("sessions:${acct()}")
        when {
            on("GET", "session") -> ok(sessions.filter { s ->
                val types = p("sessionType")?.split(",").orEmpty()
                val status = p("status")?.split(",").orEmpty()
                (types.isEmpty() || s.str("sessionType") in types) && (status.isEmpty() || s.str("status") in status)
            }.sortedByDescending { it.long("sessionID") }.let { page(it, 25) })
            on("POST", "session") -> ok(listOf(reports.newSession(acct(), c).also { sessions.add(it) }))
            on("GET", "status/account/eligibility") -> ok(reports.eligibility(acct()))
            on("GET", "timeslot") || on("GET", "tutor/recommendation") -> ok(JsonArray())
            on("POST", "tutor/student/match/v1") -> ok().also { store.records("matches:${acct()}").add(json().asJsonObject) }
            else -> null
        }
    }

    private fun recognizer(c: Call): MockResponse? = with(c) {
        when {
            on("POST", "uploadRecognize") -> speech.upload(c)
            on("POST", "rest/feedback") -> ok(transcription.feedback(json().asJsonObject))
            on("GET", "result/*") -> store.files[c.path]?.let { MockResponse().setHeader("Content-Type", "text/xml").setBody(String(it)) }
            on("GET", "audio/*") -> store.files[c.path]?.let { MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(okio.Buffer().write(it)) }
            else -> null
        }
    }

    /** One tiny picture for every image and one short sound for every audio or video. */
    private fun media(name: String): MockResponse {
        val picture = name.endsWith(".png") || name.endsWith(".jpg")
        val file = File(dataDir, if (picture) "media/picture.png" else "media/clip.wav")
        return MockResponse().setHeader("Content-Type", if (picture) "image/png" else "audio/wav").setBody(okio.Buffer().write(file.readBytes()))
    }

    /** Applies the page and pageSize parameters of the request. */
    private fun <T> Call.page(items: List<T>, defaultSize: Int = 25): List<T> {
        val size = p("pageSize")?.toIntOrNull() ?: defaultSize
        val page = p("page")?.toIntOrNull() ?: 0
        return items.drop(page * size).take(size)
    }

    private fun Call.selection() = store.ids.getOrPut("${path.substringBefore("/activity")}:${acct()}:${args[0]}") { LinkedHashSet() }

    private fun Call.user(): User = content.users[acct()] ?: throw Refused(401, "IDENTITY_INVALIDACCESSTOKEN")

    companion object {
        private val httpDate = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("GMT") }
    }
}

/** A failed request: status code and the error key the app matches. */
internal class Refused(val code: Int, val key: String, message: String = key) : Exception(message)

internal class Event(val account: Long, val at: Long, val json: JsonObject)

/** What the app posted, kept in memory for the life of the server. */
internal class Store {
    val events = ArrayList<Event>()
    val ids = HashMap<String, MutableSet<Long>>()
    val values = HashMap<String, JsonElement>()
    val files = HashMap<String, ByteArray>()
    private val records = HashMap<String, MutableList<JsonObject>>()
    private var next = 1L
    fun nextId() = next++
    fun records(key: String) = records.getOrPut(key) { ArrayList() }
}

/** One request: its path below the service, its parameters and the account its credentials name. */
internal class Call(val req: RecordedRequest, val path: String, private val account: Long?) {
    val url = req.requestUrl!!
    val bytes: ByteArray = req.body.readByteArray()
    private val form: Map<String, String> =
        if (req.getHeader("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) String(bytes).split("&")
            .filter { it.contains("=") }.associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        else emptyMap()
    var args: List<String> = emptyList()

    fun on(method: String, pattern: String): Boolean {
        val want = pattern.split("/")
        val have = path.split("/")
        if (method != req.method || want.size != have.size || want.indices.any { want[it] != "*" && want[it] != have[it] }) return false
        args = want.indices.filter { want[it] == "*" }.map { have[it] }
        return true
    }

    fun p(name: String): String? = url.queryParameter(name) ?: form[name]
    fun ids(name: String): List<Long> = (url.queryParameterValues(name) + form[name]).filterNotNull()
        .flatMap { it.split(Regex("[^0-9]+")) }.mapNotNull { it.toLongOrNull() }
    fun query() = JsonObject().also { o -> url.queryParameterNames().forEach { o.addProperty(it, url.queryParameter(it)) } }
    fun json(): JsonElement = JsonParser.parseString(String(bytes))
    fun acct(): Long = account ?: throw if (req.getHeader("Authorization") == null) Refused(401, "UNAUTHORIZED", "Missing required authorization header")
        else Refused(401, "IDENTITY_INVALIDACCESSTOKEN")
}

/** A websocket that answers the peer's close. */
internal open class Socket : okhttp3.WebSocketListener() {
    override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
    }
}

internal val gson = Gson()

internal fun ok(body: Any? = JsonObject()): MockResponse =
    MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

internal fun error(code: Int, key: String, log: String?) = ok(obj("key" to key, "log" to log)).setResponseCode(code)

internal fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().also { o ->
    pairs.forEach { (k, v) -> o.add(k, v as? JsonElement ?: gson.toJsonTree(v)) }
}

internal fun JsonObject.obj(k: String): JsonObject = get(k)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
internal fun JsonObject.arr(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
internal fun JsonObject.str(k: String): String = get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
internal fun JsonObject.long(k: String): Long = str(k).let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() ?: 0L }
internal fun JsonObject.dbl(k: String): Double = get(k)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull() ?: 0.0
internal fun JsonObject.bool(k: String): Boolean = get(k)?.takeIf { it.isJsonPrimitive }?.asString == "true"

internal fun isoDate(millis: Long): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

/** The calendar day ("yyyy-MM-dd") of a moment in a time zone (UTC when none is given). */
internal fun day(millis: Long, zone: String?): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone(zone ?: "UTC") }.format(Date(millis))
