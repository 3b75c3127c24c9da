// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/privilege_atelier_other_list_item.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.privilege_atelier_other_list_item.view

import com.valmera.projectsea.R

val android.view.View.privilegeAtelierOtherListItemImageContainer: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.privilegeAtelierOtherListItemImageContainer)

val android.view.View.privilegeAtelierOtherListItemImageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.privilegeAtelierOtherListItemImageView)

val android.view.View.privilegeAtelierOtherListItemTitleTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.privilegeAtelierOtherListItemTitleTextView)
