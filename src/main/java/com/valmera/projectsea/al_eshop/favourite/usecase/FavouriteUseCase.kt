/*
 * Declares the suspending call that loads the favourite listing as a FavouriteResult or an error.
 */
package com.valmera.projectsea.al_eshop.favourite.usecase

import com.valmera.projectsea.al_eshop.model.FavouriteResult
import com.valmera.projectsea.base.model.Result

interface FavouriteUseCase {

    suspend fun getFavouriteListing() : Result<FavouriteResult>

}
