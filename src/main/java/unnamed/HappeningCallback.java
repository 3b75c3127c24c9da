package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.utils.CustomTypefaceSpan;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Happening;
import com.valmera.projectsea.common.util.ResUtil;

import java.util.ArrayList;

/**
 * Turns the happening list presenter's results into what the list screen shows: one item per
 * happening, and the title with the mall name set apart.
 */
public class HappeningCallback {

    public HomeHappeningListView view;

    public void setView(HomeHappeningListView view) {
        this.view = view;
    }

    public void onSuccess(ArrayList<Happening> happenings) {
        ArrayList<HappeningItem> items = new ArrayList<>();
        // A null list shows an empty grid.
        if (happenings != null) {
            for (Happening happening : happenings) {
                HappeningItem item = new HappeningItem();
                item.setId(happening.getId());
                item.setImage(happening.getImageUrl());
                item.setTitle(happening.getTitle());
                item.setPeriod(happening.getPeriod());
                items.add(item);
            }
        }
        view.hideLoading();
        view.onComplete(items);
    }

    public void onFail(com.valmera.projectsea.base.model.Error error) {
        view.hideLoading();
        view.onFail(error);
    }

    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        view.hideLoading();
        view.onAppUpdate(appUpdate);
    }

    /**
     * The text before the mall name is light at 94% size and the name itself medium, as the other
     * mall list titles are; a title without the name stays plain.
     */
    public void setTaggedActionBarTitle(String title, String mallName) {
        SpannableString ss = new SpannableString(title);
        if (title.contains(mallName)) {
            ss.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_light)), 0, title.indexOf(mallName), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(0.94f), 0, title.indexOf(mallName), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_medium)), title.indexOf(mallName), title.indexOf(mallName) + mallName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        view.setTitle(ss);
    }
}
