/*
 * Keeps the UploadDocumentBundle the screen was opened with as a public property and adds no logic
 * beyond BaseViewModel.
 */
package com.valmera.projectsea.general.al.uploaddocument

import android.app.Application
import com.valmera.projectsea.base.bundle.uploaddocument.UploadDocumentBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class ALUploadDocumentViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: UploadDocumentBundle,
) : BaseViewModel(app, schedulerProvider)
