package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

import java.util.ArrayList;

/**
 * The redemption history screen: the loading callbacks and the list of rows built from the
 * history.
 */
public interface RedemptionHistoryView extends LoadDataView {
    void onComplete(ArrayList<RedemptionHistoryItem> items);
}
