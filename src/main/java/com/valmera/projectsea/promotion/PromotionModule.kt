/*
 * Registers a Koin factory that builds PromotionViewModel from two injected values plus the
 * caller's PromotionBundle.
 */
package com.valmera.projectsea.promotion

import com.valmera.projectsea.base.bundle.promotion.PromotionBundle

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val promotionModule = module {
    viewModel { (bundle: PromotionBundle) -> PromotionViewModel(get(), get(), bundle) }
}
