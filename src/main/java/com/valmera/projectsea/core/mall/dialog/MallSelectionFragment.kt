/*
 * Shows a bottom sheet where the user picks one of five shopping locations, either by tapping a
 * row or by letting device location choose the nearest one. Taps go to a MallSelectionInteractor
 * built in setupViews around a MallSelectionPresenter that holds this fragment as its view. The
 * fragment receives results back through setCurrentMall and onFindNearestMall. setupViews must run
 * before any click or location result, because it creates the interactor and the spinner animation
 * those paths use. A non-initial setCurrentMall call redraws the rows, then posts a
 * MallChangeEvent on the default EventBus and closes the sheet after a short delay.
 */
package com.valmera.projectsea.core.mall.dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valmera.projectsea.R
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.event.MallChangeEvent
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

/**
 * The mall-code strings appear twice: once in the row click handlers and once in setCurrentMall's
 * tick branch. Ids 1 to 5 there map to the same rows and codes, so the two places must be changed
 * together.
 */
class MallSelectionFragment : BottomSheetDialogFragment(), MallSelectionView {

    /**
     * Stays null until setupViews runs. Every use goes through a safe call, so a call made earlier
     * does nothing.
     */
    private var interactor: MallSelectionInteractor? = null
    /**
     * Built once in setupViews. It is started on the location button while a fix is awaited, and
     * cancelled when a location arrives or the fragment is destroyed.
     */
    private var rotateAnimation: RotateAnimation? = null
    /**
     * Created only when the location button is tapped without the permission already granted.
     */
    private var permissions: RxPermissions? = null

    /**
     * Collects the permission-request subscriptions so onDestroy can dispose them together.
     */
    private val disposables = DisposableManager()

    /**
     * Collapsed height of the sheet in pixels. It is computed in onCreate and read both when the
     * dialog is shown and when sizing the content layout in setupViews.
     */
    private var peekHeight: Int = 0

    /**
     * Finds which control was clicked by comparing the clicked view's id with the ids of views
     * looked up from the fragment's root. Clicks on any other view match no branch and are
     * ignored.
     */
    private val onSingleClickListener: OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            val id = v?.id
            when (id) {
                requireView().findViewById<ImageButton>(R.id.mallSelectionGetUserLocationButton).id -> {
                    // When the permission is already granted, the request is skipped and the
                    // lookup starts directly, as in the else branch below.
                    if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        permissions = RxPermissions(activity!!)
                        // requestEach emits one Permission per requested permission. With a single
                        // permission, accept runs once per tap.
                        disposables.add(permissions!!.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(object : Consumer<Permission> {
                                override fun accept(permission: Permission) {
                                    // If the user denies but the system still allows asking again
                                    // (rationale flag true), neither branch acts and the button
                                    // simply stays idle.
                                    if (permission.granted){ requestUserLocation()
                                    } else {
                                        // Permanently denied: offer to open the system settings instead
                                        if (!permission.shouldShowRequestPermissionRationale) {
                                            // The reminder dialog is opened with this fragment as
                                            // target and REMINDER_LOCATION_PERMISSION as request
                                            // code. Its result therefore comes back through
                                            // onActivityResult below.
                                            Handler().postDelayed(object : Runnable {
                                                override fun run() {
                                                    AppFlowController.openReminderDialog(
                                                        activity,
                                                        this@MallSelectionFragment,
                                                        Constants.REMINDER_LOCATION_PERMISSION,
                                                        ResUtil.getString("v3_common_reminder_title"),
                                                        ResUtil.getString("v3_common_pop_up_lbl_location_permission_request"),
                                                        ResUtil.getString("v3_common_pop_up_btn_open_system_setting"),
                                                        ResUtil.getString("v3_common_pop_up_btn_permission_request_cancel")
                                                    )
                                                }
                                            }, 150)
                                        }
                                    }
                                }
                            }))
                    } else {
                        requestUserLocation()
                    }
                }
                requireView().findViewById<RelativeLayout>(R.id.mallSelectionMuseaLayout).id -> {
                    // Each row passes its own fixed code with false as the first argument. This is
                    // the same call onFindNearestMall makes, so a manual pick and a located pick
                    // take one path.
                    interactor?.changeMall(false, "HK02")
                }
                requireView().findViewById<RelativeLayout>(R.id.mallSelectionArtMallLayout).id -> {
                    interactor?.changeMall(false, "HK01")
                }
                requireView().findViewById<RelativeLayout>(R.id.mallSelectionArtusLayout).id -> {
                    interactor?.changeMall(false, "HKARTUS01")
                }
                requireView().findViewById<RelativeLayout>(R.id.mallSelectionAtelierVdLayout).id -> {
                    interactor?.changeMall(false, "HKAT01")
                }
                requireView().findViewById<RelativeLayout>(R.id.mallSelectionAtelierKrLayout).id -> {
                    interactor?.changeMall(false, "HKAT02")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Example: if dpToPx returns 864 for 432, the sheet peeks at 864 px.
        peekHeight = LayoutUtil.dpToPx(432.0f)
    }

    /**
     * Keeps the standard bottom-sheet dialog and only adds a show listener that applies the custom
     * peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(object : DialogInterface.OnShowListener{
            override fun onShow(di: DialogInterface?) {
                // design_bottom_sheet is the container view inside the Material bottom-sheet
                // dialog. It is looked up in onShow, once the dialog's content has been set. The
                // cast fails if that view is missing.
                val d = di as BottomSheetDialog

                (d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout).let {
                    val behavior = BottomSheetBehavior.from(it)
                    // With this peek height, the sheet first appears collapsed at peekHeight
                    // instead of the library's default height.
                    behavior.peekHeight = peekHeight
                }
            }
        })
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.mall_selection_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first: the interactor used on the next line is created inside setupViews.
        setupViews()

        // true marks this as the initial draw. setCurrentMall then updates the rows but neither
        // posts an event nor dismisses the sheet.
        interactor?.setCurrentMall(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Location permission reminder dialog
            Constants.REMINDER_LOCATION_PERMISSION -> {
                // Only a positive answer in the reminder dialog opens the app's permission
                // settings page. Cancelling, or any other request code, changes nothing.
                if (resultCode == Activity.RESULT_OK) {
                    AppFlowController.openPage(
                        activity,
                        Constants.PAGE_CODE_APP_PERMISSION_SETTING,
                        null,
                        null
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only at creation. After the user grants the permission in
        // system settings and returns, the button switches to the enabled icon without reopening
        // the sheet.
        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requireView().findViewById<ImageButton>(R.id.mallSelectionGetUserLocationButton).setImageResource(R.drawable.ic_locate_enable)
        } else {
            requireView().findViewById<ImageButton>(R.id.mallSelectionGetUserLocationButton).setImageResource(R.drawable.ic_locate_disable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposing first stops a pending permission result from calling back into a fragment that
        // is being destroyed.
        disposables.dispose()

        // cancel ends the spinner (firing its end listener), and reset returns the animation to
        // its start state.
        rotateAnimation?.cancel()
        rotateAnimation?.reset()

        super.onDestroy()
    }

    /**
     * Redraws each row from the view models, matching each model's id (1 to 5) to a row; ids
     * outside that range are skipped. On the initial draw it always runs. Later it runs only while
     * the fragment is visible, and in that case it finishes by posting the chosen code.
     */
    override fun setCurrentMall(initState: Boolean, viewModels: ArrayList<MallSelectionViewModel>) {
        if (initState || (!initState && isVisible)) {
            // Starts from the stored code, so if no model is ticked, the stored code is what gets
            // posted. If several models are ticked, the last one in list order wins.
            var mallCode = MySharedPreferences.getCurrentMallCode()
            viewModels.forEach {
                if (it.isVisible) {
                    when (it.id) {
                        1 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionMuseaLayout).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.mallSelectionMuseaSeparator).visibility = View.VISIBLE
                        }
                        2 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionArtMallLayout).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.mallSelectionArtMallSeparator).visibility = View.VISIBLE
                        }
                        3 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionArtusLayout).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.mallSelectionArtusSeparator).visibility = View.VISIBLE
                        }
                        4 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionAtelierVdLayout).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.mallSelectionAtelierVdSeparator).visibility = View.VISIBLE
                        }
                        // Id 5 toggles only its row. It is the only one of the five rows handled
                        // here with no separator view.
                        5 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionAtelierKrLayout).visibility = View.VISIBLE
                        }
                    }
                } else {
                    when (it.id) {
                        1 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionMuseaLayout).visibility = View.GONE
                            requireView().findViewById<View>(R.id.mallSelectionMuseaSeparator).visibility = View.GONE
                        }
                        2 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionArtMallLayout).visibility = View.GONE
                            requireView().findViewById<View>(R.id.mallSelectionArtMallSeparator).visibility = View.GONE
                        }
                        3 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionArtusLayout).visibility = View.GONE
                            requireView().findViewById<View>(R.id.mallSelectionArtusSeparator).visibility = View.GONE
                        }
                        4 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionAtelierVdLayout).visibility = View.GONE
                            requireView().findViewById<View>(R.id.mallSelectionAtelierVdSeparator).visibility = View.GONE
                        }
                        5 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionAtelierKrLayout).visibility = View.GONE
                        }
                    }
                }

                // Example: models [id 1 visible, no tick] and [id 2 visible, ticked] show both
                // rows, clear row 1's highlight, and tint row 2 with its tick. This leaves
                // mallCode as "HK01".
                if (it.isTickVisible) {
                    when (it.id) {
                        1 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionMuseaLayout).setBackgroundColor(ResUtil.getColor(
                                R.color.primary_gold10)
                            )
                            requireView().findViewById<ImageView>(R.id.mallSelectionMuseaTickView).visibility = View.VISIBLE
                            mallCode = "HK02"
                        }
                        2 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionArtMallLayout).setBackgroundColor(ResUtil.getColor(
                                R.color.primary_gold10)
                            )
                            requireView().findViewById<ImageView>(R.id.mallSelectionArtMallTickView).visibility = View.VISIBLE
                            mallCode = "HK01"
                        }
                        3 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionArtusLayout).setBackgroundColor(ResUtil.getColor(
                                R.color.primary_gold10)
                            )
                            requireView().findViewById<ImageView>(R.id.mallSelectionArtusTickView).visibility = View.VISIBLE
                            mallCode = "HKARTUS01"
                        }
                        4 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionAtelierVdLayout).setBackgroundColor(ResUtil.getColor(
                                R.color.primary_gold10)
                            )
                            requireView().findViewById<ImageView>(R.id.mallSelectionAtelierVdTickView).visibility = View.VISIBLE
                            mallCode = "HKAT01"
                        }
                        5 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionAtelierKrLayout).setBackgroundColor(ResUtil.getColor(
                                R.color.primary_gold10)
                            )
                            requireView().findViewById<ImageView>(R.id.mallSelectionAtelierKrTickView).visibility = View.VISIBLE
                            mallCode = "HKAT02"
                        }
                    }
                } else {
                    when (it.id) {
                        1 -> {
                            // Setting the background to null removes the highlight tint set in the
                            // ticked branch, rather than restoring some other drawable.
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionMuseaLayout).background = null
                            requireView().findViewById<ImageView>(R.id.mallSelectionMuseaTickView).visibility = View.GONE
                        }
                        2 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionArtMallLayout).background = null
                            requireView().findViewById<ImageView>(R.id.mallSelectionArtMallTickView).visibility = View.GONE
                        }
                        3 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionArtusLayout).background = null
                            requireView().findViewById<ImageView>(R.id.mallSelectionArtusTickView).visibility = View.GONE
                        }
                        4 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionAtelierVdLayout).background = null
                            requireView().findViewById<ImageView>(R.id.mallSelectionAtelierVdTickView).visibility = View.GONE
                        }
                        5 -> {
                            requireView().findViewById<RelativeLayout>(R.id.mallSelectionAtelierKrLayout).background = null
                            requireView().findViewById<ImageView>(R.id.mallSelectionAtelierKrTickView).visibility = View.GONE
                        }
                    }
                }
            }

            // Initial draws only reflect the current choice. Only a later update announces a
            // change and closes the sheet.
            if (!initState)
                postMallChangeEvent(mallCode)
        }
    }

    /**
     * The event and the dismissal share one delayed runnable, so they always happen together, 250
     * ms after the rows are redrawn. During that delay the new tick stays on screen.
     */
    private fun postMallChangeEvent(mall: String) {
        Handler().postDelayed(object : Runnable {
            override fun run() {
                val event = MallChangeEvent()
                event.mallCode = mall
                EventBus.getDefault().post(event)

                // dismiss comes after the post, so subscribers receive the new code before the
                // sheet closes.
                dismiss()
            }
        }, 250)
    }

    /**
     * Treats the mall found from the device location exactly like a tap on that mall's row.
     */
    override fun onFindNearestMall(mallCode: String) {
        interactor?.changeMall(false, mallCode)
    }

    private fun setupViews() {
        // The presenter is given this fragment as its view before the interactor wraps it. Results
        // from interactor calls can then reach setCurrentMall and onFindNearestMall.
        val mallSelectionPresenter = MallSelectionPresenter()
        mallSelectionPresenter.setView(this)
        interactor = MallSelectionInteractor(mallSelectionPresenter)

        // Example: if dpToPx gives 864 for 432 and 64 for 32, the content layout is 800 px tall,
        // 32 dp shorter than the peek height.
        requireView().findViewById<LinearLayout>(R.id.mallSelectionLayout).layoutParams.height = peekHeight - LayoutUtil.dpToPx(32.0f)

        // Text is looked up by string key at runtime instead of being fixed in the layout.
        requireView().findViewById<TextView>(R.id.mallSelectionTitleView).text = ResUtil.getString("v3_mall_selection_lbl_title")
        requireView().findViewById<TextView>(R.id.mallSelectionMuseaTitleView).text = ResUtil.getString("v3_mall_musea")
        requireView().findViewById<TextView>(R.id.mallSelectionArtMallTitleView).text = ResUtil.getString("v3_mall_art_mall")
        requireView().findViewById<TextView>(R.id.mallSelectionArtusTitleView).text = ResUtil.getString("v3_mall_artus")
        requireView().findViewById<TextView>(R.id.mallSelectionAtelierVdTitleView).text = ResUtil.getString("v3_mall_atelier_vd")
        requireView().findViewById<TextView>(R.id.mallSelectionAtelierKrTitleView).text = ResUtil.getString("v3_mall_atelier_kr")

        // The button and all five rows share the single click listener, which tells them apart by
        // view id.
        requireView().findViewById<ImageButton>(R.id.mallSelectionGetUserLocationButton).setOnClickListener(onSingleClickListener)

        requireView().findViewById<RelativeLayout>(R.id.mallSelectionMuseaLayout).setOnClickListener(onSingleClickListener)
        requireView().findViewById<RelativeLayout>(R.id.mallSelectionArtMallLayout).setOnClickListener(onSingleClickListener)
        requireView().findViewById<RelativeLayout>(R.id.mallSelectionArtusLayout).setOnClickListener(onSingleClickListener)
        requireView().findViewById<RelativeLayout>(R.id.mallSelectionAtelierVdLayout).setOnClickListener(onSingleClickListener)
        requireView().findViewById<RelativeLayout>(R.id.mallSelectionAtelierKrLayout).setOnClickListener(onSingleClickListener)

        // One full turn about the view's centre every 1000 ms, at constant speed, repeating until
        // cancelled.
        rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation!!.interpolator = LinearInterpolator()
        rotateAnimation!!.duration = 1000
        rotateAnimation!!.repeatCount = Animation.INFINITE
        rotateAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // The loading icon replaces the location icon while the spinner runs.
                requireView().findViewById<ImageButton>(R.id.mallSelectionGetUserLocationButton).setImageResource(R.drawable.ic_locate_loading)
            }

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Also runs when cancel stops the infinite animation, which is how the button
                // returns to the enabled icon once a location arrives.
                requireView().findViewById<ImageButton>(R.id.mallSelectionGetUserLocationButton).setImageResource(R.drawable.ic_locate_enable)
            }
        })
    }

    /**
     * Starts the spinner, then asks the network location provider for updates. Each update stops
     * the spinner and asks the interactor for the nearest mall, which comes back through
     * onFindNearestMall.
     */
    private fun requestUserLocation() {
        requireView().findViewById<ImageButton>(R.id.mallSelectionGetUserLocationButton).startAnimation(rotateAnimation)

        val locationManager = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Updates are requested only while the network provider is enabled. Otherwise no listener
        // is registered.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // The permission is checked again right before the request, because
            // requestLocationUpdates throws a SecurityException without it.
            if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The minimum interval is 5000 ms and the minimum distance is 0. Every delivered
                // update, not just the first, runs the nearest-mall lookup.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 0.0f, object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        rotateAnimation?.cancel()
                        rotateAnimation?.reset()

                        // The lookup runs on every delivered update.
                        interactor?.findNearestMall(location)
                    }

                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

                    override fun onProviderEnabled(provider: String?) {}

                    override fun onProviderDisabled(provider: String?) {}
                })
            }
        }
    }
}
