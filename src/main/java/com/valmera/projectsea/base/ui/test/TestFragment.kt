/*
 * Shows a test screen: its button opens a TestBottomFragment, and its list shows five expandable
 * groups under sticky headers. afterView fills dataList, gives it to the lazily built adapter,
 * then adds a decoration that asks that adapter for view types.
 */
package com.valmera.projectsea.base.ui.test

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.databinding.FragmentTestBinding
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.decoration.StickyHeaderItemDecoration
import com.valmera.projectsea.base.utils.onSingleClick

import timber.log.Timber

class TestFragment : BaseFragment<FragmentTestBinding>() {

    override fun layout(): Int {
        return R.layout.fragment_test
    }

    override fun observe() {
        super.observe()
    }

    override fun afterView() {
        super.afterView()

        binding?.apply {
            btnTest.onSingleClick {
                TestBottomFragment().show(childFragmentManager,null)
            }

            dataList = mutableListOf()

            // Each of the five groups gets this same list instance of twenty items, Sub1 to Sub20.
            var secondList = mutableListOf<SubItem>()
            (1..20).forEach {
                secondList.add(SubItem("Sub$it"))
            }

            (1..5).forEach {
                val secondItem = ExpendableItem(
                    GroupItem("Test$it"),
                    secondList
                )

                dataList.add(secondItem)

            }
            // Logs 5, one entry per group.
            Timber.d("dataList:${dataList.size}")
            rvTest.adapter = adapter

            adapter.setData(dataList)

            // Position -1 is ruled out before the lookup; any position whose view type is 0 counts
            // as a header.
            rvTest.addItemDecoration(
                StickyHeaderItemDecoration(
                    rvTest,
                    isHeader = { position ->
                        position > -1 && adapter.getItemViewType(position) == 0
                    },
                )
            )
        }


    }



    lateinit var dataList:MutableList<ExpendableItem<GroupItem,SubItem>>

    private val adapter by lazy {
        ExpandableRecyclerAdapter()
    }
}
