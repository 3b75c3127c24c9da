/*
 * Copies a LiveStream's image URL, title and description into a LiveStreamDetailInfo, builds its
 * second line from the timestamp and location with VideoListModel.subtitle, then stops the view's
 * loading and hands it the result.
 */
package unnamed;

import com.valmera.projectsea.common.model.LiveStream;

/**
 * Turns the stream LiveStreamPresenter hands over into what the detail screen shows.
 */
public class LiveStreamDetailComponent {

    public LiveStreamDetailView view;

    public void setView(LiveStreamDetailView view) {
        this.view = view;
    }

    /**
     * setView must be called first: view is used here with no null check.
     */
    public void displayLiveStream(LiveStream liveStream) {
        LiveStreamDetailInfo info = new LiveStreamDetailInfo();
        info.setImage(liveStream.getImageUrl());
        info.setTitle(liveStream.getTitle());
        info.setDescription(liveStream.getDescription());
        info.setDescription2(VideoListModel.subtitle(liveStream.getTimestamp(), liveStream.getLocation()));
        view.hideLoading();
        view.onComplete(info);
    }
}
