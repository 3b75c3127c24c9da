package com.valmera.projectsea.base.content

import android.content.Context
import java.io.File

/**
 * The app's log files on internal storage: the Gallagher SDK writes its rolling logs into
 * getGallagherLogFilesDir, and a file is removed once it has been sent.
 */
object LoggerManager {

  private const val OLD_LOGS_DIR = "logs"
  private const val GALLAGHER_LOGS_DIR = "gallagher_logs"

  /**
   * Returns null only when the directory still does not exist after mkdirs.
   */
  fun getGallagherLogFilesDir(context: Context): File? {
    val logsDir = File(context.filesDir, GALLAGHER_LOGS_DIR)
    if (!logsDir.exists()) {
      logsDir.mkdirs()
    }
    return if (logsDir.exists()) logsDir else null
  }

  /**
   * Moves the logs directory of older versions to the Gallagher one, when only the old one exists.
   */
  fun renameLogFilesDir(context: Context) {
    val oldDir = File(context.filesDir, OLD_LOGS_DIR)
    val newDir = File(context.filesDir, GALLAGHER_LOGS_DIR)
    if (oldDir.exists() && !newDir.exists()) {
      oldDir.renameTo(newDir)
    }
  }

  /**
   * A sent file is deleted; one that no longer exists is ignored.
   */
  fun onLogFileSent(file: File) {
    if (file.exists()) {
      file.delete()
    }
  }
}
