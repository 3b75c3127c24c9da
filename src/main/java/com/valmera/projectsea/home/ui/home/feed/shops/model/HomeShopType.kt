package com.valmera.projectsea.home.ui.home.feed.shops.model

/**
 * What a home shop card stands for: a shop, or a restaurant in the small card.
 */
enum class HomeShopType {
    Shop,
    RestaurantSmall
}
