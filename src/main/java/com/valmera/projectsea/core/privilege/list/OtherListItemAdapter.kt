/*
 * Shows each list entry as an image and a title, and sizes the image container from the image
 * view's width once layout has run. The adapter picks a placeholder by list type when it creates
 * holders. Each bind loads the image, sets the title and wires the shared click listener to that
 * entry. The list and the listener are public vars read at bind time, so changes to them apply to
 * rows bound afterwards.
 */
package com.valmera.projectsea.core.privilege.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.databinding.PrivilegeAtelierOtherListItemBinding

class OtherListItemAdapter(
    var dataList: List<OtherListViewModel>,
    private val otherListType: OtherListType
): RecyclerView.Adapter<OtherListItemAdapter.AtelierOtherListItemViewHolder>() {
    /**
     * Read on each bind, so it should be set before rows are shown; when it is null, taps do
     * nothing.
     */
    var onItemClickListener: ((otherDetailViewModel: OtherListViewModel) -> Unit)? = null

    class AtelierOtherListItemViewHolder(val view: View, val placeHolder: AssetFile.Image): RecyclerView.ViewHolder(view) {

        fun bind(item: OtherListViewModel, onItemClickListener: ((otherListViewModel: OtherListViewModel) -> Unit)?) {
            itemView.apply {
                // The view binding is rebuilt from the recycled item view on every bind.
                val binding = PrivilegeAtelierOtherListItemBinding.bind(this)

                // Hidden until the image container height has been adjusted
                visibility = View.INVISIBLE
                binding.privilegeAtelierOtherListItemImageView.loadImage(
                    imageUrl = item.imageUrl,
                    defaultPlaceholder = placeHolder
                )
                binding.privilegeAtelierOtherListItemTitleTextView.text = item.title

                // Set again on each bind so that a recycled row reports its current item, not an
                // earlier one.
                onSingleClick {
                    onItemClickListener?.invoke(item)
                }
                // Deferred with post so the image view's width is read after layout. INVISIBLE,
                // unlike GONE, keeps the item in layout, so that width is available here.
                post {
                    // Keep the image container at a 200:160 height-to-width ratio
                    (binding.privilegeAtelierOtherListItemImageContainer.layoutParams as ConstraintLayout.LayoutParams).height =
                        binding.privilegeAtelierOtherListItemImageView.width * 200f.px() / 160f.px()
                    visibility = View.VISIBLE
                }

            }
        }

        companion object {
            fun create(parent: ViewGroup, placeHolder: AssetFile.Image): AtelierOtherListItemViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.privilege_atelier_other_list_item, parent, false)
                return AtelierOtherListItemViewHolder(
                    view, placeHolder
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AtelierOtherListItemViewHolder {
        // Atelier and KLS lists differ here only in the placeholder shown while an image loads.
        val placeHolder = when (otherListType) {
            OtherListType.Atelier -> Placeholder.k11_72x72
            OtherListType.KLS -> Placeholder.kls83_privilege_list_placeholder
        }
        return AtelierOtherListItemViewHolder.create(parent, placeHolder)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: AtelierOtherListItemViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item, this@OtherListItemAdapter.onItemClickListener)
    }
}
