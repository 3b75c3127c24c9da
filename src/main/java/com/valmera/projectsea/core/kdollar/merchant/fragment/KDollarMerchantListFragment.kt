/*
 * Shows the merchants passed in through the fragment arguments and narrows them as the user types
 * in the search field. Each text change goes to the interactor's searchMerchants, and the
 * presenter answers through setMerchant, which rebuilds the list, the empty text and the "shown of
 * total" label. setMerchants is called last in onViewCreated, after the merchant list and the
 * listeners are in place.
 */
package com.valmera.projectsea.core.kdollar.merchant.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmera.projectsea.common.model.KDollarMerchant
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.databinding.KDollarMerchantListFragmentBinding

/**
 * One tab of KDollarMerchantListActivity: the merchants passed under "merchants" (an ArrayList of
 * KDollarMerchant), searchable by name with the search field above the list.
 */
class KDollarMerchantListFragment : Fragment(), KDollarMerchantListView {

    private lateinit var binding: KDollarMerchantListFragmentBinding

    /**
     * Cleared from its view in onDestroyView; the interactor holds the same instance.
     */
    private var presenter: KDollarMerchantListPresenter? = null

    private var interactor: KDollarMerchantListInteractor? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return KDollarMerchantListFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = KDollarMerchantListPresenter().apply { setView(this@KDollarMerchantListFragment) }
        // A missing or wrongly typed "merchants" argument gives an empty list. The element type is
        // not checked, so the cast proves only that the value is an ArrayList.
        interactor = KDollarMerchantListInteractor(presenter!!).apply {
            @Suppress("UNCHECKED_CAST")
            merchants = (arguments?.getSerializable("merchants") as? ArrayList<KDollarMerchant>) ?: arrayListOf()
        }
        binding.kDollarMerchantEmptyTextView.text = ResUtil.getString("v3_common_lbl_no_results")
        binding.kDollarMerchantRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Starts hidden, because the search field starts empty.
        binding.kDollarMerchantToolSearchLayout.searchEditTextClearImageView.visibility = View.INVISIBLE
        binding.kDollarMerchantToolSearchLayout.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each change passes the whole current text, so emptying the field searches with
                // an empty keyword.
                if (s == null) return
                binding.kDollarMerchantToolSearchLayout.searchEditTextClearImageView.showOrHide(s.isNotEmpty())
                interactor?.searchMerchants(s.toString())
            }
        })
        binding.kDollarMerchantToolSearchLayout.searchEditTextClearImageView.setOnClickListener {
            // Setting the text to "" also fires afterTextChanged, which hides this icon and runs
            // the search again with no keyword.
            binding.kDollarMerchantToolSearchLayout.searchEditText.setText("")
        }
        interactor?.setMerchants()
    }

    override fun onDestroyView() {
        // The presenter is detached before the view is torn down.
        presenter?.clearView()
        super.onDestroyView()
    }

    override fun setMerchant(viewModels: List<KDollarMerchantListViewModel>) {
        binding.kDollarMerchantEmptyTextView.showOrHide(viewModels.isEmpty())
        binding.kDollarMerchantRecyclerView.showOrHide(viewModels.isNotEmpty())
        // The count label shows only while the keyword is non-blank. For example, typing "tea"
        // when 3 of 12 merchants match fills the label with 3 and 12.
        binding.kDollarMerchantListShowItemTextView.showOrHide(interactor?.searchKeyword?.isNotBlank() == true)
        binding.kDollarMerchantListShowItemTextView.text = String.format(
            ResUtil.getString("v3_common_filter_lbl_description"),
            viewModels.size,
            interactor?.merchants?.size ?: 0
        )
        // Each result gets a new adapter rather than an update to the old one.
        binding.kDollarMerchantRecyclerView.adapter = KDollarMerchantListItemAdapter(viewModels)
    }
}
