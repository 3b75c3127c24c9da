/*
 * Fetches network-office events and member data from the repository and reshapes them for the home
 * screen. getNeWorkOffice passes the raw event responses through NoticeListMapper, which builds a
 * short notice list with a header row, a footer row and a spacer row around the items.
 * getMemberInfo passes the repository's User through UserToALUserMapper and gets back an ALUser
 * built under the HomeNeWork update scope. Both return RxJava Singles, and the caller handles
 * subscription and threading.
 */
package com.valmera.projectsea.home.al.nework.owner

import com.valmera.projectsea.api.api.al.response.ALNeworkEventResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.bundle.events.model.NeworkNoticeStatus
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.al.User
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeItem.Empty
import com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeItem.Item
import com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeItem.Space
import com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeItem.Topic
import com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeItem.ViewAll
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class NeworkOwnerALUseCaseImpl(
    private val repository: ALRepository
) : NeworkOwnerALUseCase,
    RestfulApiUseCase {
    override fun getNeWorkOffice(towerId: String): Single<List<NeworkLatestNoticeItem>> {
        return repository.getNeworkEvent(towerId)
            .map(NoticeListMapper)
    }

    override fun getMemberInfo(): Single<ALUser> {
        return repository.getMemberInfo().map(UserToALUserMapper)
    }

    object NoticeListMapper : Function<List<ALNeworkEventResponse>, List<NeworkLatestNoticeItem>> {

        override fun apply(it: List<ALNeworkEventResponse>): List<NeworkLatestNoticeItem> {
            return it.toNoticeItems()
        }

        private fun List<ALNeworkEventResponse>.toNoticeItems(): List<NeworkLatestNoticeItem> {
            val result = mutableListOf<NeworkLatestNoticeItem>()

            // The status follows the order of the when branches. An ended event reads Ended even
            // if the user registered, and a null flag counts as false, so an event with no flags
            // set becomes Empty.
            forEachIndexed { index, it ->
                val neworkNoticeStatus = when {
                    it.isEventEnd == true -> NeworkNoticeStatus.Ended
                    it.isRegister == true ->  NeworkNoticeStatus.Joined
                    it.isRegisterExpired == true ->  NeworkNoticeStatus.Expired
                    else -> NeworkNoticeStatus.Empty
                }

                // Null fields become empty strings. The content description uses the event's
                // position in the incoming list, so the first event gets index0.
                result.add(
                    Item(
                        id = it.id?.toString().orEmpty(),
                        itemImagePath = it.bannerPath.orEmpty(),
                        itemTitle = it.name.orEmpty(),
                        itemTag = it.category.orEmpty(),
                        itemStatus = neworkNoticeStatus,
                        contentDescription = "button_home_tabContent_index${index}"
                    ),
                )
            }

            // Only the first five events are kept, and the list is then framed as Topic, items,
            // ViewAll, Space. For example, seven events yield eight rows: Topic, five Items,
            // ViewAll, Space.
            if (result.size > 5) {
                val shown = result.take(5)
                result.clear()
                result.addAll(shown)
                result.add(0, Topic()) // start
                result.add(ViewAll()) // end
                result.add(Space())
            } else if (result.isEmpty()) {
                result.add(0, Topic()) // start
                result.add(Empty()) // end
                result.add(Space())
            } else {
                // One to five events are all kept. Three events, for example, give Topic, three
                // Items, ViewAll, Space.
                result.add(0, Topic()) // start
                result.add(ViewAll()) // end
                result.add(Space())
            }

            return result
        }
    }

    object UserToALUserMapper : Function<User, ALUser> {
        override fun apply(it: User): ALUser = it.toALUser()

        private fun User.toALUser(): ALUser {
            // The user is turned into a response model and then rebuilt as an ALUser under the
            // HomeNeWork update scope.
            return ALUser.toModel(model = toUserResponseModel(), scope = UpdateUserScope.HomeNeWork)
        }
    }
}
