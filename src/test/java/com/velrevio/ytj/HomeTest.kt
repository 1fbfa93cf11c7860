/*
 * Checks the home tab: once the channel loads, the list fills with bound rows, and after
 * TestApi.stop the load fails and the list stays empty. Consent is stored before each launch so
 * the tabs exist. Because loading is asynchronous, both tests poll with waitUntil before
 * asserting.
 */
package com.velrevio.ytj

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.velrevio.ytj.api.model.BookItem
import com.velrevio.ytj.ui.home.HomeFragment
import com.velrevio.ytj.ui.reader.ReaderActivity
import com.velrevio.ytj.utils.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        TestApi.start()
        PreferencesManager.putBoolean("privacy_agreed", true)
    }

    @Test
    fun homeListsTheChannelsBooksAndATapOpensTheReader() {
        val activity = TestApi.launch().get()
        val home = TestApi.page<HomeFragment>(activity)
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        // The list starts empty, so polling until any row exists waits out the network call.
        TestApi.waitUntil { list.adapter!!.itemCount > 0 }

        assertEquals(3, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("青山剑客", first.findViewById<TextView>(R.id.title).text)
        assertEquals("林远", first.findViewById<TextView>(R.id.author).text)
        assertEquals("武侠 成长", first.findViewById<TextView>(R.id.category).text)
        // The cover must hold a bitmap, because rows build one rather than load an image.
        assertNotNull((first.findViewById<ImageView>(R.id.cover).drawable as BitmapDrawable).bitmap)
        assertEquals(View.GONE, home.findViewById<View>(R.id.progressBar).visibility)

        first.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, intent.component!!.className)
        // The book reaches the reader as JSON in an extra, so it is decoded with Gson to check its
        // id.
        assertEquals(101, Gson().fromJson(intent.getStringExtra("extra_book"), BookItem::class.java).id)
    }

    @Test
    fun aFailedLoadShowsAToastAndAnEmptyList() {
        // With TestApi stopped before launch, the request fails, so the test waits for the error
        // toast rather than for rows.
        TestApi.stop()
        val activity = TestApi.launch().get()
        TestApi.waitUntil { ShadowToast.getTextOfLatestToast() != null }

        val home = TestApi.page<HomeFragment>(activity)
        assertEquals(0, home.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // loadBooks hides the spinner in its finally block, so it is gone on failure too.
        assertEquals(View.GONE, home.findViewById<View>(R.id.progressBar).visibility)
    }
}
