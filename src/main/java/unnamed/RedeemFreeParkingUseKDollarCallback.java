/*
 * Presenter for spending K-dollars on free parking: it turns a points balance and loaded
 * redemption options into formatted strings and row view models and pushes them to a view. The
 * view is held through a WeakReference that attachView sets, so attachView must run before any
 * other method or view.get() fails on null. Load callbacks hide the loading state first and drop
 * results once the view has been collected.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.KDollarFreeParkingRedemptionOption;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.base.LoadDataPresenter;
import com.valmera.projectsea.core.carpark.redeemfreeparking.usekdollar.RedeemFreeParkingUseKDollarRedemptionOptionViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class RedeemFreeParkingUseKDollarCallback implements LoadDataPresenter {
    public WeakReference<RedeemFreeParkingUseKDollarView> view;

    // region - View

    public void attachView(RedeemFreeParkingUseKDollarView view) {
        this.view = new WeakReference<>(view);
    }

    // endregion

    // region - LoadDataPresenter

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // A collected view means the screen is gone, so the error is dropped rather than shown.
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }

    // endregion

    // region - RedeemFreeParkingPresenter

    public void onRedemptionOptionsLoaded(float klubPoint, int kDollarConversionRate, ArrayList<KDollarFreeParkingRedemptionOption> options) {
        if (view.get() == null) return;
        view.get().hideLoading();
        // options must hold at least one entry: the first one prices the initial balance, matching
        // the row that buildOptionViewModels highlights.
        view.get().setBalance(buildBalance(klubPoint, kDollarConversionRate, options.get(0)));
        view.get().setRedemptionOptions(buildOptionViewModels(options));
    }

    public void onNoRedemptionOptions() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().showNoRedemptionOptionReminder();
    }

    public void updateBalance(float klubPoint, int kDollarConversionRate, KDollarFreeParkingRedemptionOption usedOption) {
        // Recomputes the balance for the option the user moved to, with the same math as the first
        // load.
        view.get().setBalance(buildBalance(klubPoint, kDollarConversionRate, usedOption));
    }

    public void redeemKDollar(int hour, int index) {
        view.get().useKDollar(hour, index);
    }

    // endregion

    // region - LoadDataPresenter

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }

    // endregion

    // region - helpers

    // Empty entries at both ends pad the option list; the first real option starts highlighted.
    public final ArrayList<RedeemFreeParkingUseKDollarRedemptionOptionViewModel> buildOptionViewModels(ArrayList<KDollarFreeParkingRedemptionOption> redemptionOptions) {
        // For n options the list holds n+2 entries, so option i sits at position i+1; an empty
        // input yields just the two padding entries.
        ArrayList<RedeemFreeParkingUseKDollarRedemptionOptionViewModel> viewModels = new ArrayList<>();
        RedeemFreeParkingUseKDollarRedemptionOptionViewModel padding_left = new RedeemFreeParkingUseKDollarRedemptionOptionViewModel();
        padding_left.setHour("");
        padding_left.setkDollar("");
        padding_left.setHighlighted(false);
        viewModels.add(padding_left);
        for (int i = 0; i < redemptionOptions.size(); i++) {
            RedeemFreeParkingUseKDollarRedemptionOptionViewModel viewModel =
                    new RedeemFreeParkingUseKDollarRedemptionOptionViewModel();
            // Hour and K-dollar values are turned into strings through ObjectUtil.convertObjToStr
            // for display.
            viewModel.setHour(ObjectUtil.convertObjToStr(redemptionOptions.get(i).getRedeemHour()));
            viewModel.setkDollar(ObjectUtil.convertObjToStr(redemptionOptions.get(i).getKDollar()));
            if (i == 0) {
                viewModel.setHighlighted(true);
            } else {
                viewModel.setHighlighted(false);
            }
            viewModels.add(viewModel);
        }
        RedeemFreeParkingUseKDollarRedemptionOptionViewModel padding_right = new RedeemFreeParkingUseKDollarRedemptionOptionViewModel();
        padding_right.setHour("");
        padding_right.setkDollar("");
        padding_right.setHighlighted(false);
        viewModels.add(padding_right);
        return viewModels;
    }

    public final RedeemBalanceInfo buildBalance(float klubPoint, int kDollarConversionRate,
                                                KDollarFreeParkingRedemptionOption selectedOption) {
        RedeemBalanceInfo balanceInfo = new RedeemBalanceInfo();
        // The float quotient is truncated to whole K-dollars; e.g. 2550 points at a rate of 100
        // give 25. The division is done in float, so a rate of 0 does not throw.
        int totalKDollar = (int) (klubPoint / kDollarConversionRate);
        balanceInfo.setTotalKDollar(DataUtil.formatNumber(totalKDollar));
        // The same conversion format string wraps the total, redeemed and remaining points
        // figures.
        balanceInfo.setTotalKlubPoint(String.format(ResUtil.getString("carpark_redeem_free_parking_use_k_dollars_lbl_klub_point_conversion"), DataUtil.formatNumber(klubPoint)));
        balanceInfo.setRedeemKDollar(DataUtil.formatNumber(selectedOption.getKDollar()));
        balanceInfo.setRedeemKlubPoint(String.format(ResUtil.getString("carpark_redeem_free_parking_use_k_dollars_lbl_klub_point_conversion"), DataUtil.formatNumber(selectedOption.getKlubPoint())));
        // Remaining values subtract the selected option from the totals and go negative when it
        // costs more; e.g. 25 K-dollars minus 30 gives -5.
        balanceInfo.setRemainingKDollar(DataUtil.formatNumber(totalKDollar - selectedOption.getKDollar()));
        balanceInfo.setRemainingKlubPoint(String.format(ResUtil.getString("carpark_redeem_free_parking_use_k_dollars_lbl_klub_point_conversion"), DataUtil.formatNumber(klubPoint - selectedOption.getKlubPoint())));
        return balanceInfo;
    }

    // endregion
}
