/*
 * Turns an incoming parking page request into a navigation result. routeToOneParkingPage reads the
 * bundle's pageCode, picks a destination screen, builds its Intent and pairs it with an enter
 * animation. Bundles that are already a OneParkingBundle go straight to OneParkingActivity, while
 * K11ParkingBundle and AnyPageAppBundle requests are first resolved to a parking mall and
 * rewrapped as a OneParkingBundle whose endPoint names the target page. Cardless entry info and
 * list and the reservation info and detail pages instead get a plain Intent to their own activity,
 * filled with extras from a page-specific bundle type. The function returns null for a null
 * bundle, a rejected mall gate or an unlisted page code, and returns the routine's handledResult
 * when the page code matched but the bundle's type or mall could not yield an intent.
 */
package com.valmera.projectsea.oneapp.routine

import android.app.Activity
import android.content.Intent

import com.google.gson.Gson
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingCardlessEntryInfoBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingCardlessEntryListBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingEndPoint
import com.valmera.projectsea.base.bundle.one_parking.OneParkingLocationPagerTab
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.bundle.one_parking.OneParkingParkingOfferTab
import com.valmera.projectsea.base.bundle.one_parking.OneParkingReservationDetailBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingReservationInfoBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.core.carpark.cardlessentry.info.CardlessEntryInfoActivity
import com.valmera.projectsea.core.carpark.cardlessentry.list.CardlessEntryListActivity
import com.valmera.projectsea.core.carpark.reservation.detail.CarParkReservationDetailActivity
import com.valmera.projectsea.core.carpark.reservation.info.CarParkReservationInfoActivity
import com.valmera.projectsea.one_parking.OneParkingActivity
import com.valmera.projectsea.oneapp.APPRoutine
import com.valmera.projectsea.oneapp.AppRoutineResult

/**
 * As an extension on APPRoutine it can call the routine's isRoutingToOneParking check and return
 * its handledResult. Every AppRoutineResult built here sets isReplace = false, so only the intent
 * and enterStyle vary from page to page.
 */
internal fun APPRoutine.routeToOneParkingPage(activity: Activity, appBundle: AppBundle?): AppRoutineResult? {
    // A missing bundle gives null at once, which is the same answer an unlisted page code gets at
    // the end.
    if (appBundle == null) {
        return null
    }
    // Only the two landing codes that come from the K11 car park screens pass through this mall
    // gate; plain ONE_PARKING_LANDING and every other code skip it. If isRoutingToOneParking
    // rejects the mall code, the function returns null before any intent is built.
    if (appBundle.pageCode == PageCode.ONE_PARKING_LANDING_FROM_K11_CAR_PARK || appBundle.pageCode == PageCode.ONE_PARKING_LANDING_FROM_K11_PARKING_LANDING) {
        // The mall code checked depends on the bundle type. K11ParkingBundle and any other bundle
        // use mallCode.keyApi, while AnyPageAppBundle passes its toMallCode as is, without the
        // empty-string default that the mall lookups further down apply.
        when (appBundle) {
            is K11ParkingBundle -> if (!isRoutingToOneParking(appBundle.mallCode.keyApi)) {
                return null
            }
            is AnyPageAppBundle -> if (!isRoutingToOneParking(appBundle.toMallCode)) {
                return null
            }
            else -> if (!isRoutingToOneParking(appBundle.mallCode.keyApi)) {
                return null
            }
        }
    }
    // Each branch yields one AppRoutineResult, and page codes missing from this list return null.
    // A return handledResult written inside an intent expression leaves the whole function, so in
    // that case no result object is constructed at all.
    return when (appBundle.pageCode) {
        // These three landing codes share one branch, and the two K11 codes have already passed
        // the mall gate above. A bundle that is none of OneParkingBundle, K11ParkingBundle or
        // AnyPageAppBundle ends with handledResult.
        PageCode.ONE_PARKING_LANDING_FROM_K11_CAR_PARK,
        PageCode.ONE_PARKING_LANDING_FROM_K11_PARKING_LANDING,
        PageCode.ONE_PARKING_LANDING ->
            AppRoutineResult(
                intent = when (appBundle) {
                    is OneParkingBundle -> OneParkingActivity.getIntent(context = activity, bundle = appBundle)
                    is K11ParkingBundle -> {
                        // The lookup tries the bundle's own keyApi first and falls back to the
                        // last mall code that GlobalOneAppData holds for AppStyle.K11. Only when
                        // both lookups return null does the request end with handledResult.
                        val parkingMall = OneParkingMall.getParkingMallByMallCode(appBundle.mallCode.keyApi)
                            ?: OneParkingMall.getParkingMallByMallCode(GlobalOneAppData.getLastMallCode(AppStyle.K11).keyApi)
                        if (parkingMall != null) {
                            // The rewrapped bundle always uses AppStyle.K11 and keeps the source
                            // bundle's mallCode and pageCode, so its mallCode can differ from
                            // parkingMall when the fallback was used. For example, a request whose
                            // mall code maps to no parking mall keeps that code, while the Landing
                            // endpoint points at the last K11 mall.
                            val newAppBundle = OneParkingBundle(
                                appStyle = AppStyle.K11,
                                mallCode = appBundle.mallCode,
                                pageCode = appBundle.pageCode,
                                endPoint = OneParkingEndPoint.Landing(parkingMall = parkingMall),
                            )
                            OneParkingActivity.getIntent(context = activity, bundle = newAppBundle)
                        } else {
                            // Reached only when neither the requested mall code nor the last K11
                            // mall code maps to a parking mall.
                            return handledResult
                        }
                    }
                    is AnyPageAppBundle -> {
                        // This follows the K11ParkingBundle case, except that the requested code
                        // is toMallCode. A null toMallCode is replaced by an empty string so that
                        // the lookup receives a non-null argument.
                        val parkingMall = OneParkingMall.getParkingMallByMallCode(appBundle.toMallCode ?: "")
                            ?: OneParkingMall.getParkingMallByMallCode(GlobalOneAppData.getLastMallCode(AppStyle.K11).keyApi)
                        if (parkingMall != null) {
                            val newAppBundle = OneParkingBundle(
                                appStyle = AppStyle.K11,
                                mallCode = appBundle.mallCode,
                                pageCode = appBundle.pageCode,
                                endPoint = OneParkingEndPoint.Landing(parkingMall = parkingMall),
                            )
                            OneParkingActivity.getIntent(context = activity, bundle = newAppBundle)
                        } else {
                            return handledResult
                        }
                    }
                    else -> return handledResult
                },
                isReplace = false,
                enterStyle = NavigationEnterStyle.LeftInLeftOut,
            )
        // From here on, K11ParkingBundle gets no conversion: only OneParkingBundle and
        // AnyPageAppBundle produce an intent, and any other type returns handledResult. The
        // register car page opens without an enter animation.
        PageCode.ONE_PARKING_REGISTER_CAR -> AppRoutineResult(
            intent = when (appBundle) {
                is OneParkingBundle -> OneParkingActivity.getIntent(context = activity, bundle = appBundle)
                is AnyPageAppBundle -> {
                    // The parking mall is resolved as in the landing branch, with the last K11
                    // mall code as fallback, and the new bundle's endpoint becomes RegisterCar.
                    val parkingMall = OneParkingMall.getParkingMallByMallCode(appBundle.toMallCode ?: "")
                        ?: OneParkingMall.getParkingMallByMallCode(GlobalOneAppData.getLastMallCode(AppStyle.K11).keyApi)
                    if (parkingMall != null) {
                        val newAppBundle = OneParkingBundle(
                            appStyle = AppStyle.K11,
                            mallCode = appBundle.mallCode,
                            pageCode = appBundle.pageCode,
                            endPoint = OneParkingEndPoint.RegisterCar(parkingMall = parkingMall),
                        )
                        OneParkingActivity.getIntent(context = activity, bundle = newAppBundle)
                    } else {
                        return handledResult
                    }
                }
                else -> return handledResult
            },
            isReplace = false,
            enterStyle = NavigationEnterStyle.NoAnimation,
        )
        // Redemption history follows the register car pattern, with a RedemptionHistory endpoint
        // and no enter animation.
        PageCode.ONE_PARKING_REDEMPTION_HISTORY -> AppRoutineResult(
            intent = when (appBundle) {
                is OneParkingBundle -> OneParkingActivity.getIntent(context = activity, bundle = appBundle)
                is AnyPageAppBundle -> {
                    val parkingMall = OneParkingMall.getParkingMallByMallCode(appBundle.toMallCode ?: "")
                        ?: OneParkingMall.getParkingMallByMallCode(GlobalOneAppData.getLastMallCode(AppStyle.K11).keyApi)
                    if (parkingMall != null) {
                        val newAppBundle = OneParkingBundle(
                            appStyle = AppStyle.K11,
                            mallCode = appBundle.mallCode,
                            pageCode = appBundle.pageCode,
                            endPoint = OneParkingEndPoint.RedemptionHistory(parkingMall = parkingMall),
                        )
                        OneParkingActivity.getIntent(context = activity, bundle = newAppBundle)
                    } else {
                        return handledResult
                    }
                }
                else -> return handledResult
            },
            isReplace = false,
            enterStyle = NavigationEnterStyle.NoAnimation,
        )
        // EV charging follows the same pattern with an EvCharging endpoint, but it slides in with
        // LeftInLeftOut.
        PageCode.ONE_PARKING_EVCHARGING -> AppRoutineResult(
            intent = when (appBundle) {
                is OneParkingBundle -> OneParkingActivity.getIntent(context = activity, bundle = appBundle)
                is AnyPageAppBundle -> {
                    val parkingMall = OneParkingMall.getParkingMallByMallCode(appBundle.toMallCode ?: "")
                        ?: OneParkingMall.getParkingMallByMallCode(GlobalOneAppData.getLastMallCode(AppStyle.K11).keyApi)
                    if (parkingMall != null) {
                        val newAppBundle = OneParkingBundle(
                            appStyle = AppStyle.K11,
                            mallCode = appBundle.mallCode,
                            pageCode = appBundle.pageCode,
                            endPoint = OneParkingEndPoint.EvCharging(parkingMall = parkingMall),
                        )
                        OneParkingActivity.getIntent(context = activity, bundle = newAppBundle)
                    } else {
                        return handledResult
                    }
                }
                else -> return handledResult
            },
            isReplace = false,
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
        // Parking offers is the first AnyPageAppBundle conversion here that also reads dataId,
        // which it uses to choose which offer tab opens.
        PageCode.ONE_PARKING_PARKING_OFFERS -> AppRoutineResult(
            intent = when (appBundle) {
                is OneParkingBundle -> OneParkingActivity.getIntent(context = activity, bundle = appBundle)
                is AnyPageAppBundle -> {
                    val parkingMall = OneParkingMall.getParkingMallByMallCode(appBundle.toMallCode ?: "")
                        ?: OneParkingMall.getParkingMallByMallCode(GlobalOneAppData.getLastMallCode(AppStyle.K11).keyApi)
                    if (parkingMall != null) {
                        // A null dataId is turned into an empty string before the lookup. Whatever
                        // getTabByDataId returns is handed to the ParkingOffer endpoint with no
                        // default, unlike the location tab further down.
                        val tab = OneParkingParkingOfferTab.getTabByDataId(dataId = appBundle.dataId.orEmpty())
                        val newAppBundle = OneParkingBundle(
                            appStyle = AppStyle.K11,
                            mallCode = appBundle.mallCode,
                            pageCode = appBundle.pageCode,
                            endPoint = OneParkingEndPoint.ParkingOffer(parkingMall = parkingMall, oneParkingParkingOfferTab = tab),
                        )
                        OneParkingActivity.getIntent(context = activity, bundle = newAppBundle)
                    } else {
                        return handledResult
                    }
                }
                else -> return handledResult
            },
            isReplace = false,
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
        // Parking fee converts an AnyPageAppBundle to a ParkingFee endpoint, with mall resolution
        // and failure handling matching the branches above.
        PageCode.ONE_PARKING_PARKING_FEE -> AppRoutineResult(
            intent = when (appBundle) {
                is OneParkingBundle -> OneParkingActivity.getIntent(context = activity, bundle = appBundle)
                is AnyPageAppBundle -> {
                    val parkingMall = OneParkingMall.getParkingMallByMallCode(appBundle.toMallCode ?: "")
                        ?: OneParkingMall.getParkingMallByMallCode(GlobalOneAppData.getLastMallCode(AppStyle.K11).keyApi)
                    if (parkingMall != null) {
                        val newAppBundle = OneParkingBundle(
                            appStyle = AppStyle.K11,
                            mallCode = appBundle.mallCode,
                            pageCode = appBundle.pageCode,
                            endPoint = OneParkingEndPoint.ParkingFee(parkingMall = parkingMall),
                        )
                        OneParkingActivity.getIntent(context = activity, bundle = newAppBundle)
                    } else {
                        return handledResult
                    }
                }
                else -> return handledResult
            },
            isReplace = false,
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
        // The redeem free parking user guide code maps to the ParkingUserGuide endpoint, with the
        // same mall fallback and the LeftInLeftOut style.
        PageCode.ONE_PARKING_REDEEM_FREE_PARKING_USER_GUIDE -> AppRoutineResult(
            intent = when (appBundle) {
                is OneParkingBundle -> OneParkingActivity.getIntent(context = activity, bundle = appBundle)
                is AnyPageAppBundle -> {
                    val parkingMall = OneParkingMall.getParkingMallByMallCode(appBundle.toMallCode ?: "")
                        ?: OneParkingMall.getParkingMallByMallCode(GlobalOneAppData.getLastMallCode(AppStyle.K11).keyApi)
                    if (parkingMall != null) {
                        val newAppBundle = OneParkingBundle(
                            appStyle = AppStyle.K11,
                            mallCode = appBundle.mallCode,
                            pageCode = appBundle.pageCode,
                            endPoint = OneParkingEndPoint.ParkingUserGuide(parkingMall = parkingMall),
                        )
                        OneParkingActivity.getIntent(context = activity, bundle = newAppBundle)
                    } else {
                        return handledResult
                    }
                }
                else -> return handledResult
            },
            isReplace = false,
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
        // Parking location routes to a LocationRoute endpoint, which needs a pager tab taken from
        // dataId as well as the mall.
        PageCode.ONE_PARKING_PARKING_LOCATION -> AppRoutineResult(
            intent = when (appBundle) {
                is OneParkingBundle -> OneParkingActivity.getIntent(context = activity, bundle = appBundle)
                is AnyPageAppBundle -> {
                    val parkingMall = OneParkingMall.getParkingMallByMallCode(appBundle.toMallCode ?: "")
                        ?: OneParkingMall.getParkingMallByMallCode(GlobalOneAppData.getLastMallCode(AppStyle.K11).keyApi)
                    if (parkingMall != null) {
                        // When getTabByDataId returns null, MUSEA_EAST_GATE is used, so the
                        // location screen always receives a concrete tab. For example, a dataId
                        // that matches no tab opens the MUSEA_EAST_GATE tab.
                        val locationTab = OneParkingLocationPagerTab.getTabByDataId(dataId = appBundle.dataId.orEmpty()) ?: OneParkingLocationPagerTab.MUSEA_EAST_GATE
                        val newAppBundle = OneParkingBundle(
                            appStyle = AppStyle.K11,
                            mallCode = appBundle.mallCode,
                            pageCode = appBundle.pageCode,
                            endPoint = OneParkingEndPoint.LocationRoute(parkingMall = parkingMall, locationPagerTab = locationTab),
                        )
                        OneParkingActivity.getIntent(context = activity, bundle = newAppBundle)
                    } else {
                        return handledResult
                    }
                }
                else -> return handledResult
            },
            isReplace = false,
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
        // Car list maps to the CarList endpoint with the usual mall resolution and fallback.
        PageCode.ONE_PARKING_PARKING_CAR_LIST -> AppRoutineResult(
            intent = when (appBundle) {
                is OneParkingBundle -> OneParkingActivity.getIntent(context = activity, bundle = appBundle)
                is AnyPageAppBundle -> {
                    val parkingMall = OneParkingMall.getParkingMallByMallCode(appBundle.toMallCode ?: "")
                        ?: OneParkingMall.getParkingMallByMallCode(GlobalOneAppData.getLastMallCode(AppStyle.K11).keyApi)
                    if (parkingMall != null) {
                        val newAppBundle = OneParkingBundle(
                            appStyle = AppStyle.K11,
                            mallCode = appBundle.mallCode,
                            pageCode = appBundle.pageCode,
                            endPoint = OneParkingEndPoint.CarList(parkingMall = parkingMall),
                        )
                        OneParkingActivity.getIntent(context = activity, bundle = newAppBundle)
                    } else {
                        return handledResult
                    }
                }
                else -> return handledResult
            },
            isReplace = false,
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
        // Cardless entry itself still opens inside OneParkingActivity, through a CardlessEntry
        // endpoint and with no enter animation; its info and list pages below use separate
        // activities.
        PageCode.ONE_PARKING_CARDLESS_ENTRY -> AppRoutineResult(
            intent = when (appBundle) {
                is OneParkingBundle -> OneParkingActivity.getIntent(context = activity, bundle = appBundle)
                is AnyPageAppBundle -> {
                    val parkingMall = OneParkingMall.getParkingMallByMallCode(appBundle.toMallCode ?: "")
                        ?: OneParkingMall.getParkingMallByMallCode(GlobalOneAppData.getLastMallCode(AppStyle.K11).keyApi)
                    if (parkingMall != null) {
                        val newAppBundle = OneParkingBundle(
                            appStyle = AppStyle.K11,
                            mallCode = appBundle.mallCode,
                            pageCode = appBundle.pageCode,
                            endPoint = OneParkingEndPoint.CardlessEntry(parkingMall = parkingMall),
                        )
                        OneParkingActivity.getIntent(context = activity, bundle = newAppBundle)
                    } else {
                        return handledResult
                    }
                }
                else -> return handledResult
            },
            isReplace = false,
            enterStyle = NavigationEnterStyle.NoAnimation,
        )
        // The info page skips OneParkingActivity and the mall lookup. It needs a
        // OneParkingCardlessEntryInfoBundle, which already carries its parkingMall, and it opens
        // CardlessEntryInfoActivity with the DownInDownOut style.
        PageCode.ONE_PARKING_CARDLESS_ENTRY_INFO -> AppRoutineResult(
            intent = Intent(activity, CardlessEntryInfoActivity::class.java)
                .apply {
                    // The bundle is narrowed to the page-specific type here, and any other type
                    // makes p null.
                    val p = when (appBundle) {
                        is OneParkingCardlessEntryInfoBundle -> appBundle
                        else -> null
                    }
                    // The return in the else path leaves the function from inside apply, so the
                    // Intent just created is dropped and handledResult is returned instead.
                    if (p != null) {
                        // The target activity receives the parking mall's keyApiMallCode under
                        // "mall_code" plus a true "is_from_new_parking" flag. The list,
                        // reservation info and reservation detail pages send these same two keys.
                        putExtra("mall_code", p.parkingMall.keyApiMallCode)
                        putExtra("is_from_new_parking", true)
                    } else {
                        return handledResult
                    }
                },
            isReplace = false,
            enterStyle = NavigationEnterStyle.DownInDownOut,
        )
        // The cardless entry list mirrors the info page, but it requires a
        // OneParkingCardlessEntryListBundle and slides in with LeftInLeftOut.
        PageCode.ONE_PARKING_CARDLESS_ENTRY_LIST -> AppRoutineResult(
            intent = Intent(activity, CardlessEntryListActivity::class.java)
                .apply {
                    val p = when (appBundle) {
                        is OneParkingCardlessEntryListBundle -> appBundle
                        else -> null
                    }
                    if (p != null) {
                        putExtra("mall_code", p.parkingMall.keyApiMallCode)
                        putExtra("is_from_new_parking", true)
                    } else {
                        return handledResult
                    }
                },
            isReplace = false,
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
        // Reservation converts an AnyPageAppBundle to a Reservation endpoint inside
        // OneParkingActivity and shows no enter animation.
        PageCode.ONE_PARKING_RESERVATION -> AppRoutineResult(
            intent = when (appBundle) {
                is OneParkingBundle -> OneParkingActivity.getIntent(context = activity, bundle = appBundle)
                is AnyPageAppBundle -> {
                    val parkingMall = OneParkingMall.getParkingMallByMallCode(appBundle.toMallCode ?: "")
                        ?: OneParkingMall.getParkingMallByMallCode(GlobalOneAppData.getLastMallCode(AppStyle.K11).keyApi)
                    if (parkingMall != null) {
                        val newAppBundle = OneParkingBundle(
                            appStyle = AppStyle.K11,
                            mallCode = appBundle.mallCode,
                            pageCode = appBundle.pageCode,
                            endPoint = OneParkingEndPoint.Reservation(parkingMall = parkingMall),
                        )
                        OneParkingActivity.getIntent(context = activity, bundle = newAppBundle)
                    } else {
                        return handledResult
                    }
                }
                else -> return handledResult
            },
            isReplace = false,
            enterStyle = NavigationEnterStyle.NoAnimation,
        )
        // Reservation info opens CarParkReservationInfoActivity only for a
        // OneParkingReservationInfoBundle, with the same two extras as the cardless entry pages
        // and the DownInDownOut style.
        PageCode.ONE_PARKING_RESERVATION_INFO -> AppRoutineResult(
            intent = Intent(activity, CarParkReservationInfoActivity::class.java)
                .apply {
                    val p = when (appBundle) {
                        is OneParkingReservationInfoBundle -> appBundle
                        else -> null
                    }
                    if (p != null) {
                        putExtra("mall_code", p.parkingMall.keyApiMallCode)
                        putExtra("is_from_new_parking", true)
                    } else {
                        return handledResult
                    }
                },
            isReplace = false,
            enterStyle = NavigationEnterStyle.DownInDownOut,
        )
        // Reservation detail is the only separate-activity page that passes more than the mall
        // code and flag. It also sends afterPayment and the reservation serialized to JSON.
        PageCode.ONE_PARKING_RESERVATION_DETAIL -> AppRoutineResult(
            intent = Intent(activity, CarParkReservationDetailActivity::class.java)
                .apply {
                    val p = when (appBundle) {
                        is OneParkingReservationDetailBundle -> appBundle
                        else -> null
                    }
                    if (p != null) {
                        val parkingMallKeyApi = p.parkingMall.keyApiMallCode
                        val afterPayment = p.afterPayment
                        // Gson serialization is wrapped so that any exception it throws leaves the
                        // value as an empty string instead of propagating out of the routing call.
                        // In that case "parking_reservation_json_string" carries no JSON.
                        val parkingReservationString = try {
                            Gson().toJson(p.parkingReservation)
                        } catch (e: Exception) {
                            ""
                        }
                        // All four extras are written after every value has been computed, so even
                        // a serialization failure still produces the full set of keys.
                        putExtra("mall_code", parkingMallKeyApi)
                        putExtra("after_payment", afterPayment)
                        putExtra("parking_reservation_json_string", parkingReservationString)
                        putExtra("is_from_new_parking", true)
                    } else {
                        return handledResult
                    }
                },
            isReplace = false,
            enterStyle = NavigationEnterStyle.DownInDownOut,
        )
        // Selecting a parked car accepts only a OneParkingBundle. There is no AnyPageAppBundle
        // conversion here, so any other bundle returns handledResult.
        PageCode.ONE_PARKING_SELECT_PARKED_CAR -> AppRoutineResult(
            intent = when (appBundle) {
                is OneParkingBundle -> OneParkingActivity.getIntent(context = activity, bundle = appBundle)
                else -> return handledResult
            },
            isReplace = false,
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
        else -> return null
    }
}
