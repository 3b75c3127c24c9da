/*
 * Starts the cardless-entry car registration screen with the mall code and a new-parking flag as
 * extras, then closes the current screen with a slide-left transition.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.core.carpark.cardlessentry.registercar.CardlessEntryRegisterCarActivity;

import nwg.kdp.app.R;

public class CardlessEntryInfoNavigator {
    public Context context;

    public CardlessEntryInfoNavigator(Context context) {
        this.context = context;
    }

    /**
     * context must be an Activity: the casts below throw otherwise, after the new screen has
     * already been started.
     */
    public void openRegisterCar(String mallCode, boolean fromNewParking) {
        Intent intent = new Intent(context, CardlessEntryRegisterCarActivity.class);
        intent.putExtra("mall_code", mallCode);
        intent.putExtra("is_from_new_parking", fromNewParking);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        ((Activity) context).finish();
    }
}
