/*
 * Covers the profile tab: logging in from the header, the fallback when login cannot reach the
 * server, menu navigation, feedback validation, and the web and help pages. Each test calls
 * TestApi.start and marks consent agreed so the tabs exist. The helpers read the nickname from the
 * tab's page, tap a view and return the class of the activity it started, and run the login screen
 * until it finishes on its own.
 */
package com.velrevio.ytj

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.velrevio.ytj.ui.login.LoginActivity
import com.velrevio.ytj.ui.mine.FeedbackActivity
import com.velrevio.ytj.ui.mine.HelpCenterActivity
import com.velrevio.ytj.ui.mine.MineFragment
import com.velrevio.ytj.ui.mine.ReadingHistoryActivity
import com.velrevio.ytj.ui.mine.WebActivity
import com.velrevio.ytj.utils.PreferencesManager
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {

    @Before
    fun setUp() {
        TestApi.start()
        PreferencesManager.putBoolean("privacy_agreed", true)
    }

    private fun nickname(activity: MainActivity) = TestApi.page<MineFragment>(activity).findViewById<TextView>(R.id.nickname).text.toString()

    /** Taps a view of the Mine page and returns the class of the page it opens. */
    private fun tap(activity: MainActivity, id: Int): String {
        TestApi.page<MineFragment>(activity).findViewById<View>(id).performClick()
        // nextStartedActivity removes the intent it returns, so consecutive taps each see only the
        // page they started.
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    private fun login(): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The login screen closes itself when done, so the test waits for isFinishing instead of a
        // fixed delay.
        TestApi.waitUntil { login.isFinishing }
        return login
    }

    @Test
    fun loggedOutTapLogsInAndMineShowsTheUser() {
        val main = TestApi.launch()
        // Page 2 is the mine tab; false skips the scroll animation.
        main.get().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(2, false)
        assertEquals("点击登录", nickname(main.get()))
        assertEquals(LoginActivity::class.java.name, tap(main.get(), R.id.userHeader))

        // A release build writes no payload, so neither the device id nor the token reaches the log.
        val log = StringBuilder()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { log.append(record.message).append('\n') }
            override fun flush() {}
            override fun close() {}
        }
        // A handler on the root java.util.logging logger sees records from every logger that
        // propagates to it, so any logging during login is captured.
        Logger.getLogger("").addHandler(handler)
        try { login() } finally { Logger.getLogger("").removeHandler(handler) }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertFalse(PreferencesManager.getUserId().isNullOrEmpty())
        // After a successful login the stored token differs from the device id, unlike the
        // fallback checked in the next test.
        assertNotEquals(PreferencesManager.getDeviceId(), PreferencesManager.getToken())
        assertFalse(log.contains(PreferencesManager.getToken()!!) || log.contains(PreferencesManager.getDeviceId()))

        // The nickname must update after a pause and resume, without relaunching the activity.
        main.pause().resume()
        assertEquals("已登录用户", nickname(main.get()))
    }

    @Test
    fun aFailedLoginStoresTheDeviceIdAsToken() {
        TestApi.stop()
        login()
        assertEquals("已自动登录", ShadowToast.getTextOfLatestToast())
        // With TestApi stopped, login falls back to storing the device id as the token, and the
        // mine page then shows the user as logged in.
        assertEquals(PreferencesManager.getDeviceId(), PreferencesManager.getToken())
        assertEquals("已登录用户", nickname(TestApi.launch().get()))
    }

    @Test
    fun menuEntriesOpenTheirPages() {
        val activity = TestApi.launch().get()
        assertEquals(ReadingHistoryActivity::class.java.name, tap(activity, R.id.menuHistory))
        assertEquals(FeedbackActivity::class.java.name, tap(activity, R.id.menuFeedback))
        assertEquals(HelpCenterActivity::class.java.name, tap(activity, R.id.menuHelp))
        assertEquals(WebActivity::class.java.name, tap(activity, R.id.menuUserAgreement))
        assertEquals(WebActivity::class.java.name, tap(activity, R.id.menuPrivacyPolicy))
    }

    @Test
    fun feedbackNeedsTextThenThanksAndCloses() {
        val page = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // Submitting with empty text must show a prompt and keep the page open.
        page.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)

        page.findViewById<EditText>(R.id.etFeedback).setText("字体可以再大一点")
        page.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("感谢您的反馈，我们会尽快处理", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }

    @Test
    fun webPageLoadsTheAgreementAndHelpShowsItsTitle() {
        val main = TestApi.launch().get()
        TestApi.page<MineFragment>(main).findViewById<View>(R.id.menuUserAgreement).performClick()
        val web = TestApi.next(main, WebActivity::class.java)
        assertEquals("用户协议", web.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        // The shadow web view records the last URL passed to loadUrl, which here comes from the
        // extras set by the menu entry.
        assertEquals("https://docs.example/doc/user-agreement", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        web.findViewById<View>(R.id.toolbarNav).performClick()
        assertTrue(web.isFinishing)

        val help = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
        assertEquals("帮助中心", help.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        help.findViewById<View>(R.id.toolbarNav).performClick()
        assertTrue(help.isFinishing)
    }
}
