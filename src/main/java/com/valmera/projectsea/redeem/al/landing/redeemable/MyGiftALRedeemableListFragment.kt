/*
 * Shows a vertical list of redeemable gifts, reloaded every time the screen resumes, and opens the
 * redeem landing screen for a tapped gift. The view model publishes whole lists of rows: a loading
 * row first, then either the loaded gifts or one empty-placeholder row. observe hands each list to
 * the adapter. The click listener turns the tapped row into a RedeemableLandingALBundle and routes
 * it through RedeemActivity.
 */
package com.valmera.projectsea.redeem.al.landing.redeemable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.redeem.RedeemActivity
import com.valmera.projectsea.redeem.RedeemRoutine
import com.valmera.projectsea.redeem.R
import com.valmera.projectsea.redeem.al.adapter.MyGiftALListAdapter
import com.valmera.projectsea.redeem.al.adapter.MyGiftALListItem
import com.valmera.projectsea.redeem.al.redeemable.landing.RedeemableLandingALBundle
import com.valmera.projectsea.redeem.base.BaseRedeemFragment
import com.valmera.projectsea.redeem.databinding.FragmentMyGiftAlRedeemableListBinding
import org.koin.android.viewmodel.ext.android.viewModel

class MyGiftALRedeemableListFragment : BaseRedeemFragment<FragmentMyGiftAlRedeemableListBinding>() {

    private val viewModel by viewModel<MyGiftALRedeemableListViewModel>()

    /**
     * Lazy, because viewLifecycleOwner can only be read once the fragment's view exists; building
     * the adapter at construction time would throw.
     */
    private val adapter by lazy { MyGiftALListAdapter(viewLifecycleOwner) }

    override fun layout(): Int {
        return R.layout.fragment_my_gift_al_redeemable_list
    }

    override fun afterView() {
        super.afterView()
        binding.rvContentList.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@MyGiftALRedeemableListFragment.adapter
        }
        adapter.setOnItemClickListener {
            // A row that is being removed or is not yet laid out reports NO_POSITION, and looking
            // it up would fail, so such taps are ignored.
            if (it.position == RecyclerView.NO_POSITION) return@setOnItemClickListener
            // The cast presumes the tapped row is a gift entry, not the loading or empty row.
            val item = adapter.getItem(it.position) as MyGiftALListItem.Item
            (requireActivity() as? RedeemActivity)?.let { activity ->
                with(RedeemRoutine) { activity.goToRedeemLanding(
                    AppStyle.AL,
                    RedeemableLandingALBundle(
                        item.id.toString(),
                        item.type,
                        item.desc.orEmpty()
                    )
                ) }
            }
        }
    }

    /**
     * Loading here rather than once at creation refreshes the list whenever the user comes back,
     * for example from the landing screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getRedeemableItem()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun observe() {
        super.observe()
        // Each emission is a complete list, so submitList replaces the placeholder rows along with
        // any earlier gifts.
        viewModel.contentItemsLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {

        })
    }

    /**
     * Fixed identifiers for this screen; screenLocation follows the AL style.
     */
    override val screenName: String get() {
        return "al-member-gift-redeemable-list"
    }

    override val screenCategoryPageId: String get() {
        return "al-member"
    }

    override val screenLocation: String get() {
        return AppStyle.AL.screenLocation
    }

    companion object {
        fun create(): MyGiftALRedeemableListFragment {
            return MyGiftALRedeemableListFragment()
        }
    }
}
