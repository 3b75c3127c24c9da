/*
 * Holds a total KDollar balance as text plus two separately kept lists of expiry records.
 */
package nwd.kdp.shared.model.kdollar

data class KDollarExpiryModel(
    val totalKDollarBalance: String,
    val kDollarRecords: List<KDollarExpiryRecord>,
    val kDollarTopUpRecords: List<KDollarExpiryRecord>
) {

    /**
     * Balance and points stay strings; only the expiry is a Long.
     */
    data class KDollarExpiryRecord(
        val kDollarBalance: String,
        val kDollarPoints: String,
        val expiryDateInSecond: Long
    )

}
