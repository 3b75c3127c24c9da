/*
 * Passes results to a RedeemFreeParkingInfoView held through a WeakReference: the title, the terms
 * content, an app update or a failure. All of them except the title hide the view's loading first,
 * and each does nothing once the view has been collected.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Hands the free parking terms and their title to the terms screen, held weakly.
 */
public class RedeemFreeParkingInfoModel implements LoadDataPresenter {
    public WeakReference<RedeemFreeParkingInfoView> view;

    /**
     * Call this before any other method, since each of them dereferences the reference without a
     * null check.
     */
    public void setView(RedeemFreeParkingInfoView view) {
        this.view = new WeakReference<>(view);
    }

    public void showTitle(String title) {
        if (view.get() == null) return;
        view.get().setTitle(title);
    }

    public void showContent(String content) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onComplete(content);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }
}
