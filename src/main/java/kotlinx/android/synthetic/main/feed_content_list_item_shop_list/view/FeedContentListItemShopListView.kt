// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/feed_content_list_item_shop_list.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.feed_content_list_item_shop_list.view

import com.valmera.projectsea.R

val android.view.View.feedContentItemNewShopsTitleTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemNewShopsTitleTextView)

val android.view.View.feedContentItemShopSeeMoreTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemShopSeeMoreTextView)

val android.view.View.feedContentItemNewShopsLinearLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.feedContentItemNewShopsLinearLayout)
