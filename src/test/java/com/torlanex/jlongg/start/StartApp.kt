/*
 * Starts TestServer only when the ApiHost property is empty, and stops only that server; with a
 * user given it waits for the home's figures, then it draws the decor view into an ARGB bitmap
 * under native graphics and writes it out as a PNG.
 */
package com.torlanex.jlongg.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import com.jz.basic.network.ApiHost
import com.torlanex.jlongg.R
import com.torlanex.jlongg.main.activity.MainActivity
import com.torlanex.jlongg.testing.TestServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start in Robolectric (README; not one of the tests): launches the start page on the
 * server stand-in (the one of -Dapi.host, else one in this process), signed in as the data-file user
 * whose telephone is -Dapp.user when given, and saves a picture of the screen to -Dapp.png
 * (target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class StartApp {
    @Test
    fun start() {
        // The server is null when an outside host is set, so the last line leaves that host
        // running.
        val server = if (System.getProperty(ApiHost.PROPERTY).isNullOrEmpty()) TestServer.start() else null
        System.getProperty("app.user")?.takeIf { it.isNotEmpty() }?.let { TestServer.signIn(it) }
        val page = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Without app.user this condition holds at once, since the signed-out home has no figures
        // to wait for.
        TestServer.waitFor { page.findViewById<TextView>(R.id.tv_today_record)!!.text.isNotEmpty() || System.getProperty("app.user").isNullOrEmpty() }
        // A second pass with an always-true condition gives the page one more round of processing
        // before the capture.
        TestServer.waitFor { true }
        val screen = page.window.decorView
        // The bitmap takes the decor view's size, set by the screen qualifier in Config.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File(System.getProperty("app.png") ?: "target/screen.png")
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to ${file.absolutePath}")
        server?.stop()
    }
}
