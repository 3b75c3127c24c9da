// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/feed_content_list_item_product.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.feed_content_list_item_product.view

import com.valmera.projectsea.R

/**
 * These properties extend View, so each one searches the subtree of the view it is read on, such
 * as a list item's root, at every read. One item's views never resolve from another item.
 */
val android.view.View.feedContentItemProductParentLayout: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.feedContentItemProductParentLayout)

/**
 * findViewById searches descendants at any depth, so the container and the views inside it resolve
 * from the item root alike.
 */
val android.view.View.feedContentItemProductDataContainer: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.feedContentItemProductDataContainer)

/**
 * Declared as a ShapeableImageView, so the layout's view for this id must be that class or the
 * read fails with a cast error.
 */
val android.view.View.feedContentItemProductImageView: com.google.android.material.imageview.ShapeableImageView
    get() = findViewById<com.google.android.material.imageview.ShapeableImageView>(R.id.feedContentItemProductImageView)

val android.view.View.feedContentItemProductTagTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemProductTagTextView)

val android.view.View.feedContentItemProductTitleTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemProductTitleTextView)

val android.view.View.feedContentItemProductPriceTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemProductPriceTextView)

/**
 * The like and share buttons are ImageButtons; a handler that reads them often can keep the result
 * to skip the repeated search.
 */
val android.view.View.feedContentItemProductLikeImageButton: android.widget.ImageButton
    get() = findViewById<android.widget.ImageButton>(R.id.feedContentItemProductLikeImageButton)

val android.view.View.feedContentItemProductShareImageButton: android.widget.ImageButton
    get() = findViewById<android.widget.ImageButton>(R.id.feedContentItemProductShareImageButton)

val android.view.View.feedContentItemProductGoToK11StoreTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemProductGoToK11StoreTextView)
