package com.valmera.projectsea.key_app.accesskey

import androidx.annotation.DimenRes
import com.valmera.projectsea.base.model.api.al.model.OneAppAcx
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.general.helper.KeyASTHelper

/**
 * One row of the access-key page list. AccessKeyPageItemAdapter picks a layout per subtype, and
 * AccessKeyPageUseCaseImpl spaces the rows by the type of the row before.
 */
sealed class AccessKeyPageItem {

    /**
     * Empty row of the given height.
     */
    data class Space(@DimenRes val spaceRes: Int) : AccessKeyPageItem()

    /**
     * Divider. Every Line is equal to every other one.
     */
    class Line : AccessKeyPageItem() {
        override fun equals(other: Any?): Boolean = other is Line
        override fun hashCode(): Int = javaClass.hashCode()
    }

    /**
     * K11 site header; the QR code button shows when the site supports QR codes.
     */
    data class K11Location(
        val title: String,
        val hasAcx: Boolean,
        val qrCodeTitle: String,
        val invitationCode: String,
        val qrCodeEnable: Boolean,
        val type: K11ItemDisplayType,
        val ast: K11ASTQRCode? = null
    ) : AccessKeyPageItem() {
        val isSupportQRCode: Boolean
            get() = hasAcx
    }

    /**
     * An access area under a K11 site.
     */
    data class K11LocationItem(val title: String) : AccessKeyPageItem()

    /**
     * Title "your primary property". It is only added when there are other properties too, so
     * the switch is shown.
     */
    data class ALYourPrimaryProperty(val isShowSwitchButton: Boolean = true) : AccessKeyPageItem()

    /**
     * Title "other properties".
     */
    class ALOtherProperties : AccessKeyPageItem() {
        override fun equals(other: Any?): Boolean = other is ALOtherProperties
        override fun hashCode(): Int = javaClass.hashCode()
    }

    /**
     * Property header. QR code shows when the property has ACX or AST access, bluetooth for
     * card-app members, and "set as primary" on properties that are not the primary one.
     */
    data class ALLocation(
        val title: String,
        val hasAcx: Boolean,
        val hasAst: Boolean,
        val isPrimary: Boolean,
        val estateCode: String,
        val type: ALItemDisplayType,
        val itemTitle: String,
        val acx: ACXQRCode? = null,
        val ast: ASTQRCode? = null,
        val isDisplay: Boolean
    ) : AccessKeyPageItem() {
        fun showQRCode(): Boolean = hasAcx || hasAst

        fun showSetPrimary(): Boolean = !isPrimary

        fun showBlueTooth(): Boolean = type == ALItemDisplayType.CardApp
    }

    /**
     * A lock under a property header; hidden ones are not added to the list.
     */
    data class ALLocationItem(
        val itemTitle: String,
        val estateCode: String,
        val type: ALItemDisplayType,
        val isPrimary: Boolean,
        val isDisplay: Boolean
    ) : AccessKeyPageItem()

    /**
     * Title "shared access".
     */
    class ALSharedAccess : AccessKeyPageItem() {
        override fun equals(other: Any?): Boolean = other is ALSharedAccess
        override fun hashCode(): Int = javaClass.hashCode()
    }

    /**
     * A lock shared with this user.
     */
    data class ALSharedAccessDetail(
        val estateName: String,
        val lockName: String,
        val timeRange: String,
        val nickName: String
    ) : AccessKeyPageItem()

    /**
     * Title of the Nework locks.
     */
    class ALSharedAccessNework : AccessKeyPageItem() {
        override fun equals(other: Any?): Boolean = other is ALSharedAccessNework
        override fun hashCode(): Int = javaClass.hashCode()
    }

    data class ALSharedAccessNeworkItem(val name: String) : AccessKeyPageItem()

    enum class ALItemDisplayType {
        CardApp, ACX, Artislock, AST
    }

    enum class K11ItemDisplayType {
        Gallagher, AST
    }

    /**
     * What the ACX QR code page of a property needs.
     */
    data class ACXQRCode(
        val acxs: List<OneAppAcx>,
        val estateName: String
    )

    /**
     * What the AST QR code page of a property needs.
     */
    data class ASTQRCode(
        val units: List<KeyASTHelper.ALASTUnit>,
        val estateName: String,
        val cardId: String,
        val qrcodeKey: String?
    )

    /**
     * What the AST QR code page of a K11 site needs.
     */
    data class K11ASTQRCode(
        val site: String,
        val cardId: String,
        val qrCodeKey: String?
    )

    companion object {
        val spaceStart = Space(R.dimen.space_20)
        val spaceDefault = Space(R.dimen.space_31)

        /**
         * Divider between two sections of one list.
         */
        fun addLineBetweenSection(list: MutableList<AccessKeyPageItem>) {
            list.add(Space(R.dimen.space_26))
            list.add(Line())
            list.add(Space(R.dimen.space_26))
        }

        /**
         * Closes the list with a divider when it holds more than spacing.
         */
        fun addLineLastSection(list: MutableList<AccessKeyPageItem>) {
            if (list.any { it !is Space }) {
                list.add(Space(R.dimen.space_26))
                list.add(Line())
            }
        }
    }
}
