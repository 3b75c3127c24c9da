/*
 * Debug screen that reads the stored car plate number and Octopus card number for the three K11
 * malls from shared preferences and shows them once the view exists. A back press is passed to the
 * parking activity's back-stack handling.
 */
package com.valmera.projectsea.parking.k11.test

import android.annotation.SuppressLint

import com.valmera.projectsea.base.appflow.parking.K11ParkingSharedPrefHelper
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentTestParkingBinding
import com.valmera.projectsea.parking.k11.K11ParkingActivity
import com.valmera.projectsea.parking.k11.K11ParkingRoutine

class TestParkingFragment : BaseFragment<FragmentTestParkingBinding>() {

    override fun layout(): Int {
        return R.layout.fragment_test_parking
    }

    /**
     * Lint is suppressed because the labels are built from literal strings, not resources. The
     * stored values are read again on every call, so reopening the screen shows the current data.
     */
    @SuppressLint("SetTextI18n")
    override fun afterView() {
        super.afterView()

        binding.tvMall11SKies.text =
            "11 Skies \nCar Plate Number: ${K11ParkingSharedPrefHelper.getCarPlateNumber(K11ParkingMall.ELEVEN_SKIES)}"
        // The leading line break puts a blank line before the Octopus label in its own text view.
        binding.tvMall11SKiesOctopus.text =
            "\n Octopus Number: ${K11ParkingSharedPrefHelper.getOctopusCardNumber(K11ParkingMall.ELEVEN_SKIES)}"

        binding.tvMallMusea.text =
            "K11 Musea \nCar Plate Number: ${K11ParkingSharedPrefHelper.getCarPlateNumber(K11ParkingMall.MUSEA)}"
        binding.tvMallMuseaOctopus.text =
            "\n Octopus Number: ${K11ParkingSharedPrefHelper.getOctopusCardNumber(K11ParkingMall.MUSEA)}"

        binding.tvMallArtMall.text =
            "K11 Art mall \nCar Plate Number: ${K11ParkingSharedPrefHelper.getCarPlateNumber(K11ParkingMall.ART_MALL)}"
        binding.tvMallArtMallOctopus.text =
            "\n Octopus Number: ${K11ParkingSharedPrefHelper.getOctopusCardNumber(K11ParkingMall.ART_MALL)}"
    }

    /**
     * If the host is not a K11ParkingActivity, the cast yields null and no navigation happens.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? K11ParkingActivity)?.let { parkingActivity ->
            with(K11ParkingRoutine) { parkingActivity.popBackOrClose(
                NavigationEnterStyle.LeftInLeftOut
            ) }
        }
        // This always returns true, so the press counts as handled even when nothing was popped.
        return true
    }

    companion object {
        /**
         * The factory takes no arguments because the screen reads everything from shared
         * preferences.
         */
        fun create() = TestParkingFragment()
    }
}
