/*
 * Wraps an Error in a Result.OnError of any requested type.
 */
@file:JvmName("ErrorKt")

package com.valmera.projectsea.base.model

fun <T> Error.toResult(): Result<T> = Result.OnError<T>(this)
