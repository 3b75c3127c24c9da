// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/directory_shop_detail_shop_item_view.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.directory_shop_detail_shop_item_view.view

import com.valmera.projectsea.R

val android.view.View.ivShop: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.ivShop)
