package com.valmera.projectsea.base.kdpwebview

import com.valmera.projectsea.base.utils.loadAssetImageToDrawable
import com.valmera.projectsea.base.utils.toBase64
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

val kdpHtmlConfigModule = loadKoinKdpHtmlConfigModule(object : KdpHtmlConfigStore {
    // Whatever the property name says, every font config here uses the Roboto family, and only the
    // file and the weight (300 to 800) differ.
    override val proximaNovaLightFontConfig: KdpHtmlFontConfig
        get() = KdpHtmlFontConfig(
            fontFamily = "Roboto",
            fontFilename = "file:///android_asset/fonts/Roboto-Light.ttf",
            fontWeight = "300"
        )
    override val proximaNovaRegularFontConfig: KdpHtmlFontConfig
        get() = KdpHtmlFontConfig(
            fontFamily = "Roboto",
            fontFilename = "file:///android_asset/fonts/Roboto-Regular.ttf",
            fontWeight = "400"
        )
    override val proximaNovaBoldFontConfig: KdpHtmlFontConfig
        get() = KdpHtmlFontConfig(
            fontFamily = "Roboto",
            fontFilename = "file:///android_asset/fonts/Roboto-Bold.ttf",
            fontWeight = "700"
        )
    override val proximaNovaExtraBoldFontConfig: KdpHtmlFontConfig
        get() = KdpHtmlFontConfig(
            fontFamily = "Roboto",
            fontFilename = "file:///android_asset/fonts/Roboto-ExtraBold.ttf",
            fontWeight = "800"
        )
    override val proximaNovaSemiboldFontConfig: KdpHtmlFontConfig
        get() = KdpHtmlFontConfig(
            fontFamily = "Roboto",
            fontFilename = "file:///android_asset/fonts/Roboto-SemiBold.ttf",
            fontWeight = "600"
        )
    override val sFProDisplayRegularFontConfig: KdpHtmlFontConfig
        get() = KdpHtmlFontConfig(
            fontFamily = "Roboto",
            fontFilename = "file:///android_asset/fonts/Roboto-Regular.ttf",
            fontWeight = "400"
        )

    override val whiteBgKDollarLogoPath: String get() {
        // The asset image is encoded as a base64 data URI so the HTML can embed the logo inline
        // rather than reference a file.
        val drawable = loadAssetImageToDrawable("K11oneapp_gen_kdollar_medium_style3.webp")
        return "data:image/png;base64," + drawable?.toBase64()
    }

    override val goldBgKDollarLogoPath: String get() {
        val drawable =
            loadAssetImageToDrawable("K11oneapp_gen_kdollar_medium_style2.webp")
        return "data:image/png;base64," + drawable?.toBase64()
    }
})

fun loadKoinKdpHtmlConfigModule(
    htmlConfigStore: KdpHtmlConfigStore
) = loadKoinModules(
    module {
        // single makes every lookup of KdpHtmlConfigStore return this same passed-in instance.
        single<KdpHtmlConfigStore> {
            htmlConfigStore
        }
    }
)
