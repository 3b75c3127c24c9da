/*
 * View contract that adds a confirmation dialog, a completion result carrying plate and entry
 * time, and an invalid-plate error.
 */
package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

public interface ParkingCarPlateView extends LoadDataView {

    void showConfirmationDialog();

    void onComplete(int resultCode, String carPlate, String entryTime);

    void showInvalidCarPlateError();
}
