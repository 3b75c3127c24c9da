/*
 * Starts the screens reachable from the AK plan choice with Android intents: an info reminder, the
 * family member page, the main screen's AK membership page, the login option page and the payment
 * list. Each page launch passes its inputs as intent extras and then calls
 * overridePendingTransition on the context cast to Activity. A context that is not an Activity
 * therefore throws ClassCastException after the page has started.
 */
package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.account.login.getoption.GetOptionActivity;
import com.valmera.projectsea.core.ak.familymember.AkFamilyMemberActivity;
import com.valmera.projectsea.core.main.MainActivity;
import com.valmera.projectsea.core.payment.list.PaymentListActivity;

/**
 * The AK plan choice's navigator (context must be an Activity): openInfoDialog the info reminder,
 * openFamilyMemberPage the family members' page, openAkMembershipPage the AK card of the membership
 * page, openLoginPage the login flow, openPaymentListPage the payment methods for a plan of that
 * price.
 */
public class AkMembershipPlanRouter {
    public final Context context;

    public AkMembershipPlanRouter(Context context) {
        this.context = context;
    }

    public void openInfoDialog() {
        // The 1000, the localized title, message and OK label go to AppFlowController unchanged;
        // null means no second action is supplied.
        AppFlowController.openReminderDialog(context, 1000, ResUtil.getString("ak_choose_plan_lbl_info_title"),
                ResUtil.getString("ak_choose_plan_lbl_info_message"), ResUtil.getString("common_ok"), null);
    }

    public void openFamilyMemberPage(int planId, float price, boolean agreeMarketingTerms) {
        Intent intent = new Intent(context, AkFamilyMemberActivity.class);
        // The plan id, price and marketing choice travel under these exact keys, so renaming a key
        // breaks the receiving activity's lookup.
        intent.putExtra("membership_plan_id", planId);
        intent.putExtra("membership_plan_price", price);
        intent.putExtra("agree_marketing_terms", agreeMarketingTerms);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openAkMembershipPage() {
        Intent intent = new Intent(context, MainActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity in the task is reused and the
        // activities above it are closed, instead of a new instance being stacked; destination_id
        // picks the AK membership page.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("destination_id", Constants.PAGE_CODE_AK_MEMBERSHIP);
        // After the fade transition this screen finishes itself, so back does not return to the
        // plan choice.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        ((Activity) context).finish();
    }

    public void openLoginPage(String loginSource) {
        Intent intent = new Intent(context, GetOptionActivity.class);
        // The login page opens on the telephone country code option in LOGIN mode; loginSource is
        // passed through unchanged as "login_source".
        intent.putExtra("option_type", Constants.OPTION_TYPE.TEL_COUNTRY_CODE);
        intent.putExtra("login_method", Constants.LOGIN_METHOD.LOGIN);
        intent.putExtra("login_source", loginSource);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void openPaymentListPage(float price) {
        Intent intent = new Intent(context, PaymentListActivity.class);
        intent.putExtra("payment_source", Constants.PAYMENT_SOURCE_AK_MEMBERSHIP_OTHER);
        // pay_now is always true here, and the plan's price goes as total_price under the AK
        // membership payment source; the page slides up rather than left.
        intent.putExtra("pay_now", true);
        intent.putExtra("total_price", price);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }
}
