/*
 * Declares an empty singleton whose one instance can serve as a shared monitor for synchronized
 * blocks.
 */
package nwd.kdp.shared

object RefreshTokenLock
