/*
 * Defines the Parcelable item kinds for a combined greeting and live-story list: a live story
 * mapped from an API HomeLiveStory, two greeting shapes and a field-less skeleton placeholder.
 * Because the base class is sealed, a `when` over an item can cover every kind exhaustively.
 */
package com.valmera.projectsea.home.ui.home.livestories.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.k11.response.HomeLiveStory
import com.valmera.projectsea.base.model.LiveStoryType
import com.valmera.projectsea.base.model.LiveStreamState
import kotlinx.parcelize.Parcelize

sealed class GreetingLiveStoriesItem : Parcelable {

    @Parcelize
    data class LiveStoryItem(
        val id: Long,
        val position: Int,
        val logo: String,
        val title: String,
        val liveStoryType: LiveStoryType,
        val state: LiveStreamState,
        val bgImage: String,
        val startDate: Long,
        val endDate: Long
    ) : GreetingLiveStoriesItem() {

        companion object {
            /**
             * Turns nullable API fields into non-null values: a missing id becomes -1, missing
             * dates become 0 and missing strings become empty. Type and state are resolved from
             * their raw strings, with an empty string passed when they are absent.
             */
            fun toModel(
                position: Int,
                homeLiveStory: HomeLiveStory
            ): LiveStoryItem {
                return LiveStoryItem(
                    homeLiveStory.id ?: -1L,
                    position,
                    homeLiveStory.logoImageUrl.orEmpty(),
                    homeLiveStory.title.orEmpty(),
                    LiveStoryType.getType(homeLiveStory.type.orEmpty()),
                    LiveStreamState.getState(homeLiveStory.data?.state.orEmpty()),
                    homeLiveStory.backgroundImageUrl.orEmpty(),
                    homeLiveStory.eventStartDate ?: 0L,
                    homeLiveStory.eventEndDate ?: 0L
                )
            }
        }
    }

    @Parcelize
    data class GreetingItem(
        val title: String,
        val name: String,
        val description: String
    ) : GreetingLiveStoriesItem() {

        companion object {
            /**
             * Always returns an item whose three fields are empty strings.
             */
            fun toMode(): GreetingItem {
                return GreetingItem(
                    "",
                    "",
                    ""
                )
            }
        }
    }

    @Parcelize
    data class SingleGreetingItem(
        val name: String,
        val description: String
    ) : GreetingLiveStoriesItem() {
        /**
         * Each field takes the first non-null of its two sources, or empty. For example, (null,
         * null, "Hi", null) gives name "Hi" and description "".
         */
        companion object {
            /** The Humansa (greetingText/defaultGreetingText) and AL (textHelloMember/textWelcomeMember) forms. */
            operator fun invoke(
                greetingText: String? = null, defaultGreetingText: String? = null,
                textHelloMember: String? = null, textWelcomeMember: String? = null,
            ) = SingleGreetingItem(greetingText ?: textHelloMember ?: "", defaultGreetingText ?: textWelcomeMember ?: "")
        }
    }

    /**
     * As a plain class rather than a data class, each instance equals only itself.
     */
    @Parcelize
    class SkeletonItem : GreetingLiveStoriesItem()

}
