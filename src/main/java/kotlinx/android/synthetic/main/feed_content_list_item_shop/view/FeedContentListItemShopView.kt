// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/feed_content_list_item_shop.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.feed_content_list_item_shop.view

import com.valmera.projectsea.R

val android.view.View.feedContentItemShopImageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.feedContentItemShopImageView)

val android.view.View.feedContentItemShopTagTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemShopTagTextView)

val android.view.View.feedContentItemShopTitleTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemShopTitleTextView)

val android.view.View.feedContentItemShopLocationTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemShopLocationTextView)
