/*
 * Combines the container, date-time picker, bounded date-time picker, location permission,
 * bad-authority and web-opening view contracts into one interface for the hosting screen, adding a
 * back action and two constants.
 */
package com.welbelia.ecard.pub.user.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.LocationPermissionView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.inter.WebOpenView;
import com.newworld.R;

public interface ECardContainerView extends CaBaseContainerView,
    DateTimePickerView, BoundedDateTimePickerView, LocationPermissionView,
        UserBadAuthorityView<UserInterface>,
			WebOpenView {
	void pageBack();

	/**
	 * Warning text stating what the activity that holds the fragment must extend and implement.
	 */
	String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现AccessCredentialsContainerView接口";


	/**
	 * Shared resource id that implementers use as the fragment container.
	 */
	int mContainerResID = R.id.container_fragment;
}
