// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/membership_registered_member_card_line_widget.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.membership_registered_member_card_line_widget.view

import com.valmera.projectsea.R

/**
 * The card images and dot images follow the same tier order, registered, pre, gold and black, and
 * each is a separate lookup, so highlighting a tier means changing its card and its dot by name.
 */
val android.view.View.membershipRegisteredMemberRegisteredMemberCardImageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.membershipRegisteredMemberRegisteredMemberCardImageView)

val android.view.View.membershipRegisteredMemberPreMemberCardImageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.membershipRegisteredMemberPreMemberCardImageView)

val android.view.View.membershipRegisteredMemberGoldMemberCardImageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.membershipRegisteredMemberGoldMemberCardImageView)

val android.view.View.membershipRegisteredMemberBlackMemberCardImageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.membershipRegisteredMemberBlackMemberCardImageView)

/**
 * Every getter here repeats findViewById on the receiver's subtree; a caller looping over the four
 * dots should read them once into a list.
 */
val android.view.View.membershipRegisteredMemberRegisteredMemberDotImageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.membershipRegisteredMemberRegisteredMemberDotImageView)

val android.view.View.membershipRegisteredMemberPreMemberDotImageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.membershipRegisteredMemberPreMemberDotImageView)

val android.view.View.membershipRegisteredMemberGoldMemberDotImageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.membershipRegisteredMemberGoldMemberDotImageView)

val android.view.View.membershipRegisteredMemberBlackMemberDotImageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.membershipRegisteredMemberBlackMemberDotImageView)

/**
 * The question-circle image is a plain ImageView found like the rest; any click handling is set on
 * the returned view by the caller.
 */
val android.view.View.membershipRegisteredMemberQuestionCircleImageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.membershipRegisteredMemberQuestionCircleImageView)

/**
 * The only TextView in this set; the receiver is View, so it works on the inflated widget root or
 * any ancestor holding this ID, and the first match is returned when the ID appears more than
 * once.
 */
val android.view.View.membershipRegisteredMemberDescriptionTextView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.membershipRegisteredMemberDescriptionTextView)
