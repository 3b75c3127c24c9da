// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/terms.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.terms

import com.valmera.projectsea.R

val android.app.Activity.termsBackButton: android.widget.ImageButton
    get() = findViewById<android.widget.ImageButton>(R.id.termsBackButton)

val android.app.Activity.termsTitleView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.termsTitleView)

val android.app.Activity.termsTabLayout: net.lucode.hackware.magicindicator.MagicIndicator
    get() = findViewById<net.lucode.hackware.magicindicator.MagicIndicator>(R.id.termsTabLayout)

val android.app.Activity.termsViewPager: androidx.viewpager.widget.ViewPager
    get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.termsViewPager)
