/*
 * Robolectric tests of tags, checked through the Room DAOs and on screen. The first test confirms
 * that the database seeds four default tags with fixed colours. The second lists them as colour
 * chips, has the add screen refuse blank and duplicate names with a toast, and follows a new tag
 * into the tag list and the home filter chips. The third deletes a tag and checks how its memos
 * are retagged.
 */
package kr.com.zalvonix.voicediary

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import kr.com.zalvonix.voicediary.data.AppDatabase
import kr.com.zalvonix.voicediary.data.Memo
import kr.com.zalvonix.voicediary.dialog.DeleteAskDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Tags, and the first run's default tags. */
@RunWith(RobolectricTestRunner::class)
class TagTest {
    @get:Rule val rule = AppTestRule()

    private val tagDao get() = AppDatabase.getInstance(app).tagColorDao()

    /** Home → menu → the "tag list" row: the tag list, once it shows [count] tags. */
    private fun openTagList(main: MainActivity, count: Int): RecyclerView {
        currentFragment(main).view(R.id.settings_button).tap()
        currentFragment(main).view(R.id.tag_list).tap()
        val tags = currentFragment(main).view(R.id.tag_list) as RecyclerView
        // Rows arrive from the database asynchronously, so the list is polled until it holds count
        // rows.
        assertTrue(idleUntil { tags.adapter?.itemCount == count })
        return tags
    }

    /** Each row of a tag or chip list as name to the colour its chip is painted with. */
    private fun chips(list: RecyclerView): List<Pair<String, PorterDuffColorFilter>> {
        // A large layout gives every row a view holder; a row that was not laid out would make the
        // !! fail.
        list.layOut(4000, 4000)
        return (0 until list.adapter!!.itemCount).map {
            val row = list.findViewHolderForAdapterPosition(it)!!.itemView
            // The colour is compared as a PorterDuffColorFilter, whose equality goes by colour and
            // mode, so paint() builds the expected filter with the same SRC_IN mode.
            row.findViewById<TextView>(R.id.tv_tag_color)!!.text.toString() to row.findViewById<View>(R.id.tag_color)!!.background.colorFilter as PorterDuffColorFilter
        }
    }

    private fun paint(color: Int) = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

    /**
     * The expected defaults as name and ARGB colour, in the order the DAO returns them.
     */
    private val defaults get() = listOf(
        app.getString(R.string.diary) to 0xFFFF6B6B.toInt(), app.getString(R.string.gratitude) to 0xFFE91E63.toInt(),
        app.getString(R.string.todo) to 0xFF2EE0BA.toInt(), app.getString(R.string.exercise) to 0xFFA7E02E.toInt())

    @Test
    fun firstDatabaseOpenCreatesTheFourDefaultTags() {
        launchApp()
        // The launch does not wait for the seeding, so the DAO is polled until four rows exist,
        // then idled once more before names and colours are compared in order.
        assertTrue(idleUntil { runBlocking { tagDao.getTagColorList() }.size == 4 })
        idle()
        assertEquals(defaults, runBlocking { tagDao.getTagColorList() }.map { it.name to it.color })
    }

    @Test
    fun tagsListedWithColoursAndANewTagIsAddedAfterBlankAndExistingNamesAreRefused() {
        val main = launchApp() as MainActivity
        val nav = NavHostFragment.findNavController(currentFragment(main))
        assertEquals(defaults.map { (name, color) -> name to paint(color) }, chips(openTagList(main, 4)))

        currentFragment(main).view(R.id.btn_add).tap()
        val add = currentFragment(main)
        val name = add.view(R.id.edittext_tag_name) as EditText
        // Two spaces count as blank, and that toast is checked at once, without waiting.
        name.setText("  ")
        add.view(R.id.btn_complete).tap()
        assertEquals(app.getString(R.string.please_input_tag_name), ShadowToast.getTextOfLatestToast())
        name.setText(app.getString(R.string.diary))
        add.view(R.id.btn_complete).tap()
        // The duplicate check goes to the database, so its toast is awaited; the screen stays on
        // the add form.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.this_name_already_exists) })
        assertEquals(R.id.tag_add_fragment, nav.currentDestination?.id)

        (add.view(R.id.v_color_picker_recycler) as RecyclerView).tapRow(3)
        name.setText("Reading")
        add.view(R.id.btn_complete).tap()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.tag_list_fragment })
        val tags = currentFragment(main).view(R.id.tag_list) as RecyclerView
        assertTrue(idleUntil { tags.adapter?.itemCount == 5 })
        // The new tag comes last, after the four defaults, painted with the colour of the fourth
        // picker row tapped above.
        assertEquals("Reading" to paint(0xFF7986CB.toInt()), chips(tags).last())

        // Back home, the new tag is a filter chip after All and the defaults.
        currentFragment(main).view(R.id.btn_back).tap()
        currentFragment(main).view(R.id.v_back).tap()
        val list = currentFragment(main).childFragmentManager.findFragmentById(R.id.child_fragment_container)!!
        val homeChips = list.view(R.id.tag_list) as RecyclerView
        assertTrue(idleUntil { homeChips.adapter?.itemCount == 6 })
        assertEquals(listOf(app.getString(R.string.all)) + defaults.map { it.first } + "Reading", chips(homeChips).map { it.first })
    }

    @Test
    fun deletingATagAsksThenRemovesItAndRetagsItsMemosAsNoneInGrey() {
        assertTrue(idleUntil { runBlocking { tagDao.getTagColorList() }.size == 4 })
        val (diary, _, todo) = runBlocking { tagDao.getTagColorList() }
        val memoDao = AppDatabase.getInstance(app).memoDao()
        runBlocking {
            // Each memo's description is its tag's name, which keys the lookup after the delete.
            memoDao.insertAll(listOf(todo, diary).map { Memo(description = it.name, tagColorId = it.id, tagText = it.name, tagColor = it.color) })
        }
        val main = launchApp() as MainActivity
        val tags = openTagList(main, 4)
        // Called only for its layout, so that row 2 has a view holder before its delete button is
        // tapped.
        chips(tags)
        tags.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.delete)!!.tap()
        val ask = currentFragment(main).childFragmentManager.fragments.single() as DeleteAskDialogFragment
        // There are still four tags while the dialog is open: nothing is deleted before OK.
        assertEquals(4, runBlocking { tagDao.getTagColorList() }.size)
        ask.view(R.id.ok_button).tap()

        assertTrue(idleUntil { tags.adapter?.itemCount == 3 })
        assertEquals(defaults.map { it.first } - todo.name, chips(tags).map { it.first })
        val memos = runBlocking { memoDao.getMemos() }.associateBy { it.description }
        val retagged = memos.getValue(todo.name)
        assertEquals(app.getString(R.string.tag_none) to 0xFFCCCCCC.toInt(), retagged.tagText to retagged.tagColor)
        assertNull(retagged.tagColorId)
        assertEquals(diary.name to diary.id, memos.getValue(diary.name).let { it.tagText to it.tagColorId })

        // With every tag gone, the list says there are none.
        runBlocking { tagDao.deleteAll() }
        currentFragment(main).view(R.id.btn_back).tap()
        currentFragment(main).view(R.id.tag_list).tap()
        val none = currentFragment(main).view(R.id.tag_list) as RecyclerView
        assertTrue(idleUntil { none.adapter?.itemCount == 1 })
        none.layOut()
        assertEquals(app.getString(R.string.no_tags), (none.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
    }
}
