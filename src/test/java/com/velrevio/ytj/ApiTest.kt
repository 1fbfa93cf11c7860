/*
 * Exercises the API client against the setup from TestApi.start, which runs before each test. The
 * first test must keep its order: it logs in, stores the returned token, and the later shelf calls
 * depend on that token, ending with the token cleared. The second test checks how missing books
 * and chapters are reported.
 */
package com.velrevio.ytj

import com.velrevio.ytj.api.RetrofitClient
import com.velrevio.ytj.utils.PreferencesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiTest {

    @Before
    fun setUp() = TestApi.start()

    private val api get() = RetrofitClient.apiService

    @Test
    fun everyCallReachesTheServerSignedAndParses() = runBlocking {
        // Two logins with the same device id must return the same user id.
        val login = api.login(mapOf("deviceId" to "device-1")).body()!!.getAsJsonObject("data")
        val again = api.login(mapOf("deviceId" to "device-1")).body()!!.getAsJsonObject("data")
        assertEquals(login["userId"], again["userId"])
        PreferencesManager.setToken(login["token"].asString)

        val cards = api.getCardListByChannel(2).body()!!.data!!
        assertEquals(listOf("春日花信", "宫墙深处"), cards.flatMap { it.resourceList }.map { it.displayName() })
        assertEquals("林远", api.getBookDetail(mapOf("book_id" to 101)).body()!!.data!!.book!!.displayAuthor())

        val chapters = api.getFullChapters(mapOf("book_id" to 101)).body()!!.data!!.chapters
        assertEquals(3, chapters.size)
        // The second chapter is fetched with the id and sort id taken from the list, and its
        // previous and next ids must point at the first and third entries.
        val second = api.getChapterContent(101, chapters[1].chapterId, chapters[1].sortId).body()!!.data!!.chapter!!
        assertEquals("第二章 小镇", second.chapterName)
        assertEquals(chapters[0].chapterId, second.preChapterId)
        assertEquals(chapters[2].chapterId, second.nextChapterId)
        assertTrue(second.resolveText().startsWith("镇口的茶棚"))

        // The history is kept per token: watched books come back on the user's shelf.
        assertTrue(api.reportWatchHistory(mapOf("book_id" to 101, "chapter_id" to "101-2")).body()!!.data != null)
        val shelf = api.getMyBookshelf(emptyMap()).body()!!.data!!.list
        assertEquals(listOf("101-2" to "第二章 小镇"), shelf.map { it.lastWatchId to it.lastWatchName })

        PreferencesManager.setToken(null)
        // Without a token, the shelf call still succeeds but carries null data.
        assertNull(api.getMyBookshelf(emptyMap()).body()!!.data)
    }

    @Test
    fun anUnknownBookAnswersWithNoData() = runBlocking {
        val chapters = api.getFullChapters(mapOf("book_id" to 999))
        assertTrue(chapters.isSuccessful)
        // An unknown book still gets an HTTP success, with absence signalled by null data; book
        // detail instead answers with a non-zero code.
        assertNull(chapters.body()!!.data)
        assertNull(api.getChapterContent(101, "nope", 1).body()!!.data)
        assertNotEquals(0, api.getBookDetail(mapOf("book_id" to 999)).body()!!.code)
    }
}
