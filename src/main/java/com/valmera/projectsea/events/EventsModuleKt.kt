/*
 * Registers EventsViewModel with Koin. Its bundle comes from the caller's parametersOf, and the
 * application and scheduler provider come from the container.
 */
@file:JvmName("EventsModuleKt")

package com.valmera.projectsea.events

import com.valmera.projectsea.base.bundle.events.EventsAppBundle
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val eventsModule = module {
    viewModel { (bundle: EventsAppBundle) ->
        EventsViewModel(
            application = get(),
            schedulerProvider = get(),
            bundle = bundle
        )
    }
}
