// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/notification_list_fragment.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.notification_list_fragment

import com.valmera.projectsea.R

val androidx.fragment.app.Fragment.notificationListRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.notificationListRecyclerView)

val androidx.fragment.app.Fragment.notificationListEmptyTextView: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.notificationListEmptyTextView)
