/*
 * Builds a table with a header row and one row per memo, then writes it to the spreadsheet from
 * cell A1 in one update. The RAW input option stores each value as given, so Sheets does not
 * reinterpret dates or ids. The helper supplies the date format and the Sheets service.
 */
package kr.com.zalvonix.voicediary.backup

import com.google.api.services.sheets.v4.model.UpdateValuesResponse
import com.google.api.services.sheets.v4.model.ValueRange
import kr.com.zalvonix.voicediary.data.Memo
import java.util.concurrent.Callable

internal class MemoResultCallable(private val helper: DriveServiceHelper,
                                  private val memos: List<Memo>,
                                  private val spreadsheetId: String)
    : Callable<UpdateValuesResponse> {
    override fun call(): UpdateValuesResponse {
        val listData =
                mutableListOf<List<Any>>(listOf("id", "date", "description", "tagColorId", "tagText", "tagColor"))
                        .apply {
                            // Each memo becomes six strings in header order; the tag color drops
                            // its alpha byte, e.g. 0xFF2196F3 masked with 0xFFFFFF gives 0x2196F3,
                            // written as #2196F3.
                            addAll(memos.map {
                                listOf(it.id.toString(),
                                        helper.dateFormat.format(it.date.time),
                                        it.description,
                                        it.tagColorId.toString(),
                                        it.tagText,
                                        "#%06X".format(0xFFFFFF and it.tagColor)
                                )
                            })
                        }

        val request = ValueRange()
                .setValues(listData)

        return helper.sheetsService.spreadsheets().values()
                .update(spreadsheetId, "A1", request)
                .setValueInputOption("RAW")
                .execute()
    }

}
