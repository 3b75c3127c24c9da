/*
 * Lists the places the AL admin bundle can open as a sealed hierarchy, so a when over an endpoint
 * can cover every case. Home carries no data, and each other case wraps its own web data object,
 * which has to be a type Parcelize can write.
 */
package com.valmera.projectsea.base.bundle.admin.al.nework

import android.os.Parcelable

import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminCalendarWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminCarParkDetailWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminCarParkListWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminFacilityBookingDetailWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminFacilityBookingListWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminVerifyMemberDetailWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminVerifyMemberListWebData

import kotlinx.parcelize.Parcelize

/**
 * The subclasses are plain classes, not data classes or objects, so == compares identity; tell
 * endpoints apart with is checks.
 */
sealed class ALNeworkAdminEndPoint : Parcelable {
    /**
     * Home has no payload, and reading it back from a Parcel creates a new instance.
     */
    @Parcelize
    class Home : ALNeworkAdminEndPoint()

    /**
     * The list and detail cases take different web data types, so moving from a list to its detail
     * needs a new endpoint.
     */
    @Parcelize
    class FacilityBookingList(val webData: ALNeworkAdminFacilityBookingListWebData) :
        ALNeworkAdminEndPoint()

    @Parcelize
    class FacilityBookingDetail(val webData: ALNeworkAdminFacilityBookingDetailWebData) :
        ALNeworkAdminEndPoint()

    @Parcelize
    class Calendar(val webData: ALNeworkAdminCalendarWebData) :
        ALNeworkAdminEndPoint()

    @Parcelize
    class VerifyNeworkMemberList(val webData: ALNeworkAdminVerifyMemberListWebData) :
        ALNeworkAdminEndPoint()

    @Parcelize
    class VerifyNeworkMemberDetail(val webData: ALNeworkAdminVerifyMemberDetailWebData) :
        ALNeworkAdminEndPoint()

    @Parcelize
    class CarParkStateList(val webData: ALNeworkAdminCarParkListWebData) :
        ALNeworkAdminEndPoint()

    @Parcelize
    class CarParkStateDetail(val webData: ALNeworkAdminCarParkDetailWebData) :
        ALNeworkAdminEndPoint()
}
