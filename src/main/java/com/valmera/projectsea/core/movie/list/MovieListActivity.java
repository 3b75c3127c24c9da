/*
 * Shows movies in a two-column grid. onCreate binds views, builds the router, output port and
 * interactor in init, shows the loading overlay and asks the interactor to load movies. Results
 * arrive through the MovieListView callbacks: onComplete refills the movies list that the adapter
 * also holds and refreshes it, while failures and update notices go to base-class handlers.
 * Tapping a cell reads that position from the same list and asks the router to open the movie's
 * detail.
 */
package com.valmera.projectsea.core.movie.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.layout.GridSpacingItemDecoration;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.listener.OnSingleItemClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.MovieListInteractor;
import com.bramerel.positioning.positioning.MovieListOutputPort;
import com.bramerel.positioning.positioning.MovieListRouter;
import com.bramerel.positioning.positioning.MovieListView;
import com.bramerel.positioning.positioning.MovieListItemViewModel;

import java.util.ArrayList;

/**
 * 電影列表頁
 */
public class MovieListActivity extends BaseAppCompatActivity implements MovieListView {
  // presentation layer
  public Context context;
  public LoadingController loadingController;

  // functional layer
  public MovieListRouter router;
  public MovieListInteractor interactor;
  public MovieListItemAdapter adapter;

  // data layer
  public ArrayList<MovieListItemViewModel> movies;

  // view injection
  @BindView(R.id.rv_movie_list)
  public RecyclerView movieListView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.movie_list);

    // context must be set before init, which hands it to the router, the layout manager and the
    // adapter.
    context = this;

    // bind view
    ButterKnife.bind(this);

    // initialize
    init();

    // 進行資料取得
    showLoading();
    // Runs after init because interactor and loadingController are only created there; calling
    // either earlier would hit a null field.
    interactor.loadMovies();
  }

  @Override
  public void onBackPressed() {
    // The slide animation is set after super has started finishing the activity, so it replaces
    // the default exit transition.
    super.onBackPressed();

    // activity transition
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  /**
   * Initialize
   * This method is used to initialize variables and controls
   */
  public final void init() {
    // router / interactor
    router = new MovieListRouter(context);
    MovieListOutputPort outputPort = new MovieListOutputPort();
    // The interactor only receives the output port, and the port holds this activity as its
    // MovieListView; that is the path back to this activity's view callbacks.
    outputPort.setView(this);
    // disposableManager comes from the base activity and is handed to the interactor.
    interactor = new MovieListInteractor(disposableManager, outputPort);

    // loading controller
    loadingController = new LoadingController(findViewById(R.id.lo_loading));

    // action bar
    ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
    actionBarController.setBackgroundColor(Color.WHITE);
    actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        onBackPressed();
      }
    });
    actionBarController.setTitle(0, ResUtil.getString("movie_list_lbl_title"), ResUtil.getColor(R.color.basic_text));
    actionBarController.setRightButtonVisibility(View.GONE);
    actionBarController.setRightImageButtonVisibility(View.GONE);

    // initial recycler view
    movieListView.setLayoutManager(new GridLayoutManager(context, 2));
    // Spacing is converted from dp so the gaps keep their size across densities; the 15 dp gap is
    // the same one the adapter subtracts when sizing images.
    movieListView.addItemDecoration(new GridSpacingItemDecoration(
        LayoutUtil.dpToPx(15.0F),
        LayoutUtil.dpToPx(30.0F)));
    // The adapter keeps a reference to this exact list, so later updates must change it in place
    // rather than assign a new list.
    movies = new ArrayList<>();
    adapter = new MovieListItemAdapter(context, R.layout.movie_list_item, movies);
    movieListView.setAdapter(adapter);
    adapter.setOnItemClickListener(new OnSingleItemClickListener() {
      // position indexes movies, the same list the adapter draws, so the id belongs to the tapped
      // cell.
      @Override
      public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 進行結果輸出轉換
        router.openMovieDetail(movies.get(position).getId());
      }
    });
  }

  @Override
  public void showLoading() {
    // show loading
    loadingController.show();
  }

  @Override
  public void hideLoading() {
    // dismiss loading
    loadingController.dismiss();
  }

  @Override
  public void onComplete(ArrayList<MovieListItemViewModel> movies) {
    // 電影清單結果輸出
    this.movies.clear();
    // Clearing and refilling keeps the adapter's list reference valid; a null argument would throw
    // here.
    this.movies.addAll(movies);
    // Redraws every cell, since no per-item change set is computed.
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
    // Update and error handling are delegated to base-class helpers with the stored context.
    handleAppUpdate(context, appUpdate);
  }

  @Override
  public void onFail(com.valmera.projectsea.base.model.Error error) {
    handleBasicError(context, error);
  }
}
