/*
 * Fetches a mall's stories from the repository and turns each one into a Story content item. The
 * raw response and a stateless mapper object go together to resolveRestfulApiResponse, which comes
 * from RestfulApiUseCase.
 */
package com.valmera.projectsea.home.al.home.whatsnew.usecase

import com.valmera.projectsea.api.api.al.response.ALFeedStoryResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import io.reactivex.rxjava3.core.Single

class HomeWhatsNewALUseCaseImpl(
    val alRepository: ALRepository
) : HomeWhatsNewALUseCase, RestfulApiUseCase {

    override fun getALStory(mallCode: MallCode): Single<List<HomeContentItem>> {
        // Mapping runs inside map, so it happens only once the repository's Single emits.
        return alRepository.getALStory(mallCode).map { res ->
            resolveRestfulApiResponse(res, StoryListMapper)
        }
    }

    private object StoryListMapper : (ALFeedStoryResponse) -> List<HomeContentItem> {

        override fun invoke(data: ALFeedStoryResponse): List<HomeContentItem> {
            // A null stories list yields an empty list, and null titles or tags become empty
            // strings. The index puts each story's position in its log name, so the third story
            // gets button_home_tabContent_index2.
            return data.stories?.mapIndexed { index, content ->
                HomeContentItem.Story(
                    id = content.id.toString(),
                    title = content.title ?: "",
                    tag = content.tag ?: "",
                    link = content.destinationId,
                    dataId = content.dataId,
                    imageUrl = content.banner,
                    eventLogName = "button_home_tabContent_index$index"
                )
            } ?: listOf()
        }
    }
}
