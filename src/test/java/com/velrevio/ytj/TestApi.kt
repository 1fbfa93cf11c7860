package com.velrevio.ytj

import android.app.Activity
import android.os.Looper
import android.view.View
import bookapi.BookApiServer
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the book API replacement for the tests of one Robolectric sandbox and points
 * RetrofitClient at it.
 */
object TestApi {
    private var server: BookApiServer? = null
    private var port = 0

    fun start() {
        val running = server ?: BookApiServer(File("stubs/catalogue.json"), port).start()
        server = running
        port = running.port
        System.setProperty("ytj.api.baseUrl", running.baseUrl)
    }

    /** Stops the server so that calls fail; the next start() brings it back on the same port. */
    fun stop() {
        server?.stop()
        server = null
    }

    /** Runs the main looper until [done] holds, while the API answers on other threads. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The view of the tab page that fragment [T] shows. */
    inline fun <reified T> page(activity: MainActivity): View =
        activity.supportFragmentManager.fragments.first { it is T }.requireView()

    /** Builds and shows the activity that [host] last started, from the intent it sent. */
    fun <T : Activity> next(host: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(host).nextStartedActivity).setup().get()

    /** Launches the app through its launcher intent, as the home screen does. */
    fun launch(): ActivityController<MainActivity> {
        val app = YTJApplication.instance
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }
}
