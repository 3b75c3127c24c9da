package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.utils.CustomTypefaceSpan;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Promotion;
import com.valmera.projectsea.common.util.ResUtil;

import java.util.ArrayList;

/**
 * Turns the promotion list presenter's results into what the list screen shows: one item per
 * promotion, and the title with the mall name set apart.
 */
public class HomePromotionListInteractor {

    public HomePromotionListView view;

    public void setView(HomePromotionListView view) {
        this.view = view;
    }

    public void onSuccess(ArrayList<Promotion> promotions) {
        ArrayList<PromotionItem> items = new ArrayList<>();
        // A null list shows an empty grid.
        if (promotions != null) {
            for (Promotion promotion : promotions) {
                PromotionItem item = new PromotionItem();
                item.setId(promotion.getId());
                item.setImagePath(promotion.getImageUrl());
                item.setTitle(promotion.getTitle());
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
     * As the happening list's title: the text before the mall name light at 94% size, the name
     * medium; a title without the name stays plain.
     */
    public void setTaggedActionBarTitle(String title, String mallName) {
        SpannableString ss = new SpannableString(title);
        if (mallName != null && !mallName.isEmpty() && title.contains(mallName)) {
            ss.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_light)), 0, title.indexOf(mallName), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(0.94f), 0, title.indexOf(mallName), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_medium)), title.indexOf(mallName), title.indexOf(mallName) + mallName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        view.setTitle(ss);
    }
}
