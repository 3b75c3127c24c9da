package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Video;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * The view is held weakly. attachView must run before any other method and the view must still be
 * reachable, because view.get() is used directly.
 */
public class VideoDetailPresenter implements LoadDataPresenter {
    public WeakReference<VideoDetailView> view;

    public final VideoDetail mapToDetail(Video video) {
        String str;
        VideoDetail detail = new VideoDetail();
        detail.setId(video.getId());
        detail.setImageUrl(video.getImageUrl());
        // Null title and description become empty strings.
        detail.setTitle(ObjectUtil.isNull(video.getTitle()) ? "" : video.getTitle());
        detail.setDescription(ObjectUtil.isNull(video.getDescription()) ? "" : video.getDescription());
        // For example, 90 seconds becomes 90000 milliseconds before formatting.
        if (video.getTimestamp() != null) {
            // Timestamp is in seconds.
            str = TimeUtil.getDateStr(TimeUtil.getDate(video.getTimestamp().longValue() * 1000), ResUtil.getString("home_video_detail_lbl_date_format"));
        } else {
            // With no timestamp, the date part of the subtitle is empty.
            str = "";
        }
        // Formats take the date then the location, or the date alone when the location is null.
        if (!ObjectUtil.isNull(video.getLocation())) {
            detail.setSubtitle(String.format(ResUtil.getString("home_video_detail_lbl_description"), str, video.getLocation()));
        } else {
            detail.setSubtitle(String.format(ResUtil.getString("home_video_detail_lbl_description_without_location"), str));
        }
        // The shown count is the sum, so 120 views plus 30 basic gives 150 before formatting.
        detail.setViewCount(DataUtil.formatNumber(video.getViewCount() + video.getBasicViewCount()));
        // getGa() must not return null.
        detail.setGaTitle(video.getGa().getTitle());
        return detail;
    }

    public void showVideo(Video video) {
        // Loading is hidden before the detail is delivered.
        this.view.get().hideLoading();
        this.view.get().onGetVideo(mapToDetail(video));
    }

    public void playVideo(Uri uri, Bitmap bitmap) {
        this.view.get().playVideo(uri, bitmap);
    }

    public void attachView(VideoDetailView view) {
        this.view = new WeakReference<>(view);
    }

    @Override // com.valmera.projectsea.core.base.LoadDataPresenter
    public void onAppUpdate(Constants.APP_UPDATE update) {
        this.view.get().hideLoading();
        this.view.get().onAppUpdate(update);
    }

    @Override // com.valmera.projectsea.core.base.LoadDataPresenter
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        this.view.get().hideLoading();
        this.view.get().onFail(error);
    }
}
