/*
 * Opens privilege detail, filter and terms screens from a given Context. Most methods build an
 * explicit Intent for one activity, attach the chosen item and the current filter, tier and tab as
 * string-keyed extras, and start it. They then set an enter/exit animation: detail pages slide
 * left and filter pages slide up. The two terms methods instead route through APPRoutine with a
 * TandCBundle that carries its own navigation style. Every method casts the context to Activity,
 * so the router must be built with an Activity.
 */
package com.valmera.projectsea.core.privilege

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.base.bundle.tandc.TandCBundle
import com.valmera.projectsea.base.bundle.tandc.TandCEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.TandCSubTab
import com.valmera.projectsea.base.model.TandCTab
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.common.model.KlubPromotion
import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.common.model.Promotion
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.core.ak.privilege.detail.AkPrivilegeDetailActivity
import com.valmera.projectsea.core.atelier.privilege.tenant.detail.AtelierTenantDetailActivity
import com.valmera.projectsea.core.atelier.privilege.tenant.filter.AtelierTenantFilterActivity
import com.valmera.projectsea.core.gentryclub.privilege.detail.GentryClubPrivilegeDetailActivity
import com.valmera.projectsea.core.privilege.birthdaydelight.detail.BirthdayDelightDetailActivity
import com.valmera.projectsea.core.privilege.birthdaydelight.filter.BirthdayDelightFilterActivity
import com.valmera.projectsea.core.privilege.detail.OtherDetailActivity
import com.valmera.projectsea.core.privilege.detail.OtherDetailType
import com.valmera.projectsea.core.privilege.promotion.detail.PromotionDetailActivity
import com.valmera.projectsea.core.privilege.promotion.filter.PromotionFilterActivity
import com.valmera.projectsea.core.privilege.yearroundoffer.detail.YearRoundOfferDetailActivity
import com.valmera.projectsea.core.privilege.yearroundoffer.filter.YearRoundOfferFilterActivity
import com.valmera.projectsea.oneapp.APPRoutine

/**
 * The context is used both to start activities and, after casting, to set transitions. A context
 * that is not an Activity causes a ClassCastException at the cast.
 */
class PrivilegeRouter(private val context: Context) {

    /* -------------------- Privilege: KLUB Promotion -------------------- */

    fun openPromotionDetailPage(promotion: KlubPromotion?, selectedFilterString: String, privilegeTier: String, privilegeTab: String) {
        // Extra keys are plain string literals, so the detail activity must look up the same
        // names; the filter, tier and tab values are passed through unchanged.
        val intend = Intent(context, PromotionDetailActivity::class.java)
        intend.putExtra("promotion", promotion)
        intend.putExtra("privilege_filter", selectedFilterString)
        intend.putExtra("privilege_tier", privilegeTier)
        intend.putExtra("privilege_tab", privilegeTab)
        // overridePendingTransition is called right after startActivity so the slide-left pair
        // applies to this launch.
        context.startActivity(intend)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    fun openPromotionFilterPage() {
        // Carries no extras; filter pages open with the slide-up animation pair.
        val intend = Intent(context, PromotionFilterActivity::class.java)
        context.startActivity(intend)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    /* -------------------- Privilege: Year Round Offer -------------------- */

    fun openYearRoundOfferDetailPage(yearRoundOffer: PrivilegeMerchant?, selectedFilterString: String, privilegeTier: String, privilegeTab: String) {
        val intend = Intent(context, YearRoundOfferDetailActivity::class.java)
        // Same four-extra layout as the promotion detail page, with the item stored under the
        // year_round_offer key.
        intend.putExtra("year_round_offer", yearRoundOffer)
        intend.putExtra("privilege_filter", selectedFilterString)
        intend.putExtra("privilege_tier", privilegeTier)
        intend.putExtra("privilege_tab", privilegeTab)
        context.startActivity(intend)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    fun openYearRoundOfferFilterPage() {
        val intend = Intent(context, YearRoundOfferFilterActivity::class.java)
        context.startActivity(intend)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    /* -------------------- Privilege: Birthday Delight -------------------- */

    fun openBirthdayDelightDetailPage(birthdayDelight: PrivilegeMerchant?, selectedFilterString: String, privilegeTier: String, privilegeTab: String) {
        // Sets the same extras inside apply, which gives the same Intent as the step-by-step form
        // used by the other detail methods.
        val intend = Intent(context, BirthdayDelightDetailActivity::class.java).apply {
            putExtra("birthday_delight", birthdayDelight)
            putExtra("privilege_filter", selectedFilterString)
            putExtra("privilege_tier", privilegeTier)
            putExtra("privilege_tab", privilegeTab)
        }
        context.startActivity(intend)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    fun openBirthdayDelightFilterPage() {
        val intend = Intent(context, BirthdayDelightFilterActivity::class.java)
        context.startActivity(intend)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    fun openBirthdayDelightTermsPage() {
        // A new APPRoutine is created per call. No overridePendingTransition follows; the
        // transition is given as NavigationEnterStyle.LeftInLeftOut inside the bundle instead.
        val routine = APPRoutine()
        // The bundle targets the KLUB terms tab with the birthday delights sub-tab, using the last
        // mall code stored for the K11 style.
        routine.routeToPage(
            context as Activity,
            TandCBundle(
                AppStyle.K11,
                GlobalOneAppData.getLastMallCode(AppStyle.K11),
                TandCEndPoint.Sub(TandCTab.KLUB, TandCSubTab.BIRTHDAY_DELIGHTS),
                NavigationEnterStyle.LeftInLeftOut
            )
        )
    }

    /* -------------------- Privilege: Year Round Offer Terms -------------------- */

    fun openYearRoundOfferTermsPage() {
        val routine = APPRoutine()
        // Identical to the birthday delight terms route except for the YEAR_ROUND_OFFERS sub-tab.
        routine.routeToPage(
            context as Activity,
            TandCBundle(
                AppStyle.K11,
                GlobalOneAppData.getLastMallCode(AppStyle.K11),
                TandCEndPoint.Sub(TandCTab.KLUB, TandCSubTab.YEAR_ROUND_OFFERS),
                NavigationEnterStyle.LeftInLeftOut
            )
        )
    }

    /* -------------------- Privilege: Others -------------------- */

    fun openAtelierOtherDetailPage(otherPrivilege: Promotion?, otherDetailType: OtherDetailType) {
        val intend = Intent(context, OtherDetailActivity::class.java)
        intend.putExtra("other_privilege", otherPrivilege)
        // Only this method uses an upper-case key, and the detail type is passed alongside the
        // item.
        intend.putExtra("OTHER_DETAIL_TYPE_KEY", otherDetailType)
        context.startActivity(intend)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    /* -------------------- Privilege: Gentry Club -------------------- */

    fun openGentryClubPrivilegeDetailPage(privilegeId: Int) {
        val intend = Intent(context, GentryClubPrivilegeDetailActivity::class.java)
        // Passes only the numeric id as an Int extra, not a model object.
        intend.putExtra("privilege_id", privilegeId)
        context.startActivity(intend)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    /* -------------------- Privilege: Atelier Tenant -------------------- */

    fun openAtelierTenantFilterPage() {
        // Opens the filter screen with the slide-up pair, like the promotion and year round offer
        // filters.
        val intend = Intent(context, AtelierTenantFilterActivity::class.java)
        context.startActivity(intend)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    /**
     * Unlike the other detail methods, the tenant item parameter is non-null.
     */
    fun openAtelierTenantDetailPage(tenantPrivilege: Reward) {
        val intend = Intent(context, AtelierTenantDetailActivity::class.java)
        intend.putExtra("tenant_privilege", tenantPrivilege)
        context.startActivity(intend)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    /* --------------------  Privilege: AK Privilege -------------------- */

    fun openAkPrivilegeDetailPage(akPrivilege: AkContent?) {
        val intend = Intent(context, AkPrivilegeDetailActivity::class.java)
        // The nullable item is passed under ak_privilege with no filter, tier or tab extras.
        intend.putExtra("ak_privilege", akPrivilege)
        context.startActivity(intend)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
}
