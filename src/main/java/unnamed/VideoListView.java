package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

import java.util.ArrayList;

/**
 * The video list screen: the rows to show.
 */
public interface VideoListView extends LoadDataView {

    void onComplete(ArrayList<VideoItem> items);
}
