/*
 * Fetches the revamped happenings story feed for a mall from the AL repository and turns it into
 * home feed story items. The repository's Single is mapped through resolveRestfulApiResponse,
 * which receives both the raw response and a shared mapper. The mapper converts each story into a
 * HomeContentItem.Story.
 */
package com.valmera.projectsea.home.al.home.happening.usecase

import com.valmera.projectsea.api.api.al.response.ALFeedStoryResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import io.reactivex.rxjava3.core.Single

class HomeHappeningALUseCaseImpl(
    private val alRepository: ALRepository
): HomeHappeningALUseCase, RestfulApiUseCase {

    override fun getALHappeningsRevampedStory(mallCode: MallCode): Single<List<HomeContentItem>> =
        alRepository.getALHappeningsRevampedStory(mallCode)
            .map { resolveRestfulApiResponse(it, HomeFeedStoryMapper.instance) }

    /**
     * The mapper holds no state, so its private constructor and companion instance give one shared
     * object that every call reuses. A null stories list yields an empty list.
     */
    private class HomeFeedStoryMapper private constructor() : (ALFeedStoryResponse) -> List<HomeContentItem> {
        override fun invoke(response: ALFeedStoryResponse): List<HomeContentItem> =
            response.stories
                ?.mapIndexed { i, v ->
                    HomeContentItem.Story(
                        id = v.id.toString(),
                        title = v.title.orEmpty(),
                        tag = v.tag.orEmpty(),
                        destinationURL = v.destinationId,
                        imageDestinationURL = v.dataId,
                        imageURL = v.banner,
                        buttonId = "button_home_tabContent_index$i"
                    )
                }.orEmpty()

        companion object {
            val instance = HomeFeedStoryMapper()
        }
    }
}
