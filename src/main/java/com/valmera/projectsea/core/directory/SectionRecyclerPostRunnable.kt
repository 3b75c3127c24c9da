package com.valmera.projectsea.core.directory

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R

/**
 * Posted once a shop detail list section (featured products, other shops) has been added: the
 * section's list is measured again inside the sheet, now that it holds its items.
 */
class FeaturedRecyclerPostRunnable(private val section: View) : Runnable {
    override fun run() {
        section.findViewById<RecyclerView>(R.id.recyclerView)?.requestLayout()
    }
}

/** The other shops section's form of [FeaturedRecyclerPostRunnable]. */
class OtherShopsRecyclerPostRunnable(private val section: View) : Runnable {
    override fun run() {
        section.findViewById<RecyclerView>(R.id.recyclerView)?.requestLayout()
    }
}
