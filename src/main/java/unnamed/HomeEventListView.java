package unnamed;

import android.text.SpannableString;

import com.valmera.projectsea.core.base.LoadDataView;

import java.util.ArrayList;

/**
 * The home event list screen: its styled title with whether the filter is offered, and the events
 * to show.
 */
public interface HomeEventListView extends LoadDataView {

    void setData(SpannableString title, boolean isFiltered);

    void onComplete(ArrayList<BannerData> eventData);
}
