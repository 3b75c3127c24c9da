package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.movie.order.editemail.MovieOrderReviewEditEmailActivity;
import com.valmera.projectsea.core.payment.list.PaymentListActivity;

/**
 * The movie order review's ways out. openEditEmail() the e-mail editor (it answers request 1047
 * with the e-mail); close() after the confirmed order's reminder, the review closes;
 * openPaymentList() the payment list, paying the amount now and answering under the movie order's
 * payment source. The context must be an Activity.
 */
public class MovieOrderReviewRouter {
    public Context context;

    public MovieOrderReviewRouter(Context context) {
        this.context = context;
    }

    public void openEditEmail(String email) {
        Intent intent = new Intent(context, MovieOrderReviewEditEmailActivity.class);
        intent.putExtra("email", email);
        ((Activity) context).startActivityForResult(intent, Constants.REMINDER_MOVIE_ORDER_REVIEW_EDIT_EMAIL);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void close() {
        ((Activity) context).finish();
        ((Activity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    public void openPaymentList(float amount) {
        Intent intent = new Intent(context, PaymentListActivity.class);
        intent.putExtra("payment_source", Constants.PAYMENT_SOURCE_MOVIE_ORDER);
        intent.putExtra("pay_now", true);
        intent.putExtra("total_price", amount);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }
}
