/*
 * Shows the member's gifts in a vertical RecyclerView and reloads them from the view model on
 * every resume. It also reloads when the activity view model reports either a successful
 * redemption or a return from the gift detail page. The view model's item LiveData feeds the
 * adapter's list. Tapping a real gift row goes through RedeemRoutine to the detail screen with
 * that gift's id and base64 value. The adapter is built lazily from viewLifecycleOwner, so
 * afterView and observe, which first touch it, must run after the view exists.
 */
package com.valmera.projectsea.redeem.al.landing.mygifts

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

class MyGiftALMyGiftsListFragment :
    BaseRedeemFragment<FragmentMyGiftAlRedeemableListBinding>() {

    private val viewModel: MyGiftALMyGiftsListViewModel by viewModel()

    override fun layout(): Int =
        R.layout.fragment_my_gift_al_redeemable_list

    /**
     * Lazy because viewLifecycleOwner throws if read before the view is created; the adapter is
     * bound to the view's lifecycle, not the fragment's.
     */
    private val adapter by lazy {
        MyGiftALListAdapter(viewLifecycleOwner)
    }

    companion object {
        fun create() = MyGiftALMyGiftsListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Every resume refetches, which first resets the list to a single Loading row, so returning to
     * the screen always shows fresh data.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getMyGiftsItem()
    }

    override fun afterView() {
        super.afterView()
        binding.rvContentList.apply {
            layoutManager =
                LinearLayoutManager(
                    this.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            // The qualified this is needed because inside apply a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@MyGiftALMyGiftsListFragment.adapter
        }

        adapter.setOnItemClickListener { args ->
            if (args.position == RecyclerView.NO_POSITION) return@setOnItemClickListener
            // Only Item rows navigate; Loading and Empty placeholder rows fall into the empty else
            // branch and ignore taps.
            when (val item = adapter.getItem(args.position)) {
                is MyGiftALListItem.Item -> {
                    (requireActivity() as? RedeemActivity)?.let {
                        with(RedeemRoutine) { it.goToDetail(
                            AppStyle.AL,
                            item.id.orEmpty(),
                            item.base64.orEmpty(),
                            MyGiftsDetailEntryPoint.MY_GIFT
                        ) }
                    }
                }

                else -> {
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        viewModel.contentItemsLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // Errors go to resolve with empty callbacks; the list itself already shows the empty
        // placeholder set by the view model.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                AppStyle.AL,
                errorCallback = {}
            ) {}
        )
        activityViewModel.isSuccessRedeemALLiveData.observe(viewLifecycleOwner) {
            // Only a true value triggers a reload; false emissions are ignored.
            if (it) {
                viewModel.getMyGiftsItem()
            }
        }
        activityViewModel.isBackFromGiftDetailPageLiveData.observe(viewLifecycleOwner) {
            // As above, only true reloads, so the list refreshes after the user comes back from a
            // gift's detail page.
            if (it) {
                viewModel.getMyGiftsItem()
            }
        }
    }

    /**
     * Fixed screen identifiers the base fragment reads for this page: category, location from the
     * AL style, and name.
     */
    override val screenCategoryPageId: String get() = "al-member"

    override val screenLocation: String get() = AppStyle.AL.screenLocation

    override val screenName: String get() = "al-member-gift-mygift-list"
}
