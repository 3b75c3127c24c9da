package com.valmera.projectsea.base.model

/**
 * The brand a screen is drawn in. screenLocation names it in analytics events; defaultMallCode
 * and defaultPageCode are where the brand's home opens when no mall is given.
 */
enum class AppStyle(
    val screenLocation: String,
    val defaultPageCode: PageCode,
) {
    K11("k11", PageCode.K11_HOME_Artmall),
    AL("al", PageCode.AL_HOME),
    KDP("kdp", PageCode.KDP_APP),
    FOREST("the_forest", PageCode.TheForest_HOME),
    KLS83("kls83", PageCode.KLS83_HOME),
    HUMANSA("humansa", PageCode.HUMANSA_HOME),
    ELEVEN_SKIES("eleven_skies", PageCode.K11_HOME_ELEVEN_SKIES);

    /**
     * Read on each call: MallCode's entries name their AppStyle, so a constructor value here would
     * be null when MallCode is initialised first.
     */
    val defaultMallCode: MallCode
        get() = when (this) {
            K11 -> MallCode.ART_MALL
            AL -> MallCode.AL_HOME
            KDP -> MallCode.Empty
            FOREST -> MallCode.THE_FOREST
            KLS83 -> MallCode.KLS83
            HUMANSA -> MallCode.HUMANSA
            ELEVEN_SKIES -> MallCode.ELEVEN_SKIES
        }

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
