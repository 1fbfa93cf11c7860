/*
 * Drives the main screen through the first-launch consent dialog and the tab bar. Every test calls
 * TestApi.start and launches fresh. The consent tests rely on the agreed flag being unset, while
 * the tab test sets it directly in preferences to skip the dialog.
 */
package com.velrevio.ytj

import android.app.AlertDialog
import android.content.Intent
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velrevio.ytj.utils.PreferencesManager
import com.velrevio.ytj.utils.PrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Before
    fun setUp() = TestApi.start()

    /**
     * Returns the most recently shown alert dialog, so after a relaunch it still refers to the
     * earlier dialog unless a new one has appeared.
     */
    private fun dialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    @Test
    fun firstLaunchAsksConsentAndAgreeBuildsTheTabs() {
        val activity = TestApi.launch().get()
        assertTrue(dialog().isShowing)
        // The tabs are built only after consent, so the nav bar is absent while the dialog shows.
        assertNull(activity.findViewById(R.id.bottomNav))

        dialog().findViewById<TextView>(R.id.btnAgree).performClick()

        assertFalse(dialog().isShowing)
        assertTrue(PrivacyDialog.isAgreed())
        assertNotNull(activity.findViewById(R.id.bottomNav))

        // The next launch skips the dialog.
        val next = TestApi.launch().get()
        // The second launch finds the flag set and shows no dialog, so dialog() returns the
        // earlier, already dismissed one.
        assertFalse(dialog().isShowing)
        assertNotNull(next.findViewById(R.id.viewPager))
    }

    @Test
    fun disagreeClosesTheApp() {
        val activity = TestApi.launch().get()
        dialog().findViewById<TextView>(R.id.btnDisagree).performClick()
        assertTrue(activity.isFinishing)
        assertFalse(PrivacyDialog.isAgreed())
    }

    @Test
    fun consentLinksOpenTheirPages() {
        val activity = TestApi.launch().get()
        dialog().findViewById<TextView>(R.id.tvUserAgreement).performClick()
        val agreement = shadowOf(activity).nextStartedActivity
        // The consent links start a view intent carrying the document address, rather than the
        // in-app web page.
        assertEquals(Intent.ACTION_VIEW, agreement.action)
        assertEquals("https://docs.example/user-agreement", agreement.dataString)

        dialog().findViewById<TextView>(R.id.tvPrivacyPolicy).performClick()
        assertEquals("https://docs.example/privacy-policy", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun tabsAndPagerFollowEachOther() {
        PreferencesManager.putBoolean("privacy_agreed", true)
        val activity = TestApi.launch().get()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)

        // Tapping each tab in turn and ending back on home must move the pager to that tab's
        // index: shelf 1, mine 2, home 0.
        listOf(R.id.nav_shelf to 1, R.id.nav_mine to 2, R.id.nav_home to 0).forEach { (item, page) ->
            activity.findViewById<android.view.View>(item).performClick()
            assertEquals(page, pager.currentItem)
        }

        // The reverse link: setting the pager page must select the matching tab.
        pager.currentItem = 2
        assertEquals(R.id.nav_mine, nav.selectedItemId)
        pager.currentItem = 1
        assertEquals(R.id.nav_shelf, nav.selectedItemId)
    }
}
