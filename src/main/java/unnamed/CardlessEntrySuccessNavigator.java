package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.core.carpark.cardlessentry.editemail.CardlessEntryEditEmailActivity;
import com.valmera.projectsea.core.carpark.location.CarParkLocationActivity;

import nwg.kdp.app.R;

/**
 * Opens the pages the cardless entry success screen links to. The activity is that screen: the
 * edited e-mail comes back to it under request 1037.
 */
public class CardlessEntrySuccessNavigator {
    public Context context;
    public Activity activity;

    public CardlessEntrySuccessNavigator(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * The gate is shown on the car park location page of the current mall.
     */
    public void goToGate(boolean fromNewParking) {
        Intent intent = new Intent(context, CarParkLocationActivity.class);
        intent.putExtra("mall_code", MySharedPreferences.getCurrentMallCode());
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void goToEditEmail(String email) {
        Intent intent = new Intent(context, CardlessEntryEditEmailActivity.class);
        intent.putExtra("email", email);
        activity.startActivityForResult(intent, Constants.REMINDER_CARDLESS_ENTRY_EDIT_EMAIL);
        // The edit screen animates itself in, as a dialog.
        activity.overridePendingTransition(0, 0);
    }
}
