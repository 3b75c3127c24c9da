/*
 * On every call, builds a Koin ViewModelOwner from the activity, which suits the owner factory
 * that HomeViewModelProvider takes.
 */
package com.valmera.projectsea.home

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val activity: AppCompatActivity) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(activity)
}
