/*
 * Registers the Koin definitions for the notification member-center screens. It defines one view
 * model that needs a NotificationBundle supplied at request time, four list view models built
 * entirely from the container, and an inbox use case assembled from three repositories. Every
 * other constructor argument is resolved by type from definitions elsewhere in the container.
 */
package com.valmera.projectsea.notification.membercenter

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.bundle.notification.NotificationBundle
import com.valmera.projectsea.notification.membercenter.al.NotificationListALViewModel
import com.valmera.projectsea.notification.membercenter.al.resident.NotificationListALResidentViewModel
import com.valmera.projectsea.notification.membercenter.k11.NotificationListK11ViewModel
import com.valmera.projectsea.notification.membercenter.kdp.NotificationListKDPViewModel
import com.valmera.projectsea.notification.membercenter.usecase.InboxNotificationUseCase
import com.valmera.projectsea.notification.membercenter.usecase.InboxNotificationUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val notificationModule = module {
    // The bundle cannot come from the container, so whoever requests this view model must pass it
    // as a parameter. It fills the third constructor slot, between the resolved dependencies.
    viewModel { (bundle: NotificationBundle) ->
        NotificationViewModel(
            get(),
            get(),
            bundle,
            get(),
            get()
        )
    }
    viewModel { NotificationListK11ViewModel(get(), get(), get()) }
    viewModel { NotificationListALViewModel(get(), get(), get()) }
    // The resident variant takes one more resolved dependency than the other three list view
    // models.
    viewModel { NotificationListALResidentViewModel(get(), get(), get(), get()) }
    viewModel { NotificationListKDPViewModel(get(), get(), get()) }

    // UseCase
    factory<InboxNotificationUseCase> { InboxNotificationUseCaseImpl(get<K11Repository>(), get<ALRepository>(), get<KDPRepository>()) }
}
