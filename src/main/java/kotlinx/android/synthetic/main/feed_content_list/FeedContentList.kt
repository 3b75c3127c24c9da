// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/feed_content_list.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.feed_content_list

import com.valmera.projectsea.R

val androidx.fragment.app.Fragment.feedContentListRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.feedContentListRecyclerView)
