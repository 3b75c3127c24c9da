/*
 * Fetches the guided-tour event list for one mall through a GeneralWorker backed by a new
 * ServerSource and relays the outcome to a TourGuidedListModel listener. The mall code is fixed at
 * construction, falling back to the stored current mall code when none is given. Each
 * loadGuidedTours call starts a new request and passes disposableManager on to the worker.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Event;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.worker.GeneralWorker;

import java.util.ArrayList;

public class GuidedTourLoader {

    public DisposableManager disposableManager;
    public GeneralWorker worker;
    public TourGuidedListModel listener;
    public String mallCode;

    public GuidedTourLoader(DisposableManager disposableManager, TourGuidedListModel listener, String mallCode) {
        this.disposableManager = disposableManager;
        this.listener = listener;
        this.mallCode = mallCode;

        // The stored mall code replaces the argument only when ObjectUtil.isNull reports it null.
        if(ObjectUtil.isNull(mallCode)) {
            this.mallCode = MySharedPreferences.getCurrentMallCode();
        }
        worker = new GeneralWorker(new ServerSource());
    }

    public void loadGuidedTours() {
        worker.getGuidedTours(disposableManager, mallCode, "1000", null, new GeneralWorker.MallEventListCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                listener.onAppUpdate(updateType);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(ArrayList<Event> eventList, ArrayList<Category> catList, ArrayList<Category> subCatList) {
                // Only the event list reaches the listener; both category lists are dropped.
                listener.onGuidedToursLoaded(eventList);
            }
        });
    }
}
