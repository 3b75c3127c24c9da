/*
 * Holds a process-wide flag, false by default, whose writes @Volatile makes visible across
 * threads.
 */
package nwd.kdp.shared

@Volatile
var forceRequestTokenApi = false
