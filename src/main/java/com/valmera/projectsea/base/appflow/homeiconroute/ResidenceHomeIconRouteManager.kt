/*
 * Turns a tapped residence service icon into one navigation bundle and hands it to the caller's
 * routeToPage callback, so the caller decides how navigation actually happens. Each icon branch
 * builds its own bundle type, but many first check estateId: some need it to parse as an Int, some
 * need it non-empty, and the card-app branches need it to resolve to a non-empty estate code
 * through GlobalALData. Two branches are gated on GlobalKDPData.isKDPMode and call
 * popupNotInstallFunction instead of navigating. A single call invokes routeToPage at most once,
 * calls popupNotInstallFunction instead, or does nothing when a check fails. Results depend on
 * global state read at call time, including GlobalOneAppData.curLocationMallCode and
 * ALUserManager.userLiveData.
 */
package com.valmera.projectsea.base.appflow.homeiconroute

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.facilities.FacilitiesBundle
import com.valmera.projectsea.base.bundle.facilities.FacilitiesEndPoint
import com.valmera.projectsea.base.bundle.facilities.FacilitiesListingTab
import com.valmera.projectsea.base.bundle.feedback.ALFeedbackBundle
import com.valmera.projectsea.base.bundle.feedback.ALFeedbackEndPoint
import com.valmera.projectsea.base.bundle.general.estatedocument.ALEstateDocumentBundle
import com.valmera.projectsea.base.bundle.general.estatedocument.DocumentEndPoint
import com.valmera.projectsea.base.bundle.general.guestreg.ALResidenceGuestRegBundle
import com.valmera.projectsea.base.bundle.general.guestreg.ALResidenceGuestRegEndPoint
import com.valmera.projectsea.base.bundle.general.homerepair.HomeRepairBundle
import com.valmera.projectsea.base.bundle.general.homerepair.HomeRepairEndPoint
import com.valmera.projectsea.base.bundle.general.propertyinfo.ALPropertyInfoBundle
import com.valmera.projectsea.base.bundle.general.usefulcontacts.UsefulContactsALBundle
import com.valmera.projectsea.base.bundle.key_app.ALArtisLockPairingEndPoint
import com.valmera.projectsea.base.bundle.key_app.ALHandoverEndPoint
import com.valmera.projectsea.base.bundle.key_app.ALKeyBiometricLoginEndPoint
import com.valmera.projectsea.base.bundle.key_app.ALTakeDefectEndPoint
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.bundle.laundry.LaundryBundle
import com.valmera.projectsea.base.bundle.laundry.LaundryEndPoint
import com.valmera.projectsea.base.bundle.managementfee.ManagementFeeBundle
import com.valmera.projectsea.base.bundle.managementfee.ManagementFeeEndPoint
import com.valmera.projectsea.base.bundle.notification.NoticeBundle
import com.valmera.projectsea.base.bundle.notification.NoticeEndPoint
import com.valmera.projectsea.base.bundle.shuttlebus.ResidenceMapBundle
import com.valmera.projectsea.base.bundle.shuttlebus.ResidenceMapEndPoint
import com.valmera.projectsea.base.bundle.trade.TradeBundle
import com.valmera.projectsea.base.bundle.trade.TradeEndPoint
import com.valmera.projectsea.base.bundle.transport.TransportBundle
import com.valmera.projectsea.base.bundle.transport.TransportEndPoint
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.ALResidenceServiceIcon
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegCalendarWebData
import com.valmera.projectsea.base.utils.NavigationEnterStyle.LeftInLeftOut
import com.valmera.projectsea.base.utils.NavigationEnterStyle.NoAnimation
import com.valmera.projectsea.base.utils.convertToAddressItems

/**
 * Holds no fields of its own, so every call depends only on its arguments and on the global data
 * objects read inside the branches.
 */
object ResidenceHomeIconRouteManager {
    /**
     * Returns nothing; the outcome is a call to routeToPage, a call to popupNotInstallFunction, or
     * no call at all when the icon's preconditions fail. The appStyle parameter is used only by
     * the NOTICE, HOTSPOTS and TRANSPORT branches, while other branches pass AppStyle.AL directly.
     * destinationId and dataId are read only by SHUTTLEGPS, and the two isVerifyUser flags are
     * read only by GUESTSREG and the lock branches.
     */
    fun routeToPageFromHomeAndMoreService(
        appStyle: AppStyle,
        mallCode: MallCode,
        estateId: String,
        galleryFirstImageUrl: String,
        homeIcon: ALResidenceServiceIcon,
        routeToPage: (roomServicePage: AppBundle?) -> Unit,
        popupNotInstallFunction: () -> Unit,
        propertyName: String,
        isVerifyUserFromShortcut: Boolean,
        isVerifyUserFromArtisLockPair: Boolean,
        destinationId: String?,
        dataId: String?
    ) {
        // Read only by the else branch, where a null or empty key means the icon has no generic
        // page to open and the tap does nothing.
        val pageKey: String? = homeIcon.pageCode.jsonKey
        // Branches are matched by enum constant, so an icon with no explicit branch falls through
        // to the generic AnyPageAppBundle route at the end.
        when (homeIcon) {
            // Routes without validating estateId, so an empty id still reaches the notice landing
            // endpoint as an empty string.
            ALResidenceServiceIcon.NOTICE -> routeToPage(
                NoticeBundle(
                    appStyle = appStyle,
                    mallCode = mallCode,
                    endPoint = NoticeEndPoint.Landing(estateId))
            )
            // Sets the page code here explicitly; the notice and transport bundles are built
            // without one.
            ALResidenceServiceIcon.HOTSPOTS -> routeToPage(
                ResidenceMapBundle(
                    appStyle = appStyle,
                    mallCode = mallCode,
                    pageCode = PageCode.AL_RESIDENCE_HOTSPOTS,
                    endPoint = ResidenceMapEndPoint.Hotspots(estateId)
                )
            )
            // Ignores estateId and the mall code and forwards only destinationId and dataId, both
            // of which may be null.
            ALResidenceServiceIcon.SHUTTLEGPS -> routeToPage(
            AnyPageAppBundle(destinationId = destinationId, dataId = dataId)
            )
            // Like NOTICE, it routes without checking estateId.
            ALResidenceServiceIcon.TRANSPORT -> routeToPage(
                TransportBundle(
                    appStyle = appStyle,
                    mallCode = mallCode,
                    endPoint = TransportEndPoint.Landing(estateId)
                )
            )
            // Property info needs a numeric estate id; for example "105" routes with 105, while ""
            // or "A1" parses to null and nothing happens.
            ALResidenceServiceIcon.PROPERTYINFO -> {
                val estateIdInt = estateId.toIntOrNull()
                if (estateIdInt != null) {
                    routeToPage.invoke(
                        ALPropertyInfoBundle(
                            appStyle = AppStyle.AL,
                            mallCode = mallCode,
                            estateId = estateIdInt,
                            galleryFirstImageUrl = galleryFirstImageUrl
                        )
                    )
                }
            }
            // Passes estateId unchecked as a string, unlike HOMEREPAIR just below, which routes
            // only for a non-empty id.
            ALResidenceServiceIcon.TRADING -> routeToPage.invoke(
                TradeBundle(
                    appStyle = AppStyle.AL,
                    mallCode = mallCode,
                    pageCode = PageCode.AL_RESIDENCE_TRADE_PLATFORM,
                    endPoint = TradeEndPoint.Landing(estateId)
                )
            )
            // Only emptiness is checked here, so a non-numeric id such as "A1" is still routed to
            // the repair detail endpoint.
            ALResidenceServiceIcon.HOMEREPAIR -> {
                if (estateId.isNotEmpty()) {
                    routeToPage.invoke(
                        HomeRepairBundle(
                            appStyle = AppStyle.AL,
                            mallCode = mallCode,
                            pageCode = PageCode.AL_RESIDENCE_HOME_REPAIR,
                            endPoint = HomeRepairEndPoint.Detail(estateId)
                        )
                    )
                }
            }
            // Both checks must pass: "" fails the emptiness check, and "A1" passes it but gives
            // null from toIntOrNull, so only ids like "7" open the video demo document.
            ALResidenceServiceIcon.VIDEO -> {
                if (estateId.isNotEmpty()) {
                    estateId.toIntOrNull()?.also { fixedEstateId ->
                        routeToPage.invoke(
                            ALEstateDocumentBundle(
                                endPoint = DocumentEndPoint.VideoDemo(),
                                estateId = fixedEstateId
                            )
                        )
                    }
                }
            }
            // Routes with whatever estateId holds, empty included, and passes no appStyle or
            // mallCode to the feedback bundle.
            ALResidenceServiceIcon.FEEDBACK -> {
                routeToPage(
                    ALFeedbackBundle(
                        pageCode = PageCode.AL_RESIDENCE_FEEDBACK,
                        endPoint = ALFeedbackEndPoint.ItemFromAnyPage(estateId)
                    )
                )
            }
            // Needs a numeric id but passes on the original string, so "12" routes as "12". This
            // branch and several later ones take the mall code from GlobalOneAppData rather than
            // the mallCode argument.
            ALResidenceServiceIcon.USEFULCONTACT -> {
                if (estateId.isNotEmpty() && estateId.toIntOrNull() != null) {
                    routeToPage(
                        UsefulContactsALBundle(
                            appStyle = AppStyle.AL,
                            mallCode = GlobalOneAppData.curLocationMallCode,
                            pageCode = PageCode.AL_RESIDENCE_USEFULCONTACTS,
                            estateId = estateId,
                            navigationEnterStyle = LeftInLeftOut
                        )
                    )
                }
            }
            // The calendar data gets a null unitId, so no unit is chosen up front;
            // isVerifyUserFromShortcut is passed through, and the page opens with NoAnimation
            // rather than the slide style the other branches use.
            ALResidenceServiceIcon.GUESTSREG -> {
                if (estateId.isNotEmpty()) {
                    routeToPage(
                        ALResidenceGuestRegBundle(
                            appStyle = AppStyle.AL,
                            mallCode = GlobalOneAppData.curLocationMallCode,
                            pageCode = PageCode.AL_RESIDENCE_GUEST_REGISTRATION,
                            endPoint = ALResidenceGuestRegEndPoint.Landing(
                                ALResidenceGuestRegCalendarWebData(
                                    estateId = estateId,
                                    unitId = null
                                ), isVerifyUserFromShortcut = isVerifyUserFromShortcut
                            ),
                            navigationEnterStyle = NoAnimation
                        )
                    )
                }
            }
            // Only emptiness is checked, so the id reaches the laundry landing endpoint as the
            // same string.
            ALResidenceServiceIcon.LAUNDRY -> {
                if (estateId.isNotEmpty()) {
                    routeToPage(
                        LaundryBundle(
                            appStyle = AppStyle.AL,
                            mallCode = mallCode,
                            pageCode = PageCode.AL_RESIDENCE_LAUNDRY,
                            endPoint = LaundryEndPoint.Landing(estateId)
                        )
                    )
                }
            }
            // Outside KDP mode the facility page is not opened and the caller's popup runs
            // instead, whatever estateId holds. In KDP mode a non-numeric id ends the call with
            // neither callback invoked.
            ALResidenceServiceIcon.FACILITYBOOKING -> {
                if (!GlobalKDPData.isKDPMode) {
                    popupNotInstallFunction()
                } else {
                    // The list opens on the RESIDENCE_ALL_AMENITIES tab for the parsed id, for
                    // example "42" gives ResidenceList(42, RESIDENCE_ALL_AMENITIES).
                    estateId.toIntOrNull()?.also { fixedEstateId ->
                        routeToPage(
                            FacilitiesBundle(
                                appStyle = AppStyle.AL,
                                mallCode = mallCode,
                                pageCode = PageCode.AL_RESIDENCE_FACILITIES,
                                endPoint = FacilitiesEndPoint.ResidenceList(fixedEstateId, FacilitiesListingTab.RESIDENCE_ALL_AMENITIES),
                                navigationEnterStyle = LeftInLeftOut
                            )
                        )
                    }
                }
            }
            // Has the same KDP gate and numeric-id rule as FACILITYBOOKING, but takes the mall
            // code from GlobalOneAppData instead of the mallCode argument.
            ALResidenceServiceIcon.FEES -> {
                if (!GlobalKDPData.isKDPMode) {
                    popupNotInstallFunction()
                } else {
                    estateId.toIntOrNull()?.also { fixedEstateId ->
                        routeToPage(
                            ManagementFeeBundle(
                                appStyle = AppStyle.AL,
                                mallCode = GlobalOneAppData.curLocationMallCode,
                                pageCode = PageCode.AL_RESIDENCE_MANAGEMENTFEE,
                                endPoint = ManagementFeeEndPoint.Landing(fixedEstateId),
                                navigationEnterStyle = LeftInLeftOut
                            )
                        )
                    }
                }
            }
            // Pairing needs a numeric estate id; propertyName and the pairing verification flag
            // are carried into the landing endpoint unchanged.
            ALResidenceServiceIcon.ARTISLOCKPAIR -> {
                estateId.toIntOrNull()?.also { fixedEstateId ->
                    routeToPage(
                        KeyBundle(
                            appStyle = AppStyle.AL,
                            mallCode = GlobalOneAppData.curLocationMallCode,
                            pageCode = PageCode.KEY_DIGITAL_KEY,
                            endPoint = KeyEndPoint.PairingArtisLockAL(
                                ALArtisLockPairingEndPoint.Landing(
                                    fixedEstateId,
                                    propertyName,
                                    isVerifyUserFromArtisLockPair
                                )
                            ),
                            navigationEnterStyle = LeftInLeftOut
                        )
                    )
                }
            }
            // Unlike ARTISLOCKPAIR, it does not parse or check estateId, so the management login
            // route is built even for an empty or non-numeric id.
            ALResidenceServiceIcon.MANAGEMENTKEY -> routeToPage.invoke(
                KeyBundle(
                    appStyle = AppStyle.AL,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    pageCode = PageCode.KEY_MANAGE_ARTIS_LOCK_LOGIN,
                    endPoint = KeyEndPoint.ManageArtisLockLogin(ALKeyBiometricLoginEndPoint.ArtisLockManageLanding(
                        estateId = estateId,
                        propertyName = propertyName,
                        isVerifyUserFromArtisLockPair = isVerifyUserFromArtisLockPair
                    )),
                    navigationEnterStyle = LeftInLeftOut
                )
            )
            // The card-app pages are keyed by estate code, not id: if GlobalALData.findEstate
            // returns null, or its estateCode is null or empty, nothing is routed.
            ALResidenceServiceIcon.CARDCARD -> {
                // takeIf turns an empty code into null, so the also block runs only for a real
                // code.
                GlobalALData.findEstate(estateId)?.estateCode?.takeIf { it.isNotEmpty() }?.also { estateCode ->
                    routeToPage.invoke(
                        KeyBundle(
                            appStyle = AppStyle.AL,
                            mallCode = GlobalOneAppData.curLocationMallCode,
                            pageCode = PageCode.KEY_CARD_APP_ECARD_PAGE,
                            endPoint = KeyEndPoint.CardAppECardPage(
                                estateCode
                            ),
                            navigationEnterStyle = LeftInLeftOut
                        )
                    )
                }
            }
            // It uses the same estate-code lookup as CARDCARD but opens the access home page with
            // isECard set to true.
            ALResidenceServiceIcon.CARDLOCK -> {
                GlobalALData.findEstate(estateId)?.estateCode?.takeIf { it.isNotEmpty() }?.also { estateCode ->
                    routeToPage.invoke(
                        KeyBundle(
                            appStyle = AppStyle.AL,
                            mallCode = GlobalOneAppData.curLocationMallCode,
                            pageCode = PageCode.KEY_CARD_APP_ACCESS_HOME_PAGE,
                            endPoint = KeyEndPoint.CardAppAccess(
                                estateCode = estateCode,
                                isECard = true
                            ),
                            navigationEnterStyle = LeftInLeftOut
                        )
                    )
                }
            }
            // After resolving the estate code, it picks the handover flow by how many of the
            // user's card-app memberships belong to that estate.
            ALResidenceServiceIcon.HANDOVER -> {
                GlobalALData.findEstate(estateId)?.estateCode?.takeIf { it.isNotEmpty() }?.also { estateCode ->
                    val estates = ALUserManager.userLiveData.value?.cardAppMembers?.filter {
                        it?.estateCode == estateCode
                    }?.filterNotNull() ?: listOf()
                    // With two or more matching memberships, for example two flats in one estate,
                    // they become address items so the user can choose one on a selection page
                    // first.
                    if (estates.size > 1) {
                        val estatesAddress = estates.convertToAddressItems()
                        routeToPage.invoke(
                            KeyBundle(
                                appStyle = AppStyle.AL,
                                mallCode = GlobalOneAppData.curLocationMallCode,
                                pageCode = PageCode.KEY_CARD_APP_ECARD_PAGE,
                                endPoint = KeyEndPoint.CardAppHandOverPage(
                                    endPoint = ALHandoverEndPoint.Selection(estatesAddress)
                                ),
                                navigationEnterStyle = LeftInLeftOut
                            )
                        )
                    } else {
                        // With one match that membership goes straight to the SDK page; with zero
                        // matches firstOrNull gives null, and the SDK page is still routed, with a
                        // null member.
                        routeToPage.invoke(
                            KeyBundle(
                                appStyle = AppStyle.AL,
                                mallCode = GlobalOneAppData.curLocationMallCode,
                                pageCode = PageCode.KEY_CARD_APP_ECARD_PAGE,
                                endPoint = KeyEndPoint.CardAppHandOverPage(
                                    endPoint = ALHandoverEndPoint.SDKPage(estates.firstOrNull())
                                ),
                                navigationEnterStyle = LeftInLeftOut
                            )
                        )
                    }
                }
            }
            // It mirrors HANDOVER step for step, but its endpoints open the take-defect flow
            // instead of the handover flow.
            ALResidenceServiceIcon.TAKEDEFECT -> {
                GlobalALData.findEstate(estateId)?.estateCode?.takeIf { it.isNotEmpty() }?.also { estateCode ->
                    val estates = ALUserManager.userLiveData.value?.cardAppMembers?.filter {
                        it?.estateCode == estateCode
                    }?.filterNotNull() ?: listOf()
                    // As in HANDOVER, more than one membership for the estate leads to a selection
                    // page, and otherwise the single member, or null when there is none, goes to
                    // the SDK page.
                    if (estates.size > 1) {
                        val estatesAddress = estates.convertToAddressItems()
                        routeToPage.invoke(
                            KeyBundle(
                                appStyle = AppStyle.AL,
                                mallCode = GlobalOneAppData.curLocationMallCode,
                                pageCode = PageCode.KEY_CARD_APP_ECARD_PAGE,
                                endPoint = KeyEndPoint.CardAppTakeDefectPage(
                                    endPoint = ALTakeDefectEndPoint.Selection(estatesAddress)
                                ),
                                navigationEnterStyle = LeftInLeftOut
                            )
                        )
                    } else {
                        routeToPage.invoke(
                            KeyBundle(
                                appStyle = AppStyle.AL,
                                mallCode = GlobalOneAppData.curLocationMallCode,
                                pageCode = PageCode.KEY_CARD_APP_ECARD_PAGE,
                                endPoint = KeyEndPoint.CardAppTakeDefectPage(
                                    endPoint = ALTakeDefectEndPoint.SDKPage(estates.firstOrNull())
                                ),
                                navigationEnterStyle = LeftInLeftOut
                            )
                        )
                    }
                }
            }
            else -> {
                // Any icon not matched above is opened generically by its page code, with estateId
                // passed as dataId, provided its page code has a non-empty JSON key.
                if (!pageKey.isNullOrEmpty()) {
                    routeToPage(
                        AnyPageAppBundle(
                            dataId = estateId,
                            pageCode = homeIcon.pageCode
                        )
                    )
                }
            }
        }
    }
}
