package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.home.happening.detail.HomeHappeningDetailActivity;

/**
 * Opens a happening's detail page from the list. The context must be an Activity, for the
 * transition.
 */
public class HappeningItemNavigator {
    public Context context;

    public HappeningItemNavigator(Context context) {
        this.context = context;
    }

    public void openDetail(int happeningId) {
        Intent intent = new Intent(context, HomeHappeningDetailActivity.class);
        // The detail screen reads this key.
        intent.putExtra("happening_id", happeningId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
