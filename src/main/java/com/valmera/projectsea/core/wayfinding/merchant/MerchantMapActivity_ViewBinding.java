/*
 * Connects the activity's annotated fields and click methods to views in a layout. The constructor
 * finds each required view by id, stores it in the activity field, and gives the merchant-info,
 * navigate and change-floor views DebouncingOnClickListeners that call clickMerchantInfo,
 * clickNavigate and clickChangeMallFloor. unbind reverses all of this.
 */
package com.valmera.projectsea.core.wayfinding.merchant;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class MerchantMapActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, so a second unbind call throws IllegalStateException.
     */
    public MerchantMapActivity target;

    /**
     * Kept so unbind can detach the click listeners; the change-floor view has no activity field,
     * so this is its only reference.
     */
    public View merchantInfoView;
    public View navigateButtonView;
    public View changeFloorView;

    @UiThread
    public MerchantMapActivity_ViewBinding(MerchantMapActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantMapActivity_ViewBinding(final MerchantMapActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted string names the field in that error.
        target.merchantLogoView = Utils.findRequiredViewAsType(source, R.id.iv_way_finding_merchant_map_merchant_logo, "field 'merchantLogoView'", ImageView.class);
        target.merchantNameView = Utils.findRequiredViewAsType(source, R.id.tv_way_finding_merchant_map_merchant_name, "field 'merchantNameView'", TextView.class);
        target.merchantAddressView = Utils.findRequiredViewAsType(source, R.id.tv_way_finding_merchant_map_merchant_address, "field 'merchantAddressView'", TextView.class);
        // This view is both assigned to a field and bound to a click method, so it is looked up
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.btn_way_finding_merchant_map_merchant_info, "field 'merchantInfoButton' and method 'clickMerchantInfo'");
        target.merchantInfoButton = Utils.castView(view, R.id.btn_way_finding_merchant_map_merchant_info, "field 'merchantInfoButton'", Button.class);
        this.merchantInfoView = view;
        // The debouncing listener drops repeated clicks arriving before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickMerchantInfo();
            }
        });
        target.mallNameView = Utils.findRequiredViewAsType(source, R.id.tv_way_finding_merchant_map_mall_name, "field 'mallNameView'", TextView.class);
        target.mallFloorView = Utils.findRequiredViewAsType(source, R.id.tv_way_finding_merchant_map_mall_floor, "field 'mallFloorView'", TextView.class);
        target.navigateView = Utils.findRequiredView(source, R.id.lo_way_finding_merchant_map_navigate, "field 'navigateView'");
        view = Utils.findRequiredView(source, R.id.btn_way_finding_merchant_map_navigate, "field 'navigateButton' and method 'clickNavigate'");
        target.navigateButton = Utils.castView(view, R.id.btn_way_finding_merchant_map_navigate, "field 'navigateButton'", Button.class);
        this.navigateButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickNavigate();
            }
        });
        // Bound only to clickChangeMallFloor; no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.ib_way_finding_merchant_map_change_mall_floor, "method 'clickChangeMallFloor'");
        this.changeFloorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickChangeMallFloor();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MerchantMapActivity target = this.target;
        // Fails fast if bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, so the activity no longer holds these views.
        target.merchantLogoView = null;
        target.merchantNameView = null;
        target.merchantAddressView = null;
        target.merchantInfoButton = null;
        target.mallNameView = null;
        target.mallFloorView = null;
        target.navigateView = null;
        target.navigateButton = null;

        // Removing the listeners stops these views from calling into the activity after unbinding.
        this.merchantInfoView.setOnClickListener(null);
        this.merchantInfoView = null;
        this.navigateButtonView.setOnClickListener(null);
        this.navigateButtonView = null;
        this.changeFloorView.setOnClickListener(null);
        this.changeFloorView = null;
    }

}
