/*
 * Turns membership codes and a list of privilege kinds into view models for a privilege screen,
 * and hands them to a PrivilegeView. A caller first passes the view to setView. The view is held
 * weakly, so each public call checks for it and does nothing if it was never set or has since been
 * collected. Member codes become display text through convertMemberCodeToText, which both the
 * option dialog and the screen title use. Each privilege kind becomes a paired tab title and
 * fragment.
 */
package com.valmera.projectsea.core.privilege

import com.valmera.projectsea.common.content.Constants.PRIVILEGE
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.ak.privilege.list.AkPrivilegeListFragment
import com.valmera.projectsea.core.atelier.privilege.tenant.list.AtelierTenantArtMallListFragment
import com.valmera.projectsea.core.atelier.privilege.tenant.list.AtelierTenantMuseaListFragment
import com.valmera.projectsea.core.gentryclub.privilege.list.GentryClubPrivilegeListFragment
import com.valmera.projectsea.core.privilege.accesskeyintro.AccessKeyIntroFragment
import com.valmera.projectsea.core.privilege.birthdaydelight.list.BirthdayDelightListFragment
import com.valmera.projectsea.core.privilege.conciergeperk.ConciergePerkFragment
import com.valmera.projectsea.core.privilege.list.OtherListFragment
import com.valmera.projectsea.core.privilege.list.OtherListType
import com.valmera.projectsea.core.privilege.parkingoffer.ParkingOfferFragment
import com.valmera.projectsea.core.privilege.promotion.list.PromotionListFragment
import com.valmera.projectsea.core.privilege.yearroundoffer.list.YearRoundOfferListFragment
import java.lang.ref.WeakReference

class PrivilegePresenter {

    /**
     * Weak so the presenter does not keep the view alive; null until setView is called.
     */
    private var viewRef: WeakReference<PrivilegeView>? = null

    /**
     * Must be called before the other public methods, otherwise they return without effect;
     * calling it again replaces the previous view.
     */
    fun setView(view: PrivilegeView) {
        viewRef = WeakReference(view)
    }

    fun openAvailablePrivilegesOptionDialog(availableMemberCodes: List<String>) {
        // The view is resolved once, and if it is gone no option text is built at all.
        viewRef?.get()?.let { view ->
            val optionViewModels = buildAvailableMemberOptions(availableMemberCodes)
            view.showAvailablePrivilegesOptionDialog(optionViewModels)
        }
    }

    /**
     * Keeps input order and length: codes ["gold", "xyz"] give the gold label then an empty
     * string, wrapped together in one AvailableMemberOptionViewModel.
     */
    private fun buildAvailableMemberOptions(membershipCodes: List<String>): AvailableMemberOptionViewModel {
        return membershipCodes.map { membershipCode -> convertMemberCodeToText(membershipCode) }
            .let(::AvailableMemberOptionViewModel)
    }

    fun setPrivileges(availableMemberCodes: List<String>, memberCode: String, privileges: List<PRIVILEGE>) {
        // Builds the model only while a view is attached and delivers it through the view's
        // setPrivileges.
        viewRef?.get()?.let { view ->
            val viewModel = buildPrivilegeViewModel(memberCode, privileges)
            view.setPrivileges(viewModel)
        }
    }

    /**
     * Starts from an empty model, sets the title from the member code, then walks privileges in
     * order. Each handled kind adds exactly one title and one fragment, so index i of
     * privilegeTitles labels index i of privilegeFragments. For [PROMOTION, PARKING_OFFER] the
     * titles are the promotions label then the parking label, and the fragments are
     * PromotionListFragment then ParkingOfferFragment. A repeated kind adds a second tab with a
     * new fragment instance, and an empty list gives a model with no tabs.
     */
    private fun buildPrivilegeViewModel(memberCode: String, privileges: List<PRIVILEGE>): PrivilegeViewModel {
        return PrivilegeViewModel(
            title = "",
            privilegeFragments = mutableListOf(),
            privilegeTitles = mutableListOf()
        ).also { viewModel ->
            viewModel.title = convertMemberCodeToText(memberCode)
            // Kinds not listed in the when fall to the else branch and add nothing, so they leave
            // no gap between the two lists.
            privileges.forEach { privilege ->
                when (privilege) {
                    PRIVILEGE.PROMOTION -> {
                        viewModel.privilegeTitles.add(ResUtil.getString("privilege_promotions_lbl_title"))
                        viewModel.privilegeFragments.add(PromotionListFragment())
                    }
                    PRIVILEGE.YEAR_ROUND_OFFER -> {
                        viewModel.privilegeTitles.add(ResUtil.getString("privilege_year_round_offers_lbl_title"))
                        viewModel.privilegeFragments.add(YearRoundOfferListFragment())
                    }
                    PRIVILEGE.BIRTHDAY_DELIGHT -> {
                        viewModel.privilegeTitles.add(ResUtil.getString("privilege_birthday_delights_lbl_title"))
                        viewModel.privilegeFragments.add(BirthdayDelightListFragment())
                    }
                    PRIVILEGE.PARKING_OFFER -> {
                        viewModel.privilegeTitles.add(ResUtil.getString("privilege_parking_offers_lbl_title"))
                        viewModel.privilegeFragments.add(ParkingOfferFragment())
                    }
                    PRIVILEGE.CONCIERGE_PERK -> {
                        viewModel.privilegeTitles.add(ResUtil.getString("privilege_concierge_perks_lbl_title"))
                        viewModel.privilegeFragments.add(ConciergePerkFragment())
                    }
                    PRIVILEGE.AK_PRIVILEGE -> {
                        viewModel.privilegeTitles.add(ResUtil.getString("privilege_ak_year_round_offers_lbl_title"))
                        viewModel.privilegeFragments.add(AkPrivilegeListFragment())
                    }
                    PRIVILEGE.ACCESS_KEY_INTRO -> {
                        viewModel.privilegeTitles.add(ResUtil.getString("privilege_access_key_intro_black_bv_lbl_title"))
                        viewModel.privilegeFragments.add(AccessKeyIntroFragment())
                    }
                    PRIVILEGE.ATELIER_TENANT_MUSEA -> {
                        viewModel.privilegeTitles.add(ResUtil.getString("privilege_atelier_tenants_lbl_title"))
                        viewModel.privilegeFragments.add(AtelierTenantMuseaListFragment())
                    }
                    PRIVILEGE.ATELIER_TENANT_ARTMALL -> {
                        viewModel.privilegeTitles.add(ResUtil.getString("privilege_atelier_tenants_art_mall_lbl_title"))
                        viewModel.privilegeFragments.add(AtelierTenantArtMallListFragment())
                    }
                    // Uses the same OtherListFragment class as the KLS_83 case, but built with its
                    // no-argument constructor rather than create.
                    PRIVILEGE.ATELIER_OTHER -> {
                        viewModel.privilegeTitles.add(ResUtil.getString("privilege_atelier_others_lbl_title"))
                        viewModel.privilegeFragments.add(OtherListFragment())
                    }
                    PRIVILEGE.GENTRY_CLUB_PRIVILEGE -> {
                        viewModel.privilegeTitles.add(ResUtil.getString("privilege_gentry_club_offers_lbl_title"))
                        viewModel.privilegeFragments.add(GentryClubPrivilegeListFragment())
                    }
                    // Adds an empty title alongside its fragment so the title and fragment lists
                    // stay the same length.
                    PRIVILEGE.KLS_83 -> {
                        viewModel.privilegeTitles.add("")
                        viewModel.privilegeFragments.add(OtherListFragment.create(OtherListType.KLS))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Matches exact, case-sensitive codes, so "Gold" or any unlisted code returns an empty string.
     * It is public and also used by both builders above.
     */
    fun convertMemberCodeToText(memberCode: String): String {
        return when (memberCode) {
            "atelier" -> ResUtil.getString("privileges_group_lbl_title_atelier")
            "general" -> ResUtil.getString("privileges_group_lbl_title_general")
            "ak" -> ResUtil.getString("privileges_group_lbl_title_ak")
            "bv" -> ResUtil.getString("privileges_group_lbl_title_bv")
            "kls" -> ResUtil.getString("v3_privileges_group_lbl_title_kls")
            "pre" -> ResUtil.getString("privileges_group_lbl_title_pre")
            "gold" -> ResUtil.getString("privileges_group_lbl_title_gold")
            "black" -> ResUtil.getString("privileges_group_lbl_title_black")
            "uklub" -> ResUtil.getString("privileges_group_lbl_title_uk")
            "platinum" -> ResUtil.getString("privileges_group_lbl_title_platinum")
            "gentry_club" -> ResUtil.getString("privileges_group_lbl_title_gentry_club")
            else -> ""
        }
    }
}
