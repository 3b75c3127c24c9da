package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.valmera.projectsea.common.content.Constants;

/**
 * What VideoDetailPresenter talks to: passes every call on to the screen set with setCallback,
 * which must be set before the presenter reports.
 */
public class VideoDetailModel implements VideoDetailView {

    public VideoDetailView callback;

    public void setCallback(VideoDetailView callback) {
        this.callback = callback;
    }

    @Override
    public void showLoading() {
        callback.showLoading();
    }

    @Override
    public void hideLoading() {
        callback.hideLoading();
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        callback.onFail(error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        callback.onAppUpdate(appUpdate);
    }

    @Override
    public void onGetVideo(VideoDetailData video) {
        callback.onGetVideo(video);
    }

    @Override
    public void playVideo(Uri mediaUri, Bitmap coverBitmap) {
        callback.playVideo(mediaUri, coverBitmap);
    }
}
