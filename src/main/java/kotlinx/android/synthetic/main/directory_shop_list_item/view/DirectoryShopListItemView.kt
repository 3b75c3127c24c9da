// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/directory_shop_list_item.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.directory_shop_list_item.view

import com.valmera.projectsea.R

val android.view.View.ivShop: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.ivShop)

val android.view.View.tvShopName: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvShopName)

val android.view.View.tvShopAddress: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvShopAddress)

val android.view.View.tvPhone: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvPhone)

val android.view.View.vLine: android.view.View
    get() = findViewById<android.view.View>(R.id.vLine)
