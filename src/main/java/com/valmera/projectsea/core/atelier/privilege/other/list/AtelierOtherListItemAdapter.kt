/*
 * Binds promotion list items into RecyclerView rows that show an image and a title, sizes each
 * image container from the image's rendered width, and forwards taps through onItemClickListener.
 * dataList is read directly on each count and bind, so replacing it changes the rows only after
 * the adapter is notified.
 */
package com.valmera.projectsea.core.atelier.privilege.other.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import kotlinx.android.synthetic.main.privilege_atelier_other_list_item.view.*

class AtelierOtherListItemAdapter (
    var dataList: List<AtelierOtherListViewModel>
) : RecyclerView.Adapter<AtelierOtherListItemAdapter.AtelierOtherListItemViewHolder>() {

    // Captured at bind time, so a listener set after rows are bound reaches only rows bound
    // afterwards.
    var onItemClickListener : ((data : AtelierOtherListViewModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return dataList.count()
    }

    override fun onBindViewHolder(holder: AtelierOtherListItemViewHolder, position: Int) {
        holder.bind(dataList[position], onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AtelierOtherListItemViewHolder {
        return AtelierOtherListItemViewHolder.create(parent)
    }

    class AtelierOtherListItemViewHolder (val view: View): RecyclerView.ViewHolder(view) {

        companion object {

            fun create(parent: ViewGroup): AtelierOtherListItemViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.privilege_atelier_other_list_item, parent, false)
                return AtelierOtherListItemViewHolder(view)
            }
        }

        fun bind(item: AtelierOtherListViewModel, function : ((data : AtelierOtherListViewModel) -> Unit)?) {
            // The row stays invisible until the posted block below has resized the image
            // container, so it is never shown at its unsized height.
            view.visibility = View.INVISIBLE
            view.privilegeAtelierOtherListItemImageView.loadImage(item.imageUrl)
            view.privilegeAtelierOtherListItemTitleTextView.text = item.title

            view.post {
                val imageContainerParams = view.privilegeAtelierOtherListItemImageContainer.layoutParams as ConstraintLayout.LayoutParams
                // Multiplies before dividing in Int arithmetic, so truncation happens only once;
                // the height is the image width scaled by 200f.px() over 160f.px().
                imageContainerParams.height = view.privilegeAtelierOtherListItemImageView.width * 200f.px() / 160f.px()
                view.visibility = View.VISIBLE
            }

            view.onSingleClick {
                function?.invoke(item)
            }
        }
    }
}
