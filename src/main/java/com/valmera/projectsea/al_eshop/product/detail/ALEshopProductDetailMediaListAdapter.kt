/*
 * Supplies the pages of a product media carousel through LoopingPagerAdapter, which repeats the
 * list when isInfinite is true. Each page inflates the media data-binding layout, then binds the
 * ProductMedia at its list position. Taps go to the onItemClick callback set by the owner.
 */
package com.valmera.projectsea.al_eshop.product.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.valmera.projectsea.al_eshop.databinding.AlEshopProductDetailMediaBinding
import com.valmera.projectsea.al_eshop.model.ProductMedia

class ALEshopProductDetailMediaListAdapter(
    context: Context, itemList: List<ProductMedia>, isInfinite: Boolean
) : LoopingPagerAdapter<ProductMedia>(itemList, isInfinite) {

    /**
     * While this is null, taps on a page do nothing.
     */
    var onItemClick: ((ProductMedia) -> Unit)? = null

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return AlEshopProductDetailMediaBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        ).root
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        // Any Throwable from binding leaves the page unbound instead of crashing.
        val binding: AlEshopProductDetailMediaBinding? = try {
            DataBindingUtil.bind(convertView)
        } catch (_: Throwable) {
            null
        }

        // avoid crash when bind binding
        if (binding == null) {
            return;
        }

        // A position outside the list leaves the page unbound.
        itemList?.getOrNull(listPosition)?.let { bindItem ->
            binding.apply {
                item = bindItem

                binding.root.setOnClickListener {
                    // The item is looked up again at tap time, so the callback gets whatever sits
                    // at that position then.
                    itemList?.getOrNull(listPosition)?.let {
                        onItemClick?.invoke(it)
                    }
                }

                // Applies the new item now instead of on the next frame, so a reused page does not
                // briefly show old data.
                executePendingBindings()
            }
        }
    }
}
