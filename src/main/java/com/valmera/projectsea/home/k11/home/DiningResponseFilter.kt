package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.api.api.k11.response.DiningResponse
import io.reactivex.rxjava3.functions.Predicate

/**
 * Wraps a plain Kotlin function on DiningResponse as an RxJava Predicate, so the lambda alone
 * decides which responses pass a filter.
 */
internal class DiningResponseFilter(
    private val predicate: (DiningResponse) -> Boolean
) : Predicate<DiningResponse> {
    override fun test(t: DiningResponse): Boolean {
        return predicate(t)
    }
}
