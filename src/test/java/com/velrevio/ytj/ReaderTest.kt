/*
 * Robolectric tests that open ReaderActivity through the intent its start method sends, against
 * the book API that TestApi.start brings up before each test. They check chapter loading and
 * navigation, the catalogue dialog, shelf and history records, how a bad book extra is handled,
 * font size and night colours. Each test uses a bare MainActivity as host and lets TestApi.next
 * build the started reader. It then binds the reader's views and polls with waitUntil, because
 * chapters arrive on other threads.
 */
package com.velrevio.ytj

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import com.velrevio.ytj.api.model.BookItem
import com.velrevio.ytj.databinding.ActivityReaderBinding
import com.velrevio.ytj.ui.reader.ReaderActivity
import com.velrevio.ytj.utils.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReaderTest {

    /**
     * start() reuses a running server and starts one only when none exists, so every test here
     * talks to the same catalogue and port.
     */
    @Before
    fun setUp() = TestApi.start()

    /** Opens the reader with the intent that ReaderActivity.start sends. */
    private fun open(book: BookItem): ReaderActivity {
        // The host is built but not set up; it only serves as the context for the start call, and
        // its shadow records the intent that next() replays.
        val host = Robolectric.buildActivity(MainActivity::class.java).get()
        ReaderActivity.start(host, book)
        return TestApi.next(host, ReaderActivity::class.java)
    }

    /**
     * Binds to the layout already inflated under readerContainer, so the test reads the views the
     * activity shows instead of inflating new ones.
     */
    private fun ReaderActivity.views() = ActivityReaderBinding.bind(findViewById(R.id.readerContainer))

    /**
     * Chapter text loads asynchronously, so each step waits for the title instead of asserting at
     * once; waitUntil throws after ten seconds.
     */
    private fun ActivityReaderBinding.waitForChapter(name: String) =
        TestApi.waitUntil { tvChapterTitle.text.toString() == name }

    @Test
    fun readsChaptersInOrderAndFromTheCatalogue() {
        val reader = open(BookItem(id = 101, name = "青山剑客"))
        val v = reader.views()
        // Opening book 101 lands on its first chapter, so previous is disabled and next enabled.
        v.waitForChapter("第一章 下山")
        assertEquals("青山剑客", v.tvBookTitle.text.toString())
        assertEquals("青山剑客", v.toolbarTitle.text.toString())
        assertTrue(v.tvContent.text.startsWith("清晨的雾"))
        assertFalse(v.btnPrev.isEnabled)
        assertTrue(v.btnNext.isEnabled)
        // single() also fails if opening the book recorded it more than once.
        assertEquals(101, PreferencesManager.getShelfList().single().id)
        assertEquals(101, PreferencesManager.getReadHistory().single().id)

        v.btnNext.performClick()
        v.waitForChapter("第二章 小镇")
        assertTrue(v.btnPrev.isEnabled)
        v.btnPrev.performClick()
        v.waitForChapter("第一章 下山")

        // The catalogue is an AlertDialog with one row per chapter, three here; clicking position
        // 2 jumps to the last chapter, which disables next.
        v.toolbarMenu.performClick()
        val catalogue = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(3, catalogue.listView.adapter.count)
        catalogue.listView.performItemClick(null, 2, 0)
        v.waitForChapter("第三章 夜雨")
        assertFalse(v.btnNext.isEnabled)

        // The book is already on the shelf from being opened, and adding it again still shows the
        // same toast.
        v.toolbarAdd.performClick()
        assertEquals("已加入书架", ShadowToast.getTextOfLatestToast())
        v.toolbarNav.performClick()
        assertTrue(reader.isFinishing)
    }

    @Test
    fun aMissingOrMalformedBookCloses() {
        // Both a missing extra and an unparsable extra_book string must finish the reader at once
        // with the same toast and leave the shelf empty.
        val app = YTJApplication.instance
        listOf(Intent(app, ReaderActivity::class.java),
            Intent(app, ReaderActivity::class.java).putExtra("extra_book", "{not json")).forEach {
            val reader = Robolectric.buildActivity(ReaderActivity::class.java, it).setup().get()
            assertTrue(reader.isFinishing)
            assertEquals("书籍信息无效", ShadowToast.getTextOfLatestToast())
        }
        assertTrue(PreferencesManager.getShelfList().isEmpty())
    }

    @Test
    fun aBookTheServerDoesNotKnowHasNoChapters() {
        // For an id the server does not know, the only observable result is the toast; no view
        // state is checked.
        open(BookItem(id = 999, name = "无"))
        TestApi.waitUntil { ShadowToast.getTextOfLatestToast() == "暂无章节" }
    }

    @Test
    fun fontSizeAndNightMode() {
        val v = open(BookItem(id = 101, name = "青山剑客")).views()
        val density = v.root.resources.displayMetrics.density
        // textSize is in pixels, hence the density factor; progress 4 gives 18sp and 10 gives
        // 24sp, which fits size = 14 + progress.
        assertEquals(4, v.seekBarFont.progress)
        assertEquals(18f * density, v.tvContent.textSize, 0.01f)
        v.seekBarFont.progress = 10
        assertEquals(24f * density, v.tvContent.textSize, 0.01f)

        // The night button toggles: the first click sets the dark background and grey text, and
        // the second restores the day colours.
        v.btnNight.performClick()
        assertEquals(0xFF1A1A1A.toInt(), (v.readerContainer.background as ColorDrawable).color)
        assertEquals(0xFFAAAAAA.toInt(), v.tvContent.currentTextColor)
        v.btnNight.performClick()
        assertEquals(0xFFF5F5F5.toInt(), (v.readerContainer.background as ColorDrawable).color)
        assertEquals(0xFF333333.toInt(), v.tvContent.currentTextColor)
    }
}
