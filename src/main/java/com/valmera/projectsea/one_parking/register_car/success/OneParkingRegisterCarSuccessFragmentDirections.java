/*
 * Exposes a single navigation action from this screen, identified by
 * R.id.action_oneParkingRegisterCarSuccessFragment_to_selectParkedCarPreloadingFragment;
 * ActionOnlyNavDirections carries just that id and an empty argument Bundle.
 */
package com.valmera.projectsea.one_parking.register_car.success;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;

public class OneParkingRegisterCarSuccessFragmentDirections {
    @NonNull
    public static NavDirections actionOneParkingRegisterCarSuccessFragmentToSelectParkedCarPreloadingFragment() {
        return new ActionOnlyNavDirections(R.id.action_oneParkingRegisterCarSuccessFragment_to_selectParkedCarPreloadingFragment);
    }
}
