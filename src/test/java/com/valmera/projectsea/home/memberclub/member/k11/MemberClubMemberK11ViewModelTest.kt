/*
 * Tests the K11 member page's view model under Robolectric with a plain Application, handing it
 * K11User values straight through updateLayout and reading the results from its LiveData. The use
 * case stub never emits a user and reports no instant-earn cards, so nothing but the test's own
 * updateLayout call shapes the cards. Each test observes the LiveData forever, calls updateLayout,
 * then idles the main looper so that posted values arrive before the assertions. Scrolling to
 * another card is driven through updateContentByScrollingCard, which swaps the rows and the
 * showing card.
 */
package com.valmera.projectsea.home.memberclub.member.k11

import android.app.Application
import android.os.Looper
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.content.user.k11.User
import com.valmera.projectsea.base.content.user.model.K11Member
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.rx.RxSchedulerProvider
import com.valmera.projectsea.home.memberclub.card.MemberCard
import com.valmera.projectsea.home.memberclub.member.model.OnClickMemberClubButtonEvent
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The K11 member page: one card per membership, and the centred card's rows raising their events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberClubMemberK11ViewModelTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * getK11User returns Single.never(), so no user from the use case can arrive and replace the
     * one passed to updateLayout.
     */
    private val useCase = object : MemberClubMemberK11UseCase {
        override fun getK11User(userId: String): Single<K11User> = Single.never()
        override suspend fun hasKdpInstantEarnCards(kdpMemberNumber: String): Boolean = false
    }

    @Before
    fun setUp() {
        PlainSharedPreferences.install(app)
    }

    @Test
    fun cardsFollowMembershipsAndRowsFollowTheCentredCard() {
        // The real RxSchedulerProvider is used, so work posted to the main thread needs the looper
        // idled before results are read.
        val viewModel = MemberClubMemberK11ViewModel(app, RxSchedulerProvider(), MemberClubMemberK11ThemeModel(), useCase)
        var cards: List<MemberCard>? = null
        var rows: List<MemberClubMemberContentK11Item>? = null
        var scanClick: OnClickMemberClubButtonEvent? = null
        // With no lifecycle owner, only observeForever makes the LiveData deliver; each observer
        // keeps the latest value in a local.
        viewModel.memberCardLiveData.observeForever { cards = it }
        viewModel.contentItemsLiveData.observeForever { rows = it }
        viewModel.onClickScanReceiptsEvent.observeForever { scanClick = it }

        // Two memberships are given, a Gold tier and a Gentry Club card titled GC, so two cards
        // are expected, with Gold first and showing.
        viewModel.updateLayout(K11User(member = K11Member.Member_GOLD(), gentryClubMember = K11Member.GentryClub(cardTitle = "GC")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, cards?.size)
        assertTrue((cards?.get(0) as MemberCard.K11).member is K11Member.Member_GOLD)
        assertTrue(viewModel.showingMemberCard?.member is K11Member.Member_GOLD)
        val tierRows = rows.orEmpty()
        // Tapping the centred Gold card's first row must raise the scan receipts event, logged
        // under that row's title.
        tierRows.first().onClick()
        assertEquals(tierRows.first().title, scanClick?.logButtonName)

        // Moving to the second card swaps the rows to the Gentry Club's two and makes that card
        // the showing one, with no looper idle needed.
        viewModel.updateContentByScrollingCard(cards!![1])
        assertEquals(2, rows?.size)
        assertTrue(viewModel.showingMemberCard?.member is K11Member.GentryClub)
    }

    @Test
    fun aCardOfAMemberWithoutALastNameShowsTheFirstNameAlone() {
        val viewModel = MemberClubMemberK11ViewModel(app, RxSchedulerProvider(), MemberClubMemberK11ThemeModel(), useCase)
        var cards: List<MemberCard>? = null
        viewModel.memberCardLiveData.observeForever { cards = it }

        // The atelier member has an English first name and no last name, so the card name must be
        // exactly "Amy".
        viewModel.updateLayout(K11User(atelierMember = K11Member.getK11AtelierMember(User(enFirstName = "Amy", isAtelier = true))))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Amy", (cards?.single() as MemberCard.K11).cardName)
    }
}
