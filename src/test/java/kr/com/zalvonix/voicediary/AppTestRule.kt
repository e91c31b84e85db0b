package kr.com.zalvonix.voicediary

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import kr.com.zalvonix.voicediary.common.LivePref
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.data.AppDatabase
import kr.com.zalvonix.voicediary.data.MemoRepository
import kr.com.zalvonix.voicediary.data.TagColorRepository
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Each Robolectric test gets a new Application, but the app's database and repositories are
 * process-wide singletons: they are dropped before each test so it starts on a new database.
 * VoiceDiaryPreferences' homeStatusLiveData, made once on the first test's preferences, loses the
 * observers of earlier tests' screens and is handed this test's preferences.
 */
class AppTestRule : ExternalResource() {
    override fun before() {
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.let { field ->
            (field.get(null) as AppDatabase?)?.close()
            field.set(null, null)
        }
        listOf(MemoRepository::class.java, TagColorRepository::class.java).forEach {
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        val delegate = VoiceDiaryPreferences::class.java.getDeclaredField("homeStatusLiveData\$delegate")
            .apply { isAccessible = true }.get(null) as Lazy<*>
        if (!delegate.isInitialized()) return
        @Suppress("UNCHECKED_CAST")
        val live = delegate.value as LiveData<Any?>
        @Suppress("UNCHECKED_CAST")
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
            .get(live) as Iterable<Map.Entry<Observer<Any?>, Any>>
        observers.map { it.key }.forEach { live.removeObserver(it) }
        LivePref::class.java.getDeclaredField("pref").apply { isAccessible = true }
            .set(live, PreferenceManager.getDefaultSharedPreferences(app))
    }
}

val app get() = RuntimeEnvironment.getApplication()

/** Runs the main looper for a while, letting Room's and the app's background threads work. */
fun idle(rounds: Int = 10) {
    repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** Runs the main looper (and lets Room's background threads work) until [done] or about 5 s. */
fun idleUntil(done: () -> Boolean): Boolean {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return true
        Thread.sleep(10)
    }
    return done()
}

/** Starts the app as the launcher does and returns the activity LaunchActivity opens. */
fun launchApp(): Activity {
    val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(app, LaunchActivity::class.java.name)
    Robolectric.buildActivity(LaunchActivity::class.java, launcher).setup()
    val next = shadowOf(app).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(next.component!!.className) as Class<out Activity>
    return Robolectric.buildActivity(activityClass, next).setup().get().also { idle() }
}

/** The fragment the navigation graph shows now in [activity]. */
fun currentFragment(activity: FragmentActivity): Fragment {
    idle()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    return host.childFragmentManager.fragments.last()
}

/** The view [id] on this fragment's screen. */
fun Fragment.view(id: Int): View = requireView().findViewById<View>(id)!!

fun View.tap() {
    performClick()
    idle()
}

/** Measures and lays out this view at [width] x [height] px, so that a RecyclerView makes its rows. */
fun View.layOut(width: Int = 1080, height: Int = 1920) {
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, width, height)
}

/** Taps row [position] of a RecyclerView (laid out first). */
fun RecyclerView.tapRow(position: Int) {
    layOut()
    findViewHolderForAdapterPosition(position)!!.itemView.tap()
}
