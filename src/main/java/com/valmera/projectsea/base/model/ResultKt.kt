/*
 * Transforms success data with block. Other states are rebuilt, keeping an error's Error but not
 * its data.
 */
package com.valmera.projectsea.base.model

inline fun <T, R> Result<T>.map(block: (T?) -> R): Result<R> {
  return when (this) {
    is Result.OnSuccess -> Result.OnSuccess(block(data))
    is Result.OnError -> Result.OnError(error)
    is Result.OnInit -> Result.OnInit()
    is Result.OnLoading -> Result.OnLoading()
  }
}
