package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;
import com.valmera.projectsea.core.carpark.redeemfreeparking.usekdollar.RedeemFreeParkingUseKDollarRedemptionOptionViewModel;

import java.util.ArrayList;

/**
 * Callbacks of the use-K$ free parking page; loading and failures come through LoadDataView.
 */
public interface RedeemFreeParkingUseKDollarView extends LoadDataView {
    void setBalance(RedeemBalanceInfo balance);

    void setRedemptionOptions(ArrayList<RedeemFreeParkingUseKDollarRedemptionOptionViewModel> redemptionOptions);

    void showNoRedemptionOptionReminder();

    void useKDollar(int freeParkingHour, int kDollar);
}
