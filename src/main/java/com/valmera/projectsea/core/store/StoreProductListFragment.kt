package com.valmera.projectsea.core.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.valmera.projectsea.databinding.StoreProductListBinding

/**
 * One tab of a store campaign: its products, two per row (StoreProductListAdapter). The list comes
 * from the activity through setProductList, with the category ("Campaign") and the tab's name the
 * rows pass on.
 */
class StoreProductListFragment : Fragment() {

    private var binding: StoreProductListBinding? = null

    private val adapter = StoreProductListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = StoreProductListBinding.inflate(inflater, container, false)
        binding.storeProductListRecyclerView.layoutManager = GridLayoutManager(inflater.context, 2)
        binding.storeProductListRecyclerView.adapter = adapter
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setProductList(category: String, categoryName: String, list: List<StoreProductItemViewModel>) {
        adapter.category = category
        adapter.categoryName = categoryName
        adapter.dataList = list
    }
}
