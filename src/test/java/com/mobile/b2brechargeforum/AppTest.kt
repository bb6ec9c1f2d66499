/*
 * Base class for the end-to-end tests. Each test gets a device ID and a running local server
 * before it, and the server is stopped after it. Tests move between screens with start and next.
 * Because network replies come back through the main looper, tests poll with waitFor or crashes
 * instead of sleeping. loggedIn seeds a saved login, and shot writes PNG screenshots.
 */
package com.mobile.b2brechargeforum

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.stub.StandInServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/** Runs the app under Robolectric against the stand-in backend (stubs/server), as a user meets it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Robolectric builds a new Application for each test, so this is read every time rather than
     * cached.
     */
    val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    @Before fun startServer() {
        // a device always has an ANDROID_ID (AppUtilsCommon.getImei); Robolectric's has none
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // Runs before every test, paired with stopServer after it.
        StandInServer.start(StandInServer.PORT)
    }
    @After fun stopServer() = StandInServer.stop()

    /** Runs the main looper until [done] holds: the app's calls run on IO threads and answer on the main thread. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each pass runs all main-thread tasks queued so far, including replies posted from IO
            // threads since the last pass.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Checked after done(), so the condition is tried at least once even with a zero
            // timeout; on failure it throws IllegalStateException naming what.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Runs [block], then idles the main looper for up to [ms]; returns what the app's other threads left uncaught
     * meanwhile (on a device, each one a crash of the app).
     */
    fun crashes(ms: Long = 3_000, block: () -> Unit): List<Throwable> {
        // Synchronized, because the handler runs on whichever thread failed rather than on the
        // test thread.
        val seen = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> seen += e }
        try {
            block()
            val end = System.currentTimeMillis() + ms
            // Stops as soon as one throwable is seen, or else after ms; an empty result therefore
            // always costs the full wait.
            while (seen.isEmpty() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        } finally { Thread.setDefaultUncaughtExceptionHandler(before) }
        return seen.toList()
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Starts the activity that [from] started last, as the system would. */
    fun next(from: Activity): Activity {
        // Reading nextStartedActivity consumes the most recent start. Starts made through the
        // application context are checked when the activity recorded none.
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        checkNotNull(intent) { "nothing was started" }
        // Works only for explicit intents: the component names the class to build, and the same
        // intent is handed over so its extras arrive.
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /**
     * Null when no toast has shown yet, or when its view isn't a TextView.
     */
    fun toast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /** Logs in as the login screen does (its saved preferences), for jobs that begin behind the login. */
    fun loggedIn(mobile: String = StandInServer.DEALER_MOBILE, pin: String = StandInServer.DEALER_PIN, type: String = "Dealer") {
        PrefManager.saveString(app, "pref_username", mobile)
        PrefManager.saveString(app, "pref_password", pin)
        PrefManager.saveString(app, "pref_user_type", type)
        PrefManager.saveBoolean(app, "pref_login", true)
    }

    fun shot(view: View, name: String) {
        // A view with zero width hasn't been laid out, and createBitmap rejects a zero size, so
        // nothing is written.
        if (view.width == 0) return
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        File("target/screens").mkdirs()
        // PNG is lossless, so the quality value of 100 is ignored.
        FileOutputStream("target/screens/$name.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun shot(activity: Activity, name: String) = shot(activity.window.decorView, name)
}
