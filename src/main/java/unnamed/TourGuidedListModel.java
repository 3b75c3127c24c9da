package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Event;

import java.util.ArrayList;

/**
 * Turns the guided tours GuidedTourLoader delivers into grid cells and hands them to the list.
 */
public class TourGuidedListModel {

    public TourGuidedListView listener;

    public void setListener(TourGuidedListView listener) {
        this.listener = listener;
    }

    public void onGuidedToursLoaded(ArrayList<Event> events) {
        ArrayList<TourGuidedItem> items = new ArrayList<>();
        // A null list from the response shows as an empty grid.
        if (events != null) {
            for (Event event : events) {
                TourGuidedItem item = new TourGuidedItem();
                item.setId(event.getId());
                item.setImage(event.getImageUrl());
                item.setTitle(event.getTitle());
                item.setPeriod(event.getPeriod());
                item.setFull(event.isFull());
                items.add(item);
            }
        }
        listener.hideLoading();
        listener.onComplete(items);
    }

    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        listener.hideLoading();
        listener.onAppUpdate(appUpdate);
    }

    public void onFail(com.valmera.projectsea.base.model.Error error) {
        listener.hideLoading();
        listener.onFail(error);
    }
}
