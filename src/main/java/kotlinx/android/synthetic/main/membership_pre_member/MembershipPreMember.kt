// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/membership_pre_member.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.membership_pre_member

import com.valmera.projectsea.R

/**
 * Every property here goes through requireView(), which throws IllegalStateException when the
 * fragment has no view, so read them only after onCreateView has returned a view and before
 * onDestroyView; each read also repeats the findViewById search.
 */
val androidx.fragment.app.Fragment.membershipPreMemberSpendingLayout: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.membershipPreMemberSpendingLayout)

val androidx.fragment.app.Fragment.membershipPreMemberMonthlyRegisteredSpendingTextView: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.membershipPreMemberMonthlyRegisteredSpendingTextView)

/**
 * The amount text view is distinct from the label in the previous property; setting text on one
 * never changes the other.
 */
val androidx.fragment.app.Fragment.membershipPreMemberMonthlyRegisteredSpendingAmountTextView: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.membershipPreMemberMonthlyRegisteredSpendingAmountTextView)

val androidx.fragment.app.Fragment.membershipPreMemberProgressBarLayout: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(R.id.membershipPreMemberProgressBarLayout)

/**
 * A plain ProgressBar whose ID lacks the PreMember part of its neighbours' names; it is still
 * found only within this fragment's view.
 */
val androidx.fragment.app.Fragment.membershipProgressBar: android.widget.ProgressBar
    get() = requireView().findViewById<android.widget.ProgressBar>(R.id.membershipProgressBar)

val androidx.fragment.app.Fragment.membershipPreMemberUpgradeDescTextView: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.membershipPreMemberUpgradeDescTextView)

/**
 * Typed as Button, so the layout element with this ID must be a Button or a subclass such as
 * MaterialButton for the cast to hold.
 */
val androidx.fragment.app.Fragment.membershipPreMemberScanReceiptsButton: android.widget.Button
    get() = requireView().findViewById<android.widget.Button>(R.id.membershipPreMemberScanReceiptsButton)

val androidx.fragment.app.Fragment.membershipPreMemberOptionsLayout: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.membershipPreMemberOptionsLayout)

/**
 * The six membershipOptions text views follow; their IDs drop PreMember too, and a rename in the
 * layout must be matched here because each R.id name is a compile-time field.
 */
val androidx.fragment.app.Fragment.membershipOptionsMyWalletTextView: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.membershipOptionsMyWalletTextView)

val androidx.fragment.app.Fragment.membershipOptionsRewardsTextView: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.membershipOptionsRewardsTextView)

val androidx.fragment.app.Fragment.membershipOptionsKLUB11PrivilegesTextView: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.membershipOptionsKLUB11PrivilegesTextView)

val androidx.fragment.app.Fragment.membershipOptionsBookmarkedTextView: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.membershipOptionsBookmarkedTextView)

val androidx.fragment.app.Fragment.membershipOptionsTransactionsTextView: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.membershipOptionsTransactionsTextView)

val androidx.fragment.app.Fragment.membershipOptionsMyOrdersTextView: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.membershipOptionsMyOrdersTextView)

/**
 * A ConstraintLayout Group holds no children of its own; changing its visibility or elevation
 * applies to the views it references in the layout, so hiding it hides those views.
 */
val androidx.fragment.app.Fragment.membershipPreMemberSpendingBarGroup: androidx.constraintlayout.widget.Group
    get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.membershipPreMemberSpendingBarGroup)
