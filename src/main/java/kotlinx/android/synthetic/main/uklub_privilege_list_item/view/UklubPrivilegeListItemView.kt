// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/uklub_privilege_list_item.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.uklub_privilege_list_item.view

import com.valmera.projectsea.R

val android.view.View.privilegeUKlubListItemImageContainer: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.privilegeUKlubListItemImageContainer)

val android.view.View.privilegeUKlubListItemImageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.privilegeUKlubListItemImageView)

val android.view.View.privilegeUKlubListItemTitleTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.privilegeUKlubListItemTitleTextView)
