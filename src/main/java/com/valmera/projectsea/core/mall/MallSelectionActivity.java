/*
 * Runs a screen where the user picks one of five malls and announces the choice to the rest of the
 * app. onCreate inflates the layout and binds views first, then init() builds a presenter that
 * reports to this activity and an interactor that holds the presenter. The presenter then calls
 * back through the MallSelectionScreenView methods here to show or hide rows, ticks, separators,
 * section headers and the loading overlay. A tap on a mall row logs an analytics event, gives the
 * interactor a mall code and asks it to change mall. The result comes back through onChangeMall,
 * which broadcasts the chosen Home and closes the screen.
 */
package com.valmera.projectsea.core.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.Home;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.MallSelectionScreenPresenter;
import com.bramerel.positioning.positioning.MallSelectionScreenView;
import com.bramerel.positioning.positioning.MallSelectionScreenRow;
import com.bramerel.positioning.positioning.MallSelectionScreenInteractor;

import java.util.ArrayList;

public class MallSelectionActivity extends BaseAppCompatActivity implements MallSelectionScreenView {
    /**
     * Null until init() runs in onCreate; loadMalls() and every click handler use it, so none of
     * them may run earlier.
     */
    public MallSelectionScreenInteractor mallInteractor;
    /**
     * Holds this activity and is passed to the base-class handlers in onFail and onAppUpdate.
     */
    public Context context;
    /**
     * Built in init() around the lo_loading view; showLoading, hideLoading and close() throw
     * NullPointerException if called before init().
     */
    public LoadingController loadingController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mall_selection);
        context = this;

        // Binding must come before init(), which writes text and images into bound fields such as
        // titleView; without it those fields are null and init() throws.
        ButterKnife.bind(this);

        // init() creates mallInteractor, so it must run before the interactor's first use on the
        // next line.
        init();

        // Called last, so any callback it triggers already finds the interactor, loading
        // controller and bound views in place.
        mallInteractor.loadMalls();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // super.onBackPressed() finishes the activity, and the transition set right after it gives
        // the exit the same slide-down animation that close() uses.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    /**
     * The presenter gets this view before it is handed to the interactor, so anything the
     * interactor reports can reach the screen.
     */
    public final void init() {
        MallSelectionScreenPresenter presenter = new MallSelectionScreenPresenter();
        presenter.setView(this);
        // disposableManager is inherited from the base class. A new interactor is built on every
        // onCreate.
        mallInteractor = new MallSelectionScreenInteractor(disposableManager, presenter);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // The left button calls onBackPressed() rather than finish(), so closing by button and by
        // the back key share the same animation.
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        // Only the left close button stays in the action bar; the title and both right-hand
        // buttons are hidden.
        actionBarController.setTitleVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        // Labels are looked up through ResUtil by string key, not by R.string id, so a key that is
        // renamed in resources breaks here at runtime, not at compile time.
        titleView.setText(ResUtil.getString("location_selector_lbl_title"));
        musemRetailTitleView.setText(ResUtil.getString("location_selector_lbl_title_retail"));

        k11MuseaLogoView.setImageResource(R.drawable.mall_logo_musea);
        k11MuseaTitleView.setText(ResUtil.getString("mall_musea"));

        k11ArtMallLogoView.setImageResource(R.drawable.mall_logo_k11);
        k11ArtMallTitleView.setText(ResUtil.getString("mall_art_mall"));
        luxuryResidenceTitleView.setText(ResUtil.getString("location_selector_lbl_title_residences"));

        k11ArtusLogoView.setImageResource(R.drawable.mall_logo_artus);
        k11ArtusTitleView.setText(ResUtil.getString("mall_artus"));
        workplaceTitleView.setText(ResUtil.getString("location_selector_lbl_title_workplace"));

        atelierVdLogoView.setImageResource(R.drawable.mall_logo_atelier);
        atelierVdTitleView.setText(ResUtil.getString("mall_atelier_vd_split"));

        // Both atelier rows share the mall_logo_atelier drawable and differ only in their titles.
        atelierKrLogoView.setImageResource(R.drawable.mall_logo_atelier);
        atelierKrTitleView.setText(ResUtil.getString("mall_atelier_kr"));
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    @Override
    public void onChangeMall(Home home) {
        Intent intent = new Intent("change_mall_filter");
        intent.putExtra("home", home);
        sendBroadcast(intent);

        close();
    }

    @Override
    public void setCurrentMall(ArrayList<MallSelectionScreenRow> currentMallList) {
        for(MallSelectionScreenRow currentMall : currentMallList){

            if(currentMall.isVisible()){
                switch (currentMall.getId()){
                    case 5:
                        atelierKrView.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        atelierVdView.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        k11ArtusView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        k11ArtMallView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        k11MuseaView.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                switch (currentMall.getId()){
                    case 5:
                        atelierKrView.setVisibility(View.GONE);
                        break;
                    case 4:
                        atelierVdView.setVisibility(View.GONE);
                        break;
                    case 3:
                        k11ArtusView.setVisibility(View.GONE);
                        break;
                    case 2:
                        k11ArtMallView.setVisibility(View.GONE);
                        break;
                    case 1:
                        k11MuseaView.setVisibility(View.GONE);
                        break;
                }
            }

            if(currentMall.isCurrent()){
                switch (currentMall.getId()){
                    case 5:
                        atelierKrTickView.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        atelierVdTickView.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        k11ArtusTickView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        k11ArtMallTickView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        k11MuseaTickView.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                switch (currentMall.getId()){
                    case 5:
                        atelierKrTickView.setVisibility(View.GONE);
                        break;
                    case 4:
                        atelierVdTickView.setVisibility(View.GONE);
                        break;
                    case 3:
                        k11ArtusTickView.setVisibility(View.GONE);
                        break;
                    case 2:
                        k11ArtMallTickView.setVisibility(View.GONE);
                        break;
                    case 1:
                        k11MuseaTickView.setVisibility(View.GONE);
                        break;
                }
            }

            // Only ids 4 and 1 have separators; any other id falls through both switches
            // untouched.
            if(currentMall.isSeparatorVisible()){
                switch (currentMall.getId()){
                    case 4:
                        atelierVdSeparatorView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        k11MuseaSeparatorView.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                switch (currentMall.getId()){
                    case 4:
                        atelierVdSeparatorView.setVisibility(View.GONE);
                        break;
                    case 1:
                        k11MuseaSeparatorView.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    @Override
    public void close() {
        // The overlay is dismissed before finish(), and the transition is set right after finish()
        // so the exit slides down.
        hideLoading();
        finish();
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error e) {
        // Passes the stored activity context to the base-class handleBasicError.
        handleBasicError(context, e);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE status) { handleAppUpdate(context, status); }

    @Override
    public void setHeaderVisibility(boolean isK11MuseaVisible, boolean isArtMallVisible, boolean isAtelierVisible) {
        if(isK11MuseaVisible){
            musemRetailTitleView.setVisibility(View.VISIBLE);
        } else {
            musemRetailTitleView.setVisibility(View.GONE);
        }

        if(isArtMallVisible){
            luxuryResidenceTitleView.setVisibility(View.VISIBLE);
        } else {
            luxuryResidenceTitleView.setVisibility(View.GONE);
        }

        if(isAtelierVisible){
            workplaceTitleView.setVisibility(View.VISIBLE);
        } else {
            workplaceTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * The views below are assigned by ButterKnife.bind in onCreate and set back to null by the
     * binding's unbind().
     */
    @BindView(R.id.tv_mall_selection_title)
    public TextView titleView;

    @BindView(R.id.lo_mall_selection_museum_retail)
    public View musemRetailView;
    @BindView(R.id.tv_mall_selection_museum_retail)
    public TextView musemRetailTitleView;

    @BindView(R.id.lo_mall_selection_k11_musea)
    public View k11MuseaView;
    @BindView(R.id.iv_mall_selection_k11_musea_logo)
    public ImageView k11MuseaLogoView;
    @BindView(R.id.tv_mall_selection_k11_musea)
    public TextView k11MuseaTitleView;
    @BindView(R.id.iv_mall_selection_k11_musea_tick)
    public ImageView k11MuseaTickView;
    @BindView(R.id.v_mall_selection_k11_musea_separator)
    public View k11MuseaSeparatorView;

    @BindView(R.id.lo_mall_selection_k11_art_mall)
    public View k11ArtMallView;
    @BindView(R.id.iv_mall_selection_k11_art_mall_logo)
    public ImageView k11ArtMallLogoView;
    @BindView(R.id.tv_mall_selection_k11_art_mall)
    public TextView k11ArtMallTitleView;
    @BindView(R.id.iv_mall_selection_k11_art_mall_tick)
    public ImageView k11ArtMallTickView;

    @BindView(R.id.lo_mall_selection_luxury_residence)
    public View luxuryResidenceView;
    @BindView(R.id.tv_mall_selection_luxury_residence)
    public TextView luxuryResidenceTitleView;

    @BindView(R.id.lo_mall_selection_k11_artus)
    public View k11ArtusView;
    @BindView(R.id.iv_mall_selection_k11_artus_logo)
    public ImageView k11ArtusLogoView;
    @BindView(R.id.tv_mall_selection_k11_artus)
    public TextView k11ArtusTitleView;
    @BindView(R.id.iv_mall_selection_k11_artus_tick)
    public ImageView k11ArtusTickView;

    @BindView(R.id.lo_mall_selection_workplace)
    public View workplaceView;
    @BindView(R.id.tv_mall_selection_workplace)
    public TextView workplaceTitleView;

    @BindView(R.id.lo_mall_selection_atelier_vd)
    public View atelierVdView;
    @BindView(R.id.iv_mall_selection_atelier_vd_logo)
    public ImageView atelierVdLogoView;
    @BindView(R.id.tv_mall_selection_atelier_vd)
    public TextView atelierVdTitleView;
    @BindView(R.id.iv_mall_selection_atelier_vd_tick)
    public ImageView atelierVdTickView;
    @BindView(R.id.v_mall_selection_atelier_vd_separator)
    public View atelierVdSeparatorView;

    @BindView(R.id.lo_mall_selection_atelier_kr)
    public View atelierKrView;
    @BindView(R.id.iv_mall_selection_atelier_kr_logo)
    public ImageView atelierKrLogoView;
    @BindView(R.id.tv_mall_selection_atelier_kr)
    public TextView atelierKrTitleView;
    @BindView(R.id.iv_mall_selection_atelier_kr_tick)
    public ImageView atelierKrTickView;

    /**
     * Each row's click method pairs its own code string with its row. Musea sends HK02 and art
     * mall sends HK01, so the codes do not follow row order.
     */
    @OnClick(R.id.lo_mall_selection_k11_musea)
    public void clickMusea() {
        // The same code string labels the analytics event and goes to the interactor, so the two
        // must always match. The order is: log, pass the code, show loading, then call changeMall().
        FATracker.logEvent("Home", "Home", "Click", DataUtil.getMallName("HK02"), null, null);

        mallInteractor.selectMall("HK02");

        showLoading();

        // changeMall() takes no argument, so it depends on the code stored by the selectMall()
        // call just before it.
        mallInteractor.changeMall();
    }

    @OnClick(R.id.lo_mall_selection_k11_art_mall)
    public void clickArtMall() {
        // Follows the same log, select, show-loading and change sequence as clickMusea, with the
        // code HK01.
        FATracker.logEvent("Home", "Home", "Click", DataUtil.getMallName("HK01"), null, null);

        mallInteractor.selectMall("HK01");

        showLoading();

        mallInteractor.changeMall();
    }

    @OnClick(R.id.lo_mall_selection_k11_artus)
    public void clickArtus() {
        // Same sequence with HKARTUS01; this code must match the artus row.
        FATracker.logEvent("Home", "Home", "Click", DataUtil.getMallName("HKARTUS01"), null, null);

        mallInteractor.selectMall("HKARTUS01");

        showLoading();

        mallInteractor.changeMall();
    }

    @OnClick(R.id.lo_mall_selection_atelier_vd)
    public void clickVd() {
        // Same sequence with HKAT01 for the atelier vd row.
        FATracker.logEvent("Home", "Home", "Click", DataUtil.getMallName("HKAT01"), null, null);

        mallInteractor.selectMall("HKAT01");

        showLoading();

        mallInteractor.changeMall();
    }

    @OnClick(R.id.lo_mall_selection_atelier_kr)
    public void clickKr() {
        // Same sequence with HKAT02 for the atelier kr row.
        FATracker.logEvent("Home", "Home", "Click", DataUtil.getMallName("HKAT02"), null, null);

        mallInteractor.selectMall("HKAT02");

        showLoading();

        mallInteractor.changeMall();
    }
}
