/*
 * Loads cards and landing data concurrently on the IO dispatcher and suspends until both are done.
 * When useCache is true, no requests are made, and each state is set straight to success with the
 * bundle's stored values.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import com.valmera.projectsea.base.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.loadCardsAndLanding(
    useCache: Boolean,
    model: KdpInstantEarnListViewModel,
) = listOf(
    async(Dispatchers.IO) {
        if (!useCache) {
            // 去请求 Cards 相关数据
            model.loadCards()
        } else {
            // 缓存的，直接塞进去
            model.cardsState.value = Result.OnSuccess(model.bundle.cards)
        }
    },
    async(Dispatchers.IO) {
        if (!useCache) {
            // 去请求 Landing 相关数据
            model.fetchLanding()
        } else {
            // 缓存的，直接塞进去
            model.landingState.value = Result.OnSuccess(model.bundle.landing)
        }
    },
).awaitAll()
