/*
 * Builds immutable view-state objects for the home screen header, each with its colors, drawables,
 * font styles, text and click callbacks already chosen for one AppStyle. A caller picks a variant
 * through one of three companion create functions and passes the style and the click lambdas. Each
 * create function switches on the style and fills in resource IDs from R, AssetFile.Image names
 * and strings from getAppString. Code that consumes an instance can read the shared abstract
 * properties for the button and background, then check the concrete subclass for its own content
 * fields. No state is shared between instances, and the create functions can be called in any
 * order.
 */
package com.valmera.projectsea.home.ui.home

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R

/**
 * Sealed root of three header variants. Because it is sealed, a when over an instance can list the
 * subclasses without an else branch. The actionButtonContentDesc getter is such a when: it returns
 * a fixed literal per subclass and is not looked up through getAppString. Adding a fourth variant
 * makes each such when fail to compile until it gets a branch.
 */
sealed class HomeKDPHeaderModel {

    /**
     * Identifies the variant. GuestHeader and LoginNoKDPHeader fix it through a constructor
     * default that their create functions never override. KDPHeader takes it from the caller of
     * its create function, so only KDPHeader instances carry a caller-chosen KDPHeaderType.
     */
    abstract val headerType: KDPHeaderType

    /**
     * The style the resources were chosen for. Every create function stores its argument here
     * unchanged, so the value matches the branch that picked the other fields. That link holds
     * only for instances built through create; a direct constructor call or copy can pair any
     * style with any resources.
     */
    abstract val appStyle: AppStyle
    /**
     * A drawable resource ID from R, not a drawable object. In every create branch shown, this is
     * one of the bg_round_border_*_radius_16 drawables.
     */
    @get:DrawableRes
    abstract val buttonBg: Int
    /**
     * A color resource ID that has to be resolved to an actual color before drawing. Every create
     * branch uses common_white_100, except the AL branches, which use al_blue_5.
     */
    @get:ColorRes
    abstract val buttonTextColor: Int
    /**
     * Background color resource ID. For a given AppStyle, the three create functions pick the same
     * value, with one exception: HUMANSA gets k11_brown_4 from GuestHeader.create but
     * humansa_olive_3 from the other two.
     */
    @get:ColorRes
    abstract val colorBg: Int
    /**
     * Every branch of every create function passes Style1.buttonText here, so the button label
     * font does not vary by style or variant.
     */
    abstract val buttonTextStyle: FontBase
    /**
     * Label of the action button. GuestHeader receives it from its create function. KDPHeader and
     * LoginNoKDPHeader fall back to a getAppString default in their constructors, which their
     * create functions never override.
     */
    abstract val buttonTextString: CharSequence
    /**
     * Each create branch fills this from Placeholder.sizeIcon with the branch's own appStyle
     * argument, so it depends only on the style.
     */
    abstract val iconPlaceHolder: AssetFile.Image

    /**
     * Tap handler for the action button. The create functions store the caller's lambda as given
     * and never invoke it. Because every subclass is a data class, this lambda takes part in
     * equals and hashCode. Lambdas generally compare by identity, so two headers built with fresh
     * lambdas are unequal even when all styling fields match.
     */
    abstract val onActionButtonClick: () -> Unit
    /**
     * Tap handler for the title area. It is passed through unchanged like onActionButtonClick and
     * likewise affects data class equality.
     */
    abstract val onTitleAreaClick: () -> Unit

    /** Button Content Description */
    val actionButtonContentDesc: String
        get() = when (this) {
            is GuestHeader -> "button_header_login"
            is KDPHeader -> "button_header_useKdp"
            is LoginNoKDPHeader -> "button_header_join"
        }

    /**
     * Variant whose headerType defaults to KDPHeaderType.Guest. Its create function never passes
     * headerType, so every instance made by create reports Guest. Beyond the shared fields, it
     * carries two title lines, and each has its own text, arrow image, font style and color
     * resource ID.
     */
    data class GuestHeader(
        override val headerType: KDPHeaderType = KDPHeaderType.Guest,
        override val appStyle: AppStyle,
        override val colorBg: Int,
        override val buttonBg: Int,
        override val buttonTextColor: Int,
        override val buttonTextStyle: FontBase,
        override val iconPlaceHolder: AssetFile.Image,
        override val buttonTextString: CharSequence,
        override val onActionButtonClick: () -> Unit,
        override val onTitleAreaClick: () -> Unit,

        /** Content */
        val titleString: CharSequence,
        val secondTitleString: CharSequence,
        val titleArrowImage: AssetFile.Image,
        val secondTitleArrowImage: AssetFile.Image,
        val titleFontStyle: FontBase,
        val secondTitleFontStyle: FontBase,
        @ColorRes val titleColor: Int,
        @ColorRes val secondTitleColor: Int,
    ) : HomeKDPHeaderModel() {
        /**
         * Holds create, which derives every styling field from an AppStyle, so callers only supply
         * the style and the two callbacks.
         */
        companion object {
            /**
             * Returns a GuestHeader for appStyle. Every branch ends in the same constructor call,
             * so the inferred return type is GuestHeader. The when is the function's value and has
             * no else branch, so the compiler requires every AppStyle value to be covered. A new
             * style therefore needs a branch here and in the other two create functions.
             */
            fun create(
                appStyle: AppStyle,
                onActionButtonClick: () -> Unit,
                onTitleAreaClick: () -> Unit,
            ) = when (appStyle) {
                // K11, KDP and HUMANSA share this branch, so a HUMANSA guest header gets the K11
                // background, drawable and arrows. For example, create(AppStyle.HUMANSA, a, b)
                // yields colorBg = R.color.k11_brown_4 and appStyle = HUMANSA. KDPHeader.create
                // with HUMANSA yields R.color.humansa_olive_3 instead.
                AppStyle.K11, AppStyle.KDP, AppStyle.HUMANSA -> {
                    // Each getAppString call runs when create runs, and its result is stored in a
                    // val. An existing instance keeps that text; a fresh create call is needed to
                    // pick up a different result.
                    val buttonString = getAppString("v4_k11_home_guest_login_button")
                    // The same three text keys appear in the K11, ELEVEN_SKIES, FOREST and KLS83
                    // branches. Only AL uses its own keys, so editing one of these keys changes
                    // four styles at once.
                    val titleString = getAppString("v4_k11_home_guest_klub_11_title")
                    val secondTitleString = getAppString("v5_k11_home_register_klub_11_button")
                    // An AssetFile.Image is built only from a name string, and nothing in this
                    // file checks that an asset with that name exists. A mistyped name is not
                    // caught here.
                    val titleArrowImage = AssetFile.Image("K11oneapp_k11_continue")
                    val secondTitleArrowImage = AssetFile.Image("K11oneapp_k11_continue_circle")
                    // The title always uses Style2.subHeading and the second title always uses
                    // Style1.body1Emphasis. Across styles, only colors, images and, for AL, text
                    // keys vary.
                    val titleFontStyle = Style2.subHeading
                    val secondTitleFontStyle = Style1.body1Emphasis
                    // Here the title uses common_white_60 and the second title common_white_100.
                    // FOREST and AL use their own title colors, and AL alone also changes the
                    // second title color.
                    val titleColor = R.color.common_white_60
                    val secondTitleColor = R.color.common_white_100

                    // Background and button resources for the K11 look. Every other branch below
                    // picks its own background and button drawable.
                    val colorBg = R.color.k11_brown_4
                    val buttonBg = R.drawable.bg_round_border_k11_radius_16
                    val buttonTextColor = R.color.common_white_100
                    val buttonTextStyle = Style1.buttonText
                    // The placeholder is computed from the appStyle argument, not taken from a K11
                    // constant. Inside this shared branch, a HUMANSA call therefore passes HUMANSA
                    // to Placeholder.sizeIcon even though it gets K11 colors.
                    val iconPlaceHolder = Placeholder.sizeIcon(appStyle)

                    // headerType is left out so the Guest default applies. The local buttonString
                    // is passed as buttonTextString, the only argument whose name differs from its
                    // local.
                    GuestHeader(
                        appStyle = appStyle,
                        colorBg = colorBg,
                        buttonBg = buttonBg,
                        buttonTextColor = buttonTextColor,
                        buttonTextStyle = buttonTextStyle,
                        iconPlaceHolder = iconPlaceHolder,
                        buttonTextString = buttonString,
                        onActionButtonClick = onActionButtonClick,
                        onTitleAreaClick = onTitleAreaClick,
                        titleString = titleString,
                        secondTitleString = secondTitleString,
                        titleArrowImage = titleArrowImage,
                        secondTitleArrowImage = secondTitleArrowImage,
                        titleFontStyle = titleFontStyle,
                        secondTitleFontStyle = secondTitleFontStyle,
                        titleColor = titleColor,
                        secondTitleColor = secondTitleColor,
                    )
                }

                // Differs from the K11 branch only in background, button drawable and second title
                // arrow. The text keys, fonts, title colors and first arrow image are the same as
                // for K11.
                AppStyle.ELEVEN_SKIES -> {
                    // Purple background resource used for ELEVEN_SKIES in all three create
                    // functions.
                    val colorBg = R.color.eleven_skies_purple_1
                    val buttonBg = R.drawable.bg_round_border_eleven_skies_radius_16
                    val buttonTextColor = R.color.common_white_100
                    val buttonTextStyle = Style1.buttonText
                    val iconPlaceHolder = Placeholder.sizeIcon(appStyle)

                    // The same text keys as K11, so the guest text does not change for
                    // ELEVEN_SKIES.
                    val buttonString = getAppString("v4_k11_home_guest_login_button")
                    val titleString = getAppString("v4_k11_home_guest_klub_11_title")
                    val secondTitleString = getAppString("v5_k11_home_register_klub_11_button")
                    val titleArrowImage = AssetFile.Image("K11oneapp_k11_continue")
                    // The second title arrow is the only image in this branch specific to the
                    // style. The title arrow reuses the K11 image.
                    val secondTitleArrowImage = AssetFile.Image("K11oneapp_11skies_continue_circle")
                    val titleFontStyle = Style2.subHeading
                    val secondTitleFontStyle = Style1.body1Emphasis
                    val titleColor = R.color.common_white_60
                    val secondTitleColor = R.color.common_white_100

                    // Same constructor call as the K11 branch, with headerType again left to its
                    // Guest default.
                    GuestHeader(
                        appStyle = appStyle,
                        colorBg = colorBg,
                        buttonBg = buttonBg,
                        buttonTextColor = buttonTextColor,
                        buttonTextStyle = buttonTextStyle,
                        iconPlaceHolder = iconPlaceHolder,
                        buttonTextString = buttonString,
                        onActionButtonClick = onActionButtonClick,
                        onTitleAreaClick = onTitleAreaClick,
                        titleString = titleString,
                        secondTitleString = secondTitleString,
                        titleArrowImage = titleArrowImage,
                        secondTitleArrowImage = secondTitleArrowImage,
                        titleFontStyle = titleFontStyle,
                        secondTitleFontStyle = secondTitleFontStyle,
                        titleColor = titleColor,
                        secondTitleColor = secondTitleColor,
                    )
                }

                // FOREST has its own background, button drawable, both arrow images and title
                // color. Text keys, fonts and the second title color match K11.
                AppStyle.FOREST -> {
                    val colorBg = R.color.the_forest_yellow_green_4
                    val buttonBg = R.drawable.bg_round_border_forest_radius_16
                    val buttonTextColor = R.color.common_white_100
                    val buttonTextStyle = Style1.buttonText
                    val iconPlaceHolder = Placeholder.sizeIcon(appStyle)

                    val buttonString = getAppString("v4_k11_home_guest_login_button")
                    val titleString = getAppString("v4_k11_home_guest_klub_11_title")
                    val secondTitleString = getAppString("v5_k11_home_register_klub_11_button")
                    // Both arrows use FOREST images, unlike ELEVEN_SKIES, which keeps the K11
                    // title arrow.
                    val titleArrowImage = AssetFile.Image("K11oneapp_TheForest_continue")
                    val secondTitleArrowImage = AssetFile.Image("K11oneapp_TheForest_continue_circle")
                    val titleFontStyle = Style2.subHeading
                    val secondTitleFontStyle = Style1.body1Emphasis
                    // The title color comes from the FOREST palette rather than common_white_60.
                    val titleColor = R.color.the_forest_yellow_green_1
                    val secondTitleColor = R.color.common_white_100

                    // Same constructor call as the other branches; only the local values differ.
                    GuestHeader(
                        appStyle = appStyle,
                        colorBg = colorBg,
                        buttonBg = buttonBg,
                        buttonTextColor = buttonTextColor,
                        buttonTextStyle = buttonTextStyle,
                        iconPlaceHolder = iconPlaceHolder,
                        buttonTextString = buttonString,
                        onActionButtonClick = onActionButtonClick,
                        onTitleAreaClick = onTitleAreaClick,
                        titleString = titleString,
                        secondTitleString = secondTitleString,
                        titleArrowImage = titleArrowImage,
                        secondTitleArrowImage = secondTitleArrowImage,
                        titleFontStyle = titleFontStyle,
                        secondTitleFontStyle = secondTitleFontStyle,
                        titleColor = titleColor,
                        secondTitleColor = secondTitleColor,
                    )
                }

                // AL is the only branch with its own text keys. It is also the only one with a
                // button text color other than white (al_blue_5) and a second title color other
                // than white (al_blue_6).
                AppStyle.AL -> {
                    val colorBg = R.color.al_wheat_4
                    val buttonBg = R.drawable.bg_round_border_al_radius_16
                    val buttonTextColor = R.color.al_blue_5
                    val buttonTextStyle = Style1.buttonText
                    val iconPlaceHolder = Placeholder.sizeIcon(appStyle)

                    // These keys are separate from the shared K11 set, so editing the K11 keys
                    // leaves the AL guest header unchanged.
                    val buttonString = getAppString("v4_al_home_guest_login_button")
                    val titleString = getAppString("v4_al_home_guest_al_club")
                    val secondTitleString = getAppString("v5_al_home_register_nwc_button")
                    // Both arrow images are AL-specific assets.
                    val titleArrowImage = AssetFile.Image("K11oneapp_AL_continue_style2")
                    val secondTitleArrowImage = AssetFile.Image("K11oneapp_al_continue_circle")
                    val titleFontStyle = Style2.subHeading
                    val secondTitleFontStyle = Style1.body1Emphasis
                    // The title and button text both use al_blue_5, while the second title uses
                    // al_blue_6.
                    val titleColor = R.color.al_blue_5
                    val secondTitleColor = R.color.al_blue_6

                    // Same constructor call as the other branches, with the AL values.
                    GuestHeader(
                        appStyle = appStyle,
                        colorBg = colorBg,
                        buttonBg = buttonBg,
                        buttonTextColor = buttonTextColor,
                        buttonTextStyle = buttonTextStyle,
                        iconPlaceHolder = iconPlaceHolder,
                        buttonTextString = buttonString,
                        onActionButtonClick = onActionButtonClick,
                        onTitleAreaClick = onTitleAreaClick,
                        titleString = titleString,
                        secondTitleString = secondTitleString,
                        titleArrowImage = titleArrowImage,
                        secondTitleArrowImage = secondTitleArrowImage,
                        titleFontStyle = titleFontStyle,
                        secondTitleFontStyle = secondTitleFontStyle,
                        titleColor = titleColor,
                        secondTitleColor = secondTitleColor,
                    )
                }

                // KLS83 has its own background and second title arrow. Its title arrow is a
                // generic gen_ image, and its text keys, fonts and title colors match K11.
                AppStyle.KLS83 -> {
                    val colorBg = R.color.kls83_midnight_green_1
                    val buttonBg = R.drawable.bg_round_border_forest_radius_16
                    val buttonTextColor = R.color.common_white_100
                    val buttonTextStyle = Style1.buttonText
                    val iconPlaceHolder = Placeholder.sizeIcon(appStyle)

                    val buttonString = getAppString("v4_k11_home_guest_login_button")
                    val titleString = getAppString("v4_k11_home_guest_klub_11_title")
                    val secondTitleString = getAppString("v5_k11_home_register_klub_11_button")
                    // A generic arrow rather than one named for KLS83. The KLS83 branches of the
                    // other two create functions use the same image.
                    val titleArrowImage = AssetFile.Image("K11oneapp_gen_continue_style2")
                    val secondTitleArrowImage = AssetFile.Image("K11oneapp_83KLS_continue_circle")
                    val titleFontStyle = Style2.subHeading
                    val secondTitleFontStyle = Style1.body1Emphasis
                    val titleColor = R.color.common_white_60
                    val secondTitleColor = R.color.common_white_100

                    // Same constructor call as the other branches, with the KLS83 values.
                    GuestHeader(
                        appStyle = appStyle,
                        colorBg = colorBg,
                        buttonBg = buttonBg,
                        buttonTextColor = buttonTextColor,
                        buttonTextStyle = buttonTextStyle,
                        iconPlaceHolder = iconPlaceHolder,
                        buttonTextString = buttonString,
                        onActionButtonClick = onActionButtonClick,
                        onTitleAreaClick = onTitleAreaClick,
                        titleString = titleString,
                        secondTitleString = secondTitleString,
                        titleArrowImage = titleArrowImage,
                        secondTitleArrowImage = secondTitleArrowImage,
                        titleFontStyle = titleFontStyle,
                        secondTitleFontStyle = secondTitleFontStyle,
                        titleColor = titleColor,
                        secondTitleColor = secondTitleColor,
                    )
                }
            }
        }
    }

    /**
     * Variant whose headerType is supplied by the caller. Besides the shared fields, it carries a
     * QR code image with its own click callback and a kDollar icon, logo, arrow, font and color.
     * buttonTextString has a getAppString default that is evaluated at each construction where the
     * argument is omitted, and every create branch omits it.
     */
    data class KDPHeader(
        override val appStyle: AppStyle,
        override val headerType: KDPHeaderType,
        override val colorBg: Int,
        override val buttonBg: Int,
        override val buttonTextColor: Int,
        override val buttonTextStyle: FontBase,
        override val iconPlaceHolder: AssetFile.Image,
        override val buttonTextString: CharSequence = getAppString("v4_gen_kdp_bu_home_useKDollar_btn"),
        override val onActionButtonClick: () -> Unit,
        override val onTitleAreaClick: () -> Unit,

        /** Content */
        val qrCodeImage: AssetFile.Image,
        val kDollarIcon: AssetFile.Image,
        val kDollarLogo: AssetFile.Image,
        val arrowImage: AssetFile.Image,
        val kDollarFontStyle: FontBase,
        @ColorRes val kDollarColor: Int,
        val onQrCodeClick: () -> Unit,
    ) : HomeKDPHeaderModel() {
        /**
         * Holds create, which maps an AppStyle to the images and colors of this variant.
         */
        companion object {
            /**
             * Returns a KDPHeader for appStyle. Unlike the other two factories, it takes
             * headerType and onQrCodeClick from the caller and stores both unchanged. The when is
             * exhaustive without else, as in GuestHeader.create. Here HUMANSA has its own branch
             * instead of sharing the K11 one.
             */
            fun create(
                appStyle: AppStyle,
                headerType: KDPHeaderType,
                onActionButtonClick: () -> Unit,
                onTitleAreaClick: () -> Unit,
                onQrCodeClick: () -> Unit,
            ) = when (appStyle) {
                // K11 and KDP share every value. HUMANSA, which is merged with them in
                // GuestHeader.create, has its own branch at the end of this when.
                AppStyle.K11, AppStyle.KDP -> {
                    val colorBg = R.color.k11_brown_4
                    val buttonBg = R.drawable.bg_round_border_k11_radius_16
                    val buttonTextColor = R.color.common_white_100
                    val buttonTextStyle = Style1.buttonText
                    val iconPlaceHolder = Placeholder.sizeIcon(appStyle)
                    // Each style has its own QR code image name. The kDollar icon is lightgold for
                    // K11, KDP and ELEVEN_SKIES, white for FOREST, KLS83 and HUMANSA, and gold for
                    // AL.
                    val qrCodeImage = AssetFile.Image("K11oneapp_k11_qrcode")
                    val kDollarIcon = AssetFile.Image("K11oneapp_gen_kdollar_small_lightgold")
                    val kDollarLogo = AssetFile.Image("K11oneapp_k11_kdollar_logo")
                    val arrowImage = AssetFile.Image("K11oneapp_k11_continue")
                    // The kDollar text uses Style1.heading2 in every branch. Only AL changes its
                    // color, to al_blue_6.
                    val kDollarFontStyle = Style1.heading2
                    val kDollarColor = R.color.common_white_100

                    // buttonTextString is omitted, so the constructor default lookup supplies the
                    // label. headerType and onQrCodeClick come straight from the create
                    // parameters.
                    KDPHeader(
                        appStyle = appStyle,
                        headerType = headerType,
                        colorBg = colorBg,
                        buttonBg = buttonBg,
                        buttonTextColor = buttonTextColor,
                        buttonTextStyle = buttonTextStyle,
                        iconPlaceHolder = iconPlaceHolder,
                        onActionButtonClick = onActionButtonClick,
                        onTitleAreaClick = onTitleAreaClick,
                        qrCodeImage = qrCodeImage,
                        kDollarIcon = kDollarIcon,
                        kDollarLogo = kDollarLogo,
                        arrowImage = arrowImage,
                        kDollarFontStyle = kDollarFontStyle,
                        kDollarColor = kDollarColor,
                        onQrCodeClick = onQrCodeClick,
                    )
                }

                // Reuses the K11 kDollar icon, logo and arrow. Only the background, button
                // drawable and QR code image change.
                AppStyle.ELEVEN_SKIES -> {
                    val colorBg = R.color.eleven_skies_purple_1
                    val buttonBg = R.drawable.bg_round_border_eleven_skies_radius_16
                    val buttonTextColor = R.color.common_white_100
                    val buttonTextStyle = Style1.buttonText
                    val iconPlaceHolder = Placeholder.sizeIcon(appStyle)
                    // The QR code image is the only image specific to ELEVEN_SKIES in this branch.
                    val qrCodeImage = AssetFile.Image("K11oneapp_11skies_qrcode")
                    val kDollarIcon = AssetFile.Image("K11oneapp_gen_kdollar_small_lightgold")
                    val kDollarLogo = AssetFile.Image("K11oneapp_k11_kdollar_logo")
                    val arrowImage = AssetFile.Image("K11oneapp_k11_continue")
                    val kDollarFontStyle = Style1.heading2
                    val kDollarColor = R.color.common_white_100

                    // Same constructor call as the K11 branch, forwarding headerType and all three
                    // callbacks.
                    KDPHeader(
                        appStyle = appStyle,
                        headerType = headerType,
                        colorBg = colorBg,
                        buttonBg = buttonBg,
                        buttonTextColor = buttonTextColor,
                        buttonTextStyle = buttonTextStyle,
                        iconPlaceHolder = iconPlaceHolder,
                        onActionButtonClick = onActionButtonClick,
                        onTitleAreaClick = onTitleAreaClick,
                        qrCodeImage = qrCodeImage,
                        kDollarIcon = kDollarIcon,
                        kDollarLogo = kDollarLogo,
                        arrowImage = arrowImage,
                        kDollarFontStyle = kDollarFontStyle,
                        kDollarColor = kDollarColor,
                        onQrCodeClick = onQrCodeClick,
                    )
                }

                // FOREST uses its own QR code image, kDollar logo and arrow, plus the white
                // kDollar icon.
                AppStyle.FOREST -> {
                    val colorBg = R.color.the_forest_yellow_green_4
                    val buttonBg = R.drawable.bg_round_border_forest_radius_16
                    val buttonTextColor = R.color.common_white_100
                    val buttonTextStyle = Style1.buttonText
                    val iconPlaceHolder = Placeholder.sizeIcon(appStyle)
                    val qrCodeImage = AssetFile.Image("K11oneapp_TheForest_qrcode")
                    // The white icon variant, shared with KLS83 and HUMANSA.
                    val kDollarIcon = AssetFile.Image("K11oneapp_gen_kdollar_small_white")
                    val kDollarLogo = AssetFile.Image("K11oneapp_TheForest_kdollar_logo")
                    val arrowImage = AssetFile.Image("K11oneapp_TheForest_continue")
                    val kDollarFontStyle = Style1.heading2
                    val kDollarColor = R.color.common_white_100

                    // Same constructor call as the other branches, with the FOREST values.
                    KDPHeader(
                        appStyle = appStyle,
                        headerType = headerType,
                        colorBg = colorBg,
                        buttonBg = buttonBg,
                        buttonTextColor = buttonTextColor,
                        buttonTextStyle = buttonTextStyle,
                        iconPlaceHolder = iconPlaceHolder,
                        onActionButtonClick = onActionButtonClick,
                        onTitleAreaClick = onTitleAreaClick,
                        qrCodeImage = qrCodeImage,
                        kDollarIcon = kDollarIcon,
                        kDollarLogo = kDollarLogo,
                        arrowImage = arrowImage,
                        kDollarFontStyle = kDollarFontStyle,
                        kDollarColor = kDollarColor,
                        onQrCodeClick = onQrCodeClick,
                    )
                }

                // AL is the only branch here with a button text color and a kDollar color other
                // than white.
                AppStyle.AL -> {
                    val colorBg = R.color.al_wheat_4
                    val buttonBg = R.drawable.bg_round_border_al_radius_16
                    val buttonTextColor = R.color.al_blue_5
                    val buttonTextStyle = Style1.buttonText
                    val iconPlaceHolder = Placeholder.sizeIcon(appStyle)
                    val qrCodeImage = AssetFile.Image("K11oneapp_al_qrcode")
                    // The gold icon variant, used only by AL.
                    val kDollarIcon = AssetFile.Image("K11oneapp_gen_kdollar_gold_small")
                    val kDollarLogo = AssetFile.Image("K11oneapp_al_kdollar_logo")
                    val arrowImage = AssetFile.Image("K11oneapp_AL_continue")
                    val kDollarFontStyle = Style1.heading2
                    // al_blue_6 matches the color the AL guest header uses for its second title.
                    val kDollarColor = R.color.al_blue_6

                    // Same constructor call as the other branches, with the AL values.
                    KDPHeader(
                        appStyle = appStyle,
                        headerType = headerType,
                        colorBg = colorBg,
                        buttonBg = buttonBg,
                        buttonTextColor = buttonTextColor,
                        buttonTextStyle = buttonTextStyle,
                        iconPlaceHolder = iconPlaceHolder,
                        onActionButtonClick = onActionButtonClick,
                        onTitleAreaClick = onTitleAreaClick,
                        qrCodeImage = qrCodeImage,
                        kDollarIcon = kDollarIcon,
                        kDollarLogo = kDollarLogo,
                        arrowImage = arrowImage,
                        kDollarFontStyle = kDollarFontStyle,
                        kDollarColor = kDollarColor,
                        onQrCodeClick = onQrCodeClick,
                    )
                }

                // KLS83 uses its own QR code image and logo, the generic gen_continue_style2 arrow
                // and the white icon.
                AppStyle.KLS83 -> {
                    val colorBg = R.color.kls83_midnight_green_1
                    val buttonBg = R.drawable.bg_round_border_forest_radius_16
                    val buttonTextColor = R.color.common_white_100
                    val buttonTextStyle = Style1.buttonText
                    val iconPlaceHolder = Placeholder.sizeIcon(appStyle)
                    val qrCodeImage = AssetFile.Image("K11oneapp_83KLS_qrcode")
                    val kDollarIcon = AssetFile.Image("K11oneapp_gen_kdollar_small_white")
                    val kDollarLogo = AssetFile.Image("K11oneapp_83KLS_kdollar_logo")
                    val arrowImage = AssetFile.Image("K11oneapp_gen_continue_style2")
                    val kDollarFontStyle = Style1.heading2
                    val kDollarColor = R.color.common_white_100

                    // Same constructor call as the other branches, with the KLS83 values.
                    KDPHeader(
                        appStyle = appStyle,
                        headerType = headerType,
                        colorBg = colorBg,
                        buttonBg = buttonBg,
                        buttonTextColor = buttonTextColor,
                        buttonTextStyle = buttonTextStyle,
                        iconPlaceHolder = iconPlaceHolder,
                        onActionButtonClick = onActionButtonClick,
                        onTitleAreaClick = onTitleAreaClick,
                        qrCodeImage = qrCodeImage,
                        kDollarIcon = kDollarIcon,
                        kDollarLogo = kDollarLogo,
                        arrowImage = arrowImage,
                        kDollarFontStyle = kDollarFontStyle,
                        kDollarColor = kDollarColor,
                        onQrCodeClick = onQrCodeClick,
                    )
                }

                // HUMANSA has its own background, button drawable, QR code image, logo and arrow.
                // For example, create(AppStyle.HUMANSA, t, a, b, c) gives colorBg =
                // R.color.humansa_olive_3, buttonBg = bg_round_border_humansa_radius_16 and
                // headerType = t.
                AppStyle.HUMANSA -> {
                    val colorBg = R.color.humansa_olive_3
                    val buttonBg = R.drawable.bg_round_border_humansa_radius_16
                    val buttonTextColor = R.color.common_white_100
                    val buttonTextStyle = Style1.buttonText
                    val iconPlaceHolder = Placeholder.sizeIcon(appStyle)
                    val qrCodeImage = AssetFile.Image("K11oneapp_humansa_qrcode")
                    val kDollarIcon = AssetFile.Image("K11oneapp_gen_kdollar_small_white")
                    val kDollarLogo = AssetFile.Image("K11oneapp_humansa_kdollar_logo")
                    val arrowImage = AssetFile.Image("K11oneapp_humansa_continue")
                    val kDollarFontStyle = Style1.heading2
                    val kDollarColor = R.color.common_white_100

                    // Same constructor call as the other branches, with the HUMANSA values.
                    KDPHeader(
                        appStyle = appStyle,
                        headerType = headerType,
                        colorBg = colorBg,
                        buttonBg = buttonBg,
                        buttonTextColor = buttonTextColor,
                        buttonTextStyle = buttonTextStyle,
                        iconPlaceHolder = iconPlaceHolder,
                        onActionButtonClick = onActionButtonClick,
                        onTitleAreaClick = onTitleAreaClick,
                        qrCodeImage = qrCodeImage,
                        kDollarIcon = kDollarIcon,
                        kDollarLogo = kDollarLogo,
                        arrowImage = arrowImage,
                        kDollarFontStyle = kDollarFontStyle,
                        kDollarColor = kDollarColor,
                        onQrCodeClick = onQrCodeClick,
                    )
                }
            }
        }
    }

    /**
     * Variant whose headerType defaults to KDPHeaderType.LoginWithoutBindKDP, which its create
     * function never overrides. Both buttonTextString and joinKDPString default to getAppString
     * lookups made at construction, and create leaves both to their defaults. It has the kDollar
     * icon, logo and arrow of KDPHeader but no QR code image or QR click callback.
     */
    data class LoginNoKDPHeader(
        override val headerType: KDPHeaderType = KDPHeaderType.LoginWithoutBindKDP,
        override val appStyle: AppStyle,
        override val colorBg: Int,
        override val buttonBg: Int,
        override val buttonTextColor: Int,
        override val buttonTextStyle: FontBase,
        override val iconPlaceHolder: AssetFile.Image,
        override val buttonTextString: CharSequence = getAppString("v5_gen_home_join_kdp_button"),
        override val onActionButtonClick: () -> Unit,
        override val onTitleAreaClick: () -> Unit,

        /** Content */
        val kDollarIcon: AssetFile.Image,
        val kDollarLogo: AssetFile.Image,
        val arrowImage: AssetFile.Image,
        val joinKDPString: CharSequence = getAppString("v5_gen_home_header_about_kdp_button"),
        val joinKDPFontStyle: FontBase,
        @ColorRes val joinKDPColor: Int,
    ) : HomeKDPHeaderModel() {

        /**
         * Holds create, which builds this variant from an AppStyle and two callbacks.
         */
        companion object {
            /**
             * Returns a LoginNoKDPHeader for appStyle, using the same exhaustive when without else
             * as the other factories. For each style, the background, button, icon, logo and arrow
             * choices are the same as in KDPHeader.create. The join text uses Style1.body1Emphasis
             * where KDPHeader uses heading2 for its kDollar text.
             */
            fun create(
                appStyle: AppStyle,
                onActionButtonClick: () -> Unit,
                onTitleAreaClick: () -> Unit,
            ) = when (appStyle) {
                // KLS83 comes first here, unlike in the other factories. Branch order has no
                // effect because each AppStyle value appears in exactly one branch.
                AppStyle.KLS83 -> {
                    val kDollarIcon = AssetFile.Image("K11oneapp_gen_kdollar_small_white")
                    val kDollarLogo = AssetFile.Image("K11oneapp_83KLS_kdollar_logo")
                    val arrowImage = AssetFile.Image("K11oneapp_gen_continue_style2")
                    // joinKDPFontStyle and joinKDPColor style the joinKDPString text. The color is
                    // common_white_100 in every branch except AL.
                    val joinKDPFontStyle = Style1.body1Emphasis
                    val joinKDPColor = R.color.common_white_100

                    // The same background and button resources that KDPHeader.create picks for
                    // KLS83.
                    val colorBg = R.color.kls83_midnight_green_1
                    val buttonBg = R.drawable.bg_round_border_forest_radius_16
                    val buttonTextColor = R.color.common_white_100
                    val buttonTextStyle = Style1.buttonText
                    val iconPlaceHolder = Placeholder.sizeIcon(appStyle)

                    // headerType, buttonTextString and joinKDPString are omitted, so all three
                    // constructor defaults apply.
                    LoginNoKDPHeader(
                        appStyle = appStyle,
                        colorBg = colorBg,
                        buttonBg = buttonBg,
                        buttonTextColor = buttonTextColor,
                        buttonTextStyle = buttonTextStyle,
                        iconPlaceHolder = iconPlaceHolder,
                        onActionButtonClick = onActionButtonClick,
                        onTitleAreaClick = onTitleAreaClick,
                        kDollarIcon = kDollarIcon,
                        kDollarLogo = kDollarLogo,
                        arrowImage = arrowImage,
                        joinKDPFontStyle = joinKDPFontStyle,
                        joinKDPColor = joinKDPColor,
                    )
                }

                // K11 and KDP share this branch. HUMANSA has its own branch below, as in
                // KDPHeader.create.
                AppStyle.K11, AppStyle.KDP -> {
                    val kDollarIcon = AssetFile.Image("K11oneapp_gen_kdollar_small_lightgold")
                    val kDollarLogo = AssetFile.Image("K11oneapp_k11_kdollar_logo")
                    val arrowImage = AssetFile.Image("K11oneapp_k11_continue")
                    val joinKDPFontStyle = Style1.body1Emphasis
                    val joinKDPColor = R.color.common_white_100

                    // The K11 background and button drawable, as in the other two factories.
                    val colorBg = R.color.k11_brown_4
                    val buttonBg = R.drawable.bg_round_border_k11_radius_16
                    val buttonTextColor = R.color.common_white_100
                    val buttonTextStyle = Style1.buttonText
                    val iconPlaceHolder = Placeholder.sizeIcon(appStyle)

                    // Same constructor call as the KLS83 branch, with the K11 values.
                    LoginNoKDPHeader(
                        appStyle = appStyle,
                        colorBg = colorBg,
                        buttonBg = buttonBg,
                        buttonTextColor = buttonTextColor,
                        buttonTextStyle = buttonTextStyle,
                        iconPlaceHolder = iconPlaceHolder,
                        onActionButtonClick = onActionButtonClick,
                        onTitleAreaClick = onTitleAreaClick,
                        kDollarIcon = kDollarIcon,
                        kDollarLogo = kDollarLogo,
                        arrowImage = arrowImage,
                        joinKDPFontStyle = joinKDPFontStyle,
                        joinKDPColor = joinKDPColor,
                    )
                }

                // Reuses the K11 icon, logo and arrow. Only the background and button drawable are
                // specific to ELEVEN_SKIES.
                AppStyle.ELEVEN_SKIES -> {
                    val kDollarIcon = AssetFile.Image("K11oneapp_gen_kdollar_small_lightgold")
                    val kDollarLogo = AssetFile.Image("K11oneapp_k11_kdollar_logo")
                    val arrowImage = AssetFile.Image("K11oneapp_k11_continue")
                    val joinKDPFontStyle = Style1.body1Emphasis
                    val joinKDPColor = R.color.common_white_100

                    val colorBg = R.color.eleven_skies_purple_1
                    val buttonBg = R.drawable.bg_round_border_eleven_skies_radius_16
                    val buttonTextColor = R.color.common_white_100
                    val buttonTextStyle = Style1.buttonText
                    val iconPlaceHolder = Placeholder.sizeIcon(appStyle)

                    // Same constructor call as the other branches, with the ELEVEN_SKIES values.
                    LoginNoKDPHeader(
                        appStyle = appStyle,
                        colorBg = colorBg,
                        buttonBg = buttonBg,
                        buttonTextColor = buttonTextColor,
                        buttonTextStyle = buttonTextStyle,
                        iconPlaceHolder = iconPlaceHolder,
                        onActionButtonClick = onActionButtonClick,
                        onTitleAreaClick = onTitleAreaClick,
                        kDollarIcon = kDollarIcon,
                        kDollarLogo = kDollarLogo,
                        arrowImage = arrowImage,
                        joinKDPFontStyle = joinKDPFontStyle,
                        joinKDPColor = joinKDPColor,
                    )
                }

                // FOREST images and the white icon, matching the FOREST branch of
                // KDPHeader.create.
                AppStyle.FOREST -> {
                    val kDollarIcon = AssetFile.Image("K11oneapp_gen_kdollar_small_white")
                    val kDollarLogo = AssetFile.Image("K11oneapp_TheForest_kdollar_logo")
                    val arrowImage = AssetFile.Image("K11oneapp_TheForest_continue")
                    val joinKDPFontStyle = Style1.body1Emphasis
                    val joinKDPColor = R.color.common_white_100

                    val colorBg = R.color.the_forest_yellow_green_4
                    val buttonBg = R.drawable.bg_round_border_forest_radius_16
                    val buttonTextColor = R.color.common_white_100
                    val buttonTextStyle = Style1.buttonText
                    val iconPlaceHolder = Placeholder.sizeIcon(appStyle)

                    // Same constructor call as the other branches, with the FOREST values.
                    LoginNoKDPHeader(
                        appStyle = appStyle,
                        colorBg = colorBg,
                        buttonBg = buttonBg,
                        buttonTextColor = buttonTextColor,
                        buttonTextStyle = buttonTextStyle,
                        iconPlaceHolder = iconPlaceHolder,
                        onActionButtonClick = onActionButtonClick,
                        onTitleAreaClick = onTitleAreaClick,
                        kDollarIcon = kDollarIcon,
                        kDollarLogo = kDollarLogo,
                        arrowImage = arrowImage,
                        joinKDPFontStyle = joinKDPFontStyle,
                        joinKDPColor = joinKDPColor,
                    )
                }

                // AL is the only branch with the gold icon and with colors other than white for
                // both the join text (al_blue_6) and the button label (al_blue_5).
                AppStyle.AL -> {
                    val kDollarIcon = AssetFile.Image("K11oneapp_gen_kdollar_gold_small")
                    val kDollarLogo = AssetFile.Image("K11oneapp_al_kdollar_logo")
                    val arrowImage = AssetFile.Image("K11oneapp_AL_continue")
                    val joinKDPFontStyle = Style1.body1Emphasis
                    val joinKDPColor = R.color.al_blue_6

                    val colorBg = R.color.al_wheat_4
                    val buttonBg = R.drawable.bg_round_border_al_radius_16
                    val buttonTextColor = R.color.al_blue_5
                    val buttonTextStyle = Style1.buttonText
                    val iconPlaceHolder = Placeholder.sizeIcon(appStyle)

                    // Same constructor call as the other branches, with the AL values.
                    LoginNoKDPHeader(
                        appStyle = appStyle,
                        colorBg = colorBg,
                        buttonBg = buttonBg,
                        buttonTextColor = buttonTextColor,
                        buttonTextStyle = buttonTextStyle,
                        iconPlaceHolder = iconPlaceHolder,
                        onActionButtonClick = onActionButtonClick,
                        onTitleAreaClick = onTitleAreaClick,
                        kDollarIcon = kDollarIcon,
                        kDollarLogo = kDollarLogo,
                        arrowImage = arrowImage,
                        joinKDPFontStyle = joinKDPFontStyle,
                        joinKDPColor = joinKDPColor,
                    )
                }

                // HUMANSA has its own background, button drawable, logo and arrow, so the result
                // differs from a HUMANSA GuestHeader, which uses K11 resources.
                AppStyle.HUMANSA -> {
                    val kDollarIcon = AssetFile.Image("K11oneapp_gen_kdollar_small_white")
                    val kDollarLogo = AssetFile.Image("K11oneapp_humansa_kdollar_logo")
                    val arrowImage = AssetFile.Image("K11oneapp_humansa_continue")
                    val joinKDPFontStyle = Style1.body1Emphasis
                    val joinKDPColor = R.color.common_white_100

                    val colorBg = R.color.humansa_olive_3
                    val buttonBg = R.drawable.bg_round_border_humansa_radius_16
                    val buttonTextColor = R.color.common_white_100
                    val buttonTextStyle = Style1.buttonText
                    val iconPlaceHolder = Placeholder.sizeIcon(appStyle)

                    // Same constructor call as the other branches; every default, including the
                    // LoginWithoutBindKDP header type, is left in place.
                    LoginNoKDPHeader(
                        appStyle = appStyle,
                        colorBg = colorBg,
                        buttonBg = buttonBg,
                        buttonTextColor = buttonTextColor,
                        buttonTextStyle = buttonTextStyle,
                        iconPlaceHolder = iconPlaceHolder,
                        onActionButtonClick = onActionButtonClick,
                        onTitleAreaClick = onTitleAreaClick,
                        kDollarIcon = kDollarIcon,
                        kDollarLogo = kDollarLogo,
                        arrowImage = arrowImage,
                        joinKDPFontStyle = joinKDPFontStyle,
                        joinKDPColor = joinKDPColor,
                    )
                }
            }
        }
    }
}
