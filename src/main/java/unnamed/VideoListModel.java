package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.LiveStream;
import com.valmera.projectsea.common.model.Video;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;

import java.util.ArrayList;

/**
 * Turns VideoListManager's results into the list screen's rows: the live streams first, then the
 * videos, each row after the first with a separator.
 */
public class VideoListModel {

    public VideoListView callback;

    public void setCallback(VideoListView callback) {
        this.callback = callback;
    }

    public void onVideosLoaded(ArrayList<Video> videos, ArrayList<LiveStream> liveStreams) {
        showItems(videos, liveStreams);
    }

    /**
     * liveStreams is null while a category filter is on; then only the videos are listed.
     */
    public void onVideosFiltered(ArrayList<Video> videos, ArrayList<LiveStream> liveStreams) {
        showItems(videos, liveStreams);
    }

    public void onFail(com.valmera.projectsea.base.model.Error error) {
        callback.hideLoading();
        callback.onFail(error);
    }

    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        callback.hideLoading();
        callback.onAppUpdate(appUpdate);
    }

    private void showItems(ArrayList<Video> videos, ArrayList<LiveStream> liveStreams) {
        ArrayList<VideoItem> items = new ArrayList<>();
        if (liveStreams != null) {
            for (LiveStream liveStream : liveStreams) {
                VideoItem item = new VideoItem();
                item.setId(liveStream.getId());
                item.setLiveStream(true);
                item.setTag(stateTag(liveStream.getState()));
                item.setImage(liveStream.getImageUrl());
                item.setTitle(liveStream.getTitle());
                item.setDescription(liveStream.getDescription());
                item.setDescription2(subtitle(liveStream.getTimestamp(), liveStream.getLocation()));
                item.setSeparator(!items.isEmpty());
                items.add(item);
            }
        }
        for (Video video : videos) {
            VideoItem item = new VideoItem();
            item.setId(video.getId());
            item.setImage(video.getImageUrl());
            item.setTitle(video.getTitle());
            item.setDescription(video.getDescription());
            item.setDescription2(subtitle(video.getTimestamp(), video.getLocation()));
            // The shown count is the sum of the two counts, as on the detail page.
            item.setViewCount(DataUtil.formatNumber(video.getViewCount() + video.getBasicViewCount()));
            item.setSeparator(!items.isEmpty());
            items.add(item);
        }
        callback.hideLoading();
        callback.onComplete(items);
    }

    private static String stateTag(Constants.LIVE_STREAM_STATE state) {
        switch (state) {
            case ON_GOING:
                return ResUtil.getString("home_video_lbl_live");
            case UPCOMING:
                return ResUtil.getString("home_video_lbl_upcoming");
            case ENDED:
                return ResUtil.getString("home_video_lbl_ended");
            default:
                return "";
        }
    }

    /**
     * The date (timestamp in seconds) and the location, in the detail page's formats; the date
     * alone when there is no location.
     */
    public static String subtitle(Long timestamp, String location) {
        String date = timestamp != null
                ? TimeUtil.getDateStr(TimeUtil.getDate(timestamp.longValue() * 1000), ResUtil.getString("home_video_detail_lbl_date_format"))
                : "";
        if (!ObjectUtil.isNull(location)) {
            return String.format(ResUtil.getString("home_video_detail_lbl_description"), date, location);
        }
        return String.format(ResUtil.getString("home_video_detail_lbl_description_without_location"), date);
    }
}
