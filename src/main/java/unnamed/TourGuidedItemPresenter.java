package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.tour.guided.detail.TourGuidedDetailActivity;

/**
 * Opens the detail page of a tapped guided tour. The context must be an Activity for the
 * transition.
 */
public class TourGuidedItemPresenter {
    public Context context;

    public TourGuidedItemPresenter(Context context) {
        this.context = context;
    }

    public void onItemClicked(int tourId) {
        Intent intent = new Intent(context, TourGuidedDetailActivity.class);
        intent.putExtra("tour_id", tourId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
