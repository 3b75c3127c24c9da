/*
 * Declares a purchase-price input, two text views and two bindable variables, a theme model and a
 * property-info item, for the property-info layout, plus static helpers that inflate that layout
 * or wrap an existing view. Each overload without a component argument passes the default
 * component to its deprecated twin, which calls ViewDataBinding.inflateInternal with the layout
 * id. The subclass supplies the views and implements both setters; the getters only return the
 * current field values.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem;

public abstract class ViewAlBuyerReviewFormPropertyInfoBinding extends ViewDataBinding {
    @NonNull
    public final OneAppEditText edtPurchasePrice;
    @NonNull
    public final TextView tvPropertyInfo;
    @NonNull
    public final TextView tvTotalPrice;
    /**
     * Starts null and is separate from mItem; each variable has its own setter and getter.
     */
    @Bindable
    protected OneAppEditTextThemeModel mThemeModel;
    @Bindable
    protected ALBuyerReviewFormItem.PropertyInfoItem mItem;

    /**
     * Views are stored in the order given, and both TextView parameters share a type, so a caller
     * swapping them would swap the fields without any error.
     */
    public ViewAlBuyerReviewFormPropertyInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, OneAppEditText edtPurchasePrice, TextView tvPropertyInfo,
            TextView tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtPurchasePrice = edtPurchasePrice;
        this.tvPropertyInfo = tvPropertyInfo;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * getThemeModel returns the field as it stands, which is null if this setter has never stored
     * a value.
     */
    public abstract void setThemeModel(@Nullable OneAppEditTextThemeModel themeModel);

    @Nullable
    public OneAppEditTextThemeModel getThemeModel() {
        return mThemeModel;
    }

    public abstract void setItem(@Nullable ALBuyerReviewFormItem.PropertyInfoItem item);

    /**
     * Returns the field as it stands, null if setItem has never stored a value.
     */
    @Nullable
    public ALBuyerReviewFormItem.PropertyInfoItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlBuyerReviewFormPropertyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ViewAlBuyerReviewFormPropertyInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the return type of inflateInternal; attachToRoot true
        // adds the layout's root to root.
        return ViewDataBinding.<ViewAlBuyerReviewFormPropertyInfoBinding>inflateInternal(inflater,
                R.layout.view_al_buyer_review_form_property_info, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlBuyerReviewFormPropertyInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ViewAlBuyerReviewFormPropertyInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is not attached anywhere.
        return ViewDataBinding.<ViewAlBuyerReviewFormPropertyInfoBinding>inflateInternal(inflater,
                R.layout.view_al_buyer_review_form_property_info, null, false, component);
    }

    public static ViewAlBuyerReviewFormPropertyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ViewAlBuyerReviewFormPropertyInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The three-argument form resolves to the inherited static bind of ViewDataBinding, not to
        // this class's overloads, since its first argument is the component; the cast requires the
        // view to be the root of the property-info layout.
        return (ViewAlBuyerReviewFormPropertyInfoBinding)bind(component, view, R.layout.view_al_buyer_review_form_property_info);
    }
}
