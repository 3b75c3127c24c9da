/*
 * Starts the screens that follow ticket selection. Login and registration both open
 * GetOptionActivity with the TEL_COUNTRY_CODE option type and differ only in the login_method
 * extra. Seat selection receives the session ids and ticket count. After each start the context is
 * cast to Activity to override the transition.
 */
package com.valmera.projectsea.core.movie.seatingplan.selectticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.account.login.getoption.GetOptionActivity;
import com.valmera.projectsea.core.movie.seatingplan.selectseat.MovieSelectSeatActivity;

public class MovieSelectTicketRouter {

    /**
     * Must be an Activity, because each method casts it after startActivity; the ticket screen
     * passes itself.
     */
    public Context context;

    public MovieSelectTicketRouter(Context context) {
        this.context = context;
    }

    public void openLogin(String loginSource) {
        Intent loginActivity = new Intent(context, GetOptionActivity.class);
        loginActivity.putExtra("option_type", Constants.OPTION_TYPE.TEL_COUNTRY_CODE);
        loginActivity.putExtra("login_method", Constants.LOGIN_METHOD.LOGIN);
        // The caller's login source string is passed through unchanged.
        loginActivity.putExtra("login_source", loginSource);
        context.startActivity(loginActivity);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void openRegister(String loginSource) {
        Intent registerActivity = new Intent(context, GetOptionActivity.class);
        registerActivity.putExtra("option_type", Constants.OPTION_TYPE.TEL_COUNTRY_CODE);
        registerActivity.putExtra("login_method", Constants.LOGIN_METHOD.REGISTER);
        registerActivity.putExtra("login_source", loginSource);
        context.startActivity(registerActivity);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The extra keys "movie_session_id", "user_session_id" and "total_quantity" carry the values
     * from onAddTicketSuccess unchanged. The slide-left animation matches the slide-right
     * animation used on back.
     */
    public void openSeatSelection(int movieSessionId, String userSessionId, int totalQuantity) {
        Intent selectSeatActivity = new Intent(context, MovieSelectSeatActivity.class);
        selectSeatActivity.putExtra("movie_session_id", movieSessionId);
        selectSeatActivity.putExtra("user_session_id", userSessionId);
        selectSeatActivity.putExtra("total_quantity", totalQuantity);
        context.startActivity(selectSeatActivity);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
