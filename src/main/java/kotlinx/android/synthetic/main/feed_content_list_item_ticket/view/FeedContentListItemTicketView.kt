// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/feed_content_list_item_ticket.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.feed_content_list_item_ticket.view

import com.valmera.projectsea.R

val android.view.View.feedContentItemTicketIconView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.feedContentItemTicketIconView)

val android.view.View.feedContentItemTicketTitleView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemTicketTitleView)

val android.view.View.feedContentItemTicketNumView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemTicketNumView)

val android.view.View.feedContentItemTicketDescView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemTicketDescView)

val android.view.View.feedContentItemTicketNumOfPplLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.feedContentItemTicketNumOfPplLayout)

val android.view.View.feedContentItemTicketNumOfPplView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemTicketNumOfPplView)
