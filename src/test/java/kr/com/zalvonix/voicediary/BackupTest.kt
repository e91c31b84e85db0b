/*
 * Drives the backup screen under Robolectric against a LocalDriveServer started for one e-mail. It
 * covers sign-in and sign-out, backups in the appDataFolder space, restore, delete and spreadsheet
 * export. Each test seeds memos through the Room DAOs, opens the screen with openBackup and signs
 * in with signIn, then compares the server's stored files with the database. Outcomes are read
 * from toasts, so the helpers wait on the latest toast text through idleUntil. AppTestRule resets
 * the database before each test, and stopDrive stops the server after it.
 */
package kr.com.zalvonix.voicediary

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.gson.JsonParser
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import kr.com.zalvonix.voicediary.backup.LocalDriveServer
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.data.AppDatabase
import kr.com.zalvonix.voicediary.data.Memo
import kr.com.zalvonix.voicediary.data.TagColor
import kr.com.zalvonix.voicediary.more.backup.BackupFragment
import kr.com.zalvonix.voicediary.more.backup.BackupListDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Backup, restore and delete, and export, on the local Drive replacement. */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    @get:Rule val rule = AppTestRule()

    private val email = "me@example.com"
    /**
     * A new server starts per test because JUnit builds a new instance for each test; stopDrive
     * stops it afterwards.
     */
    private val drive = LocalDriveServer.start(email)
    /**
     * This is a getter, not a stored value. The instance is built before AppTestRule drops the
     * database singleton, so each read fetches this test's database.
     */
    private val db get() = AppDatabase.getInstance(app)

    @After
    fun stopDrive() = drive.stop()

    private fun memos() = runBlocking { db.memoDao().getMemos() }
    private fun tagNames() = runBlocking { db.tagColorDao().getTagColorList().map { it.name } }
    /**
     * Memos fall on 1 May 2024 at hour:00:00.000, so the hour alone sets their order. All of them
     * share tag id 1, the text diary and blue 0xFF2196F3 unless color is given.
     */
    private fun addMemo(text: String, hour: Int, color: Int = 0xFF2196F3.toInt()) = runBlocking {
        db.memoDao().insertAll(listOf(Memo(date = Calendar.getInstance().apply { set(2024, Calendar.MAY, 1, hour, 0, 0); set(Calendar.MILLISECOND, 0) },
            description = text, tagColorId = 1, tagText = "diary", tagColor = color)))
    }

    /**
     * Returns true once the latest toast's text equals this string, waiting up to about 5 s.
     */
    private fun String.toasted() = idleUntil { ShadowToast.getTextOfLatestToast() == this }
    private fun toast(id: Int) = app.getString(id)

    /** Opens menu → backup on the Drive replacement; the screen starts signed out. */
    private fun openBackup(activity: Activity = launchApp()): Pair<Activity, BackupFragment> {
        // Points the app's Google API root at this server before the screen is opened.
        VoiceDiaryPreferences.googleApiRootUrl = drive.rootUrl
        activity as MainActivity
        currentFragment(activity).view(R.id.settings_button).tap()
        currentFragment(activity).view(R.id.backup).tap()
        return activity to currentFragment(activity) as BackupFragment
    }

    /** Taps the sign-in button and answers the sign-in intent with the account's e-mail. */
    private fun signIn(activity: Activity, backup: BackupFragment) {
        backup.view(R.id.sign_in_button).tap()
        // Sign-in starts for a result. Answering RESULT_OK with KEY_ACCOUNT_NAME set to email
        // signs the screen in as that account, as the user_id check shows.
        val signIn = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, signIn.action)
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email))
        idle()
    }

    private fun backUp(backup: BackupFragment, count: Int) {
        backup.view(R.id.back_up).tap()
        // count is the total number of files in appDataFolder, not the new ones, so a second
        // backup passes 2.
        assertTrue(idleUntil { drive.files("appDataFolder").size == count })
        assertTrue(toast(R.string.success_toast).toasted())
    }

    /** Taps restore and returns the backup list's rows, laid out. */
    private fun openList(backup: BackupFragment): RecyclerView {
        backup.view(R.id.restore).tap()
        // The dialog appears after asynchronous work, so the test waits for its tag before
        // casting.
        assertTrue(idleUntil { backup.childFragmentManager.findFragmentByTag("BackupListDialogFragment") != null })
        val dialog = backup.childFragmentManager.findFragmentByTag("BackupListDialogFragment") as BackupListDialogFragment
        return dialog.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
    }

    private fun RecyclerView.names(): List<String> {
        layOut()
        // Only rows laid out as children are read, so this sees just what fits in 1080 x 1920 px.
        return (0 until childCount).map { getChildAt(it).requireViewById<TextView>(R.id.file_name).text.toString() }
    }

    @Test
    fun signInBackUpAndSignOut() {
        addMemo("first", 9)
        addMemo("second", 10)
        val (activity, backup) = openBackup()
        assertTrue(backup.view(R.id.sign_in_button).isShown)

        signIn(activity, backup)
        assertEquals(View.GONE, backup.view(R.id.sign_in_container).visibility)
        assertEquals(email, (backup.view(R.id.user_id) as TextView).text)

        backUp(backup, 1)
        // Drive out of reach: the failed backup is told, not a crash.
        drive.stop()
        backup.view(R.id.back_up).tap()
        assertTrue(toast(R.string.error_toast).toasted())
        // The stored file can still be read after the stop; it is the one backup made while the
        // server ran.
        val json = JsonParser.parseString(String(drive.files("appDataFolder")[0].content)).asJsonObject
        // memoList puts the later memo first: second (10:00) comes before first (9:00).
        assertEquals(listOf("second", "first"), json.getAsJsonArray("memoList").map { it.asJsonObject["description"].asString })
        assertEquals(tagNames(), json.getAsJsonArray("tagList").map { it.asJsonObject["name"].asString })

        backup.view(R.id.sign_out_button).tap()
        assertTrue(backup.view(R.id.sign_in_button).isShown)
        assertEquals(View.GONE, backup.view(R.id.signed_container).visibility)
    }

    @Test
    fun restoreReplacesEverythingRefusesAnEmptyBackupAndDeletes() {
        addMemo("first", 9)
        addMemo("second", 10)
        val (activity, backup) = openBackup()
        signIn(activity, backup)
        backUp(backup, 1)
        val saved = memos()
        val savedTags = tagNames()
        runBlocking { db.memoDao().deleteAll() }
        // All memos were deleted, so this second backup holds none.
        backUp(backup, 2)
        addMemo("third", 11)
        runBlocking { db.tagColorDao().insertAll(listOf(TagColor(name = "extra", color = 0xFF000000.toInt()))) }

        var list = openList(backup)
        // The rows follow the server's file order.
        assertEquals(drive.files("appDataFolder").map { it.name }, list.names())
        // Row 1 is the empty backup: restoring it ends in error_toast and leaves third and the
        // extra tag in place.
        list.tapRow(1)
        assertTrue(toast(R.string.error_toast).toasted())
        assertEquals(listOf("third"), memos().map { it.description })
        assertEquals((savedTags + "extra").sorted(), tagNames().sorted())

        // Row 0 replaces everything: third and extra are gone, and the memos equal the saved ones
        // field for field.
        openList(backup).tapRow(0)
        assertTrue(toast(R.string.restore_toast).toasted())
        assertEquals(saved, memos())
        assertEquals(savedTags.sorted(), tagNames().sorted())

        list = openList(backup)
        assertEquals(2, list.names().size)
        val kept = drive.files("appDataFolder")[0].name
        // Deletes the second file with its row's delete button, keeping the first.
        list.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.delete).tap()
        assertTrue(toast(R.string.delete_toast).toasted())
        assertEquals(listOf(kept), drive.files("appDataFolder").map { it.name })
        // The list redraws only after the delete completes, so the test waits for it.
        assertTrue(idleUntil { list.names() == listOf(kept) })
    }

    @Test
    fun theBackupListStillRestoresAfterTheScreenIsRecreated() {
        addMemo("first", 9)
        // Built directly rather than through launchApp so that the controller can recreate the
        // activity.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val (activity, backup) = openBackup(screen.get())
        signIn(activity, backup)
        backUp(backup, 1)
        runBlocking { db.memoDao().deleteAll() }
        openList(backup)

        // Recreation rebuilds the fragments. The dialog returns under the same tag and must still
        // list and restore.
        screen.recreate()
        val recreated = currentFragment(screen.get()) as BackupFragment
        val dialog = recreated.childFragmentManager.findFragmentByTag("BackupListDialogFragment") as BackupListDialogFragment
        val list = dialog.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(drive.files("appDataFolder").map { it.name }, list.names())
        list.tapRow(0)
        assertTrue(toast(R.string.restore_toast).toasted())
        assertEquals(listOf("first"), memos().map { it.description })
        // After a restore, the dialog dismisses itself.
        assertTrue(idleUntil { recreated.childFragmentManager.findFragmentByTag("BackupListDialogFragment") == null })
    }

    @Test
    fun exportCreatesTheSpreadsheetOnceAndRewritesItsRows() {
        val (activity, backup) = openBackup()
        signIn(activity, backup)
        backup.view(R.id.export).tap()
        // With no memos, export only shows the data_is_empty toast and creates nothing in the
        // drive space.
        assertTrue(toast(R.string.data_is_empty).toasted())
        assertEquals(emptyList<Any>(), drive.files("drive"))

        addMemo("first", 9, 0xFFF44336.toInt())
        addMemo("second", 10)
        val dateFormat = android.text.format.DateFormat.getDateFormat(app)
        // The expected sheet is a header row, then one row per memo. Each row uses the locale's
        // short date and gives tagColor as #RRGGBB without alpha, so 0xFFF44336 becomes #F44336.
        fun rows() = listOf(listOf("id", "date", "description", "tagColorId", "tagText", "tagColor")) + memos().map {
            listOf(it.id.toString(), dateFormat.format(it.date.time), it.description, "1", "diary", if (it.description == "first") "#F44336" else "#2196F3")
        }
        backup.view(R.id.export).tap()
        assertTrue(toast(R.string.export_toast).toasted())
        val sheet = drive.files("drive").single()
        assertEquals("Voice Diary app data", sheet.name)
        assertEquals(rows(), drive.rows(sheet.id))

        runBlocking { db.memoDao().delete(memos().first()) }
        // Clears the earlier export_toast so the next wait cannot match it.
        ShadowToast.reset()
        backup.view(R.id.export).tap()
        assertTrue(toast(R.string.export_toast).toasted())
        // The second export reuses the one sheet by id and rewrites it to hold the remaining memo.
        assertEquals(listOf(sheet.id), drive.files("drive").map { it.id })
        assertEquals(rows(), drive.rows(sheet.id))
    }
}
