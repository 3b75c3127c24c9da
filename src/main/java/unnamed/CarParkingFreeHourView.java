/*
 * Declares the callbacks a free-parking-hour redemption screen exposes to its presenter, on top of
 * the loading and failure callbacks inherited from LoadDataView. These cover opening the receipt
 * scanner, ticking the receipt and K-dollar options, listing applied free hours, showing totals,
 * plate and time, and submitting a car record.
 */
package unnamed;

import android.text.SpannableString;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.core.base.LoadDataView;

import java.util.ArrayList;

public interface CarParkingFreeHourView extends LoadDataView {
    void openScanSpendingPage(Constants.SCAN_SPENDING_TYPE scanSpendingType);

    void setPendingSubmission(RedeemItem pendingItem);

    void onSubmitToRedeemFreeParking(CarRecord carRecord);

    void setScanReceipt(boolean tickRequired, SpannableString text);

    /**
     * Unlike setScanReceipt, this also takes tvEnable, so the K-dollar option can be shown but
     * made unusable apart from its tick state.
     */
    void setUseKDollar(boolean tickRequired, SpannableString text, boolean tvEnable);

    void enableNextButton(boolean btnEnable);

    void displayFreeHourAppliedList(ArrayList<RedeemItem> freeHourList);

    void setTotalFreeParkingHour(SpannableString text);

    void setCarPlate(String text);

    void setParkingTime(SpannableString text);
}
