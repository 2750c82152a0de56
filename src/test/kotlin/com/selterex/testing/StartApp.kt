package com.selterex.testing

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selterex.app.ui.activities.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (build/start.sh), not part of the test run: starts the stand-in data
 * server, lets Robolectric create the real Application and launch MainActivity (with the deep link
 * in -Dstart.link, if any), waits until the screen settles, prints its text and saves a PNG. In the host's place it
 * starts the manifest's content providers, gives the device Google Play services and hands the app a made-up push
 * token, as Firebase Messaging would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPlayServices::class])
class StartApp {

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        goOnline()
        startProviders()
        newPushToken()
        val intent = Intent(context, MainActivity::class.java)
        System.getProperty("start.link")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                println("---- screen text ----")
                activity.settle().forEach(::println)
                val view = activity.window.decorView
                val png = File(System.getProperty("start.png", "target/start.png"))
                runCatching {
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    png.parentFile?.mkdirs()
                    png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }.onSuccess { println("---- picture: $png ----") }
                    .onFailure { println("---- no picture: $it ----") }
            }
        }
    }

    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
