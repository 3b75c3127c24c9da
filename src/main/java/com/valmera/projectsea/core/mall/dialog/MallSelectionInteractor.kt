/*
 * Picks the nearest of five malls to a user location and tells the presenter which mall is
 * selected. findNearestMall measures from the user location to five coordinate pairs read from
 * MySharedPreferences and hands the winning code to presenter.onFindNearestMall. changeMall and
 * setCurrentMall share currentMallCode. When that field is empty, it falls back to the stored
 * current mall, and it is passed with the stored mall code list to presenter.setCurrentMall.
 */
package com.valmera.projectsea.core.mall.dialog

import android.location.Location

import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.DataUtil

class MallSelectionInteractor(private val presenter: MallSelectionPresenter) {

    /**
     * Holds the last code given to changeMall across calls, so a later setCurrentMall reuses it
     * until it is changed again.
     */
    private var currentMallCode: String? = null

    fun changeMall(initState: Boolean, mallCode: String?) {
        currentMallCode = mallCode
        setCurrentMall(initState)
    }

    fun findNearestMall(userLocation: Location) {
        var nearestMallCode: String = MySharedPreferences.getCurrentMallCode()
        // One Location object is reused for all five candidates by overwriting its coordinates
        // before each distance check.
        val customerLocation = Location("")
        customerLocation.latitude = MySharedPreferences.getMuseaLatitude()
        customerLocation.longitude = MySharedPreferences.getMuseaLongitude()
        DIYDebug.log("Musea Distance: " + userLocation.distanceTo(customerLocation))
        var shortestDistance = userLocation.distanceTo(customerLocation)
        nearestMallCode = "HK02"
        customerLocation.latitude = MySharedPreferences.getArtMallLatitude()
        customerLocation.longitude = MySharedPreferences.getArtMallLongitude()
        DIYDebug.log("Art Mall Distance: " + userLocation.distanceTo(customerLocation))
        // The comparison is strictly less-than, so on equal distances the earlier candidate keeps
        // the win; e.g. distances 500, 300, 300, 800, 900 select "HK01", not "HKARTUS01".
        if (userLocation.distanceTo(customerLocation) < shortestDistance) {
            shortestDistance = userLocation.distanceTo(customerLocation)
            nearestMallCode = "HK01"
        }
        customerLocation.latitude = MySharedPreferences.getArtusLatitude()
        customerLocation.longitude = MySharedPreferences.getArtusLongitude()
        DIYDebug.log("Artus Distance: " + userLocation.distanceTo(customerLocation))
        if (userLocation.distanceTo(customerLocation) < shortestDistance) {
            shortestDistance = userLocation.distanceTo(customerLocation)
            nearestMallCode = "HKARTUS01"
        }
        customerLocation.latitude = MySharedPreferences.getAtelierVdLatitude()
        customerLocation.longitude = MySharedPreferences.getAtelierVdLongitude()
        DIYDebug.log("Atelier Vd Distance: " + userLocation.distanceTo(customerLocation))
        if (userLocation.distanceTo(customerLocation) < shortestDistance) {
            shortestDistance = userLocation.distanceTo(customerLocation)
            nearestMallCode = "HKAT01"
        }
        customerLocation.latitude = MySharedPreferences.getAtelierKrLatitude()
        customerLocation.longitude = MySharedPreferences.getAtelierKrLongitude()
        DIYDebug.log("Atelier Kr Distance: " + userLocation.distanceTo(customerLocation))
        if (userLocation.distanceTo(customerLocation) < shortestDistance) {
            shortestDistance = userLocation.distanceTo(customerLocation)
            nearestMallCode = "HKAT02"
        }
        DIYDebug.log("Nearest Distance: " + shortestDistance + ", Nearest Mall: " + DataUtil.getMallName(nearestMallCode))
        presenter.onFindNearestMall(nearestMallCode)
    }

    fun setCurrentMall(initState: Boolean) {
        // A null or blank code, e.g. from changeMall(true, ""), is replaced by the stored current
        // mall code before the presenter builds its rows.
        if (currentMallCode.isNullOrBlank()) {
            currentMallCode = MySharedPreferences.getCurrentMallCode()
        }
        val mallCodes = MySharedPreferences.getMallCodes()
        presenter.setCurrentMall(initState, mallCodes, currentMallCode!!)
    }
}
