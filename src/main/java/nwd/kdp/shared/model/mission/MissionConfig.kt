/*
 * Holds optional styling settings for a mission view, decoded from keyed data whose snake_case
 * keys map to camelCase properties; color strings pass through ColorStrSerializer and the icon
 * style through KIconStyleSerializer.
 */
package nwd.kdp.shared.model.mission

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.kdp.mission.KIconStyle
import nwd.kdp.shared.network.serializer.ColorStrSerializer
import nwd.kdp.shared.network.serializer.KIconStyleSerializer

/**
 * Every property defaults to null, so an empty object decodes to an all-null instance; banner
 * lacks SerialName, so its key matches the property name.
 */
@Serializable
data class MissionConfig(
    /**
     * 横幅
     */
    val banner: String? = null,
    /**
     * 球颜色
     */
    @SerialName("ball_color")
    @Serializable(with = ColorStrSerializer::class)
    val ballColor: String? = null,
    /**
     * 图标样式
     */
    @SerialName("k_icon_style")
    @Serializable(with = KIconStyleSerializer::class)
    val kIconStyle: KIconStyle? = null,
    /**
     * 球 - 字颜色
     */
    @SerialName("ball_font_color")
    @Serializable(with = ColorStrSerializer::class)
    val ballFontColor: String? = null,
    /**
     * 任务中心背景颜色
     */
    @SerialName("game_mission_background_color")
    @Serializable(with = ColorStrSerializer::class)
    val gameMissionBackgroundColor: String? = null,
)
