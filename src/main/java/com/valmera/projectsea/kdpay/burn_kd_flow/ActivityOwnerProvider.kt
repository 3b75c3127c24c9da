/*
 * Wraps an activity as a callable that builds the Koin view-model owner from it each time it is
 * invoked.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

internal class ActivityOwnerProvider(
    val activity: AppCompatActivity
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity)
}
