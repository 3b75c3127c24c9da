/*
 * Shows facility rows in a RecyclerView. Each row inflates the list item layout, loads the image,
 * sets the title and reports taps through onItemClickListener. A row stays hidden while it is
 * bound. A posted step sizes its image container from the measured image width and then shows the
 * row.
 */
package com.valmera.projectsea.core.gentryclub.facility.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.databinding.GentryClubFacilityListItemBinding

class GentryClubFacilityListItemAdapter(dataList: List<GentryClubFacilityListViewModel>) : RecyclerView.Adapter<GentryClubFacilityListItemAdapter.GentryClubFacilityListItemViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly, so assigning a new list does not
     * by itself notify the RecyclerView.
     */
    var dataList: List<GentryClubFacilityListViewModel> = dataList
    /**
     * Each row receives this listener when it is bound, so a listener set later reaches a row only
     * after it is bound again.
     */
    var onItemClickListener: ((facility: GentryClubFacilityListViewModel) -> Unit)? = null

    class GentryClubFacilityListItemViewHolder(view: View): RecyclerView.ViewHolder(view) {

        val view = view

        companion object {

            fun create(parent: ViewGroup): GentryClubFacilityListItemViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.gentry_club_facility_list_item, parent, false)
                return GentryClubFacilityListItemViewHolder(view)
            }
        }

        fun bind(item: GentryClubFacilityListViewModel, onItemClickListener: ((facility: GentryClubFacilityListViewModel) -> Unit)?) {
            val binding = GentryClubFacilityListItemBinding.bind(view)

            // Hiding the row first keeps a recycled row from appearing with its old container
            // height until the posted resize runs.
            view.visibility = View.INVISIBLE

            binding.apply {
                gentryClubFacilityListItemImageView.loadImage(item.imageUrl)
                gentryClubFacilityListItemTitleTextView.text = item.title

                // Size the image container once the image view has been measured, then show the item
                view.post {
                    val params = gentryClubFacilityListItemImageContainer.layoutParams as ConstraintLayout.LayoutParams
                    // The height follows the image width in the proportion px(200f) to px(160f),
                    // so wider rows get taller image containers.
                    params.height = gentryClubFacilityListItemImageView.width * px(200f) / px(160f)

                    view.visibility = View.VISIBLE
                }

                view.onSingleClick {
                    onItemClickListener?.invoke(item)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: GentryClubFacilityListItemViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item, onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GentryClubFacilityListItemViewHolder {
        return GentryClubFacilityListItemViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return dataList.count()
    }
}
