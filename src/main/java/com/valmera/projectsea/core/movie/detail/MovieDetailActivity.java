/*
 * Shows one movie's detail screen: it reads a movie ID from the launching intent, asks the
 * presenter to load it, and renders whatever comes back through the MovieDetailView methods. init
 * wires the router, the output port that points back at this activity, and the presenter, then
 * sets up the action bar, poster size, tabs and row titles; it must run after the views are bound
 * and before any presenter call. setMovieInfo fills the header and details panel, while
 * setMovieSessions rebuilds the date strip and the grouped show-time rows on each call. Two tabs
 * switch between the sessions panel and the details panel, and taps on dates, show times and the
 * trailer button go to the presenter or router.
 */
package com.valmera.projectsea.core.movie.detail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.MovieDetailPresenter;
import com.bramerel.positioning.positioning.MovieDetailOutputPort;
import com.bramerel.positioning.positioning.MovieDetailRouter;
import com.bramerel.positioning.positioning.MovieDetailView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MovieDetailActivity extends BaseAppCompatActivity implements MovieDetailView {
    /**
     * Set to this activity in onCreate before init runs, since init builds the router, inflater
     * and controllers from it.
     */
    public Context context;
    public LayoutInflater inflater;
    public MovieDetailRouter router;
    public LoadingController loadingController;
    /**
     * Built in init; loadMovie, selectDate and playTrailer can only be called after that.
     */
    public MovieDetailPresenter presenter;

    /**
     * Scroll container for all movie content; init leaves it GONE until setMovieInfo makes it
     * visible.
     */
    @BindView(R.id.sv_movie_detail)
    public View contentView;
    @BindView(R.id.iv_movie_detail_poster)
    public ImageView posterView;
    @BindView(R.id.tv_movie_detail_name)
    public TextView nameView;
    @BindView(R.id.tv_movie_detail_opening_date)
    public TextView openingDateView;
    @BindView(R.id.ib_movie_detail_trailer)
    public ImageButton trailerButton;
    @BindView(R.id.lo_movie_detail_tab)
    public TabLayout tabLayout;
    /**
     * Date strip container, shown and hidden together with sessionLayout on tab changes;
     * dateLayout inside it holds the chips.
     */
    @BindView(R.id.hsv_movie_detail_date)
    public View dateView;
    @BindView(R.id.lo_movie_detail_date)
    public LinearLayout dateLayout;
    @BindView(R.id.lo_movie_detail_session)
    public LinearLayout sessionLayout;
    @BindView(R.id.lo_movie_detail_info)
    public View infoView;
    @BindView(R.id.tv_movie_detail_description)
    public TextView descriptionView;
    @BindView(R.id.tv_movie_detail_genre_title)
    public TextView genreTitleView;
    @BindView(R.id.tv_movie_detail_genre)
    public TextView genreView;
    @BindView(R.id.tv_movie_detail_class_title)
    public TextView classTitleView;
    @BindView(R.id.tv_movie_detail_class)
    public TextView classView;
    @BindView(R.id.tv_movie_detail_language_title)
    public TextView languageTitleView;
    @BindView(R.id.tv_movie_detail_language)
    public TextView languageView;
    @BindView(R.id.tv_movie_detail_duration_title)
    public TextView durationTitleView;
    @BindView(R.id.tv_movie_detail_duration)
    public TextView durationView;
    @BindView(R.id.tv_movie_detail_director_title)
    public TextView directorTitleView;
    @BindView(R.id.tv_movie_detail_director)
    public TextView directorView;
    @BindView(R.id.tv_movie_detail_actor_title)
    public TextView actorTitleView;
    @BindView(R.id.tv_movie_detail_actor)
    public TextView actorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife.bind looks up every @BindView
        // ID in it.
        setContentView(R.layout.movie_detail);
        context = this;
        ButterKnife.bind(this);
        // init reads the bound views and creates the loading controller and presenter, so it must
        // follow bind and come before showLoading and loadMovie.
        init();
        showLoading();
        // A missing movie_id extra reaches the presenter as -1, and the loading overlay shown just
        // before is dismissed here only through hideLoading.
        presenter.loadMovie(getIntent().getIntExtra("movie_id", -1));
    }

    @Override
    public void onBackPressed() {
        // The slide-right animation pair is applied after the default back handling, replacing the
        // standard exit transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    public final void init() {
        router = new MovieDetailRouter(context);
        // The output port holds this activity as its view and is handed to the presenter, which is
        // how presenter results reach the methods below.
        MovieDetailOutputPort outputPort = new MovieDetailOutputPort();
        outputPort.setView(this);
        presenter = new MovieDetailPresenter(disposableManager, outputPort);
        inflater = LayoutInflater.from(context);
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setBackgroundColor(Color.WHITE);
        // The back button goes through onBackPressed rather than finish, so the same slide-right
        // exit animation is used.
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                MovieDetailActivity.this.onBackPressed();
            }
        });
        actionBarController.setTitle(0, ResUtil.getString("movie_info_lbl_title"), ResUtil.getColor(R.color.basic_text));
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);
        // Initial state matches tab 0: content hidden until data arrives, date strip and sessions
        // shown, details panel hidden.
        contentView.setVisibility(View.GONE);
        dateView.setVisibility(View.VISIBLE);
        sessionLayout.setVisibility(View.VISIBLE);
        infoView.setVisibility(View.GONE);
        // Poster takes 43% of the screen width and keeps a 160:223 aspect ratio
        posterView.getLayoutParams().width = (int)(LayoutUtil.getScreenWidth(context) * 0.43);
        // Height is width × dpToPx(223) / dpToPx(160), multiplied before dividing to keep integer
        // precision; a 1080-px-wide screen gives a width of (int)(1080 × 0.43) = 464.
        posterView.getLayoutParams().height = posterView.getLayoutParams().width * LayoutUtil.dpToPx(223) / LayoutUtil.dpToPx(160);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Position 0 is the sessions tab; any other position shows the details panel, so an
            // added tab would also open details.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    showSessionPanel();
                }
                else {
                    showInfoPanel();
                }
            }

            // Only selection changes switch panels; unselect and reselect need no action.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Each existing tab gets the shared custom tab view; index 0 is titled sessions and every
        // other index details, matching the panel choice in the listener.
        for (int index = 0; index < tabLayout.getTabCount(); index++) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            View view = inflater.inflate(R.layout.common_tab_item, tabLayout, false);
            tab.setCustomView(view);
            TextView titleView = view.findViewById(R.id.tv_common_tab_item_title);
            if (index == 0) {
                titleView.setText(ResUtil.getString("movie_info_btn_sessions"));
            }
            else {
                titleView.setText(ResUtil.getString("movie_info_btn_details"));
            }
        }
        // Only the row titles are set here; their values come later from setMovieInfo.
        genreTitleView.setText(ResUtil.getString("movie_detail_lbl_genre_title"));
        classTitleView.setText(ResUtil.getString("movie_detail_lbl_class_title"));
        languageTitleView.setText(ResUtil.getString("movie_detail_lbl_language_title"));
        durationTitleView.setText(ResUtil.getString("movie_detail_lbl_duration_title"));
        directorTitleView.setText(ResUtil.getString("movie_detail_lbl_director_title"));
        actorTitleView.setText(ResUtil.getString("movie_detail_lbl_actor_title"));
    }

    /**
     * Used for tab position 0; the same visibility state that init sets up.
     */
    public final void showSessionPanel() {
        dateView.setVisibility(View.VISIBLE);
        sessionLayout.setVisibility(View.VISIBLE);
        infoView.setVisibility(View.GONE);
    }

    public final void showInfoPanel() {
        dateView.setVisibility(View.GONE);
        sessionLayout.setVisibility(View.GONE);
        infoView.setVisibility(View.VISIBLE);
    }

    /**
     * Bound to the trailer button click; what happens next is up to the presenter.
     */
    @OnClick(R.id.ib_movie_detail_trailer)
    public void clickTrailer() {
        presenter.playTrailer();
    }

    @Override
    public void setMovieInfo(final InfoViewModel info) {
        // Reveals the content hidden in init, now that there is data to show.
        contentView.setVisibility(View.VISIBLE);
        // Glide starts only when ResUtil accepts the context, and it is given the application
        // context so the load is not tied to this activity's lifecycle; otherwise the poster stays
        // as it was.
        if (ResUtil.isValidContextForGlide(context)) {
            Glide.with(context.getApplicationContext()).
                    load(AppPatchManager.getInstance().getImagePath(info.getImageUrl())).
                    placeholder(R.drawable.placeholder).
                    into(posterView);
        }
        nameView.setText(info.getName());
        openingDateView.setText(info.getOpeningDate());
        // INVISIBLE keeps the button's space in the header so the layout does not shift, and
        // disabling it also blocks clicks.
        if (info.isDisplayTrailerButton()) {
            trailerButton.setVisibility(View.VISIBLE);
            trailerButton.setEnabled(true);
        }
        else {
            trailerButton.setVisibility(View.INVISIBLE);
            trailerButton.setEnabled(false);
        }
        descriptionView.setText(info.getDescription());
        genreView.setText(info.getGenre());
        // The rating is shown in the class row.
        classView.setText(info.getRating());
        languageView.setText(info.getLanguage());
        durationView.setText(info.getDuration());
        directorView.setText(info.getDirector());
        actorView.setText(info.getActor());
    }

    /**
     * Passes the video ID chosen by the presenter on to router.openTrailer.
     */
    @Override
    public void playTrailer(String videoId) {
        router.openTrailer(videoId);
    }

    @Override
    public void setMovieSessions(ArrayList<DateViewModel> dates, LinkedHashMap<String, ArrayList<SessionViewModel>> sessions) {
        // Clearing first makes each call a full rebuild, so a second call after a date is chosen
        // replaces the chips instead of appending to them.
        dateLayout.removeAllViews();
        for (final DateViewModel dateInfo : dates) {
            View view = inflater.inflate(R.layout.movie_detail_date_list_item, dateLayout, false);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)view.getLayoutParams();
            // Every chip, the first included, gets a 10dp left margin and no right margin.
            layoutParams.setMargins(LayoutUtil.dpToPx(10), 0, 0, 0);
            TextView weekNameView = view.findViewById(R.id.tv_movie_detail_date_list_item_week_name);
            weekNameView.setText(dateInfo.getWeekName());
            TextView dayView = view.findViewById(R.id.tv_movie_detail_date_list_item_day);
            dayView.setText(dateInfo.getDay());
            // Highlighting comes only from the model's selected flag; a tap does not restyle the
            // chip here, and only a new call with updated flags changes it.
            if (dateInfo.isSelected()) {
                view.setBackgroundResource(R.drawable.movie_detail_date_selected_bg);
                weekNameView.setTextColor(Color.WHITE);
                dayView.setTextColor(Color.WHITE);
            }
            else {
                view.setBackgroundResource(R.drawable.movie_detail_date_normal_bg);
                weekNameView.setTextColor(ResUtil.getColor(R.color.basic_text));
                dayView.setTextColor(ResUtil.getColor(R.color.basic_text));
            }
            view.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The chip's date string, not its displayed texts, identifies the date to the
                    // presenter.
                    presenter.selectDate(dateInfo.getDate());
                }
            });
            dateLayout.addView(view);
        }
        sessionLayout.removeAllViews();
        // LinkedHashMap keeps insertion order, so session groups appear in the order the caller
        // added them; each key becomes the group's type label.
        for (final String type : sessions.keySet()) {
            View view = inflater.inflate(R.layout.movie_detail_session_list_item, sessionLayout, false);
            TextView typeView = view.findViewById(R.id.tv_movie_detail_session_list_item_type);
            typeView.setText(type);
            LinearLayout showTimeLayout = view.findViewById(R.id.lo_movie_detail_session_list_item_show_time);
            showTimeLayout.removeAllViews();
            for (int index = 0; index < sessions.get(type).size(); index++) {
                final SessionViewModel session = sessions.get(type).get(index);
                View sessionView = inflater.inflate(R.layout.movie_detail_session_show_time_list_item, showTimeLayout, false);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)sessionView.getLayoutParams();
                // Margins leave 20dp at the row's outer edges and 9dp between items: three times
                // get left/right margins of (20,0), (9,0), (9,20). A single item matches only the
                // first branch, so it gets no 20dp right margin.
                if (index == 0) {
                    layoutParams.setMargins(LayoutUtil.dpToPx(20), 0, 0, 0);
                }
                else if (index == sessions.get(type).size() - 1) {
                    layoutParams.setMargins(LayoutUtil.dpToPx(9), 0, LayoutUtil.dpToPx(20), 0);
                }
                else {
                    layoutParams.setMargins(LayoutUtil.dpToPx(9), 0, 0, 0);
                }
                View seatAvailabilityView = sessionView.findViewById(R.id.v_movie_detail_session_show_time_list_item_seat_availability);
                TextView showTimeView = sessionView.findViewById(R.id.tv_movie_detail_session_show_time_list_item_show_time);
                // A full session shows the full label instead of its time, hides the availability
                // marker and gets no click listener, so it cannot be opened.
                if (session.isSeatFull()) {
                    sessionView.setBackgroundResource(R.drawable.movie_detail_show_time_full_bg);
                    seatAvailabilityView.setVisibility(View.GONE);
                    showTimeView.setText(ResUtil.getString("movie_session_list_lbl_full"));
                }
                else {
                    sessionView.setBackgroundResource(R.drawable.movie_detail_show_time_normal_bg);
                    seatAvailabilityView.setVisibility(View.VISIBLE);
                    // The session's color is drawn over the marker's background with SRC_OVER;
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    seatAvailabilityView.getBackground().setColorFilter(Color.parseColor(session.getSeatAvailabilityColor()), PorterDuff.Mode.SRC_OVER);
                    showTimeView.setText(session.getShowTime());
                    sessionView.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // The session ID picks the seating plan the router opens.
                            router.openSeatingPlanPreview(session.getId());
                        }
                    });
                }
                showTimeLayout.addView(sessionView);
            }
            sessionLayout.addView(view);
        }
    }

    /**
     * Shows and hides go to the loading controller built in init.
     */
    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    @Override
    public void openExternalBrowser(String url) {
        AppFlowController.openExternalBrowser(context, url);
    }

    /**
     * Error display is left to the base activity's handleBasicError.
     */
    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);
    }

    /**
     * Update prompts are left to the base activity's handleAppUpdate.
     */
    @Override
    public void onAppUpdate(Constants.APP_UPDATE state) {
        handleAppUpdate(context, state);
    }
}
