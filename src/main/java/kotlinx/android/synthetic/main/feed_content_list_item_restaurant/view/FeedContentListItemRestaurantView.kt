// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/feed_content_list_item_restaurant.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.feed_content_list_item_restaurant.view

import com.valmera.projectsea.R

/**
 * Every property in this set calls findViewById on the receiver each time it is read, searching
 * only that view's subtree, so read it from the inflated restaurant item root and keep the result
 * in a local when it is used more than once.
 */
val android.view.View.feedContentItemRestaurantParentLayout: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.feedContentItemRestaurantParentLayout)

val android.view.View.feedContentItemRestaurantDataContainer: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.feedContentItemRestaurantDataContainer)

/**
 * The type argument is ShapeableImageView, so the layout element with this ID must be that class
 * or a subclass for the cast to hold.
 */
val android.view.View.feedContentItemRestaurantImageView: com.google.android.material.imageview.ShapeableImageView
    get() = findViewById<com.google.android.material.imageview.ShapeableImageView>(R.id.feedContentItemRestaurantImageView)

val android.view.View.feedContentItemRestaurantTagContainer: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.feedContentItemRestaurantTagContainer)

val android.view.View.feedContentItemRestaurantTagTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemRestaurantTagTextView)

val android.view.View.feedContentItemRestaurantTitleTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemRestaurantTitleTextView)

val android.view.View.feedContentItemRestaurantLocationTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemRestaurantLocationTextView)

/**
 * The K Dollar image and its text view are two lookups with separate IDs; changing the visibility
 * of one leaves the other as it was.
 */
val android.view.View.feedContentItemRestaurantAcceptKDollarImageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.feedContentItemRestaurantAcceptKDollarImageView)

val android.view.View.feedContentItemRestaurantAcceptKDollarTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemRestaurantAcceptKDollarTextView)

val android.view.View.feedContentItemRestaurantLikeImageButton: android.widget.ImageButton
    get() = findViewById<android.widget.ImageButton>(R.id.feedContentItemRestaurantLikeImageButton)

val android.view.View.feedContentItemRestaurantShareImageButton: android.widget.ImageButton
    get() = findViewById<android.widget.ImageButton>(R.id.feedContentItemRestaurantShareImageButton)

/**
 * A plain Button, while like and share are ImageButtons, so code that handles all three together
 * can only use them as View.
 */
val android.view.View.feedContentItemRestaurantActionButton: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.feedContentItemRestaurantActionButton)

/**
 * The see-more text view is found by its own ID like the rest; the receiver type is View, so a
 * holder's itemView works directly.
 */
val android.view.View.feedContentItemRestaurantSeeMoreTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemRestaurantSeeMoreTextView)
