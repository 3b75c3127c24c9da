package unnamed;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.KDollarFreeParkingRedemptionOption;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.core.worker.CarParkWorker;

import java.util.ArrayList;

/**
 * Loads the K-Dollar free parking options of one car (by its epan number) and keeps the one the
 * page's picker stops on. The picker's list has a blank row first, so the row index the page
 * reports is the index of the chosen option in the loaded list.
 */
public class RedeemFreeParkingUseKDollarPresenter {
    public DisposableManager disposableManager;
    public RedeemFreeParkingUseKDollarCallback callback;
    public String mallCode;
    public String epanNo;
    public CarParkWorker carParkWorker;

    public float klubPoint;
    public int kDollarConversionRate;
    public ArrayList<KDollarFreeParkingRedemptionOption> options = new ArrayList<>();
    public KDollarFreeParkingRedemptionOption selectedOption;

    public RedeemFreeParkingUseKDollarPresenter(DisposableManager disposableManager, RedeemFreeParkingUseKDollarCallback callback, String mallCode, String epanNo) {
        this.disposableManager = disposableManager;
        this.callback = callback;
        this.mallCode = mallCode;
        // As the free parking page: no mall code means the current mall.
        if (ObjectUtil.isNull(mallCode)) {
            this.mallCode = MySharedPreferences.getCurrentMallCode();
        }
        this.epanNo = epanNo;
        this.carParkWorker = new CarParkWorker(new ServerSource());
    }

    public void loadRedemptionOptions() {
        carParkWorker.getKDollarFreeParkingRedemptionInfo(disposableManager, UserController.getInstance().getUserId(), mallCode, epanNo, new CarParkWorker.KDollarFreeParkingRedemptionInfoCallback() {
            @Override
            public void onSuccess(float currentKlubPoint, int oneKDollarToBonus, int outstandingParkingFee, ArrayList<KDollarFreeParkingRedemptionOption> redemptionOptions) {
                klubPoint = currentKlubPoint;
                kDollarConversionRate = oneKDollarToBonus;
                options = redemptionOptions != null ? redemptionOptions : new ArrayList<>();
                if (options.isEmpty()) {
                    callback.onNoRedemptionOptions();
                    return;
                }
                // The first option starts highlighted, as the callback's option list shows it.
                selectedOption = options.get(0);
                callback.onRedemptionOptionsLoaded(klubPoint, kDollarConversionRate, options);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    /** position: the picker's top row, i.e. the index of the option in its middle row. */
    public void selectRedemptionOption(int position) {
        if (position < 0 || position >= options.size()) return;
        selectedOption = options.get(position);
        callback.updateBalance(klubPoint, kDollarConversionRate, selectedOption);
    }

    /** Hands the chosen hours and their K-Dollar to the page, which returns them to the free parking page. */
    public void confirmRedemption() {
        if (selectedOption == null) return;
        callback.redeemKDollar(selectedOption.getRedeemHour(), selectedOption.getKDollar());
    }
}
