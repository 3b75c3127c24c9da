/*
 * Shows one restaurant's detail screen. onCreate binds the views, and setupViews builds the
 * controllers and the styling that does not depend on content. fetchRestaurant then loads the
 * restaurant and its related list through DiningWorker, and populateRestaurantViews fills the
 * screen from them. The restaurant and relatedRestaurants fields are shared state: each successful
 * fetch replaces them, and the click handlers and analytics builders read them. Tapping a related
 * restaurant reloads this same screen in place: it scrolls to the top, clears the views with
 * resetDetailViews and fetches the new id. The two mall flags choose the theme, the description
 * template, the address format and the analytics values.
 */
package com.valmera.projectsea.core.dining;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.MallCode;
import com.valmera.projectsea.base.tracking.AnalyticsTracker;
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient;
import com.valmera.projectsea.base.ui.webview.WebViewCallBack;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.model.TelCountryCode;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.worker.DiningWorker;

import java.util.ArrayList;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Reads three intent extras: mallCode (String), restaurant_id (int, -1 when absent) and is11Skies
 * (boolean, false when absent).
 */
public class DiningDetailActivity extends BaseAppCompatActivity {

  /**
   * Set to this activity in onCreate before setupViews runs, because setupViews uses it for the
   * router, the dimensions and the Glide checks.
   */
  public Context context;
  /**
   * router and worker are created in setupViews, so fetchRestaurant and the click handlers depend
   * on setupViews having run first.
   */
  public DiningRouter router;
  public DiningWorker worker;
  /**
   * Null until the first fetch succeeds; after that it is never null, because onSuccess puts an
   * empty list in place of a null result.
   */
  public ArrayList<Restaurant> relatedRestaurants;
  /**
   * Null until the first fetch succeeds, then replaced on every fetch. Click handlers and the
   * analytics builders dereference it without a null check, so they rely on a completed load.
   */
  public Restaurant restaurant;

  /**
   * Taken from the is11Skies extra; it selects the 11 Skies address format and adds
   * directory_shop_title to some analytics events.
   */
  public Boolean is11Skies = false;
  /**
   * Set in setupViews when the mallCode extra equals the THE_FOREST API key, ignoring case; a null
   * mall code gives false.
   */
  public Boolean isTheForest = false;

  /**
   * The buttons' live layout params, kept from setupViews so populateRestaurantViews can change
   * their left margins in place.
   */
  public LinearLayout.LayoutParams reservationButtonParams;
  public LinearLayout.LayoutParams foodOrderingButtonParams;

  /**
   * The fields below are injected by ButterKnife.bind in onCreate and stay unset until that call.
   */
  @BindView(R.id.sv_dining_detail)
  ObservableScrollView scrollView;
  @BindView(R.id.lo_dining_detail_related_item1)
  LinearLayout relatedItem1Layout;
  @BindView(R.id.lo_dining_detail_related_item2)
  LinearLayout relatedItem2Layout;
  @BindView(R.id.lo_dining_detail_related_item3)
  LinearLayout relatedItem3Layout;
  @BindView(R.id.tv_dining_detail_name)
  TextView nameView;
  @BindView(R.id.tv_dining_detail_opening_hour)
  TextView openingHourTextView;
  @BindView(R.id.ivOpeningHour)
  ImageView openingHourImageView;
  @BindView(R.id.lo_dining_detail_opening_hour)
  View openingHourLayout;
  @BindView(R.id.tv_dining_detail_address)
  TextView addressView;
  @BindView(R.id.ivAddressMark)
  ImageView addressMarkImageView;
  @BindView(R.id.lo_dining_detail_address)
  View addressLayout;
  @BindView(R.id.tv_dining_detail_contact)
  TextView contactView;
  @BindView(R.id.ivCall)
  ImageView callImageView;
  @BindView(R.id.lo_dining_detail_contact)
  View contactLayout;
  @BindView(R.id.wv_dining_detail_description)
  WebView descriptionView;
  @BindView(R.id.lo_dining_detail_related)
  LinearLayout relatedLayout;
  @BindView(R.id.tv_dining_detail_related_title)
  TextView relatedTitleView;
  @BindView(R.id.tv_dining_detail_description_title)
  TextView descriptionTitleView;
  @BindView(R.id.tv_dining_detail_table_queue)
  TextView tableQueuingTextView;
  @BindView(R.id.tv_dining_detail_table_reserve)
  TextView tableReservationTextView;
  @BindView(R.id.tv_dining_detail_food_ordering)
  TextView foodOrderingTextView;
  @BindView(R.id.btn_dining_detail_table_queue)
  View tableQueuingButton;
  @BindView(R.id.btn_dining_detail_table_reserve)
  View tableReservationButton;
  @BindView(R.id.btn_dining_detail_food_ordering)
  View foodOrderingButton;
  @BindView(R.id.lo_dining_detail_fnbs)
  View fnbsView;
  @BindView(R.id.iv_dining_detail_large_banner)
  ImageView largeBannerView;
  @BindView(R.id.lo_dining_detail_banner)
  LinearLayout bannerLayout;
  @BindView(R.id.btn_dining_detail_call_now)
  LinearLayout callNowBackgroundLayout;
  @BindView(R.id.lo_dining_detail_call_now)
  View callNowLayout;
  @BindView(R.id.iv_dining_detail_call_now)
  TextView callNowView;

  /**
   * actionBar has white icons and no title. menuActionBar has a white background, black icons and
   * the restaurant name as its title, and it starts fully transparent.
   */
  public ActionBarController actionBar;
  public ActionBarController menuActionBar;

  /**
   * Shown at the start of each fetch and dismissed first in every callback path.
   */
  public LoadingController loadingController;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dining_detail);
    // Order matters here: the layout must be set before ButterKnife.bind can find views, context
    // must be set before setupViews, and setupViews must run before fetchRestaurant, which uses
    // the loading controller and worker it creates.
    context = this;
    ButterKnife.bind(this);
    setupViews(getIntent().getStringExtra("mallCode"));
    // A missing restaurant_id extra becomes -1, and that value is still passed to the worker.
    fetchRestaurant(getIntent().getIntExtra("restaurant_id", -1));
    is11Skies = getIntent().getBooleanExtra("is11Skies", false);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Runs after the base handling so the screen leaves with a slide-to-the-right animation.
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  @Override public void onResume() {
    super.onResume();
    // On the first resume the restaurant is usually still null, so trackScreenView returns early;
    // the fetch success path logs the view instead.
    trackScreenView();
  }

  /**
   * Loads a restaurant by id, together with its related restaurants, through the worker's
   * callback. The three false flags go to the worker unchanged. Every callback path dismisses the
   * loading view before doing anything else.
   */
  public final void fetchRestaurant(int restaurantId) {
    loadingController.show();
    worker.getRestaurantById(disposableManager, restaurantId, false, false, false, new DiningWorker.DiningDetailCallback() {
      @Override public void onSuccess(Restaurant restaurant, ArrayList<Restaurant> relatedRestaurants) {
        loadingController.dismiss();
        // This reassigns the callback parameter, not the field. A null result still yields an
        // empty Restaurant, so populateRestaurantViews has an object to read.
        if (restaurant == null) {
          restaurant = new Restaurant();
        }
        DiningDetailActivity.this.restaurant = restaurant;
        // An empty list lets populateRestaurantViews call size() safely, and that hides the
        // related section.
        if (relatedRestaurants == null) {
          relatedRestaurants = new ArrayList<Restaurant>();
        }
        DiningDetailActivity.this.relatedRestaurants = relatedRestaurants;
        populateRestaurantViews();
        // Logs a screen view for the newly loaded restaurant, including each reload started from a
        // related item.
        trackScreenView();
      }

      @Override public void onFail(com.valmera.projectsea.base.model.Error error) {
        loadingController.dismiss();
        // On failure or an update prompt the previous content stays on screen; the fields are left
        // untouched.
        handleBasicError(DiningDetailActivity.this.context, error);
      }

      @Override public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        loadingController.dismiss();
        handleAppUpdate(DiningDetailActivity.this.context, appUpdate);
      }
    });
  }

  /**
   * Builds the router, worker and controllers and applies the styling that does not depend on
   * content. It ends by clearing every detail view, so nothing stale shows before the first fetch
   * completes.
   */
  public final void setupViews(String mallCode) {
    router = new DiningRouter(context);
    worker = new DiningWorker(new ServerSource());

    loadingController = new LoadingController(findViewById(R.id.lo_loading));

    // -1 is opaque white
    actionBar = new ActionBarController(findViewById(R.id.lo_common_action_bar));
    actionBar.setLeftButton(0, ResUtil.getDrawableWithColorChanged(R.drawable.back, -1), null);
    actionBar.setTitleVisibility(View.GONE);
    // The share button starts hidden on both bars; populateRestaurantViews shows it only when a
    // share link exists.
    actionBar.setRightImageButton(View.GONE, ResUtil.getDrawableWithColorChanged(R.drawable.common_share_white, -1),
        null);
    actionBar.setRightButtonVisibility(View.GONE);

    menuActionBar = new ActionBarController(findViewById(R.id.lo_dining_detail_menu));
    // Starts fully transparent; the scroll listener below raises its alpha.
    menuActionBar.setAlpha(0);
    menuActionBar.setBackgroundColor(-1);
    menuActionBar.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
      @Override public void onSingleClick(View view) {
        onBackPressed();
      }
    });
    menuActionBar.setRightImageButton(View.GONE, R.drawable.common_share_black, new OnSingleClickListener() {
      @Override public void onSingleClick(View view) {
        // Reads the restaurant field at click time, so it shares whichever restaurant was loaded
        // last.
        router.shareText(restaurant.getShareLink());
      }
    });
    menuActionBar.setRightButtonVisibility(View.GONE);

    float largeBannerHeightDp = 216.0F;
    float largeBannerWidthDp = 375.0F;
    // Keeps the banner at a 216:375 height-to-width ratio. The dp conversion appears on both sides
    // of the division, so the banner height is about screen width × 216 / 375; for example, a 1080
    // px wide screen gives about 622 px. Integer division drops the fraction.
    int largeBannerHeightPx = LayoutUtil.getScreenWidth(context) * LayoutUtil.dpToPx(largeBannerHeightDp) /
        LayoutUtil.dpToPx(largeBannerWidthDp);
    // Fades the menu action bar in while scrolling past the large banner
    scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
      @Override public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
        // The bar is fully opaque once the scroll passes the upper threshold.
        if (y >= LayoutUtil.dpToPx(largeBannerHeightPx + 47)) {
          menuActionBar.setAlpha(1);
        } else if (y < LayoutUtil.dpToPx((int) ((largeBannerHeightPx + 95) / 1.75))) {
          // Below the lower threshold the bar is fully hidden.
          menuActionBar.setAlpha(0);
        } else {
          // Between the thresholds, alpha grows linearly: each 48dp scrolled past the lower
          // threshold adds 1.0.
          menuActionBar.setAlpha(((float) (y - LayoutUtil.dpToPx((int) ((largeBannerHeightPx + 95) / 1.75)))) /
              LayoutUtil.dpToPx(48.0F));
        }
      }
    });

    // Applies the computed height before layout so the image area keeps that ratio whatever the
    // screen width.
    largeBannerView.getLayoutParams().height = largeBannerHeightPx;

    tableQueuingTextView.setText(ResUtil.getString("dining_detail_btn_table_queue"));
    tableReservationTextView.setText(ResUtil.getString("dining_detail_btn_table_reserve"));
    foodOrderingTextView.setText(ResUtil.getString("dining_detail_btn_food_ordering"));

    // OR-ing in the flag keeps the view's existing paint flags and only adds underlining.
    addressView.setPaintFlags(addressView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    openingHourTextView.setPaintFlags(openingHourTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    contactView.setPaintFlags(contactView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    descriptionTitleView.setText(ResUtil.getString("dining_detail_lbl_restaurant_detail"));
    relatedTitleView.setText(ResUtil.getString("dining_detail_lbl_related"));

    callNowLayout.setVisibility(View.GONE);
    callNowView.setText(ResUtil.getString("dining_detail_btn_call"));

    // The casts assume both buttons are direct children of a LinearLayout.
    reservationButtonParams = (LinearLayout.LayoutParams) tableReservationButton.getLayoutParams();
    foodOrderingButtonParams = (LinearLayout.LayoutParams) foodOrderingButton.getLayoutParams();

    // Color 0 is fully transparent, so the page background shows through the description.
    descriptionView.setBackgroundColor(0);
    descriptionView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
      @Override
      public void onPageFinish() {
      }

      @Override
      public void onRedirectUrl(@NotNull String url) {
        // Links in the description open in the app's website page instead of inside the
        // description view.
        AppFlowController.openPage((Activity)context, Constants.PAGE_CODE_WEBSITE, url, null);
      }
    }));

    isTheForest = MallCode.THE_FOREST.getKeyApi().equalsIgnoreCase(mallCode);
    // For The Forest, swaps the icons and applies the forest colors to the text, the call bar, the
    // action buttons and the description title.
    if (isTheForest) {
      int forestGray = getColor(R.color.the_forest_yellow_green_4);

      ResUtil.loadImage(addressMarkImageView, "K11oneapp_TheForest_location_filled_display");
      ResUtil.loadImage(openingHourImageView, "K11oneapp_TheForest_time_filled_small");
      ResUtil.loadImage(callImageView, "K11oneapp_TheForest_phone_display_filled_small");
      callNowView.setTextColor(getColor(R.color.white));
      contactView.setTextColor(forestGray);
      openingHourTextView.setTextColor(forestGray);
      addressView.setTextColor(forestGray);
      callNowBackgroundLayout.setBackgroundColor(getColor(R.color.the_forest_yellow_green_4));
      tableReservationButton.setBackgroundColor(getColor(R.color.the_forest_yellow_green_4));
      tableQueuingButton.setBackgroundColor(getColor(R.color.the_forest_yellow_green_4));
      foodOrderingButton.setBackgroundColor(getColor(R.color.the_forest_yellow_green_4));
      descriptionTitleView.setTextColor(getColor(R.color.the_forest_dark_olive_1));
    }

    // Clears content fields and hides the facilities and related sections until a restaurant
    // arrives.
    resetDetailViews();
  }

  /**
   * Fills every content view from the restaurant and relatedRestaurants fields. It appends banner
   * thumbnails without removing any, so resetDetailViews must run before it; setupViews and the
   * related-item clicks both ensure that.
   */
  private void populateRestaurantViews() {
    if (restaurant == null) {
      return;
    }
    // The first banner becomes the large image. Glide loads through the application context and is
    // skipped when the activity context is not valid for loading.
    if (restaurant.getBannerUrls().size() > 0) {
      if (ResUtil.isValidContextForGlide(context)) {
        Glide.with(context.getApplicationContext())
            .load(restaurant.getBannerUrls().get(0).getImageUrl())
            .placeholder(R.drawable.placeholder)
            .into(largeBannerView);
      }
    }
    // Adds one 89dp square thumbnail per banner, each with a 6dp gap to its left except the first,
    // and each showing the placeholder until its image loads.
    for (int i = 0; i < restaurant.getBannerUrls().size(); i++) {
      ImageView bannerThumbnail = new ImageView(context);
      LinearLayout.LayoutParams layoutParams =
          new LinearLayout.LayoutParams(LayoutUtil.dpToPx(89.0F), LayoutUtil.dpToPx(89.0F));
      if (i > 0) {
        layoutParams.setMargins(LayoutUtil.dpToPx(6.0F), 0, 0, 0);
      }
      bannerThumbnail.setLayoutParams(layoutParams);
      bannerThumbnail.setImageResource(R.drawable.placeholder);
      bannerThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
      // Captured as final so each thumbnail's click loads its own URL into the large banner.
      final String imageUrl = restaurant.getBannerUrls().get(i).getImageUrl();
      if (ResUtil.isValidContextForGlide(context)) {
        Glide.with(context.getApplicationContext())
            .load(imageUrl)
            .placeholder(R.drawable.placeholder)
            .into(bannerThumbnail);
      }
      bannerThumbnail.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          if (ResUtil.isValidContextForGlide(context)) {
            Glide.with(context.getApplicationContext())
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .into(largeBannerView);
          }
        }
      });
      bannerLayout.addView(bannerThumbnail);
    }
    // The share button appears on both bars only when a share link exists.
    if (!ObjectUtil.isNull(restaurant.getShareLink())) {
      actionBar.setRightImageButtonVisibility(View.VISIBLE);
      menuActionBar.setRightImageButtonVisibility(View.VISIBLE);
    } else {
      actionBar.setRightImageButtonVisibility(View.GONE);
      menuActionBar.setRightImageButtonVisibility(View.GONE);
    }
    menuActionBar.setTitle(0, restaurant.getName(),
        ResUtil.getColor(R.color.basic_text));
    nameView.setText(restaurant.getName());
    // 11 Skies restaurants use the helper's own emptiness check and address text instead of
    // location and floor.
    if (is11Skies) {
      if (DiningDetailHelper.INSTANCE.isRestaurant11SkiesLocationNotEmpty(restaurant)) {
        addressLayout.setVisibility(View.VISIBLE);
        addressView.setText(DiningDetailHelper.INSTANCE.getRestaurant11SkiesAddress(restaurant));
      } else {
        addressLayout.setVisibility(View.GONE);
      }
    } else {
      // Hidden only when location and floor are both null; if either one is present, joinAddress
      // combines them.
      if (ObjectUtil.isNull(restaurant.getLocation()) && ObjectUtil.isNull(restaurant.getFloor())) {
        addressLayout.setVisibility(View.GONE);
      } else {
        addressLayout.setVisibility(View.VISIBLE);
        addressView.setText(DiningDetailHelper.joinAddress(restaurant.getLocation(), restaurant.getFloor()));
      }
    }
    if (!ObjectUtil.isNull(restaurant.getOpeningHour())) {
      openingHourLayout.setVisibility(View.VISIBLE);
      openingHourTextView.setText(restaurant.getOpeningHour());
    } else {
      openingHourLayout.setVisibility(View.GONE);
    }
    if (!ObjectUtil.isNull(restaurant.getTelephone())) {
      contactLayout.setVisibility(View.VISIBLE);
      // The number is shown with the +852 country code.
      contactView.setText(TelCountryCode.formatMobileNumber("+852", restaurant.getTelephone()));
    } else {
      contactLayout.setVisibility(View.GONE);
    }
    // The description HTML is placed into a mall-specific template, Forest or common.
    if (isTheForest) {
      DataUtil.loadHtmlWithContentReplacement(descriptionView, "TheForestWebTemplate.html",
              restaurant.getDescription());
    } else {
      DataUtil.loadHtmlWithContentReplacement(descriptionView, "CommonWebTemplate.html",
              restaurant.getDescription());
    }
    // A telephone number shows the call-now bar and gives the scroll view a 60dp bottom margin for
    // it; without a number the margin goes back to 0.
    if (!ObjectUtil.isNull(restaurant.getTelephone())) {
      ((FrameLayout.LayoutParams) scrollView.getLayoutParams()).bottomMargin = LayoutUtil.dpToPx(60.0F);
      callNowLayout.setVisibility(View.VISIBLE);
    } else {
      ((FrameLayout.LayoutParams) scrollView.getLayoutParams()).bottomMargin = 0;
      callNowLayout.setVisibility(View.GONE);
    }
    if (relatedRestaurants.size() > 0) {
      relatedLayout.setVisibility(View.VISIBLE);
      // Falls through so that every related item up to the list size gets filled
      switch (Math.min(relatedRestaurants.size(), 3)) {
        // Example: with 5 related restaurants the count is clamped to 3, so filling starts here
        // and falls through cases 2 and 1; with 2 it starts at case 2, and only case 1 reaches the
        // break.
        case 3:
          if (ResUtil.isValidContextForGlide(context)) {
            Glide.with(context.getApplicationContext())
                .load(relatedRestaurants.get(2).getLogoUrl())
                .placeholder(R.drawable.placeholder)
                .into((ImageView) relatedItem3Layout.findViewById(R.id.iv_dining_list_item_image));
          }
          ((TextView) relatedItem3Layout.findViewById(R.id.tv_dining_list_item_name))
              .setText(relatedRestaurants.get(2).getName());
          ((TextView) relatedItem3Layout.findViewById(R.id.tv_dining_list_item_address)).setText(
              DiningDetailHelper.joinAddress(relatedRestaurants.get(2).getLocation(), relatedRestaurants.get(2).getFloor()));
          relatedItem3Layout.setOnClickListener(new OnSingleClickListener() {
            @Override public void onSingleClick(View view) {
              // Scrolls to the top and resets before fetching, so the reloaded page starts at the
              // banner and the old restaurant is not shown while loading.
              scrollView.scrollTo(0, 0);
              resetDetailViews();
              // The listener reads relatedRestaurants when clicked, not when created, so it uses
              // the list from the latest fetch.
              fetchRestaurant(relatedRestaurants.get(2).getId());
            }
          });
        case 2:
          if (ResUtil.isValidContextForGlide(context)) {
            Glide.with(context.getApplicationContext())
                .load(relatedRestaurants.get(1).getLogoUrl())
                .placeholder(R.drawable.placeholder)
                .into((ImageView) relatedItem2Layout.findViewById(R.id.iv_dining_list_item_image));
          }
          ((TextView) relatedItem2Layout.findViewById(R.id.tv_dining_list_item_name))
              .setText(relatedRestaurants.get(1).getName());
          ((TextView) relatedItem2Layout.findViewById(R.id.tv_dining_list_item_address)).setText(
              DiningDetailHelper.joinAddress(relatedRestaurants.get(1).getLocation(), relatedRestaurants.get(1).getFloor()));
          relatedItem2Layout.setOnClickListener(new OnSingleClickListener() {
            @Override public void onSingleClick(View view) {
              scrollView.scrollTo(0, 0);
              resetDetailViews();
              fetchRestaurant(relatedRestaurants.get(1).getId());
            }
          });
        case 1:
          if (ResUtil.isValidContextForGlide(context)) {
            Glide.with(context.getApplicationContext())
                .load(relatedRestaurants.get(0).getLogoUrl())
                .placeholder(R.drawable.placeholder)
                .into((ImageView) relatedItem1Layout.findViewById(R.id.iv_dining_list_item_image));
          }

          ((TextView) relatedItem1Layout.findViewById(R.id.tv_dining_list_item_name))
              .setText(relatedRestaurants.get(0).getName());
          ((TextView) relatedItem1Layout.findViewById(R.id.tv_dining_list_item_address)).setText(
              DiningDetailHelper.joinAddress(relatedRestaurants.get(0).getLocation(), relatedRestaurants.get(0).getFloor()));
          relatedItem1Layout.setOnClickListener(new OnSingleClickListener() {
            @Override public void onSingleClick(View view) {
              scrollView.scrollTo(0, 0);
              resetDetailViews();
              fetchRestaurant(relatedRestaurants.get(0).getId());
            }
          });
          break;
      }
      // Shows exactly as many item slots as were filled, up to three; any count of 3 or more shows
      // all of them.
      if (relatedRestaurants.size() >= 3) {
        relatedItem1Layout.setVisibility(View.VISIBLE);
        relatedItem2Layout.setVisibility(View.VISIBLE);
        relatedItem3Layout.setVisibility(View.VISIBLE);
      } else if (relatedRestaurants.size() == 2) {
        relatedItem1Layout.setVisibility(View.VISIBLE);
        relatedItem2Layout.setVisibility(View.VISIBLE);
        relatedItem3Layout.setVisibility(View.GONE);
      } else if (relatedRestaurants.size() == 1) {
        relatedItem1Layout.setVisibility(View.VISIBLE);
        relatedItem2Layout.setVisibility(View.GONE);
        relatedItem3Layout.setVisibility(View.GONE);
      }
    } else {
      relatedLayout.setVisibility(View.GONE);
    }
    // The section appears if any one of queuing, reservation or food ordering applies. Each
    // button's visibility is then decided on its own. Queuing applies unless the ticket state is
    // missing or "disallow".
    boolean queuingAllowed = !ObjectUtil.isNull(restaurant.getRemoteTicketState()) &&
        !restaurant.getRemoteTicketState().equals("disallow");
    if (queuingAllowed || restaurant.isEnableReservation() ||
        restaurant.isEnableFoodOrdering()) {
      fnbsView.setVisibility(View.VISIBLE);
      if (queuingAllowed) {
        tableQueuingButton.setVisibility(View.VISIBLE);
      } else {
        tableQueuingButton.setVisibility(View.GONE);
      }
      if (restaurant.isEnableReservation()) {
        tableReservationButton.setVisibility(View.VISIBLE);
      } else {
        tableReservationButton.setVisibility(View.GONE);
      }
      foodOrderingButton.setVisibility(View.GONE);
      // The reservation button drops its left margin when queuing is hidden and reservation is
      // shown, that is, when it is the first visible button; otherwise it keeps a 5dp gap.
      if (!queuingAllowed && restaurant.isEnableReservation()) {
        reservationButtonParams.setMargins(0, 0, 0, 0);
      } else {
        reservationButtonParams.setMargins(LayoutUtil.dpToPx(5.0F), 0, 0, 0);
      }
      // Food ordering drops its margin only when neither of the buttons before it is shown.
      if (!queuingAllowed && !restaurant.isEnableReservation()) {
        foodOrderingButtonParams.setMargins(0, 0, 0, 0);
      } else {
        foodOrderingButtonParams.setMargins(LayoutUtil.dpToPx(5.0F), 0, 0, 0);
      }
    } else {
      fnbsView.setVisibility(View.GONE);
    }
  }

  /**
   * Returns the screen to an empty state: the placeholder banner, no share button, blank texts, a
   * blank description, and hidden facilities and related sections.
   */
  private void resetDetailViews() {
    largeBannerView.setImageResource(R.drawable.placeholder);
    // Required because populateRestaurantViews appends thumbnails; without this, each reload would
    // add to the previous restaurant's set.
    bannerLayout.removeAllViews();
    actionBar.setRightImageButtonVisibility(View.GONE);
    menuActionBar.setRightImageButtonVisibility(View.GONE);
    menuActionBar.setTitle(0, "", ResUtil.getColor(R.color.basic_text));
    nameView.setText("");
    addressView.setText("");
    openingHourTextView.setText("");
    contactView.setText("");
    // Loading about:blank empties the description web view.
    descriptionView.loadUrl("about:blank");
    fnbsView.setVisibility(View.GONE);
    relatedLayout.setVisibility(View.GONE);
  }

  /**
   * Builds the call_now_click parameters from the current restaurant, choosing screen_location by
   * mall style. It returns null for its Unit return type, which lets it be passed to logEvent as a
   * method reference.
   */
  public final Unit putCallNowParams(Bundle bundle) {
    if (isTheForest) {
      AnalyticsTracker.Companion.putParamString(
          bundle, "screen_location", AppStyle.FOREST.getScreenLocation());
    } else {
      AnalyticsTracker.Companion.putParamString(
          bundle, "screen_location", AppStyle.K11.getScreenLocation());
    }
    // Only 11 Skies screens add the shop title.
    if (is11Skies) {
      AnalyticsTracker.Companion.putParamString(
          bundle, "directory_shop_title", restaurant.getName());
    }
    AnalyticsTracker.Companion.putParamString(
        bundle,
        "current_app_location",
        GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
    AnalyticsTracker.Companion.putParamString(
        bundle, "restaurant_name", restaurant.getName());
    AnalyticsTracker.Companion.putParamString(
        bundle, "floor", restaurant.getFloor());
    // Categories are joined with a comma and a space; for example, ["Chinese", "Dim Sum"] becomes
    // "Chinese, Dim Sum".
    AnalyticsTracker.Companion.putParamString(
        bundle,
        "restaurant_category",
        TextUtils.join(", ",
            restaurant.getGa().getCategories()));
    AnalyticsTracker.Companion.putParamString(
        bundle, "fnb_id", Integer.toString(restaurant.getId()));
    AnalyticsTracker.Companion.putParamString(
        bundle, "fnb_location", restaurant.getLocation());
    return null;
  }

  /**
   * Uses the ga title as restaurant_name and always K11's screen location, and writes straight to
   * the bundle with putString rather than through the tracker helper.
   */
  public final Unit putFoodOrderingParams(Bundle bundle) {
    bundle.putString("restaurant_name", restaurant.getGa().getTitle());
    bundle.putString("restaurant_category",
        TextUtils.join(", ",
            restaurant.getGa().getCategories()));
    bundle.putString("screen_location",
        AppStyle.K11.getScreenLocation());
    bundle.putString("current_app_location",
        GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
    bundle.putString("fnb_id", Integer.toString(restaurant.getId()));
    bundle.putString("floor", restaurant.getFloor());
    bundle.putString("fnb_location", restaurant.getLocation());
    return null;
  }

  /**
   * Fills the same keys from the same sources as putFoodOrderingParams, for the queuing attempt
   * event.
   */
  public final Unit putTableQueuingParams(Bundle bundle) {
    bundle.putString("restaurant_name", restaurant.getGa().getTitle());
    bundle.putString("restaurant_category",
        TextUtils.join(", ",
            restaurant.getGa().getCategories()));
    bundle.putString("screen_location",
        AppStyle.K11.getScreenLocation());
    bundle.putString("current_app_location",
        GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
    bundle.putString("fnb_id", Integer.toString(restaurant.getId()));
    bundle.putString("floor", restaurant.getFloor());
    bundle.putString("fnb_location", restaurant.getLocation());
    return null;
  }

  /**
   * Fills the same keys from the same sources as putFoodOrderingParams, for the reservation
   * attempt event.
   */
  public final Unit putReservationParams(Bundle bundle) {
    bundle.putString("restaurant_name", restaurant.getGa().getTitle());
    bundle.putString("restaurant_category",
        TextUtils.join(", ",
            restaurant.getGa().getCategories()));
    bundle.putString("screen_location",
        AppStyle.K11.getScreenLocation());
    bundle.putString("current_app_location",
        GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
    bundle.putString("fnb_id", Integer.toString(restaurant.getId()));
    bundle.putString("floor", restaurant.getFloor());
    bundle.putString("fnb_location", restaurant.getLocation());
    return null;
  }

  /**
   * Parameters for the shared fnb_detail_button event: the common restaurant fields plus the
   * clicked button's label and the restaurant's mall code.
   */
  public final Unit putFnbButtonParams(String buttonClick, Bundle bundle) {
    AnalyticsTracker.Companion.putParamString(
        bundle,
        "screen_location",
        AppStyle.K11.getScreenLocation());
    AnalyticsTracker.Companion.putParamString(
        bundle,
        "current_app_location",
        GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
    AnalyticsTracker.Companion.putParamString(
        bundle, "restaurant_name", restaurant.getGa().getTitle());
    AnalyticsTracker.Companion.putParamString(
        bundle, "fnb_id", Integer.toString(restaurant.getId()));
    AnalyticsTracker.Companion.putParamString(
        bundle, "fnb_location", restaurant.getLocation());
    AnalyticsTracker.Companion.putParamString(bundle, "fnb_button", buttonClick);
    AnalyticsTracker.Companion.putParamString(
        bundle, "mall_code", restaurant.getMallCode());
    AnalyticsTracker.Companion.putParamString(
        bundle,
        "restaurant_category",
        TextUtils.join(", ",
            restaurant.getGa().getCategories()));
    AnalyticsTracker.Companion.putParamString(
        bundle, "floor", restaurant.getFloor());
    return null;
  }

  /**
   * Every facility button logs this shared event in addition to its own attempt event.
   */
  public void logFnbButtonClick(String buttonClick) {
    getAnalyticsTracker().logEvent("fnb_detail_button",
        bundle -> putFnbButtonParams(buttonClick, bundle));
  }

  /**
   * Builds the screen_view parameters. The page id, screen name and screen location switch between
   * the Forest and K11 values according to isTheForest.
   */
  public final Unit putScreenViewParams(Restaurant restaurant, Bundle bundle) {
    AppStyle appStyle = isTheForest ? AppStyle.FOREST : AppStyle.K11;
    if (is11Skies) {
      AnalyticsTracker.Companion.putParamString(
          bundle, "directory_shop_title", this.restaurant.getName());
    }
    AnalyticsTracker.Companion.putParamString(
        bundle,
        "screen_category_pageid",
        isTheForest ? "forest-restaurant" : "k11-taste");
    AnalyticsTracker.Companion.putParamString(
        bundle, "screen_location", appStyle.getScreenLocation());
    AnalyticsTracker.Companion.putParamString(
        bundle,
        "current_app_location",
        GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
    AnalyticsTracker.Companion.putParamString(
        bundle, "screen_name",
        isTheForest ? "forest-restaurant-details" : "k11-taste-restaurant-details");
    AnalyticsTracker.Companion.putParamString(
        bundle,
        "restaurant_category",
        TextUtils.join(", ",
            restaurant.getGa().getCategories()));
    AnalyticsTracker.Companion.putParamString(
        bundle, "floor", restaurant.getFloor());
    AnalyticsTracker.Companion.putParamString(
        bundle, "restaurant_name", restaurant.getName());
    AnalyticsTracker.Companion.putParamString(
        bundle, "fnb_id", Integer.toString(restaurant.getId()));
    AnalyticsTracker.Companion.putParamString(
        bundle, "fnb_location", restaurant.getLocation());
    return null;
  }

  /**
   * Copies the field into a local, so the null check and the logging lambda refer to the same
   * restaurant even if a later fetch replaces the field.
   */
  public final void trackScreenView() {
    Restaurant restaurant = this.restaurant;
    if (restaurant == null) {
      return;
    }
    getAnalyticsTracker().logEvent("screen_view",
        bundle -> putScreenViewParams(restaurant, bundle));
  }

  @OnClick(R.id.tv_dining_detail_address) public void clickAddress() {
  }

  /**
   * Bound to both the contact text and the call-now button; nothing is logged or dialled when
   * there is no telephone number.
   */
  @OnClick({ R.id.tv_dining_detail_contact, R.id.btn_dining_detail_call_now }) public void clickContact() {
    if (!ObjectUtil.isNull(restaurant.getTelephone())) {
      getAnalyticsTracker().logEvent("call_now_click", this::putCallNowParams);
      router.callRestaurant(restaurant.getTelephone());
    }
  }

  /**
   * Each facility click logs its specific attempt event, then the shared button event, then hands
   * navigation to the router with the restaurant id.
   */
  @OnClick(R.id.btn_dining_detail_food_ordering) public void clickFoodOrdering() {
    getAnalyticsTracker().logEvent("food_ordering_attempt",
        this::putFoodOrderingParams);
    logFnbButtonClick("Food Ordering");
    router.openFOMenuPage(restaurant.getId());
  }

  @OnClick(R.id.btn_dining_detail_table_queue) public void clickTableQueuing() {
    getAnalyticsTracker().logEvent("restaurant_queuing_attempt",
        this::putTableQueuingParams);
    logFnbButtonClick("Queue for a table");
    router.openDiningTableQueuingPage(restaurant.getId());
  }

  @OnClick(R.id.btn_dining_detail_table_reserve) public void clickTableReservation() {
    getAnalyticsTracker().logEvent("restaurant_reservation_attempt",
        this::putReservationParams);
    logFnbButtonClick("Reserve a table");
    // Reservation also passes the last reservation date, mall code, ga data, location and floor to
    // the router.
    router.openDiningTableReservationPage(restaurant.getId(), restaurant.getLastReservationDate(),
        restaurant.getMallCode(), restaurant.getGa(), restaurant.getLocation(), restaurant.getFloor());
  }
}
