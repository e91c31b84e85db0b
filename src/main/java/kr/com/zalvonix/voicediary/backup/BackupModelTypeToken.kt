package kr.com.zalvonix.voicediary.backup

import com.google.gson.reflect.TypeToken

/**
 * Encapsulates type token used in [DriveServiceHelper]
 */
internal class BackupModelTypeToken
: TypeToken<DriveServiceHelper.BackupModel>()
