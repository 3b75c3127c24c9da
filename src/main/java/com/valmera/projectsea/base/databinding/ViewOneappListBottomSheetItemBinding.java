/*
 * Declares the base binding for a bottom-sheet list row. It holds the row's ImageView and TextView
 * plus two bindable values, the row item and a theme model, and leaves their setters to the
 * concrete subclass. Static inflate and bind overloads create or attach a binding for the
 * view_oneapp_list_bottom_sheet_item layout. Overloads without a component argument use
 * DataBindingUtil's default component. Getters return the last value stored by the subclass
 * setters, which is null until one is set.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomSheetItem;
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomThemeModel;

@SuppressWarnings("unchecked")
public abstract class ViewOneappListBottomSheetItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected OneAppListBottomSheetItem mItem;
    @Bindable
    protected OneAppListBottomThemeModel mThemeModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the subclass passes 0.
     */
    public ViewOneappListBottomSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAdd
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.tvName = tvName;
    }

    /**
     * The implementation stores the item, sets its dirty bit and requests a rebind. The views
     * change only when bindings execute.
     */
    public abstract void setItem(@Nullable OneAppListBottomSheetItem item);

    @Nullable
    public OneAppListBottomSheetItem getItem() {
        return mItem;
    }

    public abstract void setThemeModel(@Nullable OneAppListBottomThemeModel themeModel);

    @Nullable
    public OneAppListBottomThemeModel getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static ViewOneappListBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOneappListBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here. inflateInternal inflates the layout by its resource id
        // into root, attaching it only when attachToRoot is true, and returns the binding for the
        // new view.
        return ViewDataBinding.<ViewOneappListBottomSheetItemBinding>inflateInternal(
            inflater, R.layout.view_oneapp_list_bottom_sheet_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOneappListBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOneappListBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the row is inflated detached.
        return ViewDataBinding.<ViewOneappListBottomSheetItemBinding>inflateInternal(
            inflater, R.layout.view_oneapp_list_bottom_sheet_item, null, false, component);
    }

    public static ViewOneappListBottomSheetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOneappListBottomSheetItemBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // Binds a view already inflated from this layout rather than inflating a new one. The
        // result is cast to this type.
        return (ViewOneappListBottomSheetItemBinding)bind(component, view, R.layout.view_oneapp_list_bottom_sheet_item);
    }
}
