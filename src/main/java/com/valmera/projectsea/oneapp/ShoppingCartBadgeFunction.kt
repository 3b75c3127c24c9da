/*
 * Triggers K11UserManagerUseCase.getEShopShoppingCartBadge through a no-argument function,
 * resolving the use case from the scope on each invocation; nothing is returned to the caller.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.oneapp.general.usecase.K11UserManagerUseCase
import org.koin.core.scope.Scope

class ShoppingCartBadgeFunction(private val scope: Scope) : () -> Unit {
    override fun invoke() { getEShopShoppingCartBadge() }

    fun getEShopShoppingCartBadge() { scope.get<K11UserManagerUseCase>().getEShopShoppingCartBadge() }
}
