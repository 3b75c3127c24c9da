/*
 * Binds each ArtHappeningListViewModel to an inflated row, showing its image and title and passing
 * row taps to onItemClickListener. Each row stays invisible until a posted block sets the image
 * container's height from the measured image view width. This keeps rows from appearing at the
 * wrong height.
 */
package com.valmera.projectsea.core.ak.arthappening.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.databinding.AkArtHappeningListItemBinding

class ArtHappeningListItemAdapter(var dataList: List<ArtHappeningListViewModel>)
    : RecyclerView.Adapter<ArtHappeningListItemAdapter.ArtHappeningListItemViewHolder>() {

    /**
     * The listener is read when a row is bound, so setting it later only reaches rows bound after
     * that.
     */
    var onItemClickListener: ((ArtHappeningListViewModel) -> Unit)? = null

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtHappeningListItemViewHolder {
        return ArtHappeningListItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ArtHappeningListItemViewHolder, position: Int) {
        holder.bind(dataList[position], onItemClickListener)
    }

    class ArtHappeningListItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: ArtHappeningListViewModel, onItemClickListener: ((ArtHappeningListViewModel) -> Unit)?) {
            val rootView = itemView
            // The binding is recreated from the already inflated itemView on every bind instead of
            // being stored in the holder.
            val binding: AkArtHappeningListItemBinding = AkArtHappeningListItemBinding.bind(rootView)

            // The row is hidden here and shown again inside the posted block, after the container
            // height has been set.
            rootView.visibility = View.INVISIBLE

            binding.akArtHappeningListItemImageView.loadImage(item.imageUrl)

            binding.akArtHappeningListItemTitleTextView.text = item.title

            // Keep the image container at a 160:200 aspect ratio once the image view has been measured
            rootView.post {
                (binding.akArtHappeningListItemImageContainer.layoutParams as ConstraintLayout.LayoutParams).height =
                    binding.akArtHappeningListItemImageView.width * 200f.px() / 160f.px()
                rootView.visibility = View.VISIBLE
            }

            rootView.onSingleClick {
                onItemClickListener?.invoke(item)
            }
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView attaches the row to its parent itself.
             */
            fun create(parent: ViewGroup): ArtHappeningListItemViewHolder {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.ak_art_happening_list_item, parent, false)
                return ArtHappeningListItemViewHolder(view)
            }
        }
    }
}
