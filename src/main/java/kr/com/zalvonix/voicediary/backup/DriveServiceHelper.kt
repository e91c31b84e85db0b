/*
 * Backs up memos and tag colors as one JSON file in the Drive app data folder, and can list,
 * restore and delete those backups. It also exports memos to a spreadsheet. Every Drive or Sheets
 * request runs through Tasks.call on one shared single-thread executor, so requests run one at a
 * time in the order they are submitted. An export goes from exportToCsv to getCsvFileId or
 * createCsvFile, then to updateCsvFile, which clears the sheet and hands the row writing to
 * MemoResultCallable.
 */
package kr.com.zalvonix.voicediary.backup

import android.content.Context
import android.widget.Toast
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.api.client.http.ByteArrayContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import com.google.api.services.sheets.v4.Sheets
import com.google.api.services.sheets.v4.model.ClearValuesRequest
import com.google.api.services.sheets.v4.model.Spreadsheet
import com.google.api.services.sheets.v4.model.SpreadsheetProperties
import com.google.gson.Gson
import java.io.IOException
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.data.Memo
import kr.com.zalvonix.voicediary.data.TagColor
import kr.com.zalvonix.voicediary.util.await

class DriveServiceHelper(context: Context, private val driveService: Drive,
                         internal val sheetsService: Sheets) {

    /**
     * With a single worker thread, no request made through this helper overlaps another.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()
    /**
     * This is internal so MemoResultCallable can format memo dates in the user's locale; backup
     * names use it too.
     */
    internal val dateFormat: DateFormat = android.text.format.DateFormat.getDateFormat(context)
    private val timeFormat: DateFormat = android.text.format.DateFormat.getTimeFormat(context)

    /**
     * Serializes both lists into one JSON document and uploads it as plain text under
     * appDataFolder, named by the current local date and time joined with a space.
     */
    fun backupDb(memos: List<Memo>, tagColors: List<TagColor>): Task<Unit> = Tasks.call(executor,
            Callable {
                val datetime = Date()
                val metadata = File()
                        .setParents(listOf("appDataFolder"))
                        .setName("${dateFormat.format(datetime)} ${timeFormat.format(datetime)}")

                val backupFile = Gson().toJson(BackupModel(memos, tagColors))
                val mediaContent = ByteArrayContent.fromString("text/plain", backupFile)

                val googleFile =
                        driveService.files().create(metadata, mediaContent).execute()
                // A null create response becomes an IOException, so the returned Task fails
                // instead of succeeding.
                googleFile ?: throw IOException("Null result when requesting file creation.")
                Unit
            })

    fun removeDb(fileId: String): Task<Unit> = Tasks.call(executor, Callable {
        driveService.files().delete(fileId).execute()
        Unit
    })

    /**
     * Reads the whole file content as text and parses it with the BackupModelTypeToken type back
     * into the lists written by backupDb.
     */
    fun restoreDb(fileId: String): Task<BackupModel> = Tasks.call(executor, Callable {
        val stringBuilder = StringBuilder()
        driveService.files().get(fileId).executeMediaAsInputStream()
                .bufferedReader().use { stringBuilder.append(it.readText()) }
        val jsonString = stringBuilder.toString()
        val backupModelType = BackupModelTypeToken().type
        return@Callable Gson().fromJson<BackupModel>(jsonString, backupModelType)
    })

    /**
     * If no spreadsheet is found and creating one yields null, it shows a retry toast and returns
     * without writing.
     */
    suspend fun exportToCsv(context: Context, memos: List<Memo>) {
        // Reuse the existing spreadsheet, or create one when none is found
        val csvFileId = getCsvFileId() ?: run {
            val spreadsheet = await(createCsvFile())
            if (spreadsheet == null) {
                Toast.makeText(context, R.string.please_retry, Toast.LENGTH_SHORT).show()
            }
            spreadsheet?.spreadsheetId
        } ?: return
        updateCsvFile(context, csvFileId, memos)
    }

    /**
     * Lists the appDataFolder space that backupDb writes to; the ids found here are what restoreDb
     * and removeDb take.
     */
    fun queryAppDataFolder(): Task<FileList> = Tasks.call(executor, Callable {
        driveService.files().list().setSpaces("appDataFolder").execute()
    })

    private fun createCsvFile(): Task<Spreadsheet> = Tasks.call(executor, Callable {
        val spreadsheet = Spreadsheet()
                .setProperties(SpreadsheetProperties()
                        .setTitle(CSV_TITLE))
        sheetsService.spreadsheets().create(spreadsheet)
                .setFields("spreadsheetId")
                .execute()
    })

    /**
     * Takes the first file in the drive space whose name equals CSV_TITLE; null if the listing is
     * null or nothing matches.
     */
    internal suspend fun getCsvFileId(): String? =
            await(Tasks.call(executor, Callable {
                driveService.files().list().setSpaces("drive").execute()
            }))?.files?.find { it.name == CSV_TITLE }?.id

    /**
     * Clears columns A to Z first, so rows from an earlier, longer export don't stay below the new
     * data; the rows are then written in a second request.
     */
    internal suspend fun updateCsvFile(context: Context, spreadsheetId: String, memos: List<Memo>) {
        await(Tasks.call(executor, Callable {
            sheetsService.spreadsheets().values()
                    .clear(spreadsheetId, "A:Z", ClearValuesRequest())
                    .execute()
        }))

        val result = await(Tasks.call(executor,
                MemoResultCallable(this, memos, spreadsheetId)))
        if (result != null) {
            Toast.makeText(context, R.string.export_toast, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, R.string.error_toast, Toast.LENGTH_SHORT).show()
        }
    }

    class BackupModel(val memoList: List<Memo>, val tagList: List<TagColor>)

    companion object {
        private const val CSV_TITLE = "Voice Diary app data"
    }
}
