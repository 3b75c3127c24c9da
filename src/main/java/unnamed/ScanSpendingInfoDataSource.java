package unnamed;

import com.valmera.projectsea.common.content.Constants;

import java.lang.ref.WeakReference;

/**
 * Hands the results of SpendingTermsLoader to the spending terms screen. The view is held weakly;
 * setCallback must run before the loader reports, since every method calls view.get().
 */
public class ScanSpendingInfoDataSource implements TermsCallback {

    public WeakReference<ScanSpendingInfoView> view;

    public void setCallback(ScanSpendingInfoView scanSpendingInfoView) {
        this.view = new WeakReference<>(scanSpendingInfoView);
    }

    @Override
    public void onTermsLoaded(String terms) {
        // Loading is hidden before each view callback, on success and failure alike.
        ScanSpendingInfoView v = view.get();
        if (v == null) {
            return;
        }
        v.hideLoading();
        v.onComplete(terms);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        ScanSpendingInfoView v = view.get();
        if (v == null) {
            return;
        }
        v.hideLoading();
        v.onFail(error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        ScanSpendingInfoView v = view.get();
        if (v == null) {
            return;
        }
        v.hideLoading();
        v.onAppUpdate(appUpdate);
    }
}
