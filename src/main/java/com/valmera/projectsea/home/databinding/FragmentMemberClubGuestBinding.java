/*
 * Holds typed references to the fourteen views of the member club guest layout, along with two
 * bindable variables: a view model and a theme. The static bind and inflate overloads all resolve
 * through the fragment_member_club_guest layout id, and use the default component when none is
 * given. Concrete subclasses supply setModel and setTheme, which store the variable and schedule a
 * rebind.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.guest.MemberClubGuestThemeModel;
import com.valmera.projectsea.home.memberclub.guest.MemberClubGuestViewModel;

/**
 * Abstract so that the variable setters and the logic that maps variables onto views live in a
 * subclass; each view field is final and set once by the constructor.
 */
public abstract class FragmentMemberClubGuestBinding extends ViewDataBinding {

	@NonNull
	public final MaterialButton btnGotoLogin;

	@NonNull
	public final MaterialButton btnJoinNow;

	@NonNull
	public final ImageView ivAbout;

	@NonNull
	public final ShapeableImageView ivBg;

	@NonNull
	public final ImageView ivPrivileges;

	@NonNull
	public final ConstraintLayout layoutAbout;

	@NonNull
	public final ConstraintLayout layoutPrivileges;

	@NonNull
	public final RecyclerView rvContentList;

	@NonNull
	public final TextView tvAbout;

	@NonNull
	public final TextView tvDesc;

	@NonNull
	public final TextView tvPrivileges;

	@NonNull
	public final View vDivider;

	@NonNull
	public final OneAppLoadingView vLoading;

	@NonNull
	public final View vSpace;

	/**
	 * Null until setModel is called; getModel returns whatever was last stored, including null.
	 */
	@Bindable
	protected MemberClubGuestViewModel mModel;

	@Bindable
	protected MemberClubGuestThemeModel mTheme;

	public FragmentMemberClubGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
	MaterialButton btnGotoLogin, MaterialButton btnJoinNow, ImageView ivAbout, ShapeableImageView ivBg,
	ImageView ivPrivileges, ConstraintLayout layoutAbout, ConstraintLayout layoutPrivileges,
	RecyclerView rvContentList, TextView tvAbout, TextView tvDesc, TextView tvPrivileges, View vDivider,
	OneAppLoadingView vLoading, View vSpace) {
		// The base class takes the component, the root view and the count of locally observed
		// fields; each view reference is then stored once and never reassigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.btnGotoLogin = btnGotoLogin;
		this.btnJoinNow = btnJoinNow;
		this.ivAbout = ivAbout;
		this.ivBg = ivBg;
		this.ivPrivileges = ivPrivileges;
		this.layoutAbout = layoutAbout;
		this.layoutPrivileges = layoutPrivileges;
		this.rvContentList = rvContentList;
		this.tvAbout = tvAbout;
		this.tvDesc = tvDesc;
		this.tvPrivileges = tvPrivileges;
		this.vDivider = vDivider;
		this.vLoading = vLoading;
		this.vSpace = vSpace;
	}

	public static FragmentMemberClubGuestBinding bind(@NonNull View view) {
		// Delegates with DataBindingUtil's default component, which stays null unless the app
		// installs one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentMemberClubGuestBinding bind(@NonNull View view,
	@Nullable Object component) {
		// The layout id lets the library pick the binding class registered for
		// fragment_member_club_guest, which is why the result can be cast to this type.
		return (FragmentMemberClubGuestBinding)bind(component, view, R.layout.fragment_member_club_guest);
	}

	@NonNull
	public static FragmentMemberClubGuestBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentMemberClubGuestBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable ViewGroup parent, boolean attachToParent) {
		// With attachToParent false, parent only supplies layout params and the caller must add
		// the returned root itself.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentMemberClubGuestBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		return (FragmentMemberClubGuestBinding)inflateInternal(inflater, R.layout.fragment_member_club_guest, parent, attachToParent, component);
	}

	@Deprecated
	@NonNull
	public static FragmentMemberClubGuestBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable Object component) {
		// Inflates with no parent and without attaching, so the returned root has default layout
		// params until the caller adds it to a hierarchy.
		return (FragmentMemberClubGuestBinding)inflateInternal(inflater, R.layout.fragment_member_club_guest, null, false, component);
	}

	@Nullable
	public MemberClubGuestViewModel getModel() {
		return mModel;
	}

	@Nullable
	public MemberClubGuestThemeModel getTheme() {
		return mTheme;
	}

	/**
	 * Implementations store the value, accept null, mark it dirty and request a rebind.
	 */
	public abstract void setModel(@Nullable MemberClubGuestViewModel model);

	public abstract void setTheme(@Nullable MemberClubGuestThemeModel theme);
}
