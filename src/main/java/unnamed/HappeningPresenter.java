package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Banner;
import com.valmera.projectsea.common.model.Happening;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HappeningPresenter implements LoadDataPresenter {

    /**
     * Held weakly, so the presenter does not keep the view alive. Every callback dereferences
     * get() directly, so attachView must run first and the view must still be reachable.
     */
    public WeakReference<HappeningView> viewRef;

    public final HappeningViewData buildViewData(Happening happening) {

        HappeningViewData data = new HappeningViewData();

        data.setId(happening.getId());

        // Add list images
        ArrayList<String> imageUrls = new ArrayList<>();
        // A null image list gives an empty list, so imageUrls is never null.
        if (happening.getImageUrls() != null) {
            for (Banner banner : happening.getImageUrls()) {
                imageUrls.add(banner.getImageUrl());
            }
        }
        data.setImageUrls(imageUrls);

        // Add information
        data.setTitle(ObjectUtil.isNull(happening.getTitle()) ? "" : happening.getTitle());
        data.setDescription(ObjectUtil.isNull(happening.getDescription()) ? "" : happening.getDescription());

        // Add bottom button
        data.setDisplayBottomButton(happening.isDisplayBottomButton());
        // Button text is passed on as is, without the null check applied to title and description.
        data.setBottomButtonText(happening.getBottomButtonText());
        // getGa() is dereferenced, so every Happening must carry a non-null GA object.
        data.setGaTitle(happening.getGa().getTitle());

        return data;
    }

    public void onHappeningLoaded(Happening happening) {
        // Loading is hidden before the result is handed over; the failure and app-update paths
        // keep the same order.
        viewRef.get().hideLoading();
        viewRef.get().onComplete(buildViewData(happening));
    }

    public void navigateToWebsite(String url) {
        viewRef.get().openWebsite(url);
    }

    public void attachView(HappeningView view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        viewRef.get().hideLoading();
        viewRef.get().onAppUpdate(appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        viewRef.get().hideLoading();
        viewRef.get().onFail(error);
    }
}
