/*
 * Exposes UploadSpendingSharedPreferenceManager's after-login step as a stateless singleton,
 * usable wherever a () -> Unit callback is expected.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.upload_spending.one_parking.manager.UploadSpendingSharedPreferenceManager

object AfterLoginSuccessFunction : () -> Unit {
    override fun invoke() { afterLoginSuccessAction() }

    fun afterLoginSuccessAction() { UploadSpendingSharedPreferenceManager.afterLoginSuccessAction() }
}
