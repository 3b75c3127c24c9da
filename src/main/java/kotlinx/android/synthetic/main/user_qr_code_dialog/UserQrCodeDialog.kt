// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/user_qr_code_dialog.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.user_qr_code_dialog

import com.valmera.projectsea.R

val android.app.Activity.userQrCodeCloseButton: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.userQrCodeCloseButton)

val android.app.Activity.userQrCodeUserNameView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.userQrCodeUserNameView)

val android.app.Activity.userQrCodeUserVipCodeView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.userQrCodeUserVipCodeView)

val android.app.Activity.userQrCodeImageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.userQrCodeImageView)
