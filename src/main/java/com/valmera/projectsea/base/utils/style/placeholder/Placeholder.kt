/*
 * Holds the placeholder images for each app style as AssetFile.Image descriptors, and pairs most
 * of them with a Drawable built from that asset's on-disk path. sizeIcon and sizeNormal choose,
 * for a given AppStyle, which descriptor serves as the small square icon and which serves as the
 * larger placeholder. Each drawable is decoded on the first read of its property and then reused.
 * The two selection functions return descriptors, not drawables.
 */
package com.valmera.projectsea.base.utils.style.placeholder

import android.graphics.drawable.Drawable
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.getAppAssetPath

/**
 * As a Kotlin object, this is initialized once. The descriptors are created when the object is
 * first accessed, while each drawable waits for the first read of its own property.
 */
object Placeholder {
    /**
     * The size in each property name is not checked anywhere. The name passed to AssetFile.Image
     * is resolved to a file path only through getAppAssetPath.
     */
    val k11_72x72 = AssetFile.Image("K11oneapp_k11_placeholder_square_small")
    /**
     * Drawable.createFromPath returns null when the file is missing or can't be decoded. lazy
     * caches that null as well, so later reads never retry. The same holds for every drawable_
     * property below. lazy's default mode is synchronized, so concurrent first reads decode the
     * file only once.
     */
    val drawable_k11_72x72 by lazy { Drawable.createFromPath(k11_72x72.getAppAssetPath()) }

    val k11_220x220 = AssetFile.Image("K11oneapp_k11_placeholder_square_large")
    val drawable_k11_220x220 by lazy { Drawable.createFromPath(k11_220x220.getAppAssetPath()) }

    val k11_375x290 = AssetFile.Image("K11oneapp_k11_placeholder_4x3_landscape_large")
    val drawable_k11_375x290 by lazy { Drawable.createFromPath(k11_375x290.getAppAssetPath()) }

    val k11_320x163 = AssetFile.Image("K11oneapp_k11_placeholder_16x9_landscape_large")
    val drawable_k11_320x163 by lazy { Drawable.createFromPath(k11_320x163.getAppAssetPath()) }

    val al_72x72 = AssetFile.Image("K11oneapp_al_notification_nwc")
    val drawable_al_72x72 by lazy { Drawable.createFromPath(al_72x72.getAppAssetPath()) }

    val al_375x290 = AssetFile.Image("K11oneapp_al_placeholder_4x3_landscape_large_v2")
    val drawable_al_375x290 by lazy { Drawable.createFromPath(al_375x290.getAppAssetPath()) }

    /**
     * Like kls83_privilege_list_placeholder, this entry has no drawable_ counterpart, so only its
     * descriptor is available here.
     */
    val al_residence_home_icon = AssetFile.Image("K11oneapp_gen_residence_placeholder_location_switcher_48")

    val kdp_72x72 = AssetFile.Image("K11oneapp_kdp_placeholder_list_square")
    val drawable_kdp_72x72 by lazy { Drawable.createFromPath(kdp_72x72.getAppAssetPath()) }

    val kdp_100x100 = AssetFile.Image("K11oneapp_kdp_placeholder_square_large")
    val drawable_kdp_100x100 by lazy { Drawable.createFromPath(kdp_100x100.getAppAssetPath()) }

    val kdp_100x100_2 = AssetFile.Image("K11oneapp_kdp_placeholder_square_large2")
    val drawable_kdp_100x100_2 by lazy { Drawable.createFromPath(kdp_100x100_2.getAppAssetPath()) }

    val kdp_120x78 = AssetFile.Image("K11oneapp_kdp_placeholder_4x3_small")
    val drawable_kdp_120x78 by lazy { Drawable.createFromPath(kdp_120x78.getAppAssetPath()) }

    val kdp_160x100 = AssetFile.Image("K11oneapp_kdp_placeholder_4x3_landscape_small")
    val drawable_kdp_160x100 by lazy { Drawable.createFromPath(kdp_160x100.getAppAssetPath()) }

    val kdp_224x140 = AssetFile.Image("K11oneapp_kdp_placeholder_cardface")
    val drawable_kdp_224x140 by lazy { Drawable.createFromPath(kdp_224x140.getAppAssetPath()) }

    val kdp_375x244 = AssetFile.Image("K11oneapp_kdp_placeholder_4x3_landscape_large")
    val drawable_kdp_375x244 by lazy { Drawable.createFromPath(kdp_375x244.getAppAssetPath()) }

    val humansa_72x72 = AssetFile.Image("K11oneapp_humansa_placeholder_square_small")
    val drawable_humansa_72x72 by lazy { Drawable.createFromPath(humansa_72x72.getAppAssetPath()) }

    val humansa_4x3_small = AssetFile.Image("K11oneapp_humansa_placeholder_4x3_small")
    val drawable_humansa_4x3_small by lazy { Drawable.createFromPath(humansa_4x3_small.getAppAssetPath()) }

    val humansa_4x3_landscape_large = AssetFile.Image("K11oneapp_humansa_placeholder_4x3_landscape_large")
    val drawable_humansa_4x3_landscape_large by lazy { Drawable.createFromPath(humansa_4x3_landscape_large.getAppAssetPath()) }

    val forest_80x80 = AssetFile.Image("K11oneapp_TheForest_placeholder_square_80x80")
    val drawable_forest_80x80 by lazy { Drawable.createFromPath(forest_80x80.getAppAssetPath()) }

    val forest_72x72 = AssetFile.Image("K11oneapp_TheForest_placeholder_square_small_72x72")
    val drawable_forest_72x72 by lazy { Drawable.createFromPath(forest_72x72.getAppAssetPath()) }

    val forest_rectangle = AssetFile.Image("K11oneapp_TheForest_placeholder_rectangle")
    val drawable_forest_rectangle by lazy { Drawable.createFromPath(forest_rectangle.getAppAssetPath()) }

    val forest_4x3_landscape_large = AssetFile.Image("K11oneapp_TheForest_placeholder_4x3_landscape_large")
    val drawable_forest_4x3_landscape_large by lazy { Drawable.createFromPath(forest_4x3_landscape_large.getAppAssetPath()) }

    val forest_16x9_landscape_large = AssetFile.Image("K11oneapp_TheForest_placeholder_16x9_landscape_large")
    val drawable_forest_16x9_landscape_large by lazy { Drawable.createFromPath(forest_16x9_landscape_large.getAppAssetPath()) }

    val forest_3x4_landscape_large = AssetFile.Image("K11oneapp_TheFores_placeholder_3x4_landscape_large")
    val drawable_forest_3x4_landscape_large by lazy { Drawable.createFromPath(forest_3x4_landscape_large.getAppAssetPath()) }

    val kls83_72x72 = AssetFile.Image("K11oneapp_gen_83kls_logo")
    val drawable_kls83_72x72 by lazy { Drawable.createFromPath(kls83_72x72.getAppAssetPath()) }

    val kls83_landscape_large = AssetFile.Image("K11oneapp_83KLS_placeholder_3x4_landscape_large")
    val drawable_kls83_landscape_large by lazy { Drawable.createFromPath(kls83_landscape_large.getAppAssetPath()) }

    val kls83_privilege_list_placeholder = AssetFile.Image("K11oneapp_83KLS_placeholder_rectangle_small")

    /**
     * Picks the small placeholder used as an icon for a style. The when has no else branch, so it
     * compiles only while every AppStyle value is listed. A new style must therefore be mapped
     * here and in sizeNormal. ELEVEN_SKIES reuses K11's k11_72x72 rather than having its own
     * asset.
     */
    fun sizeIcon(appStyle: AppStyle): AssetFile.Image = when (appStyle) {
        AppStyle.K11 -> k11_72x72
        AppStyle.AL -> al_72x72
        AppStyle.KDP -> kdp_72x72
        AppStyle.HUMANSA -> humansa_72x72
        AppStyle.ELEVEN_SKIES -> k11_72x72
        AppStyle.FOREST -> forest_72x72
        // KLS83 maps to the kls83_72x72 descriptor, so it shares the same lazily built drawable as
        // any caller reading drawable_kls83_72x72.
        AppStyle.KLS83 -> kls83_72x72
    }

    /**
     * Picks the larger placeholder for a style. The shapes differ per style: K11 gets the square
     * 220x220 asset, AL gets the 375x290 landscape asset, and KDP gets 375x244. Callers should not
     * assume one aspect ratio across styles.
     */
    fun sizeNormal(appStyle: AppStyle): AssetFile.Image = when (appStyle) {
        AppStyle.K11 -> k11_220x220
        AppStyle.AL -> al_375x290
        AppStyle.KDP -> kdp_375x244
        AppStyle.HUMANSA -> humansa_4x3_small
        // ELEVEN_SKIES again falls back to the K11 entry, so changing k11_220x220 also changes
        // what this style shows.
        AppStyle.ELEVEN_SKIES -> k11_220x220
        AppStyle.FOREST -> forest_4x3_landscape_large
        AppStyle.KLS83 -> kls83_landscape_large
    }
}
