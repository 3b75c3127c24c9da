/*
 * Parses timestamps in the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z' into epoch seconds through its
 * base class.
 */
package nwd.kdp.shared.network.serializer

object ISO8601DateTimeFormatSerializer : UTCDateTimeToEpochSecondSerializer("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
