/*
 * Finds the user's position, picks the nearest building from the loaded location categories and
 * publishes it, while a spinning icon shows that a fix is pending. getLocationCategory fills
 * locationCategoryLiveData, and findNearestBuilding reads it when a fix arrives, so categories
 * must load before a fix for anything to be selected. checkLocationPermission asks for fine
 * location if needed, then startLocationUpdates picks Google Play services, Huawei services or the
 * platform LocationManager. Each location callback stops the rotation and runs the
 * nearest-building search. initAnimation should run before updates start, so that starting and
 * ending the rotation swap the loading and location-on icons.
 */
package com.valmera.projectsea.locationswitcher.viewmodel

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.LocationSwitcherBundle
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.CategoryItem
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.LocationItem
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import nwg.kdp.base.utils.isGmsAvailable
import nwg.kdp.base.utils.isHmsAvailable
import com.valmera.projectsea.locationswitcher.usecase.LocationSwitcherUseCase
import com.tbruyelle.rxpermissions3.RxPermissions
import timber.log.Timber

class LocationSwitcherViewModel(private val app: Application,
                                schedulerProvider: SchedulerProvider,
                                private val locationSwitcherUseCase: LocationSwitcherUseCase,
                                private val errorHandler: ErrorHandler,
                                val bundle: LocationSwitcherBundle)
    : BaseViewModel(app, schedulerProvider) {
    val gpsEnableLiveData = ObservableBoolean()
    val showPermissionDialogLiveData = SingleLiveData<Boolean>()
    val updateLocationIconLiveData = MutableLiveData<AssetFile.Image>()
    val locationCategoryLiveData = SingleLiveData<Result<List<ExpendableItem<CategoryItem, LocationItem>>>>()
    val updateSelectedLocationLiveData by lazy { SingleLiveData<LocationItem>() }
    /**
     * Rotates a full turn about the view's own centre; timing and repeat are set in initAnimation.
     */
    private val rotateAnimation by lazy {
        RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    }

    /**
     * Google Play services callback: it stops the spinner on every result and uses only the first
     * location, so an empty result leaves the selection as it was.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            Timber.d("isLocationAvailable: ${locationAvailability.isLocationAvailable}")
        }

        override fun onLocationResult(locationResult: LocationResult) {
            rotateAnimation.cancel()
            rotateAnimation.reset()
            if (locationResult.locations.size > 0) {
                findNearestBuilding(locationResult.locations[0])
            }
        }
    }

    /**
     * Platform LocationManager listener used when neither play-services branch is taken; it gets
     * one Location per update, so no list check is needed.
     */
    private val locationListener = LocationListener { location ->
        rotateAnimation.cancel()
        rotateAnimation.reset()
        findNearestBuilding(location)
    }

    private val hmsLocationCallback = object : com.huawei.hms.location.LocationCallback() {
        override fun onLocationAvailability(locationAvailability: com.huawei.hms.location.LocationAvailability?) {
            Timber.d("hms isLocationAvailable: ${locationAvailability?.isLocationAvailable}")
        }

        // The Huawei result is nullable, so the spinner is stopped before the null check, and a
        // null result still ends the loading state.
        override fun onLocationResult(locationResult: com.huawei.hms.location.LocationResult?) {
            rotateAnimation.cancel()
            rotateAnimation.reset()
            if (locationResult == null) {
                return
            }
            if (locationResult.locations.size > 0) {
                findNearestBuilding(locationResult.locations[0])
            }
        }
    }

    fun checkLocationPermission(activity: FragmentActivity, ivImageLocation: ImageView,
                                fusedLocationClient: FusedLocationProviderClient,
                                hmsFusedLocationClient: com.huawei.hms.location.FusedLocationProviderClient) {
        // With the permission already granted, updates start at once with no prompt.
        if (ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // requestEach emits one result per requested permission, here only fine location.
            RxPermissions(activity).requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe {
                if (it.granted) {
                    startLocationUpdates(ivImageLocation, activity, fusedLocationClient, hmsFusedLocationClient)
                } else if (!it.shouldShowRequestPermissionRationale) {
                    showPermissionDialogLiveData.value = true
                }
            }
        } else {
            startLocationUpdates(ivImageLocation, activity, fusedLocationClient, hmsFusedLocationClient)
        }
    }

    /**
     * One turn per 1000 ms, linear and repeated without end, so the icon spins until a location
     * callback or clearAnimation cancels it. The listener maps start to the loading icon and end
     * to the location-on icon.
     */
    fun initAnimation() {
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 1000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                updateLocationIconLiveData.value = bundle.themeModel.iconLoading
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                updateLocationIconLiveData.value = bundle.themeModel.iconLocationOn
            }
        })
    }

    private fun startLocationUpdates(ivImageLocation: ImageView,
                                     context: Context, fusedLocationClient: FusedLocationProviderClient,
                                     hmsFusedLocationClient: com.huawei.hms.location.FusedLocationProviderClient) {
        // The spinner starts before the provider is chosen, so it runs while every branch waits
        // for its first fix.
        ivImageLocation.startAnimation(rotateAnimation)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Google Play services is used only when the network provider is on, fine location is
        // granted and the services are present. Otherwise the Huawei branch is tried, then the
        // platform manager.
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && app.isGmsAvailable()) {
            // With maxWaitTime equal to the 100 ms interval, fixes are not held back for batching
            // and come one by one on the main looper.
            val length = 100L
            val request = LocationRequest.create().apply {
                interval = length
                fastestInterval = 50
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                maxWaitTime = length
            }
            fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        } else if (app.isHmsAvailable()) {
            // The Huawei request asks every 1000 ms but allows at most 100 ms of batching delay.
            val request = com.huawei.hms.location.LocationRequest().apply {
                interval = 1000L
                fastestInterval = 50
                setNeedAddress(true)
                priority = com.huawei.hms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
                maxWaitTime = 100L
            }
            hmsFusedLocationClient.requestLocationUpdates(request, hmsLocationCallback, Looper.getMainLooper())
        } else {
            (manager).requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 0f, locationListener, Looper.getMainLooper())
        }
    }

    /**
     * The icon follows only the permission state, not whether a provider is enabled.
     */
    fun updateLocationState(activity: Activity) {
        if (ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            updateLocationIconLiveData.value = bundle.themeModel.iconLocationOn
        } else {
            updateLocationIconLiveData.value = bundle.themeModel.iconLocationOff
        }
    }

    /**
     * Linear scan over every building in every category, keeping the one with the smallest
     * straight-line distance from userLocation. Buildings with a null or empty lat or long are
     * skipped. If categories have not loaded, or no building has coordinates, nothing is
     * published.
     */
    fun findNearestBuilding(userLocation: Location) {
        var minDistance = 0f
        var nearestLocation: LocationItem? = null
        locationCategoryLiveData.value?.data?.mapNotNull { it.subItem }?.forEach { buildingList ->
            for (building in buildingList) {
                if (building.lat.isNullOrEmpty() || building.long.isNullOrEmpty()) {
                    continue
                }
                val location = Location("")
                location.latitude = building.lat!!.toDouble()
                location.longitude = building.long!!.toDouble()

                // First building with coordinates sets the initial distance
                if (nearestLocation == null) {
                    minDistance = userLocation.distanceTo(location)
                    nearestLocation = building
                }

                // The comparison is strict, so on equal distances the earlier building stays. For
                // example, buildings at 300 m then 120 m give 300 as the start, and 120 < 300
                // replaces it; a later one at 120 m does not.
                if (userLocation.distanceTo(location) < minDistance) {
                    minDistance = userLocation.distanceTo(location)
                    nearestLocation = building
                }
            }
        }

        Timber.d("nearestLocation$nearestLocation")

        if (nearestLocation != null) {
            updateSelectedLocationLiveData.value = nearestLocation
        }
    }

    /**
     * The use case runs through applySingleSchedulers, and either the list or a mapped error is
     * posted as a Result. findNearestBuilding reads only the data of this value.
     */
    fun getLocationCategory(isMallSelection: Boolean = false) {
        locationSwitcherUseCase.executeGetLocationCategories(isMallSelection).compose(applySingleSchedulers())
                .subscribe({
                    locationCategoryLiveData.value = Result.OnSuccess(it)
                }) {
                    Timber.e(it)
                    locationCategoryLiveData.value = Result.OnError(errorHandler.extraError(it))
                }
    }

    /**
     * The same cancel-and-reset the callbacks use, so the view can stop the spinner itself, for
     * example when leaving the screen.
     */
    fun clearAnimation() {
        rotateAnimation.cancel()
        rotateAnimation.reset()
    }

    fun removeLocationCallback(fusedLocationClient: FusedLocationProviderClient) {
    }

    fun removeHmsLocationCallBack(fusedLocationClient: com.huawei.hms.location.FusedLocationProviderClient) {
    }

    /**
     * This unregisters only the platform LocationManager listener; the play-services callbacks are
     * not touched here.
     */
    override fun onCleared() {
        (app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(locationListener)
        super.onCleared()
    }
}
