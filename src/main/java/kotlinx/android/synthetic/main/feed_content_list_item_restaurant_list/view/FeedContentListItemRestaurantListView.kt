// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/feed_content_list_item_restaurant_list.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.feed_content_list_item_restaurant_list.view

import com.valmera.projectsea.R

val android.view.View.feedContentItemRestaurantPicksTitleTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemRestaurantPicksTitleTextView)

val android.view.View.feedContentItemRestaurantPicksScrollView: com.valmera.projectsea.common.view.scrollview.SnappingHorizontalScrollView
    get() = findViewById<com.valmera.projectsea.common.view.scrollview.SnappingHorizontalScrollView>(R.id.feedContentItemRestaurantPicksScrollView)

val android.view.View.feedContentItemRestaurantPicksLinearLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.feedContentItemRestaurantPicksLinearLayout)
