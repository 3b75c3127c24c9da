package com.valmera.projectsea.home.al.home.model

/**
 * Display model for the Product For You section
 * @param keyTitleProductForYou Key for Product For You title
 * @param keyTitleGoToEShop Key for button go-to-eshop
 */
data class ProductForYouDisplayModel(
    val keyTitleProductForYou: String = "v5_al_eshop_home_title",
    val keyTitleGoToEShop: String = "v5_al_eshop_home_btn_go_to_eshop"
)
