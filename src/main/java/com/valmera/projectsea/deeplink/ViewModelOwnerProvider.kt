/*
 * Each call produces the Koin view model owner tied to the given activity.
 */
package com.valmera.projectsea.deeplink

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val activity: AppCompatActivity) :
    () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity)
    }
}
