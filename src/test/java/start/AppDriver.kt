/*
 * Runs the app interactively inside Robolectric. Start.main runs AppDriver's single test through
 * JUnitCore, and that test reads text commands, applies them to the app's windows and prints what
 * is visible after each one. AppDriver keeps its own stack of activity controllers: launch pushes
 * onto it, while follow drains the activities the app started, pops finished ones and grants
 * permission requests. pass advances time while calling draw and follow, so every command ends
 * with the stack matching what the app asked for. away marks a stop caused by home, which draw and
 * printScreen respect.
 */
package start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.InitializationProvider
import com.android.providers.media.MediaProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/** Starts the app as its users do (see README, "Start the app"): `mvn -q test-compile exec:java -Dapp.script="start;wait 3000;click Start"`. */
object Start {
    @JvmStatic fun main(args: Array<String>) {
        // Keeps a value given on the command line and otherwise sets false.
        System.setProperty("robolectric.usePreinstrumentedJars", System.getProperty("robolectric.usePreinstrumentedJars") ?: "false")
        val result = JUnitCore().run(AppDriver::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        System.out.flush()
        // Exits with 1 when the driver's test failed and 0 otherwise.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Reads commands from -Dapp.script (";"-separated) or stdin, one a line; prints the screen after each. Not a test. */
@RunWith(RobolectricTestRunner::class)
class AppDriver {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val top get() = stack.last().get()
    /**
     * The last permission request already granted, compared by identity so each request is
     * answered once.
     */
    private var answered: Any? = null
    /**
     * The last toast printed, compared by identity so each toast is printed once.
     */
    private var toasted: Any? = null
    private var away = false
    /**
     * Reused across draws while the decor view keeps its size.
     */
    private var frame: Bitmap? = null

    @Test fun run() {
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")   // the Downloads collection
        startupProvider()
        // Without the property, lines come from stdin, and readLine's null at the end of input
        // ends the sequence.
        val cmds = System.getProperty("app.script")?.split(";")?.map { it.trim() }?.asSequence()
            ?: generateSequence { print("? "); System.out.flush(); readLine() }
        for (c in cmds) {
            if (c.isBlank()) continue
            if (c == "quit") break
            println("> $c")
            // A failing command prints its message and the loop goes on.
            runCatching { exec(c) }.onFailure { println("  error: ${it.message}") }
            // Every command is followed by 300 ms, so posted work and new screens settle before
            // printing.
            pass(300)
            if (stack.isEmpty()) { println("app closed"); break }
            printScreen()
        }
    }

    /** The startup provider that a device build's merged manifest declares, which starts the process lifecycle (see `home`). */
    private fun startupProvider() {
        val app = RuntimeEnvironment.getApplication()
        val info = ProviderInfo().apply {
            packageName = app.packageName; name = InitializationProvider::class.java.name; authority = "${app.packageName}.androidx-startup"
            applicationInfo = app.applicationInfo
            metaData = Bundle().apply { putString(ProcessLifecycleInitializer::class.java.name, app.getString(androidx.startup.R.string.androidx_startup)) }
        }
        // The provider is added only when the package manager doesn't already know it.
        if (runCatching { app.packageManager.getProviderInfo(ComponentName(app, info.name), 0) }.isFailure) shadowOf(app.packageManager).addOrUpdateProvider(info)
        Robolectric.setupContentProvider(InitializationProvider::class.java, info.authority)
    }

    private fun exec(c: String) {
        // Splits off the first word; a command without an argument gets an empty one, so "wait"
        // with no number throws and is printed as an error.
        val (cmd, arg) = c.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        // type takes an id name and text. back sends a key down and up to the topmost window,
        // which is a dialog if one is open. home pauses and stops the top screen and lets 1 s
        // pass. return restarts and resumes it.
        when (cmd) {
            "start" -> RuntimeEnvironment.getApplication().let { launch(it.packageManager.getLaunchIntentForPackage(it.packageName)!!) }
            "click" -> clickable(find(arg)).performClick()
            "type" -> arg.split(" ", limit = 2).let { (id, text) -> (find(id) as EditText).setText(text) }
            "back" -> windows().last().let { w -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { w.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
            "wait" -> pass(arg.toLong())
            "home" -> { check(!away) { "already in the background" }; stack.last().pause().stop(); away = true; pass(1000) }
            "return" -> { check(away) { "not in the background" }; away = false; stack.last().restart().resume() }
            "shot" -> shot(arg)
            else -> println("  unknown command $cmd")
        }
    }

    /** Lets [ms] pass: real time for background threads, the same on the main looper's clock, step by step; draws and follows the screens. */
    private fun pass(ms: Long) {
        val start = System.nanoTime()
        var moved = 0L
        do {
            Thread.sleep(20)
            // Advances the looper by the real time passed since the start, capped at ms. For ms =
            // 300, a first 20 ms sleep gives a step of 20, each later step adds what has elapsed
            // since, and the loop ends once moved reaches 300.
            val step = minOf(ms, (System.nanoTime() - start) / 1_000_000) - moved
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step)); moved += step
            draw()
            follow()
        } while (moved < ms)
    }

    /** A draw pass over the top activity's windows, as a device's frames make: the drawer and other scrollers move in them. */
    private fun draw() {
        // Skipped while in the background, or before layout while the decor view has no size.
        if (stack.isEmpty() || away) return
        val v = top.window.decorView
        if (v.width == 0 || v.height == 0) return
        val bmp = frame?.takeIf { it.width == v.width && it.height == v.height } ?: Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { frame = it }
        windows().forEach { it.draw(Canvas(bmp)) }
    }

    /** Starts an activity of the app; an intent for another app (a link, the store, a share) is printed, as sent. */
    private fun launch(intent: Intent) {
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return   // answered in follow()
        // A class that doesn't load or isn't an Activity is treated as an outside intent and only
        // printed.
        val cls = intent.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
        if (cls == null || !Activity::class.java.isAssignableFrom(cls)) { println("  sent: ${describe(intent)}"); return }
        // As on a device: the old screen pauses, the new one starts, then the old one stops.
        val old = stack.lastOrNull()?.pause()
        // setup takes the new controller through create, start and resume before the old one
        // stops.
        stack += Robolectric.buildActivity(cls.asSubclass(Activity::class.java), intent).setup()
        old?.stop()
    }

    /**
     * Joins the action, target, package, data, type, text extra and any intent nested in
     * EXTRA_INTENT, described the same way, and skips absent parts.
     */
    private fun describe(i: Intent): String = listOfNotNull(
        i.action, i.component?.className, i.`package`?.let { "package=$it" }, i.dataString, i.type,
        i.getCharSequenceExtra(Intent.EXTRA_TEXT)?.let { "text='$it'" },
        @Suppress("DEPRECATION") (i.getParcelableExtra(Intent.EXTRA_INTENT) as? Intent)?.let { "[${describe(it)}]" },
    ).joinToString(" ")

    /** Starts the activities the app asked for, pops finished ones, prints a new toast, and allows what the top one asks permission for. */
    private fun follow() {
        // Drains every intent the app started since the last call.
        while (true) launch(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break)
        ShadowToast.getLatestToast()?.takeIf { it !== toasted }?.let { toasted = it; println("  toast: ${ShadowToast.getTextOfLatestToast()}") }
        // A finished screen under the top one (stopped when the next one opened) is destroyed.
        stack.dropLast(1).filter { it.get().isFinishing }.forEach {
            stack.remove(it)
            println("  closed: ${it.get().javaClass.simpleName}")
            it.destroy()
        }
        // A finished top pauses and leaves the stack; the screen under it restarts and resumes;
        // only then does the finished one stop and get destroyed. The loop repeats while the new
        // top is finishing too.
        while (stack.isNotEmpty() && top.isFinishing) {

            val finished = stack.removeAt(stack.size - 1).pause()
            println("  closed: ${finished.get().javaClass.simpleName}")

            stack.lastOrNull()?.restart()?.resume()
            finished.stop().destroy()
        }

        // The top activity's latest request, if not yet answered, is granted in the shadow
        // application and reported back as granted for every permission.
        val asked = stack.lastOrNull()?.let { shadowOf(it.get()).lastRequestedPermission }
        if (asked != null && asked !== answered) {
            answered = asked
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
            top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            println("  allowed ${asked.requestedPermissions.joinToString()}")
        }
    }

    private fun printScreen() {
        println("  [${top.javaClass.simpleName}]${if (away) " (in the background)" else ""}")
        // Windows after the first are dialogs or popups. Button and EditText are checked before
        // TextView because both extend it.
        windows().forEachIndexed { i, w -> if (i > 0) println("    -- dialog --"); visible(w).forEach { v ->
            when (v) {
                is EditText -> println("    edit ${idName(v)}: '${v.text}' hint='${v.hint ?: ""}'")
                is Button -> println("    button: ${v.text}")
                is TextView -> if (v.text.isNotBlank()) println("    text: ${v.text}")
                is ImageView -> if (v.contentDescription != null) println("    image: ${v.contentDescription}")
            }
        } }
    }

    private fun visible(root: View): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            // A view that isn't shown, or has no visible area on screen, is dropped together with
            // its whole subtree.
            if (!v.isShown || !v.getGlobalVisibleRect(Rect())) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root); return out
    }

    /**
     * Only ids whose top byte lies in 1..0x7f, as resource ids have, are looked up; ids from
     * View.generateViewId have a zero top byte and get null.
     */
    private fun idName(v: View) = if (v.id != View.NO_ID && (v.id ushr 24) in 1..0x7f) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    /** The top activity's windows, bottom to top: its decor view, then its dialogs and popups. */
    private fun windows(): List<View> {
        val all = WindowManagerGlobal.getInstance().windowViews
        val decor = top.window.decorView
        // Shown windows registered after the decor view count as its dialogs and popups, in
        // registration order.
        return listOf(decor) + all.drop(all.indexOf(decor) + 1).filter { it.isShown }
    }

    /**
     * Searches the topmost window first and, within each window, views in walk order. A view
     * matches by its text ignoring case, by its id name, or by its exact content description.
     */
    private fun find(q: String): View = windows().reversed().flatMap { visible(it) }.firstOrNull {
        (it is TextView && it.text.toString().equals(q, ignoreCase = true)) || idName(it) == q || it.contentDescription?.toString() == q
    } ?: error("no visible view '$q'")

    /**
     * Clicks go to the nearest clickable ancestor, so text inside a clickable row works; if there
     * is none, the view itself is clicked.
     */
    private fun clickable(v: View): View { var x: View? = v; while (x != null && !x.isClickable) x = x.parent as? View; return x ?: v }

    /** Draws the top window and its dialogs to target/screens/<name>.png (real pixels need -Drobolectric.graphicsMode=NATIVE, x86_64). */
    private fun shot(name: String) {
        val v = top.window.decorView
        val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        windows().forEach { it.draw(canvas) }
        // The folder is created on first use, and an existing file of the same name is
        // overwritten.
        val f = File("target/screens", "$name.png").apply { parentFile!!.mkdirs() }
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${f.path}")
    }
}
