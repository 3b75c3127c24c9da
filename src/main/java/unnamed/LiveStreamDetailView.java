package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The live stream detail screen: the stream to show.
 */
public interface LiveStreamDetailView extends LoadDataView {

    void onComplete(LiveStreamDetailInfo liveStreamDetailInfo);
}
