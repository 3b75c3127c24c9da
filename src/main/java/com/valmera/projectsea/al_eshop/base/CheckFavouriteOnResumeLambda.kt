/*
 * Decides on each resume whether to request the favourite id list, from the fragment's policy and
 * its first-time flag.
 */
package com.valmera.projectsea.al_eshop.base

class CheckFavouriteOnResumeLambda(
    private val fragment: BaseALEshopFragment<*>
) {

    fun execute() {
        fragment.run {
            // && binds tighter than ||, so SKIP_FIRST_TIME with isFirstTime true requests nothing.
            if (shouldCheckFavouriteApiWhenResumed == BaseALEshopFragment.CheckFavouriteApiWhenResumed.EVERYTIME ||
                shouldCheckFavouriteApiWhenResumed == BaseALEshopFragment.CheckFavouriteApiWhenResumed.SKIP_FIRST_TIME
                && !isFirstTime ||
                shouldCheckFavouriteApiWhenResumed == BaseALEshopFragment.CheckFavouriteApiWhenResumed.FIRST_TIME_ONLY
                && isFirstTime
            ) {
                viewModel?.handleEvents(BaseALEshopFragmentEvent.RequestFavouriteIdListApi)
            }

            // Cleared on every call whatever the policy, so later calls see false.
            isFirstTime = false
        }
    }
}
