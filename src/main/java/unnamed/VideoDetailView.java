package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The video detail screen: the loaded video, and the start of its playback over the blurred cover.
 */
public interface VideoDetailView extends LoadDataView {

    void onGetVideo(VideoDetailData video);

    void playVideo(Uri mediaUri, Bitmap coverBitmap);
}
