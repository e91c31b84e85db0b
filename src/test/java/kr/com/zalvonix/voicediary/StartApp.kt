package kr.com.zalvonix.voicediary

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import kr.com.zalvonix.voicediary.backup.LocalDriveServer
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start runner (README: `mvn -B -ntp test -Dtest=StartApp`): Android's launcher intent to
 * LaunchActivity under Robolectric, then the activity it starts. Saves the first screen to
 * target/start.png and prints the texts on it. The Drive replacement runs for the backup screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val drive = LocalDriveServer.start("me@example.com")
        VoiceDiaryPreferences.googleApiRootUrl = drive.rootUrl

        val activity = launchApp()
        // lets the database's first fill (the default tags) reach the screen
        idle(100)

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("Started ${activity.javaClass.simpleName}; screen saved to target/start.png. Texts on it:")
        printTexts(root)
        drive.stop()
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
