/*
 * Pairs EVENT_SUCCESS with "1" or "0", or with null when success is null.
 */
@file:JvmName("AnalyticsParamKt")

package nwg.kdp.base.tracking

fun putEventSuccess(success: Boolean?): Pair<String, String?> {
    return AnalyticsParam.EVENT_SUCCESS to success?.run {
        if (success) "1" else "0"
    }
}
