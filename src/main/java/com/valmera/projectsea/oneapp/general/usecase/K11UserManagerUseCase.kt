/*
 * Contract for refreshing the shopping-cart badge and syncing the legacy user record.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.base.content.user.model.K11User

interface K11UserManagerUseCase {
    fun getEShopShoppingCartBadge(): Unit

    fun updateOldUser(user: K11User)

    fun clearOldUser()
}
