/*
 * Shows the card faces that the presenter loads, two per row, and reacts when one is tapped.
 * onCreate reads the edit_mode extra and calls init, which builds the router, the presenter (with
 * this activity as the view of its output port), the loading overlay, the action bar and the sized
 * sample card. It then shows loading and asks the presenter for profile options; results come back
 * through the view callbacks. Each card face view carries its id as a tag, and
 * presenter.findCardFace turns that id back into the face. In normal mode a tap opens the register
 * form; in edit mode it posts the face on EventBus and closes.
 */
package com.valmera.projectsea.core.uklub.register.selectcardface;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.event.UKlubSelectCardFaceEvent;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.uklub.register.UKlubRegisterRouter;
import com.bramerel.positioning.positioning.UKlubRegisterSelectCardFaceItem;
import com.bramerel.positioning.positioning.UKlubRegisterSelectCardFacePresenter;
import com.bramerel.positioning.positioning.UKlubRegisterSelectCardFaceOutputPort;
import com.bramerel.positioning.positioning.UKlubRegisterSelectCardFaceView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UKlubRegisterSelectCardFaceActivity extends BaseAppCompatActivity
        implements UKlubRegisterSelectCardFaceView {

    @BindView(R.id.lo_uklub_register_select_card_face_sample)
    public FrameLayout sampleLayout;

    @BindView(R.id.tv_uklub_register_select_card_face_sample)
    public TextView sampleView;

    @BindView(R.id.tv_uklub_register_select_card_face_title)
    public TextView titleView;

    @BindView(R.id.lo_uklub_register_select_card_face_list)
    public LinearLayout cardFaceList;

    public Context context;
    public UKlubRegisterRouter router;
    public UKlubRegisterSelectCardFacePresenter presenter;
    public LoadingController loadingController;

    /**
     * This is set once in onCreate from the edit_mode extra; it is false when the extra is absent.
     */
    public boolean editMode = false;

    /**
     * The view tag is set from getId() in displayCardFaces and cast to String here, so a
     * non-String tag throws ClassCastException.
     */
    public OnSingleClickListener cardFaceClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // In normal mode the presenter's whitelists and graduation years go to the form along
            // with the face. In edit mode the face is broadcast to subscribers and the screen
            // closes.
            if (!editMode) {
                router.openUKlubRegisterFormPage(presenter.getEmailWhitelists(), presenter.getGraduationYears(),
                        presenter.findCardFace((String) v.getTag()));
            } else {
                EventBus.getDefault().post(new UKlubSelectCardFaceEvent(presenter.findCardFace((String) v.getTag())));
                // This goes through onBackPressed so that the slide-down transition is used.
                onBackPressed();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uklub_register_select_card_face);

        // context must be set before init, because the router, the loading sizes and Glide all
        // read it.
        context = this;
        // Binding must come after setContentView and before init, because init reads sampleLayout,
        // sampleView, titleView and cardFaceList; they are null until they are bound.
        ButterKnife.bind(this);

        editMode = getIntent().getBooleanExtra("edit_mode", false);

        // init creates presenter and loadingController, so showLoading and loadProfileOptions have
        // to come after it.
        init();
        showLoading();
        presenter.loadProfileOptions();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super.onBackPressed has finished the activity, so the slide-down
        // animation replaces the default close animation.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    public final void init() {
        router = new UKlubRegisterRouter(context);

        // The output port gets this activity as its view before the presenter is built;
        // disposableManager comes from the base activity.
        UKlubRegisterSelectCardFaceOutputPort outputPort = new UKlubRegisterSelectCardFaceOutputPort();
        outputPort.setView(this);
        presenter = new UKlubRegisterSelectCardFacePresenter(disposableManager, outputPort);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setTitleVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        // The sample card is 64% of the screen width; on a 1080 px screen that is (int) 691.2 =
        // 691.
        sampleLayout.getLayoutParams().width = (int) (LayoutUtil.getScreenWidth(context)*0.64);
        // Height keeps a 240:159 ratio, multiplying before dividing in integers: at density 3, 691
        // * 477 / 720 = 457. The sample text below is then placed at 42% of that height, (int)
        // 191.94 = 191 px.
        sampleLayout.getLayoutParams().height = sampleLayout.getLayoutParams().width * LayoutUtil.dpToPx(159) / LayoutUtil.dpToPx(240);
        sampleView.setText(ResUtil.getString("u_klub_card_face_lbl_choose_card_face_sample_card_title"));
        ((FrameLayout.LayoutParams) sampleView.getLayoutParams()).topMargin = (int) (sampleLayout.getLayoutParams().height * 0.42);

        titleView.setText(ResUtil.getString("u_klub_card_face_lbl_choose_card_face_title"));

        // Clearing the list leaves it with no children, so the first row that displayCardFaces
        // adds gets no top margin.
        cardFaceList.removeAllViews();
    }

    // ============== implementation of UKlubRegisterSelectCardFaceView ========================

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        // handle app update
        handleAppUpdate(context, appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Errors from the presenter go to the base activity's shared handler.
        handleBasicError(context, error);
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
    public void displayCardFaces(ArrayList<UKlubRegisterSelectCardFaceItem> cardFaces) {
        // Each pass fills one row with two faces: i is advanced once inside the body and once by
        // the loop. With 5 faces the rows are (0,1), (2,3) and (4); an empty list adds no rows.
        for(int i=0;i<cardFaces.size();i++) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.uklub_register_select_card_face_list_item, cardFaceList, false);
            // Only rows after the first get a 15 dp gap. A second call would append rows to the
            // existing ones.
            if(cardFaceList.getChildCount() > 0) {
                ((LinearLayout.LayoutParams) itemView.getLayoutParams()).topMargin = LayoutUtil.dpToPx(15);
            }

            View cardFaceLayout1 = itemView.findViewById(R.id.lo_uklub_register_select_card_face_list_item_left);
            cardFaceLayout1.setTag(cardFaces.get(i).getId());
            cardFaceLayout1.setOnClickListener(cardFaceClickListener);
            ImageView cardFaceImageView1 = (ImageView) itemView.findViewById(R.id.iv_uklub_register_select_card_face_list_item_left);
            // Each image is half of the screen width less 51 dp, scaled by 100:160. At 1080 px and
            // density 3: (1080 - 153) / 2 = 463, then 463 * 300 / 480 = 289 px.
            cardFaceImageView1.getLayoutParams().height = (LayoutUtil.getScreenWidth(context)-LayoutUtil.dpToPx(51))/2 * LayoutUtil.dpToPx(100)/LayoutUtil.dpToPx(160);
            // Glide runs only when ResUtil accepts the context, and it uses the application
            // context. With no disk cache and skipMemoryCache, the image is fetched again each
            // time, and the placeholder shows until it arrives.
            if(ResUtil.isValidContextForGlide(context)) {
                Glide.with(context.getApplicationContext())
                        .load(cardFaces.get(i).getImageUrl())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.uklub_card_without_shadow)
                        .into(cardFaceImageView1);
            }

            i++;

            // When the count is odd, the last right slot gets no tag and no click listener.
            if(i < cardFaces.size()) {
                View cardFaceLayout2 = itemView.findViewById(R.id.lo_uklub_register_select_card_face_list_item_right);
                cardFaceLayout2.setTag(cardFaces.get(i).getId());
                cardFaceLayout2.setOnClickListener(cardFaceClickListener);
                ImageView cardFaceImageView2 = (ImageView) itemView.findViewById(R.id.iv_uklub_register_select_card_face_list_item_right);
                cardFaceImageView2.getLayoutParams().height = (LayoutUtil.getScreenWidth(context)-LayoutUtil.dpToPx(51))/2 * LayoutUtil.dpToPx(100)/LayoutUtil.dpToPx(160);
                if(ResUtil.isValidContextForGlide(context)) {
                    Glide.with(context.getApplicationContext())
                            .load(cardFaces.get(i).getImageUrl())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .placeholder(R.drawable.uklub_card_without_shadow)
                            .into(cardFaceImageView2);
                }
            }

            // The row is added only after both of its halves have been set up.
            cardFaceList.addView(itemView);
        }
    }
}
