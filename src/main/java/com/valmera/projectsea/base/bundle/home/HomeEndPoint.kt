/*
 * Defines the destinations a home screen bundle can carry, as a sealed Parcelable hierarchy so a
 * chosen target survives being passed through Android parcels. Most variants only hold the payload
 * for their target. GotoHomeQRCode also holds the one piece of logic: a companion factory that
 * turns a deep-link bundle's mall code into a HomeBundle whose end point opens the home QR code
 * view. That factory sets app style, mall code and page code together, so the three stay
 * consistent for every recognised code.
 */
package com.valmera.projectsea.base.bundle.home

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType

import kotlinx.parcelize.Parcelize

/**
 * Subclasses are plain classes rather than data classes, so equals compares by identity; two
 * GotoTab instances with the same type are not equal.
 */
sealed class HomeEndPoint() : Parcelable {
    /**
     * Opens a home tab picked by the carried HomePageType.
     */
    @Parcelize
    class GotoTab(
        val type: HomePageType,
    ) : HomeEndPoint()

    /**
     * Nests a MemberClubEndPoint, which is Parcelable itself, so the inner target is written into
     * the same parcel.
     */
    @Parcelize
    class GotoTabMemberClub(
        val targetMemberClub: MemberClubEndPoint
    ) : HomeEndPoint()

    /**
     * A null selectQRCodeType, the default, leaves the QR view with no preselected type; the
     * factory below always passes whatever getQRCodeType returns.
     */
    @Parcelize
    class GotoHomeQRCode(
        val selectQRCodeType: OneAppQRCodeSelectedType? = null
    ) : HomeEndPoint() {

        /**
         * Matches bundle.toMallCode against nine exact, case-sensitive strings and returns a
         * HomeBundle for a match, or null for any other value so the caller can fall back. For
         * each match pageCode is read from the chosen MallCode, and the same AppStyle goes both
         * into the bundle and into getQRCodeType, so the QR type is resolved in that style. A null
         * dataId is passed as an empty string. Example: "HK03" gives style FOREST with mall
         * THE_FOREST, "HK05" gives ELEVEN_SKIES, "AL01" gives AL, and the other six codes all use
         * K11.
         */
        companion object {
            // catch deepLink transfer from QR
            fun getHomeBundleByQRCode(bundle: AnyPageAppBundle): HomeBundle? {
                // event from qrcode redirect
                when (bundle.toMallCode) {
                    "AL01" -> return HomeBundle(
                        appStyle = AppStyle.AL,
                        mallCode = MallCode.AL_HOME,
                        pageCode = MallCode.AL_HOME.pageCode,
                        endPoint = GotoHomeQRCode(
                            OneAppQRCodeSelectedType.Companion.getQRCodeType(
                                id = bundle.dataId.orEmpty(),
                                appStyle = AppStyle.AL
                            )
                        ),
                    )

                    "HK01" -> return HomeBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.ART_MALL,
                        pageCode = MallCode.ART_MALL.pageCode,
                        endPoint = GotoHomeQRCode(
                            OneAppQRCodeSelectedType.Companion.getQRCodeType(
                                id = bundle.dataId.orEmpty(),
                                appStyle = AppStyle.K11,
                            )
                        ),
                    )

                    "HK02" -> return HomeBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.MUSEA,
                        pageCode = MallCode.MUSEA.pageCode,
                        endPoint = GotoHomeQRCode(
                            OneAppQRCodeSelectedType.Companion.getQRCodeType(
                                id = bundle.dataId.orEmpty(),
                                appStyle = AppStyle.K11,
                            )
                        ),
                    )

                    "HK03" -> return HomeBundle(
                        appStyle = AppStyle.FOREST, //theforest 類型
                        mallCode = MallCode.THE_FOREST,
                        pageCode = MallCode.THE_FOREST.pageCode,
                        endPoint = GotoHomeQRCode(
                            OneAppQRCodeSelectedType.Companion.getQRCodeType(
                                id = bundle.dataId.orEmpty(),
                                appStyle = AppStyle.FOREST,
                            )
                        ),
                    )

                    "HK05" -> return HomeBundle(
                        appStyle = AppStyle.ELEVEN_SKIES, //11sky 類型
                        mallCode = MallCode.ELEVEN_SKIES,
                        pageCode = MallCode.ELEVEN_SKIES.pageCode,
                        endPoint = GotoHomeQRCode(
                            OneAppQRCodeSelectedType.Companion.getQRCodeType(
                                id = bundle.dataId.orEmpty(),
                                appStyle = AppStyle.ELEVEN_SKIES,
                            )
                        ),
                    )

                    "HKARTUS01" -> return HomeBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.ARTUS,
                        pageCode = MallCode.ARTUS.pageCode,
                        endPoint = GotoHomeQRCode(
                            OneAppQRCodeSelectedType.Companion.getQRCodeType(
                                id = bundle.dataId.orEmpty(),
                                appStyle = AppStyle.K11,
                            )
                        ),
                    )

                    "HKAT01" -> return HomeBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.ATELIER_VD,
                        pageCode = MallCode.ATELIER_VD.pageCode,
                        endPoint = GotoHomeQRCode(
                            OneAppQRCodeSelectedType.Companion.getQRCodeType(
                                id = bundle.dataId.orEmpty(),
                                appStyle = AppStyle.K11,
                            )
                        ),
                    )

                    "HKAT02" -> return HomeBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.ATELIER_KR,
                        pageCode = MallCode.ATELIER_KR.pageCode,
                        endPoint = GotoHomeQRCode(
                            OneAppQRCodeSelectedType.Companion.getQRCodeType(
                                id = bundle.dataId.orEmpty(),
                                appStyle = AppStyle.K11,
                            )
                        ),
                    )

                    "HKAT03" -> return HomeBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.ATELIER_11SKIES,
                        pageCode = MallCode.ATELIER_11SKIES.pageCode,
                        endPoint = GotoHomeQRCode(
                            OneAppQRCodeSelectedType.Companion.getQRCodeType(
                                id = bundle.dataId.orEmpty(),
                                appStyle = AppStyle.K11,
                            )
                        ),
                    )

                    else -> return null
                }
            }
        }
    }

    @Parcelize
    class GotoHomeCategories(
        val categoriesEndPoint: HomeCategoriesEndPoint,
    ) : HomeEndPoint()

    /**
     * Carries no data; it is a class, not an object, so each instance is distinct under equals.
     */
    @Parcelize
    class Default : HomeEndPoint()
}
