package com.valmera.projectsea.base.content

import io.reactivex.rxjava3.core.Single

/**
 * Holds the action that sends a log and emits whether sending succeeded
 */
data class LoggerManagerAction(
  val sendLog: (os: String, version: String, filename: String, language: String, log: String) -> Single<Boolean>
)
