package com.valmera.projectsea.base.model

/**
 * The brand a screen is drawn in. screenLocation names it in analytics events; defaultMallCode
 * and defaultPageCode are where the brand's home opens when no mall is given.
 */
enum class AppStyle(
    val screenLocation: String,
    val defaultMallCode: MallCode,
    val defaultPageCode: PageCode,
) {
    K11("k11", MallCode.ART_MALL, PageCode.K11_HOME_Artmall),
    AL("al", MallCode.AL_HOME, PageCode.AL_HOME),
    KDP("kdp", MallCode.Empty, PageCode.KDP_APP),
    FOREST("the_forest", MallCode.THE_FOREST, PageCode.TheForest_HOME),
    KLS83("kls83", MallCode.KLS83, PageCode.KLS83_HOME),
    HUMANSA("humansa", MallCode.HUMANSA, PageCode.HUMANSA_HOME),
    ELEVEN_SKIES("eleven_skies", MallCode.ELEVEN_SKIES, PageCode.K11_HOME_ELEVEN_SKIES);

    /** The function form of screenLocation. */
    @JvmName("screenLocationOf")
    fun getScreenLocation(): String = screenLocation

    companion object {
        /** The running app's own brand: AL for the AL app, K11 otherwise. */
        val styleByAppApplication: AppStyle
            @JvmName("styleByAppApplication") get() = when (AppApplication.appApplication) {
                AppApplication.AL -> AL
                AppApplication.K11 -> K11
            }

        @JvmStatic
        fun getStyleByAppApplication(): AppStyle = styleByAppApplication

        /** A story opens in its mall's brand; with no mall it keeps the given one. */
        fun getStoryDetailsAppStyleByMallCode(mallCode: MallCode, appStyle: AppStyle): AppStyle =
            if (mallCode == MallCode.Empty) appStyle else mallCode.appStyleByMallCode
    }
}
