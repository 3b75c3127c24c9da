/*
 * Shows KDPLandingCategory rows, each with a logo loaded through Coil from the item's catImgUrl.
 * createViewHolder inflates the row, and KDPCategoryItemViewHolder binds it and reports clicks as
 * ITEM_CLICK with the row's position. The holder keeps its pending load in logoRequest so that a
 * recycled row cancels the earlier item's load before starting its own. The load result sets the
 * logo's size and the color behind it.
 */
package com.valmera.projectsea.participatemerchants.kdp.landing.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.loadAssetImageToDrawable
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.participatemerchants.R
import com.valmera.projectsea.participatemerchants.databinding.ViewKdpMerchantCategoryItemBinding
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingCategory

class KDPMerchantCategoryAdapter : BaseListAdapter<KDPLandingCategory>() {

    companion object {
        /**
         * Tag carried in ItemClick; the other landing adapters use 1002 and 1003, so one shared
         * listener can tell which list was tapped.
         */
        const val ITEM_CLICK = 1001
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<KDPLandingCategory> {
        val binding = ViewKdpMerchantCategoryItemBinding.inflate(layoutInflater, parent, false)
        return KDPCategoryItemViewHolder(binding)
    }

    class KDPCategoryItemViewHolder(override val binding: ViewKdpMerchantCategoryItemBinding) :
        BaseViewHolder<KDPLandingCategory>(binding) {

        /**
         * Load started by the latest bind; it stays null until the first bind.
         */
        private var logoRequest: Disposable? = null

        override fun setOnClick() {
            binding.root.onSingleClick {
                // The position is read at click time, so it follows moves made after binding; it
                // is RecyclerView.NO_POSITION (-1) while the row is being removed.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, absoluteAdapterPosition))
            }
        }

        override fun bind(position: Int, item: KDPLandingCategory) {
            super.bind(position, item)
            binding.ivLogo.run {
                val placeHolder1 = loadAssetImageToDrawable(Placeholder.kdp_72x72)
                val url = item.catImgUrl
                // Cancels the previous item's load so that its late result cannot land on this
                // reused view.
                logoRequest?.dispose()
                logoRequest = Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(url).apply {
                    target(this@run)
                    // One asset placeholder covers a failed load and, through fallback, a null
                    // catImgUrl; in both cases onError receives it.
                    error(placeHolder1)
                    fallback(placeHolder1)
                    // Resize the logo and switch its background depending on whether the image loaded
                    target(object : Target {
                        override fun onStart(placeholder: Drawable?) {
                        }

                        // On failure or a null URL, the placeholder is shown at 56dp on the
                        // neutral background.
                        override fun onError(error: Drawable?) {
                            binding.ivLogoBg.setBackgroundColor(
                                ContextCompat.getColor(
                                    context, R.color.common_neutral_1
                                )
                            )
                            binding.ivLogo.layoutParams.width = 56F.dpToPx(context)
                            binding.ivLogo.layoutParams.height = 56F.dpToPx(context)
                            setImageDrawable(error)
                        }

                        // A loaded logo is shown smaller, at 32dp, on the light background.
                        override fun onSuccess(result: Drawable) {
                            binding.ivLogoBg.setBackgroundColor(
                                ContextCompat.getColor(
                                    context, R.color.kdp_light_3
                                )
                            )
                            binding.ivLogo.layoutParams.width = 32F.dpToPx(context)
                            binding.ivLogo.layoutParams.height = 32F.dpToPx(context)
                            setImageDrawable(result)
                        }
                    })
                }.build()
                )
            }
        }
    }
}
