/*
 * Collects the Koin modules of the merchant detail, category, search and landing features so they
 * can be loaded as one list.
 */
package nwg.kdp.merchant

import nwg.kdp.merchant.category.merchantCategoryModule
import nwg.kdp.merchant.details.merchantDetailModule
import nwg.kdp.merchant.landing.merchantLandingModule
import nwg.kdp.merchant.search.merchantSearchModule
import org.koin.core.module.Module

val merchantModule: List<Module> = listOf(
    merchantDetailModule,
    merchantCategoryModule,
    merchantSearchModule,
    merchantLandingModule
)
