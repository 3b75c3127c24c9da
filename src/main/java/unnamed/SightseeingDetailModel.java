package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Sightseeing;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds the page's result from the loaded sightseeing and passes every outcome to the view.
 */
public class SightseeingDetailModel {

    public SightseeingDetailView view;

    public void setView(SightseeingDetailView view) {
        this.view = view;
    }

    public void onSightseeingLoaded(Sightseeing sightseeing) {
        SightseeingDetailResult result = new SightseeingDetailResult();
        // Each banner map carries its picture under "image", as Banner reads it; banners without
        // one are skipped.
        ArrayList<String> imageUrls = new ArrayList<>();
        if (sightseeing.getImageUrls() != null) {
            for (HashMap<String, String> banner : sightseeing.getImageUrls()) {
                if (banner != null && !ObjectUtil.isNull(banner.get("image"))) {
                    imageUrls.add(banner.get("image"));
                }
            }
        }
        result.setImageUrls(imageUrls);
        result.setName(sightseeing.getTitle());
        result.setContent(sightseeing.getDescription());

        view.hideLoading();
        view.onComplete(result);
    }

    public void onFail(com.valmera.projectsea.base.model.Error error) {
        view.hideLoading();
        view.onFail(error);
    }

    public void onAppUpdate(Constants.APP_UPDATE status) {
        view.hideLoading();
        view.onAppUpdate(status);
    }
}
