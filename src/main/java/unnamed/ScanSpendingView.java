/*
 * SpendingController reaches this only through ScanSpendingModule.getView after a null check, so
 * its calls stop once the screen is collected.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.response.KDPVisaBindingRegisterSpendingBannerJavaResponse;

import java.util.ArrayList;

/**
 * The scan spending list screen, as SpendingController drives it.
 */
public interface ScanSpendingView {
    /**
     * The list comes as header, records, then footer, with the record titles already set.
     */
    void displaySpendingRecords(ArrayList<ScanSpendingItem> spendingItems);

    void showExitReminder();

    void exit();

    void showLoading();

    void hideLoading();

    void onAppUpdate(Constants.APP_UPDATE status);

    void onFail(com.valmera.projectsea.base.model.Error error);

    void enableSubmitSpendingButton();

    void disableSubmitSpendingButton();

    void displayTotalAmount(String totalAmount);

    void setSubmitButton(String text);

    void submitSpending();

    void onGetKdpVisaBindingRegisterSpendingBanner(KDPVisaBindingRegisterSpendingBannerJavaResponse.VisaBindingRegisterSpendingBanner banner, float amount);

    void onSubmitSpending(float amount);

    /**
     * Receives the batch id, which is null if no upload has returned one yet.
     */
    void backToRedeemFreeParking(String recentBatchId);
}
