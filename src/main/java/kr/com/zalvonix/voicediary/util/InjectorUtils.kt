/*
 * Builds the ViewModel factories for the speech, memo list, calendar, tag colour, edit and backup
 * screens. Each provide call resolves the repositories it needs through the private helpers, which
 * pass a DAO from the AppDatabase instance to the repository's getInstance. No state is held in
 * this object, so the provide calls can be made in any order.
 */
package kr.com.zalvonix.voicediary.util

import android.content.Context
import kr.com.zalvonix.voicediary.calendar.CalendarViewModelFactory
import kr.com.zalvonix.voicediary.data.AppDatabase
import kr.com.zalvonix.voicediary.data.MemoRepository
import kr.com.zalvonix.voicediary.data.TagColorRepository
import kr.com.zalvonix.voicediary.edit.EditViewModelFactory
import kr.com.zalvonix.voicediary.list.MemoListViewModelFactory
import kr.com.zalvonix.voicediary.more.backup.BackupViewModelFactory
import kr.com.zalvonix.voicediary.speech.SpeechViewModelFactory
import kr.com.zalvonix.voicediary.tag.TagColorViewModelFactory

/**
 * Provides dependencies to parts of the app.
 */
object InjectorUtils {

    /**
     * The application context is used so that an Activity context passed in is not handed on to
     * the database.
     */
    private fun getMemoRepository(context: Context): MemoRepository {
        return MemoRepository.getInstance(
                AppDatabase.getInstance(context.applicationContext).memoDao())
    }
    private fun getTagColorRepository(context: Context): TagColorRepository {
        return TagColorRepository.getInstance(
                AppDatabase.getInstance(context.applicationContext).tagColorDao())
    }

    fun provideSpeechViewModelFactory(context: Context): SpeechViewModelFactory {
        val memoRepository = getMemoRepository(context)
        return SpeechViewModelFactory(memoRepository)
    }

    fun provideMemoListViewModelFactory(context: Context): MemoListViewModelFactory {
        // Constructor arguments are positional: memo repository first, tag colour repository
        // second.
        return MemoListViewModelFactory(getMemoRepository(context), getTagColorRepository(context))
    }

    fun provideCalendarViewModelFactory(context: Context): CalendarViewModelFactory {
        return CalendarViewModelFactory(getMemoRepository(context))
    }

    fun provideTagColorViewModelFactory(context: Context): TagColorViewModelFactory {
        // Here the order is reversed, tag colour repository before memo repository, as in
        // provideEditViewModelFactory.
        return TagColorViewModelFactory(getTagColorRepository(context), getMemoRepository(context))
    }

    fun provideEditViewModelFactory(context: Context): EditViewModelFactory {
        return EditViewModelFactory(getTagColorRepository(context), getMemoRepository(context))
    }

    fun provideBackupViewModelFactory(context: Context): BackupViewModelFactory {
        return BackupViewModelFactory(getMemoRepository(context), getTagColorRepository(context))
    }
}
