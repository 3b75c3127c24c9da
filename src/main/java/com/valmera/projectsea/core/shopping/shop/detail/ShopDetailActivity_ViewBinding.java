/*
 * Connects ShopDetailActivity to its layout. The constructor looks up each view by resource id and
 * stores it in the matching activity field. It also attaches click handlers that call the
 * activity's clickMap, clickToCall and clickToUseKDollar. The four clickable views are also kept
 * in this object's own fields so unbind can detach their listeners later. unbind nulls the
 * activity fields and these stored views, and it works only once.
 */
package com.valmera.projectsea.core.shopping.shop.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmera.projectsea.R;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  public ShopDetailActivity target;

  public View addressClickView;

  public View contactClickView;

  public View mapClickView;

  public View useKDollarClickView;

  /**
   * Binds against the whole window. The decor view is the root of everything the activity has set
   * as content, so that content must be set before this runs, or the lookups below fail.
   */
  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or the view has the wrong type, and the quoted
   * description goes into the message. The layout must contain every id used here, so a missing
   * view is reported at bind time rather than as a null field later.
   */
  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, or only a listener.
    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.lo_shop_detail_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.lo_shop_detail_collapsingtoolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.actionBarOverlayView = Utils.findRequiredView(source, R.id.v_shop_detail_action_bar_overlay, "field 'actionBarOverlayView'");
    target.scrollView = Utils.findRequiredView(source, R.id.sv_shop_detail, "field 'scrollView'");
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.lo_shop_detail_banner, "field 'bannerLayout'", FrameLayout.class);
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.vp_shop_detail_banner, "field 'bannerViewPager'", ViewPager.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_name, "field 'nameView'", TextView.class);
    target.logoView = Utils.findRequiredViewAsType(source, R.id.iv_shop_detail_logo, "field 'logoView'", ImageView.class);
    target.useKDollarView = Utils.findRequiredView(source, R.id.lo_shop_detail_use_k_dollar, "field 'useKDollarView'");
    target.useKDollarTextView = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_use_k_dollar, "field 'useKDollarTextView'", TextView.class);
    // The address text doubles as a tap target for clickMap, the same handler the map button uses
    // below. Tapping either one runs the same map action.
    view = Utils.findRequiredView(source, R.id.tv_shop_detail_address, "field 'addressView' and method 'clickMap'");
    target.addressView = Utils.castView(view, R.id.tv_shop_detail_address, "field 'addressView'", TextView.class);
    // Kept so unbind can remove this listener; the activity field itself is only nulled there.
    addressClickView = view;
    // The debounced listener ignores clicks that arrive before the main loop has processed the
    // previous one, so a fast double tap calls clickMap once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMap();
      }
    });
    target.openingHourView = Utils.findRequiredView(source, R.id.lo_shop_detail_opening_hour, "field 'openingHourView'");
    target.openingHourTextView = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_opening_hour, "field 'openingHourTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_detail_contact, "field 'contactView' and method 'clickToCall'");
    target.contactView = Utils.castView(view, R.id.tv_shop_detail_contact, "field 'contactView'", TextView.class);
    contactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToCall();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.wv_shop_detail_description, "field 'descriptionView'", WebView.class);
    target.productListTitleView = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_product_list_title, "field 'productListTitleView'", TextView.class);
    target.productListContainerView = Utils.findRequiredView(source, R.id.lo_shop_detail_product_list_container, "field 'productListContainerView'");
    target.productListLayout = Utils.findRequiredViewAsType(source, R.id.lo_shop_detail_product_list, "field 'productListLayout'", LinearLayout.class);
    target.relatedShopListTitleView = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_related_shop_list_title, "field 'relatedShopListTitleView'", TextView.class);
    target.relatedShopListContainerView = Utils.findRequiredView(source, R.id.lo_shop_detail_related_shop_list_container, "field 'relatedShopListContainerView'");
    target.relatedShopListLayout = Utils.findRequiredViewAsType(source, R.id.lo_shop_detail_related_shop_list, "field 'relatedShopListLayout'", LinearLayout.class);
    target.mapLayout = Utils.findRequiredView(source, R.id.lo_shop_detail_map, "field 'mapLayout'");
    view = Utils.findRequiredView(source, R.id.btn_shop_detail_map, "field 'mapButton' and method 'clickMap'");
    target.mapButton = Utils.castView(view, R.id.btn_shop_detail_map, "field 'mapButton'", Button.class);
    mapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMap();
      }
    });
    // This button has no activity field; only its listener is bound, and useKDollarClickView is
    // its only reference here.
    view = Utils.findRequiredView(source, R.id.btn_shop_detail_use_k_dollar, "method 'clickToUseKDollar'");
    useKDollarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToUseKDollar();
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first. The reference is dropped before
   * anything else, so the check still holds if a later step throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.actionBarOverlayView = null;
    target.scrollView = null;
    target.bannerLayout = null;
    target.bannerViewPager = null;
    target.nameView = null;
    target.logoView = null;
    target.useKDollarView = null;
    target.useKDollarTextView = null;
    target.addressView = null;
    target.openingHourView = null;
    target.openingHourTextView = null;
    target.contactView = null;
    target.titleView = null;
    target.descriptionView = null;
    target.productListTitleView = null;
    target.productListContainerView = null;
    target.productListLayout = null;
    target.relatedShopListTitleView = null;
    target.relatedShopListContainerView = null;
    target.relatedShopListLayout = null;
    target.mapLayout = null;
    target.mapButton = null;

    // Each anonymous listener captures the activity. Removing the listeners stops any view that
    // outlives the binding from keeping the activity reachable.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    contactClickView.setOnClickListener(null);
    contactClickView = null;
    mapClickView.setOnClickListener(null);
    mapClickView = null;
    useKDollarClickView.setOnClickListener(null);
    useKDollarClickView = null;
  }
}
