/*
 * Binds each in-app web page to one bundled HTML asset name and the payload passed to that page,
 * as a closed set of Parcelable page types that can travel in Intents or Bundles. Each subclass
 * fixes its asset name in its superclass call and takes only the payload in its constructor. The
 * Parcelize-generated code therefore writes just the payload, and on reading, the constructor call
 * restores the same asset name. Code receiving a page can read assetPath and data from the base
 * type, or branch on the exact subclass with an exhaustive when.
 */
package com.valmera.projectsea.base.ui.inappwebview.model

import android.os.Parcelable

import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebDataALLaundryFAQ
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminCalendarWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminCarParkDetailWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminCarParkListWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminFacilityBookingDetailWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminFacilityBookingListWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminVerifyMemberDetailWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminVerifyMemberListWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.buyer.ALBuyerFAQWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.gift.ALGiftFAQWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.gift.ALGiftSurveyWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegCalendarWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegEditGuestWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegNewGuestWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegRecordDetailWebData

import kotlinx.parcelize.Parcelize

/* Pages shown in the in-app web view: a bundled HTML asset and the data passed to it. */
sealed class OneAppInAppWebPage(
    open val assetPath : String,
    open val data : InAppWebData
): Parcelable {
    /**
     * Overriding data narrows its type to the laundry FAQ payload, so callers holding this subtype
     * need no cast; the base class is handed the same object.
     */
    @Parcelize
    class ALLaundryFAQ(
        override val data : InAppWebDataALLaundryFAQ
    ) : OneAppInAppWebPage(
        assetPath = "al_laundry_services_faq.html",
        data = data
    )

    /**
     * The payload is the guest registration calendar data; only this object is written when the
     * page is parcelled.
     */
    @Parcelize
    class ALResidenceGuestRegCalendar(
        override val data : ALResidenceGuestRegCalendarWebData
    ): OneAppInAppWebPage(
        assetPath = "al_residence_guest_registration_calendar.html",
        data = data
    )

    /**
     * Keeps the payload as dataRecord instead of overriding data, so dataRecord is the property
     * that gets parcelled, while data on the base type returns the same object.
     */
    @Parcelize
    class ALResidenceGuestEditGuest(
        val dataRecord: ALResidenceGuestRegEditGuestWebData
    ):OneAppInAppWebPage(
        assetPath = "al_residence_edit_guest_registration.html",
        data = dataRecord
    ) {
        // The form other screens build the page with: the payload named bundle.
        companion object {
            /**
             * Only forwards its argument to the primary constructor, so a page built here has the
             * same asset name and payload as one built directly.
             */
            operator fun invoke(bundle: ALResidenceGuestRegEditGuestWebData) = ALResidenceGuestEditGuest(bundle)
        }
    }

    /**
     * New-guest form page; its payload type differs from the edit page's, so the two cannot be
     * swapped by mistake.
     */
    @Parcelize
    class ALResidenceGuestRegNewGuest(
        override val data : ALResidenceGuestRegNewGuestWebData
    ) : OneAppInAppWebPage(
        assetPath = "al_residence_new_guest_registration.html",
        data = data
    )

    /**
     * The default argument lets callers open this FAQ with no arguments; after unparcelling, the
     * stored payload is used, not a fresh default.
     */
    @Parcelize
    class ALBuyerFAQ(
        override val data : ALBuyerFAQWebData = ALBuyerFAQWebData()
    ) : OneAppInAppWebPage(
        assetPath = "al_buyer_faq.html",
        data = data
    )
    /**
     * Same no-argument default as the buyer FAQ, here with the gift FAQ payload.
     */
    @Parcelize
    class ALGiftFAQ(
        override val data : ALGiftFAQWebData = ALGiftFAQWebData()
    ) : OneAppInAppWebPage(
        assetPath = "al_gift_faq.html",
        data = data
    )
    /**
     * Unlike the gift FAQ, the survey has no default payload, so every caller must supply one.
     */
    @Parcelize
    class ALGiftSurvey(
        override val data : ALGiftSurveyWebData) : OneAppInAppWebPage(
        assetPath = "al_gift_survey.html",
        data = data
    )

    /**
     * Like the edit-guest page, it parcels dataRecord and passes it up to the base class as data.
     */
    @Parcelize
    class ALResidenceGuestRegDetail(val dataRecord: ALResidenceGuestRegRecordDetailWebData):OneAppInAppWebPage(
        assetPath = "al_residence_guest_registration_detail.html",
        data = dataRecord
    ) {
        // The form other screens build the page with: the payload named data.
        companion object {
            operator fun invoke(data: ALResidenceGuestRegRecordDetailWebData) = ALResidenceGuestRegDetail(data)
        }
    }

    /**
     * Each admin page from here on overrides data with its own payload type and differs from the
     * others only in that type and its asset name.
     */
    @Parcelize
    class  ALNeworkAdminVerifyMemberList(override val data: ALNeworkAdminVerifyMemberListWebData):OneAppInAppWebPage(
        assetPath = "al_nework_admin_verify_member_list.html",
        data = data
    )

    @Parcelize
    class  ALNeworkAdminVerifyMemberDetail(override val data: ALNeworkAdminVerifyMemberDetailWebData):OneAppInAppWebPage(
        assetPath = "al_nework_admin_verify_member_detail.html",
        data = data
    )

    @Parcelize
    class  ALNeworkAdminCarParkList(override val data: ALNeworkAdminCarParkListWebData):OneAppInAppWebPage(
        assetPath = "al_nework_admin_car_park_list.html",
        data = data
    )

    @Parcelize
    class  ALNeworkAdminCarParkDetail(override val data: ALNeworkAdminCarParkDetailWebData):OneAppInAppWebPage(
        assetPath = "al_nework_admin_car_park_detail.html",
        data = data
    )

    @Parcelize
    class  ALNeworkAdminFacilityBookingList(override val data: ALNeworkAdminFacilityBookingListWebData):OneAppInAppWebPage(
        assetPath = "al_nework_admin_facility_booking_list.html",
        data = data
    ) {
        // The form other screens build the page with: the payload named webData.
        companion object {
            /**
             * Forwards the argument unchanged to the constructor; no extra setup runs.
             */
            operator fun invoke(webData: ALNeworkAdminFacilityBookingListWebData) = ALNeworkAdminFacilityBookingList(webData)
        }
    }

    @Parcelize
    class  ALNeworkAdminFacilityBookingDetail(override val data: ALNeworkAdminFacilityBookingDetailWebData):OneAppInAppWebPage(
        assetPath = "al_nework_admin_facility_booking_detail.html",
        data = data
    )

    /**
     * Adding a page means adding another Parcelize subclass here, and any exhaustive when
     * expression over this sealed class then fails to compile until the new case is handled.
     */
    @Parcelize
    class  ALNeworkAdminCalendar(override val data: ALNeworkAdminCalendarWebData):OneAppInAppWebPage(
        assetPath = "al_nework_admin_calendar.html",
        data = data
    )

}
