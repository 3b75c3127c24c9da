/*
 * Shows merchant view models as RecyclerView rows. Each row inflates the merchant list item
 * layout, and bind fills in the image, type, name, address and phone texts. Three helpers then set
 * a leading icon on the type, address and phone texts. The list is passed in at construction, and
 * the adapter has no way to replace it.
 */
package com.valmera.projectsea.core.kdollar.merchant.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.R
import com.valmera.projectsea.base.utils.loadImageGlide
import com.valmera.projectsea.databinding.KDollarMerchantListItemBinding

class KDollarMerchantListItemAdapter(
    private val viewModels: List<KDollarMerchantListViewModel>
) : RecyclerView.Adapter<KDollarMerchantListItemAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(viewModels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun getItemCount() = viewModels.size

    class ViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {

        companion object {

            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView attaches the row itself; passing
                // parent still lets the layout params resolve.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.k_dollar_merchant_list_item, parent, false)
                return ViewHolder(view)
            }

        }

        fun bind(merchant: KDollarMerchantListViewModel) {
            // The view binding is bound again from the row root on each call and is not cached;
            // the helpers below do the same.
            with (KDollarMerchantListItemBinding.bind(rootView)) {
                kDollarMerchantListItemImageView.apply {
                    loadImageGlide(merchant.imageUrl, placeholderRes = R.drawable.placeholder)
                }
                kDollarMerchantListItemTypeTextView.text = merchant.type
                kDollarMerchantListItemNameTextView.text = merchant.name
                kDollarMerchantListItemDescTextView.text = merchant.address
                kDollarMerchantListItemTelephoneTextView.text = merchant.contact
                // Icons are set after the texts. Each helper sets or clears its drawable on every
                // bind, so a recycled row does not keep the previous merchant's icon.
                bindType(merchant)
                bindAddress(merchant)
                bindContact(merchant)
            }

        }

        private fun bindType(merchant: KDollarMerchantListViewModel) {
            with (KDollarMerchantListItemBinding.bind(rootView).kDollarMerchantListItemTypeTextView) {
                // Both sides are lowercased, so "Shop" or "RESTAURANT" still get their icons. A
                // null type or any other value falls to else and throws IllegalArgumentException,
                // so every bound type must be shop or restaurant.
                val icon = when (merchant.type?.lowercase()) {
                    MERCHANT_TYPE_SHOP.lowercase() -> R.drawable.ic_shop
                    MERCHANT_TYPE_RESTAURANT.lowercase() -> R.drawable.ic_restaurant
                    else -> throw IllegalArgumentException()
                }
                // Only the start drawable is set; the zeros clear the other three sides.
                setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            }
        }

        private fun bindAddress(merchant: KDollarMerchantListViewModel) {
            with (KDollarMerchantListItemBinding.bind(rootView).kDollarMerchantListItemDescTextView) {
                // Null, empty or whitespace-only addresses get no pin icon; for example, "  "
                // clears it.
                if (merchant.address.isNullOrBlank())
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                else
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_pin_fill,
                        0,
                        0,
                        0
                    )
            }
        }

        private fun bindContact(merchant: KDollarMerchantListViewModel) {
            with (KDollarMerchantListItemBinding.bind(rootView).kDollarMerchantListItemTelephoneTextView) {
                // Same rule as the address: the phone icon appears only when the contact is not
                // blank.
                if (merchant.contact.isNullOrBlank())
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                else
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_phone,
                        0,
                        0,
                        0
                    )
            }
        }

    }

    companion object {
        /**
         * Compared without regard to case against merchant.type in bindType.
         */
        const val MERCHANT_TYPE_RESTAURANT = "restaurant"
        const val MERCHANT_TYPE_SHOP = "shop"
    }

}
