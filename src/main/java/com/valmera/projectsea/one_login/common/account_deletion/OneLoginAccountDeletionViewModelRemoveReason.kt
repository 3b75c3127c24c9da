package com.valmera.projectsea.one_login.common.account_deletion

/** Why the member deletes the account; the app patch key is the reason's text. */
enum class OneLoginAccountDeletionViewModelRemoveReason(private val appPatchKey: String) {
    CannotUpdateMobileOrAccountInfo("CannotUpdateMobileOrAccountInfo"),
    OffersNotExciting("OffersNotExciting"),
    InfoNotAccurate("InfoNotAccurate"),
    DuplicatedAccount("DuplicatedAccount"),
    UnpleasantExperience("UnpleasantExperience"),
    Others("Others");

    fun getAppPatchKey(): String = appPatchKey
}
