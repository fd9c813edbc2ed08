package com.branono.memeshorts

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.branono.memeshorts.main.R
import com.therouter.TheRouter
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The host's part: starts the stand-in server, launches the launcher activity through the manifest
 * with the real App, lets the start chain run (splash, first-run privacy dialog, guest login, main
 * tabs), opens -Droute if given, and saves a PNG and a view-tree dump of each screen under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val out = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        // the stand-in server, and the manifest's content providers that a device's process start creates
        AppProcess.start()
        val splash = AppProcess.open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).get()
        AppProcess.idleUntil { dialogs(splash).isNotEmpty() }
        save("privacy", splash)
        dialogs(splash).first().dialog!!.findViewById<View>(R.id.btn_agree).performClick()
        val main = AppProcess.openNext().get()
        settle()
        save("main", main)
        System.getProperty("route")?.takeIf { it.isNotEmpty() }?.let { route ->
            TheRouter.build(route).navigation(main)
            val screen = AppProcess.openNext().get()
            settle()
            save(route.substringBefore('?').trim('/').replace('/', '_'), screen)
        }
    }

    private fun dialogs(a: Activity) = (a as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

    /** Lets the screen load for a few seconds. */
    private fun settle() {
        val end = System.currentTimeMillis() + 5_000
        AppProcess.idleUntil { System.currentTimeMillis() > end }
    }

    private fun save(name: String, activity: Activity) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        val dump = StringBuilder(dump(root, 0))
        dialogs(activity).forEach { d ->
            val window = d.dialog!!.window!!
            val at = Rect().also { Gravity.apply(window.attributes.gravity, window.decorView.width, window.decorView.height, Rect(0, 0, root.width, root.height), it) }
            canvas.save(); canvas.translate(at.left.toFloat(), at.top.toFloat()); window.decorView.draw(canvas); canvas.restore()
            dump.append(dump(window.decorView, 0))
        }
        // a TextureView (the player's surface) leaves its area transparent: it shows black, as a video surface with no frame yet
        val frame = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        Canvas(frame).apply { drawColor(Color.BLACK); drawBitmap(bitmap, 0f, 0f, null) }
        val base = "%02d-%s".format(++shot, name)
        File(out, "$base.png").outputStream().use { frame.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$base.txt").writeText(dump.toString())
    }

    private fun dump(v: View, depth: Int): String {
        if (v.visibility != View.VISIBLE) return ""
        val id = if (v.id ushr 24 in 1..0x7f) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val line = "  ".repeat(depth) + v.javaClass.simpleName + (if (id.isEmpty()) "" else " #$id") +
            " [${v.left},${v.top} ${v.width}x${v.height}]" + text + "\n"
        return line + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { dump(g.getChildAt(it), depth + 1) } } ?: "")
    }
}
