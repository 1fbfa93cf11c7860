/*
 * Robolectric tests that check that a book opened in ReaderActivity then appears on MainActivity's
 * shelf tab and in ReadingHistoryActivity, and that an empty history shows its empty view. setUp
 * starts the local book API and stores privacy_agreed as true before any activity is created.
 * Lists are read by forcing a layout pass and taking the title of the first row.
 */
package com.velrevio.ytj

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velrevio.ytj.api.model.BookItem
import com.velrevio.ytj.ui.mine.ReadingHistoryActivity
import com.velrevio.ytj.ui.reader.ReaderActivity
import com.velrevio.ytj.ui.shelf.ShelfFragment
import com.velrevio.ytj.utils.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShelfHistoryTest {

    @Before
    fun setUp() {
        TestApi.start()
        PreferencesManager.putBoolean("privacy_agreed", true)
    }

    /**
     * This follows the reader test's pattern: a MainActivity that is built but not set up hosts
     * the start call, and TestApi.next builds the page that was started.
     */
    private fun history(): ReadingHistoryActivity {
        val host = Robolectric.buildActivity(MainActivity::class.java).get()
        ReadingHistoryActivity.start(host)
        return TestApi.next(host, ReadingHistoryActivity::class.java)
    }

    /** Title of the first row, after a layout pass. */
    private fun RecyclerView.firstTitle(): String {
        // The list is measured and laid out at a fixed 480x800; without a layout pass there may be
        // no view holder for position 0, and the !! would throw.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 800)
        return findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title).text.toString()
    }

    @Test
    fun aBookOpenedInTheReaderShowsOnTheShelfAndInTheHistory() {
        val main = TestApi.launch()
        val activity = main.get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        // Showing the shelf page first creates its fragment, which TestApi.page then finds, and
        // proves the empty view is shown before any book is read.
        pager.setCurrentItem(1, false)
        val shelf = TestApi.page<ShelfFragment>(activity)
        TestApi.waitUntil { shelf.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        pager.setCurrentItem(0, false)

        ReaderActivity.start(activity, BookItem(id = 102, name = "星海归途"))
        TestApi.next(activity, ReaderActivity::class.java)
        // This drives the main activity through a pause and a resume, as returning from the reader
        // would, before the shelf is checked again.
        main.pause().resume()
        pager.setCurrentItem(1, false)
        // The shelf reloads asynchronously, so the empty view turning GONE marks that the new list
        // has arrived.
        TestApi.waitUntil { shelf.findViewById<View>(R.id.emptyView).visibility == View.GONE }
        val shelfList = shelf.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, shelfList.adapter!!.itemCount)
        assertEquals("星海归途", shelfList.firstTitle())

        val page = history()
        assertEquals("阅读历史", page.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        val historyList = page.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("星海归途", historyList.firstTitle())
        // Tapping a history row only has its started intent checked; the reader itself is never
        // built.
        historyList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ReaderActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        page.findViewById<View>(R.id.toolbarNav).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun anEmptyHistoryShowsTheEmptyView() {
        // No book is opened in this test, so the history page shows the empty view and its adapter
        // has zero rows.
        val page = history()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.emptyView).visibility)
        assertEquals(0, page.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
