package com.valmera.projectsea.base.model

import com.valmera.projectsea.base.content.GlobalOneAppData
import timber.log.Timber

/**
 * Uses the English name of the entry for AL_NEWORK and the current mall code, or the fixed default
 * when there is no entry or its name is empty.
 */
fun getAlNetworkLocationName() : String {
    Timber.d("getSubLocationByALNework:${GlobalOneAppData.curDynamicMallCodeId}")
    val alNetworkLocation = GlobalOneAppData.oneAppLocation?.getLocationByPageCodeMallCode(PageCode.AL_NEWORK, GlobalOneAppData.curDynamicMallCodeId)

    return if (alNetworkLocation == null || alNetworkLocation.name_en.isEmpty()) {
        "AL-Nework"
    } else {
        alNetworkLocation.name_en
    }
}

fun getAlResidenceLocationName() : String {
    Timber.d("getSubLocationByALResidence:${GlobalOneAppData.curDynamicMallCodeId}")
    val alResidenceLocation = GlobalOneAppData.oneAppLocation?.getLocationByPageCodeMallCode(PageCode.AL_RESIDENCE, GlobalOneAppData.curDynamicMallCodeId)

    return if (alResidenceLocation == null || alResidenceLocation.name_en.isEmpty()) {
        "AL-Property"
    } else {
        alResidenceLocation.name_en
    }
}

/**
 * Matches on keyApi alone and stops at the first hit; an empty list gives false.
 */
fun List<MallCode>.match(targetMallCode: MallCode) : Boolean {
    var isMatch = false

    forEach {
        if (it.keyApi == targetMallCode.keyApi) {
            isMatch = true
            return isMatch
        }
    }
    return isMatch
}

/**
 * A mall or property the app covers. keyApi is the code the APIs and QR codes use for it;
 * subLocation and appLocation name it in analytics events; pageCode is its home page.
 */
enum class MallCode(
    val keyApi: String,
    val subLocation: String,
    val appLocation: String,
    private val appStyle: AppStyle?,
    private val homePageCode: String,
) {
    Empty("", "", "", null, "ANY_PAGE"),
    ART_MALL("HK01", "k11_art_mall", "k11_art_mall", AppStyle.K11, "K11_HOME_Artmall"),
    MUSEA("HK02", "k11_musea", "k11_musea", AppStyle.K11, "K11_HOME_Musea"),
    THE_FOREST("HK03", "the_forest", "the_forest", AppStyle.FOREST, "TheForest_HOME"),
    ELEVEN_SKIES("HK05", "eleven_skies", "eleven_skies", AppStyle.ELEVEN_SKIES, "K11_HOME_ELEVEN_SKIES"),
    ARTUS("HKARTUS01", "k11_artus", "k11_artus", AppStyle.K11, "K11_HOME_Artus"),
    ATELIER_VD("HKAT01", "k11_atelier_vd", "k11_atelier_vd", AppStyle.K11, "K11_HOME_AtelierVD"),
    ATELIER_KR("HKAT02", "k11_atelier_kr", "k11_atelier_kr", AppStyle.K11, "K11_HOME_AtelierKR"),
    ATELIER_11SKIES("HKAT03", "k11_atelier_11skies", "k11_atelier_11skies", AppStyle.K11, "K11_HOME_Atelier11Skies"),
    KLS83("KLS83", "kls83", "kls83", AppStyle.KLS83, "KLS83_HOME"),
    HUMANSA("HUMANSA", "humansa", "humansa", AppStyle.HUMANSA, "HUMANSA_HOME"),
    AL_HOME("AL01", "al_home", "al_home", AppStyle.AL, "AL_HOME"),
    AL_RESIDENCE("AL_RESIDENCE", "al_residence", "al_residence", AppStyle.AL, "AL_RESIDENCE"),
    AL_NEWORK("AL_NEWORK", "al_nework", "al_nework", AppStyle.AL, "AL_NEWORK");

    /** The brand the mall is drawn in; Empty takes the running app's own brand. */
    val appStyleByMallCode: AppStyle
        @JvmName("appStyleByMallCode") get() = appStyle ?: AppStyle.getStyleByAppApplication()

    fun getAppStyleByMallCode(): AppStyle = appStyleByMallCode

    val pageCode: PageCode
        get() = PageCode.valueOf(homePageCode)

    /**
     * The home top bar's text key, logo asset key and logo placeholder asset key of the mall; the
     * tree shows no values, so each is the constant's own name.
     */
    val keyHomeText: String
        get() = name

    val keyHomeIcon: String
        get() = name

    val keyPlaceHolder: String
        get() = name

    /** The sub location named in analytics events; AL's Nework and Property take the current location's English name. */
    @JvmName("subLocationOf") fun getSubLocation(): String = when (this) {
        AL_NEWORK -> getAlNetworkLocationName()
        AL_RESIDENCE -> getAlResidenceLocationName()
        else -> subLocation
    }

    /**
     * The text key of the mall's name in the home greeting; the tree shows none, so the constant's
     * own name.
     */
    val keyMallName: String
        get() = name

    /** Whether the mall's home shows the live-stories swipe beside the greeting: the K11 malls with live stories. */
    fun hasLiveStory(): Boolean = this == ART_MALL || this == MUSEA

    /**
     * A mall code whose location comes from the dynamic location list (AL Property and Nework): its
     * page is the location's own page destination.
     */
    val isDynamicMallCode: Boolean
        get() = this == AL_RESIDENCE || this == AL_NEWORK

    companion object {
        /** The running app's own mall: its brand's default mall. */
        val mallCodeByAppApplication: MallCode
            @JvmName("mallCodeByAppApplication") get() = AppStyle.getStyleByAppApplication().defaultMallCode

        @JvmStatic
        fun getMallCodeByAppApplication(): MallCode = mallCodeByAppApplication

        /** The mall code the AI recommendation API takes for AL's home (AL's own mall key; review). */
        val ALRecommendationAlias: String
            @JvmName("aLRecommendationAlias") get() = AL_HOME.keyApi

        @JvmStatic
        fun getALRecommendationAlias(): String = ALRecommendationAlias

        /** Matches keyApi exactly; an unknown or null key gives Empty. */
        @JvmStatic
        fun getMallCodeByKey(key: String?): MallCode =
            values().firstOrNull { it != Empty && it.keyApi == key } ?: Empty
    }
}
