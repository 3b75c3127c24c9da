/*
 * Data class with one Boolean flag, so equality and copy compare only that flag.
 */
package com.valmera.projectsea.common.event

data class EShopCheckoutSuccessEvent(val routeToMyOrder: Boolean)
