// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/feed_content_list_item_story.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.feed_content_list_item_story.view

import com.valmera.projectsea.R

/**
 * Each read repeats findViewById on the receiver's subtree; unlike the other views here, this one
 * is the library's SwipeHorizontalMenuLayout, so its type comes from that dependency and the
 * layout element must match it.
 */
val android.view.View.sml: com.tubb.smrv.SwipeHorizontalMenuLayout
    get() = findViewById<com.tubb.smrv.SwipeHorizontalMenuLayout>(R.id.sml)

/**
 * smContentView and smMenuViewRight are plain LinearLayouts found by their own IDs; nothing here
 * links them to sml, so any order or nesting comes only from the layout.
 */
val android.view.View.smContentView: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.smContentView)

val android.view.View.feedContentItemStoryHeaderContainer: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.feedContentItemStoryHeaderContainer)

val android.view.View.feedContentItemStoryHeaderTitleTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemStoryHeaderTitleTextView)

/**
 * ShapeableImageView as in the restaurant item; the element with this ID must be that class or a
 * subclass.
 */
val android.view.View.feedContentItemStoryImageView: com.google.android.material.imageview.ShapeableImageView
    get() = findViewById<com.google.android.material.imageview.ShapeableImageView>(R.id.feedContentItemStoryImageView)

val android.view.View.feedContentItemStoryTagContainer: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.feedContentItemStoryTagContainer)

val android.view.View.feedContentItemStoryTagTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemStoryTagTextView)

val android.view.View.feedContentItemStoryTitleTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.feedContentItemStoryTitleTextView)

/**
 * Like and share are separate ImageButtons, each looked up again on every read, so a click
 * listener set on one result stays on that widget.
 */
val android.view.View.feedContentItemStoryLikeImageButton: android.widget.ImageButton
    get() = findViewById<android.widget.ImageButton>(R.id.feedContentItemStoryLikeImageButton)

val android.view.View.feedContentItemStoryShareImageButton: android.widget.ImageButton
    get() = findViewById<android.widget.ImageButton>(R.id.feedContentItemStoryShareImageButton)

val android.view.View.smMenuViewRight: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.smMenuViewRight)
