package com.valmera.projectsea.base.content

import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import timber.log.Timber

/**
 * Class that logs an error raised while sending a log file to the server
 *
 * @property filesAndNames: the files to be sent and their names
 * @property index: the index of the file sent currently
 */
class SendLogErrorHandler<T>(
  private val filesAndNames: Pair<ArrayList<File>, ArrayList<String>>,
  private val index: Int
) : Consumer<Throwable> {

  /**
   * Same index rule as SendLogResultHandler. The error is printed and logged, but the file is
   * never reported to LoggerManager as sent.
   */
  fun onSendError(it: Throwable) {
    it.printStackTrace()
    Timber.d("Send log ${filesAndNames.first[index].name} fail!")
  }

  override fun accept(it: Throwable) {
    onSendError(it)
  }
}
