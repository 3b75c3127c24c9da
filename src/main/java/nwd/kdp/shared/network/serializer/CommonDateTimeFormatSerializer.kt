/*
 * Parses timestamps in the compact yyyyMMddHHmmss pattern into epoch seconds through the shared
 * base class.
 */
package nwd.kdp.shared.network.serializer

internal object CommonDateTimeFormatSerializer : DateTimeToEpochSecondSerializer("yyyyMMddHHmmss")
