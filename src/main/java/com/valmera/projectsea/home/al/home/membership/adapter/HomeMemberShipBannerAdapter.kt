/*
 * Shows a list of AssetFile.Image items as membership banner rows, each tied to one shared
 * MemberShipThemeModel. The theme is stored on the adapter by setThemModel and copied into each
 * BannerItem when the list creates that row. It is then pushed to the row's binding on every bind.
 * ImageDiffCallback decides list updates by comparing keys.
 */
package com.valmera.projectsea.home.al.home.membership.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.library.baseAdapters.BR

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel
import com.valmera.projectsea.home.databinding.ViewMembershipBannerItemAlBinding

internal class HomeMemberShipBannerAdapter : BaseListAdapter<AssetFile.Image>(ImageDiffCallback()) {

    val savedParcelables = mutableMapOf<Int, Parcelable?>()
    /**
     * Read only in createViewHolder. Rows created before setThemModel is called keep a null theme
     * even after it is set.
     */
    var themeModel: MemberShipThemeModel? = null
        private set

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ) = BannerItem.create(parent, themeModel)

    class BannerItem(
        override val binding: ViewMembershipBannerItemAlBinding,
        override val themeModel: MemberShipThemeModel?
    ) :
        BaseListAdapter.BaseViewHolder<AssetFile.Image>(binding) {

        companion object {
            fun create(parent: ViewGroup, themeModel: MemberShipThemeModel?) =
                BannerItem(
                    ViewMembershipBannerItemAlBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ), themeModel = themeModel
                )
        }

        // super.bind runs first, and the theme variable is then set on the same binding on every
        // rebind.
        override fun bind(position: Int, item: AssetFile.Image) {
            super.bind(position, item)
            binding.setVariable(BR.themeModel, themeModel)
        }
    }

    /**
     * Both checks compare only key, so two images with equal keys count as the same unchanged item
     * and their row is not rebound.
     */
    class ImageDiffCallback : BaseDiffCallback<AssetFile.Image>() {

        override fun areContentsTheSame(
            oldItem: AssetFile.Image,
            newItem: AssetFile.Image
        ): Boolean = oldItem.key == newItem.key

        override fun areItemsTheSame(oldItem: AssetFile.Image, newItem: AssetFile.Image): Boolean =
            oldItem.key == newItem.key
    }

    fun setThemModel(themeModel: MemberShipThemeModel) {
        this.themeModel = themeModel
    }
}
