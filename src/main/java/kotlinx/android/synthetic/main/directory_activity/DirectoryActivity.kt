// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/directory_activity.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.directory_activity

import com.valmera.projectsea.R

/**
 * Exposes the views of the directory layout as read-only extension properties on any Activity, and
 * each one is found by its resource id through findViewById. Nothing is cached or stored, so every
 * read searches the activity's current view hierarchy again. Callers must therefore set a content
 * view that holds these ids before reading them, and code that runs often should keep the result
 * rather than read a property repeatedly. The properties share no state and can be read in any
 * order.
 */
val android.app.Activity.clSearch: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clSearch)

val android.app.Activity.edtSearch: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.edtSearch)

val android.app.Activity.mapView: com.mapbox.mapboxsdk.maps.MapView
    get() = findViewById<com.mapbox.mapboxsdk.maps.MapView>(R.id.mapView)

val android.app.Activity.ibMyLocation: android.widget.ImageButton
    get() = findViewById<android.widget.ImageButton>(R.id.ibMyLocation)

val android.app.Activity.ibWayFinding: android.widget.ImageButton
    get() = findViewById<android.widget.ImageButton>(R.id.ibWayFinding)

val android.app.Activity.tvTest: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvTest)

/**
 * This is typed as a plain View, so callers get only View members unless they cast it themselves.
 */
val android.app.Activity.blockBottomSheetLayout: android.view.View
    get() = findViewById<android.view.View>(R.id.blockBottomSheetLayout)

/**
 * The property name matches the id with its underscores, so a search for either name finds both.
 */
val android.app.Activity.directory_bottom_sheet: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.directory_bottom_sheet)

val android.app.Activity.bottomSheetContainer: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.bottomSheetContainer)

val android.app.Activity.nsv: androidx.core.widget.NestedScrollView
    get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.nsv)

val android.app.Activity.ivClose: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.ivClose)

val android.app.Activity.tvExplore: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvExplore)

val android.app.Activity.tvMall: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvMall)

val android.app.Activity.tvAlertTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvAlertTitle)

val android.app.Activity.tvAlertMsg: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvAlertMsg)

val android.app.Activity.directory_filter_bottom_sheet: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.directory_filter_bottom_sheet)

val android.app.Activity.ivCloseFilter: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.ivCloseFilter)

val android.app.Activity.tvFilter: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvFilter)

val android.app.Activity.tvClearAll: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvClearAll)

val android.app.Activity.tvShopCategory: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvShopCategory)

val android.app.Activity.tvClearCategory: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvClearCategory)

/**
 * The declared type is the FlowLayout class from the com.nex3z library, so the element with this
 * id in the layout has to be that class for the typed result to be usable.
 */
val android.app.Activity.flCategory: com.nex3z.flowlayout.FlowLayout
    get() = findViewById<com.nex3z.flowlayout.FlowLayout>(R.id.flCategory)

/**
 * A ConstraintLayout Group is not drawn itself, and changing its visibility applies to every view
 * it references.
 */
val android.app.Activity.groupCategory: androidx.constraintlayout.widget.Group
    get() = findViewById<androidx.constraintlayout.widget.Group>(R.id.groupCategory)

val android.app.Activity.tvFloor: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvFloor)

val android.app.Activity.tvClearFloor: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvClearFloor)

/**
 * This is the same FlowLayout type as flCategory but is looked up under its own id.
 */
val android.app.Activity.flFloor: com.nex3z.flowlayout.FlowLayout
    get() = findViewById<com.nex3z.flowlayout.FlowLayout>(R.id.flFloor)

/**
 * Like the other properties, this finds nothing if it is read before the layout is set or in an
 * activity whose layout has no view with this id.
 */
val android.app.Activity.btnApplyFilter: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.btnApplyFilter)
