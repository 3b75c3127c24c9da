/*
 * Declares the AL home data operations. Product suggestions are loaded by a suspend call that
 * wraps its list in Result. Tabs, crazy ads for members and guests, and member info are returned
 * as RxJava Singles.
 */
package com.valmera.projectsea.home.al.home

import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.ui.eshop.HomeALProductForYouItem
import com.valmera.projectsea.home.ui.home.CrazyAdDisplayModel
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem

import io.reactivex.rxjava3.core.Single

interface HomeALUseCase {
    suspend fun getProductForYou(): Result<List<HomeALProductForYouItem>>
    fun getTabList(): Single<List<HomeFeedTabsItem.Tab>>
    fun getMemberCrazyAd(): Single<CrazyAdDisplayModel>
    fun getGuestCrazyAd(): Single<CrazyAdDisplayModel>
    fun getMemberInfo(): Single<ALUser>
}
