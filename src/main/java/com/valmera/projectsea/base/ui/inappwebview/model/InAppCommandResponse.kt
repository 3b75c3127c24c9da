/*
 * Each subclass pairs a command name with a page name, the same two fields InAppWebMeta holds.
 * Command names repeat across pages: "goToResidenceGuestRegistrationDetail" appears for three
 * pages, so a command names one case only together with its page. The loading and alert cases
 * leave page at its "" default.
 */
package com.valmera.projectsea.base.ui.inappwebview.model

sealed class InAppCommandResponse(val command: String, val page: String = "") {

    class ALGiftSurvey_Completed: InAppCommandResponse("completed", "al_gift_survey")

    /** Resident Management Guest */
    class ALResidenceGuestRegNewGuest_GotoDetail: InAppCommandResponse("goToResidenceGuestRegistrationDetail", "al_residence_new_guest_registration")
    /**
     * Same command as the line above. Only the page string tells the two apart.
     */
    class ALResidenceGuestRegCalendar_GotoDetail: InAppCommandResponse("goToResidenceGuestRegistrationDetail", "al_residence_guest_registration_calendar")
    /** Resident Management Guest Detail */
    class ALResidenceGuestReg_OnCreateSuccess: InAppCommandResponse("onCreateSuccess", "al_residence_new_guest_registration")
    class ALResidenceGuestReg_OnUpdateSuccess: InAppCommandResponse("onUpdateSuccess", "al_residence_edit_guest_registration")
    class ALResidenceGuestRegEditGuest_GotoCanlendar: InAppCommandResponse("goToCalendarPage", "al_residence_edit_guest_registration")
    /**
     * This is a third case that uses the detail command, this time for the edit page.
     */
    class ALResidenceGuestRegEditGuest_GotoDetail: InAppCommandResponse("goToResidenceGuestRegistrationDetail", "al_residence_edit_guest_registration")
    class ALResidenceGuestRegRecordDetail_ShareToMedia: InAppCommandResponse("shareToMedia", "al_residence_guest_registration_detail")

    /** Network Verify Flow */
    class ALNeworkAdminVerifyMemberList_GotoDetail: InAppCommandResponse("goToNeworkAdminVerifyMemberDetail", "al_nework_admin_verify_member_list")
    class ALNeworkAdminVerifyCarParkList_GotoDetail: InAppCommandResponse("goToNeworkAdminCarParkDetail", "al_nework_admin_car_park_list")
    class ALNeworkAdminVerifyFacilityBookingList_GotoDetail: InAppCommandResponse("goToNeworkAdminFacilityBookingDetail", "al_nework_admin_facility_booking_list")

    /**
     * This class extends InAppCommandRequest, not InAppCommandResponse, so it is not one of this
     * sealed class's own cases.
     */
    class onLoad: InAppCommandRequest("onLoad")

    /**
     * This case and the next two keep the empty default page, so only the command string tells
     * them apart.
     */
    class startLoading: InAppCommandResponse("startLoading")
    class stopLoading: InAppCommandResponse("stopLoading")
    class presentAlert: InAppCommandResponse("presentAlert")

}
