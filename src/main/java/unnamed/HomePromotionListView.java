package unnamed;

import android.text.SpannableString;

import com.valmera.projectsea.core.base.LoadDataView;

import java.util.ArrayList;

/**
 * The home promotion list screen: its styled title and the loaded promotions.
 */
public interface HomePromotionListView extends LoadDataView {

    void setTitle(SpannableString spannableString);

    void onComplete(ArrayList<PromotionItem> results);
}
