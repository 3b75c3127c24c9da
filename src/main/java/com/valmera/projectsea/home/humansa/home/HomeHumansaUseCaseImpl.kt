/*
 * Fetches the HUMANSA mall's story feed from the repository and maps it into home feed story
 * items, delivered as a Single. The raw response and a mapping lambda are both handed to
 * resolveRestfulApiResponse, and the lambda turns the response into the item list.
 */
package com.valmera.projectsea.home.humansa.home

import com.valmera.projectsea.api.api.al.response.ALFeedStoryResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedItem
import io.reactivex.rxjava3.core.Single
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase

class HomeHumansaUseCaseImpl(
    private val alRepository: ALRepository,
) : HomeHumansaUseCase,
    RestfulApiUseCase {
    override fun getStory(): Single<List<HomeFeedItem>> =
        alRepository.getALStory(MallCode.HUMANSA).map { storyResponse: ALFeedStoryResponse ->
            resolveRestfulApiResponse(storyResponse) { response: ALFeedStoryResponse ->
                response.stories?.mapIndexed { index, story ->
                    HomeFeedItem.StoryItem(
                        HomeContentItem.Story(
                            id = story.id.toString(),
                            subtitle = story.title.orEmpty(),
                            title = story.tag.orEmpty(),
                            destinationId = story.destinationId,
                            userTargetId = story.dataId,
                            imageUrl = story.banner,
                            screenId = "TAB_HUMANSA_HAPPENINGS_",
                            windowName = "button_home_tabContent_index$index",
                        ),
                    )
                }.orEmpty()
            }
        }
}
