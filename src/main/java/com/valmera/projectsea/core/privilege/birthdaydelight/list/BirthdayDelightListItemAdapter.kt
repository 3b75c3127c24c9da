/*
 * Shows birthday delight view models in a RecyclerView, one row per item of dataList.
 * onCreateViewHolder inflates a row binding, and bind fills in the image, name, description,
 * address and phone. The address and phone containers follow the visibility of their text. Tapping
 * a row passes its item to onItemClickListener.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.databinding.PrivilegeBirthdayDelightListItemBinding

class BirthdayDelightListItemAdapter(var dataList: List<BirthdayDelightListViewModel>) :
  RecyclerView.Adapter<BirthdayDelightListItemAdapter.BirthdayDelightListItemViewHolder>() {

  /**
   * Each bind captures the listener current at that moment. A later change to this field reaches
   * only rows bound after it.
   */
  var onItemClickListener: ((BirthdayDelightListViewModel?) -> Unit)? = null

  override fun onCreateViewHolder(
    parent: ViewGroup, viewType: Int
  ): BirthdayDelightListItemViewHolder =
    BirthdayDelightListItemViewHolder.create(parent)

  override fun onBindViewHolder(holder: BirthdayDelightListItemViewHolder, position: Int) {
    holder.bind(dataList[position], onItemClickListener)
  }

  override fun getItemCount(): Int {
    return dataList.size
  }

  class BirthdayDelightListItemViewHolder(val binding: PrivilegeBirthdayDelightListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
      item: BirthdayDelightListViewModel,
      onItemClickListener: ((BirthdayDelightListViewModel?) -> Unit)?
    ) {
      with(itemView) {
        // A null image URL is passed as an empty string.
        binding.privilegeBirthdayDelightListItemImageView.loadImage(item.imageUrl ?: "")
        binding.privilegeBirthdayDelightListItemNameTextView.text = item.name
        binding.privilegeBirthdayDelightListItemDescTextView.text = item.desc

        binding.privilegeBirthdayDelightListItemLocationTextView.apply {
          // The callback passes goneOrText's visibility result to the location container, so the
          // container follows the text.
          goneOrText(item.address) { isVisible ->
            binding.privilegeBirthdayDelightListItemLocationContainer.showOrHide(isVisible)
          }
        }

        binding.privilegeBirthdayDelightListItemPhoneTextView.apply {
          goneOrText(item.phone) { isVisible ->
            binding.privilegeBirthdayDelightListItemPhoneContainer.showOrHide(isVisible)
          }
        }

        // onSingleClick is called on itemView through with, so the whole row is the click target.
        onSingleClick {
          onItemClickListener?.invoke(item)
        }
      }
    }

    companion object {
      /**
       * Inflates with attachToRoot false because RecyclerView attaches row views itself.
       */
      fun create(parent: ViewGroup): BirthdayDelightListItemViewHolder {
        val binding = PrivilegeBirthdayDelightListItemBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        )
        return BirthdayDelightListItemViewHolder(binding)
      }
    }
  }
}
