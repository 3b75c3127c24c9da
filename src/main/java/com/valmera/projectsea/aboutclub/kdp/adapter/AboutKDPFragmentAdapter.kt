package com.valmera.projectsea.aboutclub.kdp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.aboutclub.kdp.AboutKDPContentFragment
import com.valmera.projectsea.aboutclub.kdp.AboutKDPTab
import com.valmera.projectsea.aboutclub.kdp.AboutKdpContentBundle

/**
 * @property fragments please always care for memory leak
 */
internal class AboutKDPFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val list: List<AboutKDPTab>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Every createFragment call adds its fragment here, so the list keeps fragments in the order
     * they were made, not by position. Nothing in this class removes entries.
     */
    val fragments = mutableListOf<Fragment>()

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int) = AboutKDPContentFragment.create(
        AboutKdpContentBundle(list[position])
    ).also { fragments.add(it) }
}
