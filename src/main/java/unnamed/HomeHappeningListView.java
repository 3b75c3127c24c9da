package unnamed;

import android.text.SpannableString;

import com.valmera.projectsea.core.base.LoadDataView;

import java.util.ArrayList;

/**
 * The happening list screen: its styled title and the loaded happenings.
 */
public interface HomeHappeningListView extends LoadDataView {

    void setTitle(SpannableString string);

    void onComplete(ArrayList<HappeningItem> list);
}
