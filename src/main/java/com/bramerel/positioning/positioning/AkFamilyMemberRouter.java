package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.main.MainActivity;
import com.valmera.projectsea.core.payment.list.PaymentListActivity;

/**
 * The family members' navigator (context must be an Activity): openAkMembershipPage the AK card of
 * the membership page once bought, openPaymentListPage the payment methods for the family plan at
 * its price.
 */
public class AkFamilyMemberRouter {
    public final Context context;

    public AkFamilyMemberRouter(Context context) {
        this.context = context;
    }

    public void openAkMembershipPage() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("destination_id", Constants.PAGE_CODE_AK_MEMBERSHIP);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        ((Activity) context).finish();
    }

    public void openPaymentListPage(float price) {
        Intent intent = new Intent(context, PaymentListActivity.class);
        intent.putExtra("payment_source", Constants.PAYMENT_SOURCE_AK_MEMBERSHIP_FAMILY);
        intent.putExtra("pay_now", true);
        intent.putExtra("total_price", price);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }
}
