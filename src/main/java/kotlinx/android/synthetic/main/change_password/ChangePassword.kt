// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/change_password.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.change_password

import com.valmera.projectsea.R

/**
 * Each property runs findViewById on the activity's current content view at every read. It needs
 * the change password layout set as content first and keeps no view between reads.
 */
val android.app.Activity.changePasswordLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.changePasswordLayout)

/**
 * These properties extend Activity, so they are reachable only where an Activity is the receiver,
 * not from a fragment or a view.
 */
val android.app.Activity.changePasswordBackButton: android.widget.ImageButton
    get() = findViewById<android.widget.ImageButton>(R.id.changePasswordBackButton)

val android.app.Activity.changePasswordTitleView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.changePasswordTitleView)

val android.app.Activity.changePasswordCurrentPwdTitleView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.changePasswordCurrentPwdTitleView)

/**
 * Each type argument must match the widget the layout gives that id, or the read fails with a cast
 * error.
 */
val android.app.Activity.changePasswordCurrentPwdEditText: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.changePasswordCurrentPwdEditText)

val android.app.Activity.changePasswordNewPwdTitleView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.changePasswordNewPwdTitleView)

val android.app.Activity.changePasswordNewPwdEditText: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.changePasswordNewPwdEditText)

val android.app.Activity.changePasswordConfirmNewPwdTitleView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.changePasswordConfirmNewPwdTitleView)

val android.app.Activity.changePasswordConfirmNewPwdEditText: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.changePasswordConfirmNewPwdEditText)

/**
 * Reading the same property twice searches the view tree twice, so a handler can keep the view in
 * a local to avoid the repeat search.
 */
val android.app.Activity.changePasswordSaveButton: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.changePasswordSaveButton)

/**
 * This is the app's own LoadingView class, so the id must belong to a view of that class in the
 * layout.
 */
val android.app.Activity.changePasswordLoadingView: com.valmera.projectsea.common.view.layout.LoadingView
    get() = findViewById<com.valmera.projectsea.common.view.layout.LoadingView>(R.id.changePasswordLoadingView)
