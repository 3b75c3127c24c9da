package com.valmera.projectsea.api.api.al.eshop.model.home

import com.valmera.projectsea.api.api.al.eshop.model.landing.SimpleProduct

/**
 * A product the home page shows from the e-shop: the listing's product (HomeALUseCaseImpl reads its
 * brand, display tag and state too).
 */
typealias EShopHomeProduct = SimpleProduct
