/*
 * Registers ALNeworkAdminHomeViewModel with Koin, and get() resolves its two constructor arguments
 * from the graph.
 */
package com.valmera.projectsea.admin.al.nework

import com.valmera.projectsea.admin.al.nework.home.ALNeworkAdminHomeViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val alNeworkAdminModule = module {
    viewModel { ALNeworkAdminHomeViewModel(get(), get()) }
}
