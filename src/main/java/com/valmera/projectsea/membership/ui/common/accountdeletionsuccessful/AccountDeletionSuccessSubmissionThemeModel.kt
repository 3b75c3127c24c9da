/*
 * Holds the colours, fonts, success icon and done-button theme for the account-deletion success
 * screen, and lets that styling cross a Parcel. getThemeModel builds an instance from an AppStyle.
 * The two supported styles differ only in the icon asset name, while the colours, fonts and button
 * theme come from the same sources. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: int, parcelable, int, parcelable, int, parcelable, parcelable.
 */
package com.valmera.projectsea.membership.ui.common.accountdeletionsuccessful

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.compose.runtime.internal.StabilityInferred
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.membership.R

@StabilityInferred(parameters = 0)
class AccountDeletionSuccessSubmissionThemeModel(
    @ColorRes val colorBg: Int,
    val iconSuccess: AssetFile.Image,
    @ColorRes val colorTitle: Int,
    val fontTitle: FontBase,
    @ColorRes val colorDesc: Int,
    val fontDesc: FontBase,

    val btnDoneModel: OneAppButtonThemeModel,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the seven fields in constructor order, and createFromParcel reads them back by
     * position alone, so adding or reordering a field means changing both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(colorBg)
        // The icon, both fonts and the button model are written as nested Parcelables, so each of
        // those types must implement Parcelable for this to compile.
        parcel.writeParcelable(iconSuccess, flags)
        parcel.writeInt(colorTitle)
        parcel.writeParcelable(fontTitle, flags)
        parcel.writeInt(colorDesc)
        parcel.writeParcelable(fontDesc, flags)
        parcel.writeParcelable(btnDoneModel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountDeletionSuccessSubmissionThemeModel> =
            object : Parcelable.Creator<AccountDeletionSuccessSubmissionThemeModel> {
                // Reads the values in exactly the order writeToParcel wrote them, resolving nested
                // types with this class's class loader. Each nested read is asserted with !!, so a
                // parcel that lacks one of them throws NullPointerException instead of building a
                // partial model.
                override fun createFromParcel(parcel: Parcel): AccountDeletionSuccessSubmissionThemeModel {
                    return AccountDeletionSuccessSubmissionThemeModel(
                        parcel.readInt(),
                        parcel.readParcelable(AccountDeletionSuccessSubmissionThemeModel::class.java.classLoader)!!,
                        parcel.readInt(),
                        parcel.readParcelable(AccountDeletionSuccessSubmissionThemeModel::class.java.classLoader)!!,
                        parcel.readInt(),
                        parcel.readParcelable(AccountDeletionSuccessSubmissionThemeModel::class.java.classLoader)!!,

                        parcel.readParcelable(AccountDeletionSuccessSubmissionThemeModel::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<AccountDeletionSuccessSubmissionThemeModel?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Only K11 and AL produce a model, and any other style throws. The done button's theme
         * comes from OneAppButtonThemeModel for the same style, so it follows the screen's style.
         */
        fun getThemeModel(appStyle: AppStyle): AccountDeletionSuccessSubmissionThemeModel {
            return when (appStyle) {
                AppStyle.K11 -> {
                    AccountDeletionSuccessSubmissionThemeModel(
                        R.color.common_white_100,
                        AssetFile.Image("K11oneapp_k11_email"),
                        R.color.common_neutral_6,
                        Style1.heading2,
                        R.color.common_neutral_4,
                        Style1.body1,

                        OneAppButtonThemeModel.getThemeModel(appStyle)
                    )
                }

                // Identical to the K11 branch except for the icon asset name.
                AppStyle.AL -> {
                    AccountDeletionSuccessSubmissionThemeModel(
                        R.color.common_white_100,
                        AssetFile.Image("K11oneapp_al_email"),
                        R.color.common_neutral_6,
                        Style1.heading2,
                        R.color.common_neutral_4,
                        Style1.body1,

                        OneAppButtonThemeModel.getThemeModel(appStyle)
                    )
                }

                else -> {
                    // Reached for every AppStyle other than K11 and AL, so callers must pass one
                    // of those two.
                    throw Exception("wrong app style")
                }
            }
        }
    }
}
