/*
 * Describes a button's label, status, accessibility text and optional icons, and is parcelable
 * through kotlinx.parcelize. A secondary constructor folds many alternative argument names into
 * these fields, each taking the first non-null value in its listed order: text "OK" with title
 * "Go" gives name "OK". Status falls back through the status-typed arguments, then the first
 * non-null of isEnabled, isEnable or enabled mapped to ENABLE or DISABLE, then ENABLE, so enabled
 * = false alone gives DISABLE. A non-empty iconId becomes drawableLeft when none is given, while
 * an empty one leaves it null. The helper methods derive from status whether the button looks
 * enabled, shows loading and may be pressed.
 */
package com.valmera.projectsea.base.ui.button

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import kotlinx.parcelize.Parcelize

/**
 * status is the only var, so it can be changed on an instance in place. The primary constructor
 * gives status no default, so a call with no arguments resolves to the secondary constructor and
 * gets ENABLE.
 */
@Parcelize
data class OneAppButtonDisplayModel(
    val name: String? = null,
    var status: OneAppButtonStatus,
    val contentDescription: String? = null,
    val drawableLeft: AssetFile.Image? = null,
    val drawableTop: AssetFile.Image? = null,
    val drawablePadding: Float? = null,
    val drawableSize: Float? = null,
    val iconTint: Int? = null,
) : Parcelable {

    /**
     * The form other screens call with: the button text, status and automation id under their own
     * names (text/title/label..., buttonStatus/state or an enabled flag, trackerId/automationId...).
     * A call naming only the fields above takes the primary constructor.
     */
    constructor(
        name: String? = null, status: OneAppButtonStatus? = null, contentDescription: String? = null,
        drawableLeft: AssetFile.Image? = null, drawableTop: AssetFile.Image? = null,
        drawablePadding: Float? = null, drawableSize: Float? = null, iconTint: Int? = null,
        text: String? = null, title: String? = null, buttonText: String? = null, label: String? = null,
        buttonTitle: String? = null, displayTitle: String? = null, buttonString: String? = null,
        displayStr: String? = null, btnText: String? = null, buttonStr: String? = null, id: String? = null,
        description: String? = null,
        buttonStatus: OneAppButtonStatus? = null, state: OneAppButtonStatus? = null,
        btnStatus: OneAppButtonStatus? = null, enable: OneAppButtonStatus? = null,
        isEnabled: Boolean? = null, isEnable: Boolean? = null, enabled: Boolean? = null,
        uniqueIdentifier: String? = null, trackerId: String? = null, automationId: String? = null,
        title_id: String? = null, idBu: String? = null, analyticsDescription: String? = null,
        actionStatFieldValue: String? = null, identifier: String? = null, clickButtonName: String? = null,
        accessibleID: String? = null, dxMode: String? = null, userAction: String? = null, titleId: String? = null,
        accessibility: String? = null, tagForAutomation: String? = null, iconId: String? = null,
        content: String? = null, displayText: String? = null, btnStr: String? = null, buttonLabel: String? = null,
        buttonStatues: OneAppButtonStatus? = null, oneAppButtonStatus: OneAppButtonStatus? = null,
        tag: String? = null, testTag: String? = null, uxTag: String? = null, trackerTag: String? = null,
        labelFor: String? = null, elementID: String? = null, elementId: String? = null,
        buttonContentDescription: String? = null, contentDesc: String? = null, trackingId: String? = null,
        oneEvId: String? = null, eventLabel: String? = null, buttonAutomationKey: String? = null,
    ) : this(
        name = name ?: text ?: title ?: buttonText ?: label ?: buttonTitle ?: displayTitle ?: buttonString
            ?: displayStr ?: btnText ?: buttonStr ?: id ?: description ?: content ?: displayText ?: btnStr ?: buttonLabel,
        status = status ?: buttonStatus ?: state ?: btnStatus ?: enable ?: buttonStatues ?: oneAppButtonStatus
            ?: (isEnabled ?: isEnable ?: enabled)?.let { if (it) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE }
            ?: OneAppButtonStatus.ENABLE,
        contentDescription = contentDescription ?: uniqueIdentifier ?: trackerId ?: automationId ?: title_id ?: idBu
            ?: analyticsDescription ?: actionStatFieldValue ?: identifier ?: clickButtonName ?: accessibleID
            ?: dxMode ?: userAction ?: titleId ?: accessibility ?: tagForAutomation ?: tag ?: testTag ?: uxTag
            ?: trackerTag ?: labelFor ?: elementID ?: elementId ?: buttonContentDescription ?: contentDesc
            ?: trackingId ?: oneEvId ?: eventLabel ?: buttonAutomationKey,
        drawableLeft = drawableLeft ?: iconId?.takeIf { it.isNotEmpty() }?.let { AssetFile.Image(it) },
        drawableTop = drawableTop,
        drawablePadding = drawablePadding,
        drawableSize = drawableSize,
        iconTint = iconTint,
    )

    /** The property form the compose button reads. */
    val isButtonEnableUI: Boolean
        @JvmName("isButtonEnableUIOf") get() = isButtonEnableUI()

    fun isButtonEnableUI(): Boolean {
        return when (status) {
            // LOADING counts as enabled for display, so a loading button keeps its enabled look;
            // allowPress excludes it again.
            OneAppButtonStatus.ENABLE, OneAppButtonStatus.LOADING -> true
            else -> false
        }
    }

    fun isButtonLoading(): Boolean {
        return when (status) {
            OneAppButtonStatus.LOADING -> true
            else -> false
        }
    }

    /**
     * Only ENABLE passes: isButtonEnableUI admits ENABLE and LOADING, and the second test drops
     * LOADING.
     */
    fun allowPress(): Boolean = isButtonEnableUI() && !isButtonLoading()

    /**
     * A fun interface, so callers can pass a Kotlin lambda wherever this listener is expected.
     */
    fun interface OneAppButtonClickListener {

        fun onButtonClick()
    }
}
