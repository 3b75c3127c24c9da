package com.valmera.projectsea.core.reward.list.redeemed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.common.content.MyRewardsListType

/**
 * One tab of MyRewardListActivity: the host fills it through updateRecyclerViewDataList with the
 * rewards of its type, and a tapped row goes back to the host by the reward's id.
 */
class MyRewardListFragment : Fragment() {

    /** Made with the fragment, so rows given before its view exists are kept. */
    private val adapter = MyRewardListItemAdapter(listOf(), MyRewardsListType.MY_REWARD_AVAILABLE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@MyRewardListFragment.adapter
            this@MyRewardListFragment.adapter.onItemClickListener = { item, _ ->
                (activity as? MyRewardListActivity)?.onRewardsListItemClicked(item.id)
            }
        }
    }

    fun updateRecyclerViewDataList(viewModels: List<MyRewardListViewModel>, type: MyRewardsListType) {
        adapter.updateData(viewModels, type)
    }
}
