package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.utils.CustomTypefaceSpan;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Event;
import com.valmera.projectsea.common.util.ResUtil;

import java.util.ArrayList;

/**
 * Turns the event list presenter's results into what the list screen shows. Each event becomes a
 * cell holder as the list's adapter reads it: rank the event id (the detail page's id), url the
 * image, text the category name, title, image url the period, enabled whether it is full.
 */
public class HomeEventListDataManager {

    public HomeEventListView view;

    public void setView(HomeEventListView view) {
        this.view = view;
    }

    public void onEventsLoaded(ArrayList<Event> events, ArrayList<Category> categories) {
        ArrayList<BannerData> items = new ArrayList<>();
        for (Event event : events) {
            BannerData item = new BannerData();
            item.setRank(event.getId());
            item.url = event.getImageUrl();
            item.text = categoryName(categories, event.getCategoryId());
            item.title = event.getTitle();
            item.imageUrl = event.getPeriod();
            item.setEnabled(event.isFull());
            items.add(item);
        }
        view.hideLoading();
        view.onComplete(items);
    }

    public String categoryName(ArrayList<Category> categories, int categoryId) {
        if (categories != null) {
            for (Category category : categories) {
                if (category.getId() == categoryId) {
                    return category.getName();
                }
            }
        }
        return "";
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
     * As the other mall lists' titles: the text before the mall name light at 94% size, the name
     * medium; a title without the name stays plain.
     */
    public void setData(String title, String mallName, boolean isFiltered) {
        SpannableString ss = new SpannableString(title);
        if (mallName != null && !mallName.isEmpty() && title.contains(mallName)) {
            ss.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_light)), 0, title.indexOf(mallName), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(0.94f), 0, title.indexOf(mallName), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_medium)), title.indexOf(mallName), title.indexOf(mallName) + mallName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        view.setData(ss, isFiltered);
    }
}
