/*
 * Converts the home-icon response into OneAppHomeIcons keyed by MallCode and OneAppMemberCode. The
 * response is a map from mall key to member-code key to icon list. apply walks these three levels
 * in response order and copies each non-null icon into an OneAppHomeIconDetail. Everything is then
 * gathered into a single HomeIconByMall. The mapper keeps no state, so one instance serves every
 * map call.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.oneApp.model.HomeIcons
import com.valmera.projectsea.base.appflow.model.downloadjson.HomeIconByMall
import com.valmera.projectsea.base.appflow.model.downloadjson.HomeIconByMember
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIconDetail
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIcons
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppMemberCode
import com.valmera.projectsea.base.model.MallCode

import io.reactivex.rxjava3.functions.Function

internal object HomeIconsMapper : Function<HomeIcons, OneAppHomeIcons> {
    override fun apply(homeicons: HomeIcons): OneAppHomeIcons =
        with(homeicons) {
            // The list holds one HomeIconByMall when home_icons is present, even if that map is
            // empty, and none when it is null.
            val homeIconByMalls = mutableListOf<HomeIconByMall>().apply {
                home_icons?.let { iconsByMall ->
                    val converted =
                        mutableMapOf<MallCode, HomeIconByMember>()
                    // Keys that resolve to the same MallCode overwrite each other in converted, so
                    // the last one in response order wins.
                    iconsByMall.forEach { entry ->
                        val mallCode = MallCode.getMallCodeByKey(entry.key)
                        val iconByMember =
                            mutableMapOf<OneAppMemberCode, List<OneAppHomeIconDetail>>()
                        entry.value.forEach { e ->
                            val memberCode = OneAppMemberCode.getOneAppMemberCodeByCode(e.key)
                            val details = mutableListOf<OneAppHomeIconDetail>()
                            // Null icons are skipped. A missing icon_file_name becomes an empty
                            // string, the other fields are copied as they are, and name_zh_hk and
                            // name_zh_cn land in name_hk and name_cn.
                            e.value.forEach { icon ->
                                if (icon != null) {
                                    details.add(
                                        OneAppHomeIconDetail(
                                            icon_file_name = icon.icon_file_name.orEmpty(),
                                            destination_id = icon.destination_id,
                                            mall_code = icon.mall_code,
                                            data_id = icon.data_id,
                                            name = icon.name,
                                            name_en = icon.name_en,
                                            name_hk = icon.name_zh_hk,
                                            name_cn = icon.name_zh_cn,
                                            minVersion = icon.min_version,
                                            maxVersion = icon.max_version
                                        )
                                    )
                                }
                            }
                            // An icon list under a member code that getOneAppMemberCodeByCode does
                            // not recognise is discarded entirely.
                            if (memberCode != null) {
                                iconByMember[memberCode] = details
                            }
                        }
                        converted[mallCode] = HomeIconByMember(iconByMember)
                    }

                    add(HomeIconByMall(converted))
                }
            }

            OneAppHomeIcons(homeIconByMalls)
        }
}
