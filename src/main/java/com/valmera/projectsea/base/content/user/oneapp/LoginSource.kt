package com.valmera.projectsea.base.content.user.oneapp

/** Where a K11 login was started from; k11ApiKey is the login_source the K11 API takes. */
enum class LoginSource(val k11ApiKey: String) {
    FOOD_ORDERING_CART("food_ordering_cart"),
    ESHOP_CART("eshop_cart");
}
