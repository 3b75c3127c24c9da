/*
 * Displays global search results in a RecyclerView, one row per GlobalSearchViewModel, each with
 * an optional section header and "view all" link, a category label, a title and either contact
 * details or a description. The caller assigns dataList, which redraws the whole list, and sets
 * the click listener. onBindViewHolder then passes each item, the current listener and the
 * adapter's fixed AppStyle into the holder's bind. bind first fills text and visibility from the
 * item's type, then wires clicks, and finally applies the style's fonts, colours and images.
 */
package com.valmera.projectsea.core.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.setFontFamily
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.font.Style5
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.util.updateMargin
import com.valmera.projectsea.databinding.GlobalSearchListItemBinding

/**
 * styleDisplay is fixed for the adapter's lifetime and passed unchanged to every bind, so all rows
 * share one visual style.
 */
class GlobalSearchListAdapter(
    private val styleDisplay: AppStyle,
) :
    RecyclerView.Adapter<GlobalSearchListAdapter.GlobalSearchListItemViewHolder>() {

    class GlobalSearchListItemViewHolder(val binding: GlobalSearchListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * attachToRoot is false because RecyclerView adds the row view to the parent itself;
             * the parent is passed only so the layout params resolve.
             */
            fun create(parent: ViewGroup): GlobalSearchListItemViewHolder {
                val binding = GlobalSearchListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return GlobalSearchListItemViewHolder(binding)
            }
        }

        /**
         * Both callbacks receive the whole bound item, so the receiver can read its type or
         * section to decide what to open.
         */
        interface OnGlobalSearchListItemClickListener {
            fun onViewAllClick(item: GlobalSearchViewModel)
            fun onItemClick(item: GlobalSearchViewModel)
        }

        /**
         * Runs every time a recycled holder is reused, so each field whose visibility depends on
         * the item is set in every branch. Otherwise a row could keep views shown or hidden for an
         * earlier item.
         */
        fun bind(
            item: GlobalSearchViewModel,
            onGlobalSearchListItemClickListener: OnGlobalSearchListItemClickListener?,
            styleDisplay: AppStyle
        ) {
            binding.globalSearchListItemHeaderViewAllTextView.run {
                text = ResUtil.getString("v3_search_btn_view_all")
                showOrHide(item.displayViewAll)
            }
            binding.globalSearchListItemHeaderTitleTextView.text = item.sectionTitle
            binding.globalSearchListItemHeaderLayout.showOrHide(item.displayHeader)

            // Category text depends on type: "selfie_spot" and "attraction" always show a fixed
            // app string looked up by key, whatever item.category holds. For example, an
            // attraction with category "Museum" still shows the v5_search_entertain_cat_attraction
            // string; all other types show item.category.
            when (item.type) {
                "selfie_spot" -> {
                    binding.globalSearchListItemResultCategoryTextView.goneOrText(
                        getAppString(
                            "v5_search_entertain_cat_self_spot"
                        )
                    )
                }

                "attraction" -> {
                    binding.globalSearchListItemResultCategoryTextView.goneOrText(
                        getAppString(
                            "v5_search_entertain_cat_attraction"
                        )
                    )
                }

                else -> {
                    binding.globalSearchListItemResultCategoryTextView.goneOrText(item.category)
                }
            }

            binding.globalSearchListItemResultTitleTextView.goneOrText(item.title)

            // Place-like types (restaurant, selfie_spot, shop, attraction) hide the description
            // and show location and phone. Each icon follows its own text, so a shop with
            // telephone "" keeps its location icon but hides the phone icon. Every other type
            // shows only the description and hides all four contact views.
            when (item.type) {
                "restaurant", "selfie_spot", "shop", "attraction" -> {
                    binding.globalSearchListItemResultDescTextView.visibility = View.GONE
                    binding.globalSearchListItemResultLocationTextView.goneOrText(item.location)
                    binding.globalSearchListItemResultPhoneTextView.goneOrText(item.telephone)
                    binding.globalSearchListItemResultLocationImageView.showOrHide(item.location.isNotEmpty())
                    binding.globalSearchListItemResultPhoneImageView.showOrHide(item.telephone.isNotEmpty())
                }

                else -> {
                    binding.globalSearchListItemResultDescTextView.visibility = View.VISIBLE
                    binding.globalSearchListItemResultLocationTextView.visibility = View.GONE
                    binding.globalSearchListItemResultPhoneTextView.visibility = View.GONE
                    binding.globalSearchListItemResultDescTextView.text = item.description
                    binding.globalSearchListItemResultLocationImageView.visibility = View.GONE
                    binding.globalSearchListItemResultPhoneImageView.visibility = View.GONE
                }
            }
            // Handlers are replaced on each bind so a recycled row reports the item it now shows.
            // The listener value is captured here, so a listener set later only reaches rows bound
            // afterwards, and a null listener makes taps do nothing.
            binding.globalSearchListItemClickAreaView.onSingleClick {
                onGlobalSearchListItemClickListener?.onItemClick(item)
            }
            binding.globalSearchListItemHeaderViewAllTextView.onSingleClick {
                onGlobalSearchListItemClickListener?.onViewAllClick(item)
            }

            // FOREST and KLS83 set background, fonts, colours and a style-specific placeholder.
            // Any other style only loads the result image and keeps the layout's own fonts and
            // colours. The result image is loaded in every branch, so each row gets its picture
            // whatever the style.
            when (styleDisplay) {
                AppStyle.FOREST -> {
                    binding.clRoot.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.common_white_100))
                    binding.globalSearchListItemHeaderTitleTextView.setFontFamily(Style5.heading4.font)
                    binding.globalSearchListItemHeaderTitleTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.common_neutral_5))
                    binding.globalSearchListItemHeaderViewAllTextView.setFontFamily(Style5.iconText.font)
                    binding.globalSearchListItemHeaderViewAllTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.the_forest_yellow_green_4))
                    binding.globalSearchListItemResultCategoryTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.the_forest_yellow_green_4))
                    binding.globalSearchListItemResultImageView.loadImage(imageUrl = item.imageUrl, defaultPlaceholder = Placeholder.forest_72x72)
                }
                // Only KLS83 styles the title, location and phone text and swaps in its own
                // location and phone icon images.
                AppStyle.KLS83 -> {
                    binding.clRoot.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.common_white_100))
                    binding.globalSearchListItemHeaderTitleTextView.setFontBase(Style2.heading4)
                    binding.globalSearchListItemHeaderTitleTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.common_neutral_5))
                    binding.globalSearchListItemHeaderViewAllTextView.setFontBase(Style1.iconText)
                    binding.globalSearchListItemHeaderViewAllTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.kls83_midnight_green_1))

                    binding.globalSearchListItemResultCategoryTextView.updateMargin(0f)
                    binding.globalSearchListItemResultCategoryTextView.setFontBase(Style1.iconText)
                    binding.globalSearchListItemResultCategoryTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.kls83_midnight_green_1))

                    binding.globalSearchListItemResultTitleTextView.setFontBase(Style1.body1Emphasis)
                    binding.globalSearchListItemResultTitleTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.common_neutral_6))
                    binding.globalSearchListItemResultImageView.loadImage(imageUrl = item.imageUrl, defaultPlaceholder = AssetFile.Image("K11oneapp_83KLS_placeholder_square_80x80"))

                    binding.globalSearchListItemResultLocationTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.common_neutral_4))
                    binding.globalSearchListItemResultLocationImageView.loadImage(AssetFile.Image("K11oneapp_83KLS_location_extreme_small"))

                    binding.globalSearchListItemResultPhoneTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.common_neutral_4))
                    binding.globalSearchListItemResultPhoneImageView.loadImage(AssetFile.Image("K11oneapp_83KLS_phone_extreme_small"))
                }
                else -> {
                    binding.globalSearchListItemResultImageView.loadImage(item.imageUrl)
                }
            }
        }
    }

    /**
     * Assigning a new list replaces the old one outright and calls notifyDataSetChanged, so every
     * visible row is rebound with no per-item diffing; the lint warning for that call is
     * suppressed on the setter.
     */
    var dataList: List<GlobalSearchViewModel> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read at bind time and passed into each holder, not stored in the holders, so changing it
     * takes effect as rows are rebound.
     */
    var onGlobalSearchListItemClickListener: GlobalSearchListItemViewHolder.OnGlobalSearchListItemClickListener? =
        null

    override fun onBindViewHolder(holder: GlobalSearchListItemViewHolder, position: Int) {
        // position indexes dataList directly, which stays in range because getItemCount reports
        // that same list's size.
        holder.bind(dataList[position], onGlobalSearchListItemClickListener, styleDisplay)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalSearchListItemViewHolder {
        // Every row uses the same layout, so viewType is ignored.
        return GlobalSearchListItemViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        // An empty list yields zero and no rows are bound.
        return dataList.size
    }
}
