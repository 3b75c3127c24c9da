/*
 * Shows a RecyclerView list backed by MyGiftALRedeemedListViewModel and asks the view model to
 * reload it on every onResume. observe() feeds each emitted list into the adapter and sends errors
 * to resolve with the AL style. afterView() attaches the adapter and a click handler that opens
 * the detail screen through RedeemRoutine with the USED entry point, but only for Item rows.
 */
package com.valmera.projectsea.redeem.al.landing.redeemed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.redeem.R
import com.valmera.projectsea.redeem.RedeemActivity
import com.valmera.projectsea.redeem.RedeemRoutine
import com.valmera.projectsea.redeem.al.adapter.MyGiftALListAdapter
import com.valmera.projectsea.redeem.al.adapter.MyGiftALListItem
import com.valmera.projectsea.redeem.al.mygifts.detail.MyGiftsDetailEntryPoint
import com.valmera.projectsea.redeem.base.BaseRedeemFragment
import com.valmera.projectsea.redeem.databinding.FragmentMyGiftAlRedeemableListBinding
import org.koin.android.viewmodel.ext.android.viewModel

class MyGiftALRedeemedListFragment : BaseRedeemFragment<FragmentMyGiftAlRedeemableListBinding>() {

    companion object{
        fun create(): MyGiftALRedeemedListFragment {
            return MyGiftALRedeemedListFragment()
        }
    }

    /**
     * Koin resolves the view model on first access, scoped to this fragment.
     */
    val viewModel by viewModel<MyGiftALRedeemedListViewModel>();

    override fun layout(): Int = R.layout.fragment_my_gift_al_redeemable_list

    override val screenName: String
        get() = "al-member-gift-used-list"

    override val screenCategoryPageId: String
        get() = "al-member"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation


    /**
     * Lazy so the adapter is built on first use in observe() or afterView(), when
     * viewLifecycleOwner is available; reading it before the view exists throws.
     */
    private val adapter by lazy {
        MyGiftALListAdapter(viewLifecycleOwner)
    }

    override fun observe() {
        super.observe()
        // Each emission replaces the whole adapter list, so the Loading row and the Empty
        // placeholder are shown the same way as real items.
        viewModel.contentItemsLiveData.observe(viewLifecycleOwner){
            adapter.submitList(it)
        }
        // The block given to resolve is empty, so this screen adds no handling of its own beyond
        // whatever resolve does for AL.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL){
            //do nothing
        })
    }

    override fun afterView() {
        super.afterView()
        binding.rvContentList.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.adapter = adapter
        }

        // Clicks on rows that are not MyGiftALListItem.Item, such as Loading or Empty, are
        // ignored. Navigation also does nothing if the host activity is not a RedeemActivity.
        adapter.setOnItemClickListener{
            // NO_POSITION means the row has no adapter position at the moment of the click, so
            // there is nothing to look up.
            if (it.position == RecyclerView.NO_POSITION) return@setOnItemClickListener
            when(val item = adapter.getItem(it.position)){
                is MyGiftALListItem.Item -> {
                    (requireActivity() as? RedeemActivity)?.let { activity ->
                        with(RedeemRoutine) { activity.goToDetail(AppStyle.AL, item.id?:"", item.base64?:"", MyGiftsDetailEntryPoint.USED) }
                    }

                }
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refetches the list after returning from the detail screen or
        // from the background.
        viewModel.getRedeemedItem()
    }
}
