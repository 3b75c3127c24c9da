/*
 * View callbacks for a cardless entry screen: a delete dialog for one card value, a select-option
 * dialog for a pay type, a page of entries with a last-page flag, and a payment-method update
 * result.
 */
package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

import java.util.ArrayList;

public interface CardlessEntryView extends LoadDataView {

    void showDeleteCardlessEntryDialog(String cardValue);

    void onGetCardlessEntries(ArrayList<CardlessEntryItem> response, boolean isLastPage);

    void onUpdatePaymentMethod(String errorMessage);

    void showSelectOptionDialog(String payType);
}
