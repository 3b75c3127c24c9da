/*
 * Holds shared string constants in one object, so callers read the same keys and codes instead of
 * repeating literals. Every member is a compile-time const, so its value is inlined at each use
 * site.
 */
package nwg.kdp.base.common

object AppConstant {
    const val GENERAL_ERROR_POPUP_BTN_TITLE = "v4_general_popup_default_dismiss_button"
    const val GENERAL_ERROR_POPUP_TITLE = "v4_general_popup_default_title"
    /**
     * The value repeats the constant's name, so renaming the constant leaves its stored text
     * unchanged.
     */
    const val KD_AUCTION_TO_TOP_UP = "KD_AUCTION_TO_TOP_UP"
    const val ACTION_CODE_WEBVIEW_BACK = "WEBVIEW-BACK"
    const val SHARE_ACTION_RECEIVE = "nwg.kdp.app.SHARE_ACTION_RECEIVE"
    const val EXTRA_DESTINATION_ID: String = "extra_destination_id"
    const val EXTRA_DESTINATION_DATA: String = "extra_destination_data"
    const val EXTRA_ONE_LOGIN_TARGET_BU = "EXTRA_ONE_LOGIN_TARGET_BU"
    const val EXTRA_RECEIPT_STATUS_REFRESH_LIST = "extra_refresh_list"
    const val ACTION_SWITCH_TAB: String = "ACTION_SWITCH_TAB"

    // action on my login screen
    const val EXTRA_MY_LOGIN_UPDATE_PROFILE_ACTION: String =
        "EXTRA_MY_LOGIN_UPDATE_PROFILE_ACTION"
    const val RESULT_MY_LOGIN_UPDATE_PROFILE: String = "RESULT_MY_LOGIN_UPDATE_PROFILE"
    const val RESULT_ONE_LOGIN_SUCCESS = "RESULT_ONE_LOGIN_SUCCESS"
    // end action here
}
