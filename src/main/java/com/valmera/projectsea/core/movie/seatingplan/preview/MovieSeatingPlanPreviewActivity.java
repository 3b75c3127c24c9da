/*
 * Shows a read-only seating plan for one movie session, with the session's name, types, show time
 * and price, and a button that leads on to ticket selection. onCreate binds the views, builds the
 * router, output port and presenter in init, raises the loading overlay and asks the presenter to
 * load the session id taken from the intent. Results arrive through the overridden view methods.
 * setSeatingPlan loads a local HTML page into the WebView and injects the plan data once the page
 * has finished. setMovieInfo fills the detail views and reveals Next, which asks the presenter to
 * continue; openSelectTicketPage then routes onward.
 */
package com.valmera.projectsea.core.movie.seatingplan.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.MovieSeatingPlanPreviewPresenter;
import com.bramerel.positioning.positioning.MovieSeatingPlanPreviewOutputPort;
import com.bramerel.positioning.positioning.MovieSeatingPlanPreviewRouter;
import com.bramerel.positioning.positioning.MovieSeatingPlanPreviewView;

import java.util.HashMap;

import org.json.JSONObject;

public class MovieSeatingPlanPreviewActivity extends BaseAppCompatActivity implements MovieSeatingPlanPreviewView {

    /**
     * Set to this activity in onCreate before init runs. The router, the type-item inflater and
     * the dialogs all read it.
     */
    public Context context;
    public LoadingController loadingController;
    public MovieSeatingPlanPreviewRouter ticketRouter;

    // presenters
    public MovieSeatingPlanPreviewPresenter previewPresenter;

    // movie seating plan preview
    @BindView(R.id.wv_movie_seating_plan_preview)
    public WebView seatingPlanWebView;
    @BindView(R.id.lo_movie_seating_plan_preview_movie_detail)
    public View detailView;
    @BindView(R.id.tv_movie_seating_plan_preview_movie_name)
    public TextView movieNameView;
    @BindView(R.id.lo_movie_seating_plan_preview_movie_type)
    public LinearLayout movieTypeLayout;
    @BindView(R.id.tv_movie_seating_plan_preview_movie_show_time)
    public TextView movieShowTimeView;
    @BindView(R.id.tv_movie_seating_plan_preview_movie_ticket_price)
    public TextView movieTicketPriceView;
    @BindView(R.id.btn_movie_seating_plan_preview_next)
    public Button nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movie_seating_plan_preview);
        context = this;
        // Views must be bound before init, because init writes nextButton and configures
        // seatingPlanWebView; calling init first would leave those fields null.
        ButterKnife.bind(this);
        // init must run before the loading overlay and the load request, since loadingController
        // and previewPresenter are created there. A missing session_id extra reaches the presenter
        // as -1.
        init();

        // show loading
        showLoading();

        // trigger get seating plan
        previewPresenter.loadMovieSession(this.getIntent().getIntExtra("session_id", -1));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the base back handling has started finishing the activity, so the exit uses
        // the slide-right animations instead of the default transition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * Initialize UI and controller
     */
    public final void init() {
        // init controller
        ticketRouter = new MovieSeatingPlanPreviewRouter(context);

        // init presenter
        MovieSeatingPlanPreviewOutputPort outputPort = new MovieSeatingPlanPreviewOutputPort();
        // The output port receives this activity before it is handed to the presenter.
        outputPort.setView(this);
        // The presenter receives the base activity's disposableManager and an output port that
        // already holds this activity as its view.
        previewPresenter = new MovieSeatingPlanPreviewPresenter(this.disposableManager, outputPort);

        // init loading view
        loadingController = new LoadingController(this.findViewById(R.id.lo_loading));
        // action bar
        ActionBarController actionBarController = new ActionBarController(this.findViewById(R.id.lo_common_action_bar));
        actionBarController.setBackgroundColor(Color.WHITE);
        // The back arrow calls onBackPressed, so it gets the same slide-out animation as the
        // system back key.
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setTitle(0, ResUtil.getString("movie_session_preview_lbl_title"), ResUtil.getColor(R.color.basic_text));
        // Both right-side controls are hidden, leaving only the back button and the title in the
        // bar.
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);

        // WebView
        DataUtil.configureWebView(seatingPlanWebView);

        // remove web cookie
        CookieManager cookieManager = CookieManager.getInstance();
        // Passing null skips the completion callback. flush then writes the emptied cookie store
        // to storage, so the seat-plan page loads with no cookies.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();

        nextButton.setText(ResUtil.getString("movie_session_preview_btn_next"));
        // Next stays hidden until setMovieInfo reveals it, so it can't be pressed before the
        // session details are shown.
        nextButton.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_movie_seating_plan_preview_next})
    public void clickNext() {
        // Navigation doesn't happen here; it happens in openSelectTicketPage, which receives the
        // MovieSession.
        previewPresenter.openSelectTicketPage();
    }

    /**
     * Interface: show seating plan
     * @param data Seating plan data
     */
    @Override
    public void setSeatingPlan(final HashMap data) {
        // seating plan
        seatingPlanWebView.setWebViewClient(new WebViewClient(){
            // Injects three page globals as each load starts. lang is 'chi' for the zh-hk and
            // zh-cn codes and 'eng' otherwise, qtyInEdit is 0, and isReadOnly is true. For a zh-cn
            // locale the script is: var lang = 'chi'; var qtyInEdit = 0; var isReadOnly = true;
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                view.evaluateJavascript("var lang = '" + (LocaleManager.getCurrentLanguageCode().equals("zh-hk") || LocaleManager.getCurrentLanguageCode().equals("zh-cn") ? "chi" : "eng")
                        + "'; var qtyInEdit = " + "0" + "; var isReadOnly = true;", null);
            }
            // The HashMap is turned into a JSON object literal only after the page has finished
            // loading, and it is passed as the single argument of bridge_drawSeatPlan, which the
            // HTML page has to define.
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                JSONObject dataObj = new JSONObject(data);
                view.evaluateJavascript("bridge_drawSeatPlan(" + dataObj.toString() + ");", null);
            }
        });
        // The client is set before loadUrl so both callbacks fire for this load. Each further call
        // to setSeatingPlan replaces the client and reloads the page.
        seatingPlanWebView.loadUrl("file:///android_asset/web/seatplan2.html");
    }

    @Override
    public void setMovieInfo(InfoViewModel viewModel) {
        // Revealing Next here ties the button to the session info having been shown.
        nextButton.setVisibility(View.VISIBLE);
        movieNameView.setText(viewModel.getName());
        movieShowTimeView.setText(viewModel.getShowTime());
        movieTicketPriceView.setText(viewModel.getTicketPrice());

        // Clearing first makes a repeated call replace the type labels instead of appending to
        // them. getTypes must return a list, or the size call in the loop throws.
        movieTypeLayout.removeAllViews();
        for (int i = 0; i < viewModel.getTypes().size(); ++i) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflating against the parent with attachToRoot false gives the item
            // LinearLayout.LayoutParams, which the cast relies on; addView attaches the item
            // afterwards.
            View itemView = inflater.inflate(R.layout.movie_seating_plan_preview_type_list_item, movieTypeLayout, false);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            // Only items after the first get a 5 dp left margin. Three types therefore get margins
            // of 0, 5 dp and 5 dp, which puts a gap between neighbouring labels and none before
            // the first.
            if (i > 0) {
                params.setMargins(LayoutUtil.dpToPx(5.0F), 0, 0, 0);
            }
            TextView itemTextView = itemView.findViewById(R.id.tv_movie_seating_plan_preview_type_list_item);
            itemTextView.setText(viewModel.getTypes().get(i));
            movieTypeLayout.addView(itemView);
        }
    }

    @Override
    public void openSelectTicketPage(MovieSession movieSession) {
        ticketRouter.openSelectTicket(movieSession);
    }

    /**
     * Interface: show reminder message
     * @param message  reminder message
     */
    @Override
    public void showReminder(String message) {
        String dialogTitle = ResUtil.getString("movie_session_lbl_reminder_title");
        String dialogText = message;
        String dialogButton = ResUtil.getString("movie_session_btn_reminder_dismiss");
        // The reminder is tagged REMINDER_MOVIE_REMINDER and carries no extra data; this activity
        // defines no onActivityResult to react to it.
        AppFlowController.openReminderDialog(context, Constants.REMINDER_MOVIE_REMINDER, dialogTitle, dialogText, dialogButton, null);
    }

    /**
     * Interface: handle error
     * @param error  error
     */
    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Every error goes to the base class's generic handler, and no error code gets special
        // treatment here.
        handleBasicError(context, error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(context, appUpdate);
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

}
