/*
 * Turns a list of cardless entries into display items and passes them, along with payment-method
 * updates, app-update notices and failures, to a view held through a weak reference. attachView
 * must run first, since every other method dereferences view. Each handler returns early if the
 * view has been collected, hides loading, then calls the view's matching callback.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.CardlessEntry;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CardlessEntryPresenter implements LoadDataPresenter {

    /**
     * Weak so the presenter does not keep a closed screen alive; it is null before attachView and
     * get() yields null once the view is collected.
     */
    public WeakReference<CardlessEntryView> view;

    /**
     * Returns an empty list for an empty input; a null list would throw on size().
     */
    public final ArrayList<CardlessEntryItem> buildCardlessEntryItems(ArrayList<CardlessEntry> list) {
        final ArrayList<CardlessEntryItem> cardlessEntryItems = new ArrayList<>();

        // Build a display item for each cardless entry
        for (int i = 0; i < list.size(); i++) {
            final CardlessEntryItem cardlessEntryItem = new CardlessEntryItem();
            // Labels are 1-based: the entry at index 0 is shown as car 1 and index 1 as car 2.
            cardlessEntryItem.setCarNumber(String.format(ResUtil.getString("carpark_cardless_entry_list_lbl_car_number"), ObjectUtil.convertObjToStr(i + 1)));
            cardlessEntryItem.setCarPlate(list.get(i).getCarPlate());
            // The server timestamp is parsed with an explicit zone offset, then reformatted with a
            // pattern taken from resources so the display format can be localised.
            cardlessEntryItem.setRegistrationTime(String.format(ResUtil.getString("carpark_cardless_entry_list_lbl_car_registration_time"), TimeUtil.getDateStr(TimeUtil.getDate(list.get(i).getUpdatedAt(), "yyyy-MM-dd HH:mm:ss Z"), ResUtil.getString("carpark_cardless_entry_list_lbl_car_registration_time_format"))));
            cardlessEntryItems.add(cardlessEntryItem);
        }
        return cardlessEntryItems;
    }

    public void handleCardlessEntries(ArrayList<CardlessEntry> list) {
        if (view.get() == null) return;
        view.get().hideLoading();
        // Two entries is the most allowed
        view.get().onGetCardlessEntries(buildCardlessEntryItems(list), list.size() == 2);
    }

    public void handleUpdatePaymentMethod(String unique_id) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onUpdatePaymentMethod(unique_id);
    }

    public void attachView(CardlessEntryView cardlessEntryView) {
        view = new WeakReference<>(cardlessEntryView);
    }

    /**
     * Passes the entry id through so the view can act on that entry once the dialog is confirmed.
     */
    public void showDeleteCardlessEntryDialog(String entryID) {
        view.get().showDeleteCardlessEntryDialog(entryID);
    }

    public void showSelectOptionDialog(String entryID) {
        view.get().showSelectOptionDialog(entryID);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE type) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(type);
    }


    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }
}
