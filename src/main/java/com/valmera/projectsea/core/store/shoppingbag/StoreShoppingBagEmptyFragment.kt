/*
 * Shows the empty shopping bag page, with a message and one button that opens the store page. The
 * binding is created in onCreateView, filled and wired in onViewCreated, and released in
 * onDestroyView.
 */
package com.valmera.projectsea.core.store.shoppingbag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.databinding.StoreShoppingBagEmptyPageBinding

class StoreShoppingBagEmptyFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment keeps no reference to
     * a destroyed view.
     */
    private var binding: StoreShoppingBagEmptyPageBinding? = null

    private fun setupViews() {
        // The safe call skips all setup if the binding is null. It is always set here when called
        // from onViewCreated.
        binding?.run {
            // The texts come from ResUtil by string key, not from R.string ids.
            storeShoppingBagEmptyText.text = ResUtil.getString("v3_k11_store_shopping_bag_lbl_empty_text")
            storeShoppingBagEmptyActionButton.text = ResUtil.getString("v3_k11_store_shopping_bag_btn_empty_action_button_text")
            storeShoppingBagEmptyActionButton.onSingleClick {
                // The mall code is read from MySharedPreferences each time the button is clicked,
                // not once at setup.
                AppFlowController.openPage(
                    activity,
                    Constants.PAGE_CODE_K11_STORE,
                    null,
                    MySharedPreferences.getCurrentMallCode()
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false lets the fragment manager attach the view to the container.
        binding = StoreShoppingBagEmptyPageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing this lets the old view hierarchy be garbage collected while the fragment
        // instance stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
