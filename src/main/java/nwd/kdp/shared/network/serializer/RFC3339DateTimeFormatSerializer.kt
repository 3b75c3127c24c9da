/*
 * Concrete singleton of the abstract RFC 3339 epoch-second serializer, so it can be referenced
 * directly.
 */
package nwd.kdp.shared.network.serializer

object RFC3339DateTimeFormatSerializer : RFC3339DateTimeToEpochSecondSerializer()
