/*
 * Maps an e-shop page code carried in an AppBundle to an Intent for ALEshopActivity, wrapped in an
 * AppRoutineResult. Dispatch runs on bundle.pageCode. Each matched case either accepts a ready
 * ALEshopBundle as is, or builds one from an AnyPageAppBundle: it turns dataId into the endpoint's
 * argument and copies AppStyle.AL, mallCode and pageCode over. A null bundle or an unlisted page
 * code returns null. A matched code on any other bundle type returns handledResult. Every matched
 * case opens with LeftInLeftOut and does not replace the current screen.
 */
package com.valmera.projectsea.oneapp.routine

import android.app.Activity
import android.content.Intent
import com.valmera.projectsea.al_eshop.ALEshopActivity
import com.valmera.projectsea.base.bundle.aleshop.ALEshopBundle
import com.valmera.projectsea.base.bundle.aleshop.ALEshopEndPoint
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.oneapp.APPRoutine
import com.valmera.projectsea.oneapp.AppRoutineResult

/**
 * Extension on APPRoutine so the mapping can return its handledResult. A null return means this
 * function did not route the bundle.
 */
internal fun APPRoutine.routeToAlEshopPage(activity: Activity, bundle: AppBundle?): AppRoutineResult? {
    if (bundle == null) {
        return null
    }

    // Declared without initial values. Every branch below either assigns both or returns, and the
    // compiler's definite-assignment check enforces this before the final return.
    val intent: Intent
    val style: NavigationEnterStyle

    // Codes not listed fall through to else and return null before any Intent is built.
    when (bundle.pageCode) {
        PageCode.AL_ESHOP_LANDING -> {
            style = NavigationEnterStyle.LeftInLeftOut
            // The local bundle shadows the parameter. Inside its own initializer the name still
            // refers to the parameter, smart-cast by each is check. An ALEshopBundle passes
            // through untouched, so its own endPoint is used whatever the page code says.
            val bundle = when (bundle) {
                is ALEshopBundle -> bundle
                is AnyPageAppBundle -> ALEshopBundle(
                    appStyle = AppStyle.AL,
                    mallCode = bundle.mallCode,
                    pageCode = bundle.pageCode,
                    endPoint = ALEshopEndPoint.Landing
                )
                else -> return handledResult
            }
            // getIntent receives the resolved ALEshopBundle, never the original AnyPageAppBundle.
            intent = ALEshopActivity.getIntent(activity, bundle = bundle)
        }
        PageCode.AL_ESHOP_SEARCH_RESULT -> {
            style = NavigationEnterStyle.LeftInLeftOut
            // Search results take dataId as the search argument. A missing dataId falls back to an
            // empty string instead of null.
            val bundle = when (bundle) {
                is ALEshopBundle -> bundle
                is AnyPageAppBundle -> ALEshopBundle(
                    appStyle = AppStyle.AL,
                    mallCode = bundle.mallCode,
                    pageCode = bundle.pageCode,
                    endPoint = ALEshopEndPoint.SearchResult(bundle.dataId ?: "")
                )
                else -> return handledResult
            }
            intent = ALEshopActivity.getIntent(activity, bundle = bundle)
        }
        PageCode.AL_ESHOP_PRODUCT_DETAIL -> {
            style = NavigationEnterStyle.LeftInLeftOut
            // dataId is parsed with toIntOrNull, so "42" gives productId 42, while "42a" or a
            // missing dataId gives null. Bad input never throws here.
            val bundle = when (bundle) {
                is ALEshopBundle -> bundle
                is AnyPageAppBundle -> ALEshopBundle(
                    appStyle = AppStyle.AL,
                    mallCode = bundle.mallCode,
                    pageCode = bundle.pageCode,
                    endPoint = ALEshopEndPoint.ProductDetail(productId = bundle.dataId?.toIntOrNull())
                )
                else -> return handledResult
            }
            intent = ALEshopActivity.getIntent(activity, bundle = bundle)
        }
        // Three codes share one branch and differ only in the initial tab chosen below.
        PageCode.AL_ESHOP_ORDER_DETAIL,
        PageCode.AL_ESHOP_ORDER_DETAIL_DELIVERY_STATUS,
        PageCode.AL_ESHOP_ORDER_DETAIL_TRANSACTION_DETAIL -> {
            style = NavigationEnterStyle.LeftInLeftOut
            // orderId round-trips through Int, so a dataId of "0042" parses to 42 and becomes
            // "42", dropping the leading zeros.
            val bundle = when (bundle) {
                is ALEshopBundle -> bundle
                is AnyPageAppBundle -> ALEshopBundle(
                    appStyle = AppStyle.AL,
                    mallCode = bundle.mallCode,
                    pageCode = bundle.pageCode,
                    endPoint = ALEshopEndPoint.OrderDetail(
                        orderId = bundle.dataId?.toIntOrNull().toString(),
                        initialTab = when (bundle.pageCode) {
                            // The plain order-detail code opens the DeliveryStatus tab, the same
                            // as the explicit delivery-status code. Any other code yields a null
                            // tab.
                            PageCode.AL_ESHOP_ORDER_DETAIL -> ALEshopEndPoint.OrderDetail.InitialTab.DeliveryStatus
                            PageCode.AL_ESHOP_ORDER_DETAIL_DELIVERY_STATUS -> ALEshopEndPoint.OrderDetail.InitialTab.DeliveryStatus
                            PageCode.AL_ESHOP_ORDER_DETAIL_TRANSACTION_DETAIL -> ALEshopEndPoint.OrderDetail.InitialTab.TransactionDetail
                            else -> null
                        }
                    )
                )
                else -> return handledResult
            }
            intent = ALEshopActivity.getIntent(activity, bundle = bundle)
        }
        PageCode.AL_ESHOP_ORDER_HISTORY_PROCESSING_ORDER,
        PageCode.AL_ESHOP_ORDER_HISTORY_COMPLETED_ORDER -> {
            style = NavigationEnterStyle.LeftInLeftOut
            // Same pattern as order detail but without an id: the page code alone picks the
            // Processing or Completed tab.
            val bundle = when (bundle) {
                is ALEshopBundle -> bundle
                is AnyPageAppBundle -> ALEshopBundle(
                    appStyle = AppStyle.AL,
                    mallCode = bundle.mallCode,
                    pageCode = bundle.pageCode,
                    endPoint = ALEshopEndPoint.OrderHistory(
                        initialTab = when (bundle.pageCode) {
                            PageCode.AL_ESHOP_ORDER_HISTORY_PROCESSING_ORDER -> ALEshopEndPoint.OrderHistory.InitialTab.Processing
                            PageCode.AL_ESHOP_ORDER_HISTORY_COMPLETED_ORDER -> ALEshopEndPoint.OrderHistory.InitialTab.Completed
                            else -> null
                        }
                    )
                )
                else -> return handledResult
            }
            intent = ALEshopActivity.getIntent(activity, bundle = bundle)
        }
        PageCode.AL_ESHOP_CATEGORY_PRODUCT_LIST -> {
            style = NavigationEnterStyle.LeftInLeftOut
            // categoryId follows the same toIntOrNull rule as productId, so a non-numeric dataId
            // gives null.
            val bundle = when (bundle) {
                is ALEshopBundle -> bundle
                is AnyPageAppBundle -> ALEshopBundle(
                    appStyle = AppStyle.AL,
                    mallCode = bundle.mallCode,
                    pageCode = bundle.pageCode,
                    endPoint = ALEshopEndPoint.CategoryProductList(categoryId = bundle.dataId?.toIntOrNull())
                )
                else -> return handledResult
            }
            intent = ALEshopActivity.getIntent(activity, bundle = bundle)
        }
        PageCode.AL_ESHOP_BRAND_LIST -> {
            style = NavigationEnterStyle.LeftInLeftOut
            // Like Landing, the brand-list endpoint takes no argument, so dataId is not read.
            val bundle = when (bundle) {
                is ALEshopBundle -> bundle
                is AnyPageAppBundle -> ALEshopBundle(
                    appStyle = AppStyle.AL,
                    mallCode = bundle.mallCode,
                    pageCode = bundle.pageCode,
                    endPoint = ALEshopEndPoint.BrandList
                )
                else -> return handledResult
            }
            intent = ALEshopActivity.getIntent(activity, bundle = bundle)
        }
        PageCode.AL_ESHOP_BRAND_PRODUCT_LIST -> {
            style = NavigationEnterStyle.LeftInLeftOut
            // brandId is parsed like categoryId; for example, "7" gives 7.
            val bundle = when (bundle) {
                is ALEshopBundle -> bundle
                is AnyPageAppBundle -> ALEshopBundle(
                    appStyle = AppStyle.AL,
                    mallCode = bundle.mallCode,
                    pageCode = bundle.pageCode,
                    endPoint = ALEshopEndPoint.BrandProductList(brandId = bundle.dataId?.toIntOrNull())
                )
                else -> return handledResult
            }
            intent = ALEshopActivity.getIntent(activity, bundle = bundle)
        }
        PageCode.AL_ESHOP_FEATURED_PRODUCT_LIST -> {
            style = NavigationEnterStyle.LeftInLeftOut
            val bundle = when (bundle) {
                is ALEshopBundle -> bundle
                is AnyPageAppBundle -> ALEshopBundle(
                    appStyle = AppStyle.AL,
                    mallCode = bundle.mallCode,
                    pageCode = bundle.pageCode,
                    endPoint = ALEshopEndPoint.FeaturedProductList
                )
                else -> return handledResult
            }
            intent = ALEshopActivity.getIntent(activity, bundle = bundle)
        }
        PageCode.AL_ESHOP_ABOUT_TNC -> {
            style = NavigationEnterStyle.LeftInLeftOut
            // The TnC topic is passed through as unparsed text, unlike the numeric ids.
            val bundle = when (bundle) {
                is ALEshopBundle -> bundle
                is AnyPageAppBundle -> ALEshopBundle(
                    appStyle = AppStyle.AL,
                    mallCode = bundle.mallCode,
                    pageCode = bundle.pageCode,
                    endPoint = ALEshopEndPoint.AboutTnc(topic = bundle.dataId ?: "")
                )
                else -> return handledResult
            }
            intent = ALEshopActivity.getIntent(activity, bundle = bundle)
        }
        PageCode.AL_ESHOP_MY_FAVOURITE_LIST -> {
            style = NavigationEnterStyle.LeftInLeftOut
            // FavList needs no id, so dataId is not read.
            val bundle = when (bundle) {
                is ALEshopBundle -> bundle
                is AnyPageAppBundle -> ALEshopBundle(
                    appStyle = AppStyle.AL,
                    mallCode = bundle.mallCode,
                    pageCode = bundle.pageCode,
                    endPoint = ALEshopEndPoint.FavList
                )
                else -> return handledResult
            }
            intent = ALEshopActivity.getIntent(activity, bundle = bundle)
        }
        else -> return null
    }

    // Reached only from a matched branch. isReplace is fixed at false for every e-shop page, and
    // style is LeftInLeftOut in each case.
    return AppRoutineResult(
        intent = intent,
        isReplace = false,
        enterStyle = style
    )
}
