/*
 * Supplies the one argument-free navigation action from the QR-code scan screen, as an
 * ActionOnlyNavDirections that carries only the action's resource id and no argument Bundle.
 */
package com.valmera.projectsea.one_parking.register_car.scan_qr_code;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;

public class OneParkingRegisterCarScanQrCodeFragmentDirections {
  @NonNull
  public static NavDirections actionOneParkingRegisterCarScanQrCodeFragmentToSelectParkedCarPreloadingFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_oneParkingRegisterCarScanQrCodeFragment_to_selectParkedCarPreloadingFragment);
  }
}
