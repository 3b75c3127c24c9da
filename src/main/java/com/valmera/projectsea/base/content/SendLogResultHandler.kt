package com.valmera.projectsea.base.content

import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import timber.log.Timber

/**
 * Class that handles the result of sending a log file to the server
 *
 * @property filesAndNames: the files to be sent and their names
 * @property index: the index of the file sent currently
 */
class SendLogResultHandler<T>(
  private val filesAndNames: Pair<ArrayList<File>, ArrayList<String>>,
  private val index: Int
) : Consumer<Boolean> {

  /**
   * index must be valid for filesAndNames.first, or an IndexOutOfBoundsException is thrown. Only
   * true reports the file to LoggerManager as sent, and false only logs.
   */
  fun onSendResult(success: Boolean) {
    if (success) {
      Timber.d("Send log ${filesAndNames.first[index].name} success!")
      LoggerManager.onLogFileSent(filesAndNames.first[index])
    } else {
      Timber.d("Send log ${filesAndNames.first[index].name} fail!")
    }
  }

  override fun accept(success: Boolean) {
    onSendResult(success)
  }
}
