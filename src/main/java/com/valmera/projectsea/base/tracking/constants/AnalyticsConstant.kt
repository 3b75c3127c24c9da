/*
 * Separator constants, each a comma followed by a space, for category, payment-method and
 * privilege-filter values.
 */
package com.valmera.projectsea.base.tracking.constants

object AnalyticsConstant {
    const val RESTAURANT_CATEGORY_SEPARATOR = ", "
    const val SHOP_CATEGORY_SEPARATOR = ", "
    const val DP_RESTAURANT_CATEGORY_SEPARATOR = ", "
    const val K11_PAYMENT_METHOD_SEPARATOR = ", "
    const val K11_PRIVILEGE_FILTER_SEPARATOR = ", "
}
