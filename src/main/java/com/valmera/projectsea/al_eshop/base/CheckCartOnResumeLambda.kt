/*
 * Requests the cart count on resume through the fragment's view model.
 */
package com.valmera.projectsea.al_eshop.base

class CheckCartOnResumeLambda(
    private val fragment: BaseALEshopFragment<*>
) {

    fun execute() {
        fragment.run {
            // Only the EVERYTIME policy triggers a request, and a null view model skips it.
            if (shouldCheckCartApiWhenResumed == BaseALEshopFragment.CheckCartApiWhenResumed.EVERYTIME) {
                viewModel?.handleEvents(BaseALEshopFragmentEvent.RequestCartCountApi)
            }
        }
    }
}
