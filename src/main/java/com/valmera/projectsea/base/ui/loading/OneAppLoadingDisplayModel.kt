/*
 * Describes how a loading indicator should look: its size, its type, its style, whether it shows,
 * and a background color resource. The primary constructor sets these five fields directly. The
 * secondary one accepts many optional aliases and resolves each field from the first non-null
 * alias in its listed order, falling back to a default. As a Parcelable data class, the model can
 * be written to a Parcel and compared or copied by its five primary properties.
 * homeActivityLoadingModel builds a fixed hidden model.
 */
package com.valmera.projectsea.base.ui.loading

import android.os.Parcelable
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppLoadingDisplayModel(
    val size: OneAppLoadingSize,
    val type: OneAppLoadingType,
    @Deprecated("Not used")
    val appStyle: AppStyle = AppStyle.K11,
    val isShow: Boolean? = null,
    var backgroundColor: Int = android.R.color.transparent,
) : Parcelable {
    /**
     * The form other screens call with: size, type, style and the shown flag under their own names.
     * A call naming only the fields above takes the primary constructor.
     */
    constructor(
        size: OneAppLoadingSize? = null, type: OneAppLoadingType? = null, appStyle: AppStyle? = null,
        isShow: Boolean? = null, backgroundColor: Int? = null,
        loadingSize: OneAppLoadingSize? = null, design: OneAppLoadingSize? = null, holderSize: OneAppLoadingSize? = null,
        oneAppLoadingSize: OneAppLoadingSize? = null,
        loadingType: OneAppLoadingType? = null, background: OneAppLoadingType? = null,
        holderType: OneAppLoadingType? = null, accentColor: OneAppLoadingType? = null,
        style: AppStyle? = null, itemTheme: AppStyle? = null, theme: AppStyle? = null,
        showLoading: Boolean? = null, isShowLoading: Boolean? = null, isLoading: Boolean? = null, show: Boolean? = null,
        status: Boolean? = null, useInDialog: Boolean? = null, isHalfTransparentBg: Boolean? = null,
        backgroundColorRes: Int? = null,
        indicatorSize: OneAppLoadingSize? = null, loadingImageSize: OneAppLoadingSize? = null,
        iconSize: OneAppLoadingSize? = null,
        imageStyle: OneAppLoadingType? = null, oneAppLoadingType: OneAppLoadingType? = null,
        indicatorColor: OneAppLoadingType? = null, loadingStyle: OneAppLoadingType? = null, colorType: OneAppLoadingType? = null,
        lightMode: AppStyle? = null, colorConfig: AppStyle? = null, bu: AppStyle? = null, pageStyle: AppStyle? = null,
        isIndeterminate: Boolean? = null, isFullScreen: Boolean? = null, isVisible: Boolean? = null, isChina: Boolean? = null,
        isLoop: Boolean? = null, display: Boolean? = null, showHolePunch: Boolean? = null,
        isBackgroundTransparent: Boolean? = null, loading: Boolean? = null, needLabel: Boolean? = null,
        isBound: Boolean? = null, vCenter: Boolean? = null, isTransparentBackground: Boolean? = null,
        showBackground: Boolean? = null, needDim: Boolean? = null, immersive: Boolean? = null, isSquare: Boolean? = null,
        backgroundRes: Int? = null, overlayColor: Int? = null, colorRes: Int? = null,
    ) : this(
        size = size ?: loadingSize ?: design ?: holderSize ?: oneAppLoadingSize ?: indicatorSize ?: loadingImageSize
            ?: iconSize ?: OneAppLoadingSize.size72x72,
        type = type ?: loadingType ?: background ?: holderType ?: accentColor ?: imageStyle ?: oneAppLoadingType
            ?: indicatorColor ?: loadingStyle ?: colorType ?: OneAppLoadingType.Light,
        appStyle = appStyle ?: style ?: itemTheme ?: theme ?: lightMode ?: colorConfig ?: bu ?: pageStyle ?: AppStyle.K11,
        isShow = isShow ?: showLoading ?: isShowLoading ?: isLoading ?: show ?: status ?: useInDialog ?: isHalfTransparentBg
            ?: isIndeterminate ?: isFullScreen ?: isVisible ?: isChina ?: isLoop ?: display ?: showHolePunch
            ?: isBackgroundTransparent ?: loading ?: needLabel ?: isBound ?: vCenter ?: isTransparentBackground
            ?: showBackground ?: needDim ?: immersive ?: isSquare,
        backgroundColor = backgroundColor ?: backgroundColorRes ?: backgroundRes ?: overlayColor ?: colorRes
            ?: android.R.color.transparent,
    )

    companion object {
        // Builds a hidden, 72x72, Light model. Only AppStyle.AL gets the R.color.black_opacity_50
        // background, and every other style gets transparent; for example, K11 yields
        // android.R.color.transparent.
        fun homeActivityLoadingModel(appStyle: AppStyle) : OneAppLoadingDisplayModel {
            return OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                appStyle = appStyle,
                isShow = false,
                backgroundColor = if (appStyle == AppStyle.AL) R.color.black_opacity_50 else android.R.color.transparent,
            )
        }
    }
}
