package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Event;
import com.valmera.projectsea.core.home.event.detail.HomeEventDetailActivity;
import com.valmera.projectsea.core.home.event.filter.FilterActivity;

import java.util.ArrayList;

/**
 * Opens the event filter and an event's detail page from the event list. The context must be an
 * Activity, for the transitions.
 */
public class HomeEventNavigator {
    public Context context;

    public HomeEventNavigator(Context context) {
        this.context = context;
    }

    /**
     * The keys are the ones the filter screen reads.
     */
    public void openFilter(ArrayList<Event> events, ArrayList<Category> categories, ArrayList<Category> tags,
                           ArrayList<Integer> selectedCategoryIds, ArrayList<String> selectedTags) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra("events", events);
        intent.putExtra("categories", categories);
        intent.putExtra("tags", tags);
        intent.putExtra("selected_category_ids", selectedCategoryIds);
        intent.putExtra("selected_tags", selectedTags);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openEventDetail(int eventId) {
        Intent intent = new Intent(context, HomeEventDetailActivity.class);
        // The detail screen reads this key.
        intent.putExtra("event_id", eventId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
