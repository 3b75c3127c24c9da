/*
 * Forwards a live stream to the detail view for display; a null stream leaves the view untouched.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.model.LiveStream;

public class LiveStreamPresenter {
    public LiveStreamDetailComponent view;
    public DisposableManager disposables;

    /**
     * Neither collaborator is null-checked, so a null view fails only once showLiveStream receives
     * a non-null stream.
     */
    public LiveStreamPresenter(DisposableManager disposables, LiveStreamDetailComponent view) {
        this.disposables = disposables;
        this.view = view;
    }

    public void showLiveStream(LiveStream liveStream) {
        if (liveStream != null) {
            view.displayLiveStream(liveStream);
        }
    }
}
