/*
 * Stand-in for the app's book API server, which can't be had here: a small HTTP server on
 * 127.0.0.1 that serves the paths under /qk/ that ApiService names, answering from
 * stubs/catalogue.json. Tests and the start run it in their own JVM; `main` runs it alone.
 */
package bookapi

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class BookApiServer(catalogue: File, port: Int = 0) {

    private val data = JsonParser.parseString(catalogue.readText()).asJsonObject
    private val books = data["books"].asJsonArray.map { it.asJsonObject }.associateBy { it["id"].asInt }
    private val channels = data["channels"].asJsonArray.map { it.asJsonObject }.associateBy { it["id"].asInt }

    /** deviceId -> userId: the same device logs in as the same user. */
    private val users = ConcurrentHashMap<String, String>()
    /** token -> (bookId -> chapterId), the newest watched book last. */
    private val history = ConcurrentHashMap<String, LinkedHashMap<Int, String>>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        executor = Executors.newCachedThreadPool { r -> Thread(r, "book-api").apply { isDaemon = true } }
        createContext("/qk/") { ex ->
            try { handle(ex) } finally { ex.close() }
        }
    }

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/qk/"

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val uri = ex.requestURI
        // ak = md5(url without a .com host + "test" + ts), as the app signs it
        val url = "http://${ex.requestHeaders.getFirst("Host")}$uri".replace(Regex("^https?://(.*?)\\.com"), "")
        val ts = ex.requestHeaders.getFirst("ts")
        if (ts == null || ex.requestHeaders.getFirst("ak") != md5(url + "test" + ts)) {
            return send(ex, 401, JsonObject().apply { addProperty("code", 401); addProperty("msg", "bad sign") })
        }
        val query = uri.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            val (k, v) = it.split('=', limit = 2)
            k to URLDecoder.decode(v, "UTF-8")
        }
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val token = ex.requestHeaders.getFirst("token")
        val answer: JsonElement? = when (uri.path.removePrefix("/qk/")) {
            "user/login" -> body.string("deviceId")?.let { login(it) }
            "book/getCardList" -> query["channel_id"]?.toIntOrNull()?.let { cards(it) }
            "book/detail" -> body.int("book_id")?.let { bookJson(it) }?.let { JsonObject().apply { add("book", it) } }
            "book/fullChapter" -> body.int("book_id")?.let { chapterList(it) }
            "book/getHapContentStyleDetail" -> query["bookId"]?.toIntOrNull()?.let { content(it, query["chapterId"]) }
            "book/watchHistory" -> watch(token, body.int("book_id"), body.string("chapter_id"))
            "book/user" -> token?.let { shelf(it) }
            else -> return send(ex, 404, JsonObject().apply { addProperty("code", 404); addProperty("msg", "no such path") })
        }
        send(ex, 200, JsonObject().apply {
            addProperty("code", if (answer == null) 1 else 0)
            addProperty("msg", if (answer == null) "no data" else "ok")
            answer?.let { add("data", it) }
        })
    }

    private fun login(deviceId: String) = JsonObject().apply {
        addProperty("token", UUID.randomUUID().toString())
        addProperty("userId", users.computeIfAbsent(deviceId) { (10000 + users.size).toString() })
    }

    private fun cards(channelId: Int): JsonArray? = channels[channelId]?.let { channel ->
        JsonArray().apply {
            channel["cards"].asJsonArray.map { it.asJsonObject }.forEach { card ->
                add(JsonObject().apply {
                    addProperty("id", card["id"].asInt)
                    addProperty("title", card["title"].asString)
                    addProperty("resource_type", 1)
                    add("resource_list", JsonArray().apply { card["books"].asJsonArray.forEach { add(bookJson(it.asInt)) } })
                })
            }
        }
    }

    /** A catalogue book as BookItem reads it, without its chapters' text. */
    private fun bookJson(bookId: Int): JsonObject? = books[bookId]?.deepCopy()?.apply {
        val count = remove("chapters").asJsonArray.size()
        addProperty("chapter_num", count)
        addProperty("total_chapter_num", count)
    }

    private fun chapters(bookId: Int) = books[bookId]?.get("chapters")?.asJsonArray?.map { it.asJsonObject }

    private fun chapterList(bookId: Int): JsonObject? {
        val list = chapters(bookId) ?: return null
        return JsonObject().apply {
            addProperty("book_id", bookId)
            addProperty("book_name", books.getValue(bookId)["name"].asString)
            addProperty("total_chapter_num", list.size)
            add("chapters", JsonArray().apply {
                list.forEachIndexed { i, c ->
                    add(JsonObject().apply {
                        addProperty("id", i + 1)
                        addProperty("book_id", bookId)
                        addProperty("chapter_id", c["chapter_id"].asString)
                        addProperty("chapter_name", c["chapter_name"].asString)
                        addProperty("sort_id", i + 1)
                    })
                }
            })
        }
    }

    private fun content(bookId: Int, chapterId: String?): JsonObject? {
        val list = chapters(bookId) ?: return null
        val i = list.indexOfFirst { it["chapter_id"].asString == chapterId }
        if (i < 0) return null
        val chapter = JsonObject().apply {
            addProperty("book_id", bookId)
            addProperty("chapter_id", chapterId)
            addProperty("chapter_name", list[i]["chapter_name"].asString)
            addProperty("sort_id", i + 1)
            addProperty("pre_chapter_id", list.getOrNull(i - 1)?.get("chapter_id")?.asString ?: "")
            addProperty("next_chapter_id", list.getOrNull(i + 1)?.get("chapter_id")?.asString ?: "")
            add("content", JsonArray().apply {
                list[i]["text"].asJsonArray.forEach { p ->
                    add(JsonObject().apply { addProperty("type", "text"); addProperty("content", p.asString) })
                }
            })
        }
        return JsonObject().apply { add("chapter", chapter) }
    }

    private fun watch(token: String?, bookId: Int?, chapterId: String?): JsonObject? {
        if (token == null || bookId == null) return null
        if (chapters(bookId)?.any { it["chapter_id"].asString == chapterId } != true) return null
        val books = history.computeIfAbsent(token) { LinkedHashMap() }
        synchronized(books) {
            books.remove(bookId)
            books[bookId] = chapterId!!
        }
        return JsonObject().apply { addProperty("book_id", bookId); addProperty("chapter_id", chapterId) }
    }

    private fun shelf(token: String): JsonObject {
        val watched = history[token]?.let { synchronized(it) { it.entries.reversed() } }.orEmpty()
        return JsonObject().apply {
            add("list", JsonArray().apply {
                watched.forEach { (bookId, chapterId) ->
                    add(bookJson(bookId)!!.apply {
                        addProperty("last_watch_id", chapterId)
                        addProperty("last_watch_name", chapters(bookId)!!.first { it["chapter_id"].asString == chapterId }["chapter_name"].asString)
                    })
                }
            })
        }
    }

    private fun send(ex: HttpExchange, status: Int, json: JsonObject) {
        val bytes = json.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun JsonObject.string(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString
    private fun JsonObject.int(key: String) = string(key)?.toDoubleOrNull()?.toInt()

    private fun md5(s: String) =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** Runs the server alone: `BookApiServer [port]`, from the project folder. */
fun main(args: Array<String>) {
    val server = BookApiServer(File("stubs/catalogue.json"), args.firstOrNull()?.toInt() ?: 8080).start()
    println("book API replacement at ${server.baseUrl}")
    Thread.currentThread().join()
}
