/*
 * Shows a swipeable carousel of membership cards with a detail fragment below it that matches the
 * card in view. On view creation it builds a DisposableManager, a router and a MemberInteractor
 * whose presenter calls back setMemberCards with the card list. That callback rebuilds the pager
 * adapter and parallel lists of child fragments and tags, then re-shows the fragment at
 * currentPosition. Page selection swaps child fragments through show and hide and toggles the
 * birthday background. Sticky EventBus events received between onStart and onStop set pending
 * flags, which the next setMemberCards turns into a posted scroll to the matching card.
 */
package com.valmera.projectsea.core.membership.member

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.valmera.projectsea.R
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.event.SwitchToAkCardFaceEvent
import com.valmera.projectsea.common.event.SwitchToAtelierCardFaceEvent
import com.valmera.projectsea.common.event.SwitchToUKlubCardFaceEvent
import com.valmera.projectsea.common.model.KDollarInfo
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.membership.MembershipRouter
import com.valmera.projectsea.core.membership.associate.ak.AkMemberFragment
import com.valmera.projectsea.core.membership.associate.atelier.AtelierMemberFragment
import com.valmera.projectsea.core.membership.associate.gentryclub.GentryClubMemberFragment
import com.valmera.projectsea.core.membership.associate.uklub.UKlubMemberFragment
import com.valmera.projectsea.core.membership.normal.black.BlackMemberFragment
import com.valmera.projectsea.core.membership.normal.bv.BvMemberFragment
import com.valmera.projectsea.core.membership.normal.general.GeneralMemberFragment
import com.valmera.projectsea.core.membership.normal.gold.GoldMemberFragment
import com.valmera.projectsea.core.membership.normal.pre.PreMemberFragment
import com.valmera.projectsea.core.membership.normal.registered.RegisteredMemberFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import me.crosswall.lib.coverflow.CoverFlow
import me.crosswall.lib.coverflow.core.PagerContainer

/**
 * Acts as the MemberView for MemberPresenter, so card data arrives only through setMemberCards
 * after interactor.setMemberCards is called.
 */
class MemberFragment : Fragment(), MemberView {
    private var disposableManager: DisposableManager? = null
    private var router: MembershipRouter? = null
    private var interactor: MemberInteractor? = null
    private var memberCardViewPager: ViewPager? = null
    private var registeredFragment: RegisteredMemberFragment? = null
    private var preFragment: PreMemberFragment? = null
    private var generalFragment: GeneralMemberFragment? = null
    private var goldFragment: GoldMemberFragment? = null
    private var blackFragment: BlackMemberFragment? = null
    private var bvFragment: BvMemberFragment? = null
    private var gentryClubFragment: GentryClubMemberFragment? = null
    private var atelierFragment: AtelierMemberFragment? = null
    private var akFragment: AkMemberFragment? = null
    private var uklubFragment: UKlubMemberFragment? = null
    /**
     * Fragment found at the selected position in the last showMemberCardFragment call, or null
     * when that position had no fragment.
     */
    private var currentFragment: Fragment? = null
    /**
     * Tag of the child fragment now visible. It is null until the first fragment is shown and is
     * used to find and hide that fragment on the next switch.
     */
    private var currentFragmentTag: String? = null
    /**
     * Pager index last shown. It starts at 0 and changes only in onPageSelected, and
     * setMemberCards restores it after each adapter swap.
     */
    private var currentPosition: Int = 0
    /**
     * Pending flags are set by the sticky-event handlers and cleared by setMemberCards once it
     * starts the scroll.
     */
    private var pendingAtelierScroll: Boolean = false
    private var pendingAkScroll: Boolean = false
    private var pendingUKlubScroll: Boolean = false
    private var showVerifyEmailReminder: Boolean = false
    /**
     * Same list instance handed to MemberCardItemAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private var memberCards: ArrayList<MemberCardViewModel> = ArrayList()
    /**
     * memberFragments and memberFragmentTags are parallel lists: index i holds the fragment and
     * its tag for pager position i. A card adds an entry only when its type, or for NORMAL its
     * member code, matches a branch in setMemberCards.
     */
    private var memberFragments: ArrayList<Fragment> = ArrayList()
    private var memberFragmentTags: ArrayList<String> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.membership_member, container, false)
    }

    override fun onDestroyView() {
        // Released with the view, so no result reaches a destroyed view. A new manager is created
        // in setUpViews when the view is recreated.
        disposableManager?.dispose()

        super.onDestroyView()
    }

    override fun onDestroy() {
        // Also released when the fragment itself is destroyed.
        disposableManager?.dispose()

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Registration happens in onStart, so any sticky switch event posted while the fragment
        // was stopped is delivered here on the main thread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSwitchToAkCardFaceEvent(event: SwitchToAkCardFaceEvent?) {
        // removeStickyEvent returns null if the event was already removed. This makes each posted
        // event act once, even though sticky events would otherwise replay on every later onStart.
        if (EventBus.getDefault().removeStickyEvent(SwitchToAkCardFaceEvent::class.java) != null) {
            DIYDebug.log("onSwitchToAkCardFaceEvent")

            // Only records the request. The scroll runs in the next setMemberCards, when card
            // positions are known.
            pendingAkScroll = true
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSwitchToAtelierCardFaceEvent(event: SwitchToAtelierCardFaceEvent?) {
        if (EventBus.getDefault().removeStickyEvent(SwitchToAtelierCardFaceEvent::class.java) != null) {
            DIYDebug.log("onSwitchToAtelierCardFaceEvent")

            pendingAtelierScroll = true
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSwitchToUKlubCardFaceEvent(event: SwitchToUKlubCardFaceEvent?) {
        val stickyEvent = EventBus.getDefault().removeStickyEvent(SwitchToUKlubCardFaceEvent::class.java)
        if (stickyEvent != null) {
            DIYDebug.log("onSwitchToUKlubCardFaceEvent")

            pendingUKlubScroll = true
            // Deferred reminder, shown by scrollToUKlubCard after the scroll is posted.
            showVerifyEmailReminder = stickyEvent.showVerifyUniversityEmailReminder

            if (stickyEvent.directlyShowVerifyUniversityEmailReminder) showVerifyUniversityEmailReminder()

            // Unlike the Ak and Atelier handlers, this one requests the cards at once, so
            // pendingUKlubScroll is consumed without waiting for another refresh. interactor is
            // already set here because onViewCreated runs before onStart.
            interactor?.setMemberCards()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()

        // Starts the first card load; the result comes back through setMemberCards.
        interactor?.setMemberCards()
    }

    fun setUpViews() {
        // A fresh manager per view, since onDestroyView disposes the previous one.
        disposableManager = DisposableManager()
        router = MembershipRouter(activity as Context)
        interactor = MemberInteractor(disposableManager, MemberPresenter().apply { setView(this@MemberFragment) })

        requireView().findViewById<ImageButton>(R.id.memberCardQrCodeBtn).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // The tag only picks the analytics label. An unknown or null tag logs nothing, but
                // the QR page is still opened.
                when (currentFragmentTag) {
                    "register" -> AnalyticsTracker.logEvent("Membership", "Membership", "Click", "QR")
                    "atelier" -> AnalyticsTracker.logEvent("Membership", "Atelier Klub Membership", "Click", "QR")
                    "general" -> AnalyticsTracker.logEvent("Membership", "Membership", "Click", "QR")
                    "ak" -> AnalyticsTracker.logEvent("Membership", "Artist Klub Membership", "Click", "QR")
                    "bv" -> AnalyticsTracker.logEvent("Membership", "Membership", "Click", "QR")
                    "pre" -> AnalyticsTracker.logEvent("Membership", "Membership", "Click", "QR")
                    "gold" -> AnalyticsTracker.logEvent("Membership", "Membership", "Click", "QR")
                    "black" -> AnalyticsTracker.logEvent("Membership", "Membership", "Click", "QR")
                    "uklub" -> AnalyticsTracker.logEvent("Membership", "UKlub Membership", "Click", "QR")
                    "gentry_club" -> AnalyticsTracker.logEvent("Membership", "Gentry Club Membership", "Click", "QR")
                }

                router?.openUserQrCodePage()
            }
        })

        // Init layout size of member card view group, and its birthday background image view is aligned perfectly
        val memberCardMaxWidth = (LayoutUtil.getScreenWidth(activity) * 0.768).toInt()
        // Integer math that multiplies before dividing keeps the 198:288 ratio. For a 1080 px
        // screen at density 3, width 1080 * 0.768 = 829, height 829 * 594 / 864 = 569, and gap 829
        // * 72 / 864 = 69.
        val memberCardMaxHeight = memberCardMaxWidth * LayoutUtil.dpToPx(198f) / LayoutUtil.dpToPx(288f)
        val memberCardGapWidth = memberCardMaxWidth * 72 / 864

        requireView().findViewById<FrameLayout>(R.id.memberCardLayout).apply {
            // Adds 8dp above and below the card; at density 3 this gives 569 + 48 = 617 px.
            layoutParams.height = memberCardMaxHeight + LayoutUtil.dpToPx(8f) * 2
        }

        requireView().findViewById<ImageButton>(R.id.memberCardQrCodeBtn).apply {
            val layoutParams = layoutParams as FrameLayout.LayoutParams
            // With the numbers above, side space (1080 - 829) / 2 = 125, plus gap 69, minus 88dp /
            // 2 = 132 px, gives a right margin of 62 px.
            layoutParams.rightMargin = ((LayoutUtil.getScreenWidth(activity) - memberCardMaxWidth) / 2) + memberCardGapWidth - (LayoutUtil.dpToPx(88f) / 2)
        }

        // Init member card view pager
        memberCardViewPager = requireView().findViewById<PagerContainer>(R.id.memberCardPagerContainer).viewPager
        memberCardViewPager?.apply {
            // Set view pager width to its parent fit in the card padding gapping (width)
            layoutParams?.width = memberCardMaxWidth + LayoutUtil.dpToPx(8f) * 2

            layoutParams?.height = memberCardMaxHeight
            // Lets scaled neighbouring pages draw outside the pager bounds instead of being
            // clipped.
            clipChildren = false
        }

        CoverFlow.Builder().with(memberCardViewPager)
            .scale(0.2f)
            .pagerMargin(-LayoutUtil.dpToPx(50f).toFloat())
            .spaceSize(0f)
            .build()

        memberCardViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Ignores re-selection of the same page. The first display of page 0 therefore
                // comes from setMemberCards, not from this listener.
                if (currentPosition != position) {
                    currentPosition = position
                    showMemberCardFragment(position)
                    this@MemberFragment.updateBirthdayBackground(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    fun updateBirthdayBackground(position: Int) {
        // The background shows only on the first card and only when the interactor reports the
        // birthday month. INVISIBLE keeps its layout space.
        if (position == 0 && interactor?.isWithinUserBirthdayMonth() == true) {
            requireView().findViewById<ImageView>(R.id.memberCardBirthdayBgView).apply { visibility = View.VISIBLE }
        } else {
            requireView().findViewById<ImageView>(R.id.memberCardBirthdayBgView).apply { visibility = View.INVISIBLE }
        }
    }

    fun showMemberCardFragment(position: Int) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out)

        // A position beyond the fragment list gives null, and the method then changes nothing.
        currentFragment = if (position < memberFragments.size) memberFragments[position] else null

        // Example: tags ["general", "atelier"], current "general", position 1. "atelier" is not
        // found by tag, so it is added, "general" is hidden, and the current tag becomes
        // "atelier".
        if (currentFragment != null && currentFragmentTag != memberFragmentTags[position]) {
            // Adding a fragment a second time would fail, so a fragment that is already attached
            // is only shown again.
            if (childFragmentManager.findFragmentByTag(memberFragmentTags[position]) == null && !currentFragment!!.isAdded) {
                transaction.add(R.id.memberCardContentLayout, currentFragment!!, memberFragmentTags[position])
            } else {
                transaction.show(currentFragment!!)
            }

            // Hiding rather than removing keeps each child's state for when its card is shown
            // again.
            if (currentFragmentTag != null
                && memberFragmentTags[position] != currentFragmentTag
                && childFragmentManager.findFragmentByTag(currentFragmentTag!!) != null) {
                transaction.hide(childFragmentManager.findFragmentByTag(currentFragmentTag!!)!!)
            }

            // commit is asynchronous. The tag is updated right away, so a fast second call hides
            // by the new tag even before this transaction runs.
            transaction.commit()

            currentFragmentTag = memberFragmentTags[position]
        }
    }

    fun reload(kDollarInfo: KDollarInfo?) {
        // Refreshes the card list and, through setMemberCards, the pager; it then reloads each
        // child that is currently added and attached.
        interactor?.setMemberCards()

        // Children that were created but never added, or that have been detached, are skipped.
        // Only general, gold, black and bv take kDollarInfo.
        preFragment?.takeIf { it.isAdded && !it.isDetached }?.reload()
        generalFragment?.takeIf { it.isAdded && !it.isDetached }?.reload(kDollarInfo)
        goldFragment?.takeIf { it.isAdded && !it.isDetached }?.reload(kDollarInfo)
        blackFragment?.takeIf { it.isAdded && !it.isDetached }?.reload(kDollarInfo)
        bvFragment?.takeIf { it.isAdded && !it.isDetached }?.reload(kDollarInfo)
        gentryClubFragment?.takeIf { it.isAdded && !it.isDetached }?.reload()
        atelierFragment?.takeIf { it.isAdded && !it.isDetached }?.reload()
        akFragment?.takeIf { it.isAdded && !it.isDetached }?.reload()
        uklubFragment?.takeIf { it.isAdded && !it.isDetached }?.reload()
    }

    fun scrollToAkCard() {
        // Posted so the change runs after the adapter and layout set in setMemberCards, and the Ak
        // position comes from the interactor's list. It falls back to 0 when interactor is null.
        memberCardViewPager?.post {
            memberCardViewPager?.currentItem = interactor?.getAkCardPosition() ?: 0
        }
    }

    override fun setMemberCards(viewModels: ArrayList<MemberCardViewModel>) {
        this.memberCards.clear()
        this.memberCards.addAll(viewModels)

        memberCardViewPager?.adapter = MemberCardItemAdapter(activity as Context, router, this.memberCards)
        // The limit equals the card count, so every card page stays created while swiping.
        memberCardViewPager?.offscreenPageLimit = this.memberCards.size

        memberFragments.clear()
        memberFragmentTags.clear()

        viewModels.forEach {
            if (it.cardType == MemberCardViewModel.MembershipCardType.NORMAL) {
                when (it.userMemberCode) {
                    "register" -> {
                        // Reuses the existing instance, so a child already added keeps its tag.
                        // showMemberCardFragment then finds it and shows it rather than adding it
                        // again.
                        registeredFragment = registeredFragment ?: RegisteredMemberFragment()

                        memberFragments.add(registeredFragment!!)
                        memberFragmentTags.add("register")
                    }
                    "general" -> {
                        generalFragment = generalFragment ?: GeneralMemberFragment()

                        memberFragments.add(generalFragment!!)
                        memberFragmentTags.add("general")
                    }
                    "bv" -> {
                        bvFragment = bvFragment ?: BvMemberFragment()

                        memberFragments.add(bvFragment!!)
                        memberFragmentTags.add("bv")
                    }
                    "pre" -> {
                        preFragment = preFragment ?: PreMemberFragment()

                        memberFragments.add(preFragment!!)
                        memberFragmentTags.add("pre")
                    }
                    "gold" -> {
                        goldFragment = goldFragment ?: GoldMemberFragment()

                        memberFragments.add(goldFragment!!)
                        memberFragmentTags.add("gold")
                    }
                    "black" -> {
                        blackFragment = blackFragment ?: BlackMemberFragment()

                        memberFragments.add(blackFragment!!)
                        memberFragmentTags.add("black")
                    }
                }
            }

            if (it.cardType == MemberCardViewModel.MembershipCardType.GENTRY_CLUB) {
                gentryClubFragment = gentryClubFragment ?: GentryClubMemberFragment()

                memberFragments.add(gentryClubFragment!!)
                memberFragmentTags.add("gentry_club")
            }

            if (it.cardType == MemberCardViewModel.MembershipCardType.ATELIER) {
                atelierFragment = atelierFragment ?: AtelierMemberFragment()

                memberFragments.add(atelierFragment!!)
                memberFragmentTags.add("atelier")
            }

            if (it.cardType == MemberCardViewModel.MembershipCardType.AK) {
                akFragment = akFragment ?: AkMemberFragment()

                memberFragments.add(akFragment!!)
                memberFragmentTags.add("ak")
            }

            if (it.cardType == MemberCardViewModel.MembershipCardType.UKLUB) {
                uklubFragment = uklubFragment ?: UKlubMemberFragment()

                memberFragments.add(uklubFragment!!)
                memberFragmentTags.add("uklub")
            }
        }

        /**
         * Make sure current visible position is right index after card item changed
         */
        memberCardViewPager?.currentItem = currentPosition

        // Called directly because onPageSelected skips an unchanged position. If the list shrank
        // below currentPosition, no fragment is found and the children are left as they are.
        showMemberCardFragment(currentPosition)
        updateBirthdayBackground(currentPosition)

        // With one card or none the flag stays set, so the scroll waits for a later refresh that
        // has more cards.
        if (this.memberCards.size > 1 && pendingAtelierScroll) {
            pendingAtelierScroll = false

            scrollToAtelierCard()
        }

        if (this.memberCards.size > 1 && pendingAkScroll) {
            pendingAkScroll = false

            scrollToAkCard()
        }

        if (this.memberCards.size > 1 && pendingUKlubScroll) {
            pendingUKlubScroll = false

            scrollToUKlubCard()
        }
    }

    fun showVerifyUniversityEmailReminder() {
        val title = ResUtil.getString("v3_membership_u_klub_lbl_verify_email_title")
        val message = ResUtil.getString("v3_membership_u_klub_lbl_verify_email_message")
        val btnMsg = ResUtil.getString("v3_common_ok")

        // Title, message and button text are looked up by key through ResUtil and passed with this
        // fragment and a null last argument.
        AppFlowController.openReminderDialog(activity, this, 1061, title, message, btnMsg, null)
    }

    fun scrollToAtelierCard() {
        memberCardViewPager?.post {
            memberCardViewPager?.currentItem = interactor?.getAtelierCardPosition() ?: 0
        }
    }

    fun scrollToUKlubCard() {
        memberCardViewPager?.post {
            // Uses the last fragment index as the UKlub position, rather than asking the
            // interactor as the Ak and Atelier scrolls do.
            memberCardViewPager?.currentItem = memberFragments.size - 1
        }

        // This runs before the posted scroll, so the dialog opens while the pager may still show
        // the previous card.
        if (showVerifyEmailReminder) {
            showVerifyEmailReminder = false

            showVerifyUniversityEmailReminder()
        }
    }

    fun updateLocalizedRes(kDollarInfo: KDollarInfo?) {
        // Requests the card list again so the pager adapter is rebuilt. Then each added, attached
        // child refreshes its localized text, with general, gold, black and bv also receiving
        // kDollarInfo.
        interactor?.setMemberCards()

        registeredFragment?.takeIf { it.isAdded && !it.isDetached }?.updateLocalizedRes()
        preFragment?.takeIf { it.isAdded && !it.isDetached }?.updateLocalizedRes()
        generalFragment?.takeIf { it.isAdded && !it.isDetached }?.updateLocalizedRes(kDollarInfo)
        goldFragment?.takeIf { it.isAdded && !it.isDetached }?.updateLocalizedRes(kDollarInfo)
        blackFragment?.takeIf { it.isAdded && !it.isDetached }?.updateLocalizedRes(kDollarInfo)
        bvFragment?.takeIf { it.isAdded && !it.isDetached }?.updateLocalizedRes(kDollarInfo)
        gentryClubFragment?.takeIf { it.isAdded && !it.isDetached }?.updateLocalizedRes()
        atelierFragment?.takeIf { it.isAdded && !it.isDetached }?.updateLocalizedRes()
        akFragment?.takeIf { it.isAdded && !it.isDetached }?.updateLocalizedRes()
        uklubFragment?.takeIf { it.isAdded && !it.isDetached }?.updateLocalizedRes()
    }
}
