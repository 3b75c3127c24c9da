/*
 * Fetches app configuration from two repositories and turns the raw responses into the app's own
 * models inside RxJava Single.map steps. Locations, home icons, force-update data, maintenance
 * flags, SSO settings and system variables each come from one OneAppRepository call, four of them
 * keyed by AppApplication.appApplication.key. The profile field map comes from OneLoginRepository,
 * and assets are passed through unmapped. Locations and force update are mapped inline, and the
 * rest go to the mapper objects. resolvePageCode serves only the external-link case of the
 * locations mapping. The class holds no mutable state, so its calls can run in any order.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.oneApp.model.Locations
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.OneAppRepository
import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.base.appflow.FlowDataSharedPrefHelper
import com.valmera.projectsea.base.appflow.model.OneAppForceUpdate
import com.valmera.projectsea.base.appflow.model.OneAppMaintenanceMode
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.appflow.model.OneAppModuleVersion
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIcons
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppLocation
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppLocationCategory
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppLocations
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSSOSetting
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.intToBoolean
import com.valmera.projectsea.base.utils.isUpdatedVersionNames

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import timber.log.Timber

/**
 * isHmsAvailable and isGmsAvailable are fixed at construction and are read only by
 * executeGetForceUpdate to pick a store link.
 */
internal class AppDataUseCaseImpl(
    private val repository: OneAppRepository,
    private val repositoryOneLogin: OneLoginRepository,
    private val isHmsAvailable: Boolean,
    private val isGmsAvailable: Boolean
) : AppDataUseCase, RestfulApiUseCase {

    /**
     * Each Locations entry goes through the local toOneAppLocation, which returns null for entries
     * to hide. mapNotNull then drops those entries both from the ungrouped otherCategories list
     * and from every grouped category.
     */
    override fun executeGetLocations(): Single<OneAppLocations> =
        repository.getLocations(AppApplication.appApplication.key)
            .map { response ->
                fun Locations.toOneAppLocation(): OneAppLocation? {
                    // A null or blank minimum_version never hides an entry. Otherwise the entry is
                    // dropped when isUpdatedVersionNames returns false for the running app version
                    // checked against that minimum.
                    minimum_version?.let { minimumVersion ->
                        try {
                            if (!minimumVersion.isBlank() &&
                                !isUpdatedVersionNames(FlowDataSharedPrefHelper.appRuntimeVersion, minimumVersion)
                            ) {
                                return null
                            }
                        } catch (e: Exception) {
                            // If the version check throws, the error is only logged and the entry
                            // is kept, falling through to the type switch.
                            Timber.e(e)
                        }
                    }

                    // Only "location" and "external_link" produce a location; any other type, null
                    // included, yields null and the entry is dropped. The external_link case takes
                    // its page from back_to_destination_id, with back_to_data_id passed as the
                    // mall key, and sets no mall code, coordinates or fallback icon link.
                    return when (type) {
                        "location" -> {
                            // pageCode is null when destination_id is not a recognised key, which
                            // matters for the mall-code fallback below.
                            val pageCode =
                                PageCode.getPageCodeByJsonKey(destination_id)
                            // an unknown raw mall code falls back to the mall of the page
                            val mallCode =
                                MallCode.getMallCodeByKey(mall_code).let { mallCode ->
                                    if (mallCode == MallCode.Empty && !mall_code.isNullOrEmpty()) {
                                        // A null or empty raw mall_code keeps the Empty result
                                        // instead of this fallback. The trailing elvis fires only
                                        // when this page lookup gives null. For example, an
                                        // unrecognised mall_code with an unrecognised
                                        // destination_id gives pageCode null, so the app's own
                                        // mall code from getMallCodeByAppApplication is used.
                                        pageCode?.mallCode
                                    } else mallCode
                                } ?: MallCode.getMallCodeByAppApplication()

                            // Null text fields become empty strings, while mallCodeRawCode keeps
                            // the raw mall_code unchanged, null included.
                            OneAppLocation(
                                pageCode = pageCode,
                                dataId = data_id.orEmpty(),
                                mallCode = mallCode,
                                mallCodeRawCode = mall_code,
                                nameEn = name_en.orEmpty(),
                                nameHk = name_en.orEmpty(),
                                nameZhHk = name_zh_hk.orEmpty(),
                                nameCn = name_zh_cn.orEmpty(),
                                iconFileName = icon_file_name.orEmpty(),
                                iconFallbackLink = icon_fallback_link.orEmpty(),
                                lat = lat.orEmpty(),
                                long = long.orEmpty(),
                                urlEn = url_en.orEmpty(),
                                urlHk = url_zh_hk.orEmpty(),
                                urlCn = url_zh_cn.orEmpty(),
                                type = OneAppLocation.Type.from(type),
                                iconStyle = OneAppLocation.IconStyle.from(iconStyle)
                            )
                        }

                        "external_link" -> OneAppLocation(
                            pageCode = resolvePageCode(
                                back_to_destination_id,
                                back_to_data_id
                            ),
                            dataId = back_to_data_id.orEmpty(),
                            mallCode = null,
                            mallCodeRawCode = null,
                            nameEn = name_en.orEmpty(),
                            nameHk = name_en.orEmpty(),
                            nameZhHk = name_zh_hk.orEmpty(),
                            nameCn = name_zh_cn.orEmpty(),
                            iconFileName = icon_file_name.orEmpty(),
                            iconFallbackLink = null,
                            lat = null,
                            long = null,
                            urlEn = url_en.orEmpty(),
                            urlHk = url_zh_hk.orEmpty(),
                            urlCn = url_zh_cn.orEmpty(),
                            type = OneAppLocation.Type.from(type),
                            iconStyle = OneAppLocation.IconStyle.from(iconStyle)
                        )

                        else -> null
                    }
                }

                // A null otherCategories list gives an empty list rather than null.
                val otherCategoryLocations = response.otherCategories?.mapNotNull {
                    it.toOneAppLocation()
                }.orEmpty()

                // Each category keeps its three names as sent and is tagged Grouped. A category
                // whose locations are null, or whose entries are all dropped, still stays in the
                // list with no locations.
                val locationCategories = response.locationCategories?.map { category ->
                    OneAppLocationCategory(category.name_en,
                        category.name_zh_hk,
                        category.name_zh_cn,
                        category.locations?.mapNotNull { it.toOneAppLocation() }
                            .orEmpty(),
                        OneAppLocationCategory.Type.Grouped)
                }.orEmpty()

                // The Other category, with null names, always comes first even when it has no
                // locations, followed by the grouped categories in response order. For example,
                // two grouped categories give three categories in total.
                OneAppLocations(
                    categories = buildList<OneAppLocationCategory> {
                        add(
                            OneAppLocationCategory(
                                null,
                                null,
                                null,
                                otherCategoryLocations,
                                OneAppLocationCategory.Type.Other
                            )
                        )
                        addAll(locationCategories)
                    }
                )
            }

    /**
     * A failed request reaches the subscriber as an error and never invokes HomeIconsMapper.
     */
    override fun executeGetHomeIcons(): Single<OneAppHomeIcons> =
        repository.getHomeIcon(AppApplication.appApplication.key).map(HomeIconsMapper)

    /**
     * The body is returned unparsed, and unlike the other calls it goes to OneLoginRepository and
     * sends no app key.
     */
    override fun executeGetBUProfileFieldMap(): Single<ResponseBody> =
        repositoryOneLogin.getProfileFieldMap()

    override fun executeGetForceUpdate(): Single<OneAppForceUpdate> =
        repository.getForceUpdate(AppApplication.appApplication.key).map {
            // resolveRestfulApiResponse receives the wrapped response and this lambda, which
            // builds the result from its data. app_gallery_link is chosen only when HMS is
            // available without GMS; with both available, or without HMS, play_store_link is used.
            resolveRestfulApiResponse(it) { data ->
                val playStoreLink = if (isHmsAvailable && isGmsAvailable) {
                    data.play_store_link
                } else if (isHmsAvailable) {
                    data.app_gallery_link
                } else {
                    data.play_store_link
                }

                // Missing latest and minimum versions both default to "1.0.0".
                val latest_version = data.latest_version ?: "1.0.0"
                val mins = data.minimum_version ?: "1.0.0"
                val updateReminder = data.update_reminder
                val androidDownloadLink = data.android_download_link

                // Ten modules are listed in this fixed order. Each version missing from
                // data.modules, or every version when modules itself is null, falls back to
                // "1.0.0".
                val modules = mutableListOf<OneAppModuleVersion>().apply {
                    add(
                        OneAppModuleVersion(
                            OneAppModule.k11_all,
                            data.modules?.k11_all ?: "1.0.0"
                        )
                    )
                    add(
                        OneAppModuleVersion(
                            OneAppModule.al_all,
                            data.modules?.al_all ?: "1.0.0"
                        )
                    )
                    add(
                        OneAppModuleVersion(
                            OneAppModule.k11_ccms,
                            data.modules?.k11_ccms ?: "1.0.0"
                        )
                    )
                    add(
                        OneAppModuleVersion(
                            OneAppModule.k11_crm,
                            data.modules?.k11_crm ?: "1.0.0"
                        )
                    )
                    add(
                        OneAppModuleVersion(
                            OneAppModule.k11_dksh,
                            data.modules?.k11_dksh ?: "1.0.0"
                        )
                    )
                    add(
                        OneAppModuleVersion(
                            OneAppModule.k11_eshop,
                            data.modules?.k11_eshop ?: "1.0.0"
                        )
                    )
                    add(
                        OneAppModuleVersion(
                            OneAppModule.k11_fnbs,
                            data.modules?.k11_fnbs ?: "1.0.0"
                        )
                    )
                    add(
                        OneAppModuleVersion(
                            OneAppModule.k11_fapd,
                            data.modules?.k11_fapd ?: "1.0.0"
                        )
                    )
                    add(OneAppModuleVersion(OneAppModule.al_crm, data.modules?.al_crm ?: "1.0.0"))
                    add(
                        OneAppModuleVersion(
                            OneAppModule.kdp_cms,
                            data.modules?.kdp_cms ?: "1.0.0"
                        )
                    )
                }
                // The arguments are positional, so their order must match the OneAppForceUpdate
                // constructor.
                OneAppForceUpdate(
                    latest_version, mins, updateReminder.intToBoolean(),
                    playStoreLink, androidDownloadLink, modules
                )
            }
        }

    override fun executeGetMaintenance(): Single<List<OneAppMaintenanceMode>> =
        repository.getMaintenanceMode().map {
            // MaintenanceModeMapper is a Kotlin function value, so it is passed here in place of a
            // lambda.
            resolveRestfulApiResponse(it, MaintenanceModeMapper)
        }

    /**
     * assetUrl is forwarded as is, with no app key and no mapping of the body.
     */
    override fun downloadAsset(assetUrl: String): Single<ResponseBody> =
        repository.getAsset(assetUrl)


    override fun executeGetSSO(): Single<OneAppSSOSetting> =
        repository.getSSOSetting().map(SsoSettingMapper)

    override fun executeGetSystemVariables(): Single<OneAppSystemVariable> =
        repository.getSystemVariables(AppApplication.appApplication.key).map(SystemVariableMapper)

    /**
     * Resolves the target page of an external link from a destination id and a raw mall key. For
     * the three mall-group home destinations, the mall must belong to that group:
     * "K11-ATELIER-HOME" with ATELIER_KR gives ATELIER_KR.pageCode, while with ART_MALL it gives
     * null. Each when names every MallCode without an else, so adding a MallCode constant will not
     * compile until every block handles it. Any other destination, null included, gives null.
     */
    private fun resolvePageCode(
        apiDestination: String?, apiMallCode: String?
    ): PageCode? {
        val mallCode = MallCode.getMallCodeByKey(apiMallCode)
        return if (apiDestination == "K11-MALL-HOME") {
            when (mallCode) {
                MallCode.ART_MALL, MallCode.MUSEA, MallCode.ELEVEN_SKIES, MallCode.THE_FOREST, MallCode.KLS83 -> mallCode.pageCode
                MallCode.ARTUS ->
                    null
                MallCode.Empty,
                MallCode.ATELIER_11SKIES, MallCode.ATELIER_KR, MallCode.ATELIER_VD,
                MallCode.AL_HOME, MallCode.AL_RESIDENCE, MallCode.AL_NEWORK,
                MallCode.HUMANSA ->
                    null
            }
        } else if (apiDestination == "K11-ATELIER-HOME") {
            when (mallCode) {
                MallCode.ART_MALL, MallCode.MUSEA, MallCode.ELEVEN_SKIES, MallCode.THE_FOREST, MallCode.KLS83, MallCode.ARTUS,
                MallCode.Empty,
                MallCode.AL_HOME, MallCode.AL_RESIDENCE, MallCode.AL_NEWORK,
                MallCode.HUMANSA ->
                    null
                MallCode.ATELIER_11SKIES, MallCode.ATELIER_KR, MallCode.ATELIER_VD ->
                    mallCode.pageCode
            }
        } else if (apiDestination == "K11-ARTUS-HOME") {
            when (mallCode) {
                MallCode.ART_MALL, MallCode.MUSEA, MallCode.ELEVEN_SKIES, MallCode.THE_FOREST,
                MallCode.KLS83,
                MallCode.ATELIER_11SKIES, MallCode.ATELIER_KR, MallCode.ATELIER_VD,
                MallCode.Empty,
                MallCode.AL_HOME, MallCode.AL_RESIDENCE, MallCode.AL_NEWORK,
                MallCode.HUMANSA ->
                    null
                MallCode.ARTUS -> mallCode.pageCode
            }
        } else if (apiDestination == "HUM-Home") {
            // A key that resolves to Empty gives HUMANSA_HOME, and any other mall, from any group,
            // gives that mall's own page.
            if (mallCode != MallCode.Empty) mallCode.pageCode else PageCode.HUMANSA_HOME
        } else if (apiDestination == "AL-HOME") {
            // The mall key is ignored for this destination.
            PageCode.AL_HOME
        } else if (apiDestination == PageCode.AL_RESIDENCE.jsonKey ||
            apiDestination == PageCode.AL_NEWORK.jsonKey
        ) {
            // Both the AL_RESIDENCE and AL_NEWORK destination keys take the page of whatever mall
            // the key resolves to, Empty included.
            mallCode.pageCode
        } else null
    }
}
