/*
 * Starts the video filter and video detail screens from the held context, each with its own slide
 * animation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Video;
import com.valmera.projectsea.core.video.detail.general.VideoDetailActivity;
import com.valmera.projectsea.core.video.filter.FilterActivity;

import java.util.ArrayList;

import nwg.kdp.app.R;

public class VideoNavigator {
  public Context context;

  public VideoNavigator(Context context) {
    this.context = context;
  }

  /**
   * The filter screen receives the three lists under the keys videos, categories and
   * selected_category_ids. context must be an Activity, because the cast after startActivity would
   * otherwise throw once the screen has already been launched.
   */
  public void openFilter(ArrayList<Video> allVideoList, ArrayList<Category> categoryList, ArrayList<Integer> checkedCategoryId) {
    Intent intent = new Intent(context, FilterActivity.class);
    intent.putExtra("videos", allVideoList);
    intent.putExtra("categories", categoryList);
    intent.putExtra("selected_category_ids", checkedCategoryId);
    context.startActivity(intent);

    ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
  }

  /**
   * The transition is applied right after startActivity, which is when Android expects
   * overridePendingTransition to be called.
   */
  public void openVideoDetail(int videoId) {
    Intent intent = new Intent(context, VideoDetailActivity.class);
    intent.putExtra("video_id", videoId);
    context.startActivity(intent);

    ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
  }
}
