/*
 * Defines the routes of the property feature's three pages (list, detail and creator), each as a
 * fixed path under the module name plus a builder for its local app URI. It also lets a router
 * test whether a URI belongs to this feature.
 */
package com.welbelia.basic.fun.myproperty.model;

import android.net.Uri;

import com.welbelia.fun.appPage.presenter.AppPageStarterPresenter;

public class MyPropertyAppPage
{

	public static final String MODULE_NAME = "MyPropertyModule";

	public static class MyPropertyList
	{
		public static final String PATH = "/" + MODULE_NAME + "/MyPropertyList";
		public static final String PAGE_NAME = "MyPropertyList";

		public static String newAppLocalInstance()
		{
			return new AppPageStarterPresenter().getAppUriBuilder().appendPath(MyPropertyAppPage.MODULE_NAME).appendPath(PAGE_NAME).build().toString();
		}
	}

	public static class MyPropertyDetail
	{
		public static final String PATH = "/" + MODULE_NAME + "/MyPropertyDetail";
		public static final String PAGE_NAME = "MyPropertyDetail";
		public static final String PARAMETER_MyPropertyId = "MyPropertyId";

		public static String newAppLocalInstance()
		{
			return new AppPageStarterPresenter().getAppUriBuilder().appendPath(MyPropertyAppPage.MODULE_NAME).appendPath(PAGE_NAME).build().toString();
		}
	}

	public static class MyPropertyCreator
	{
		public static final String PATH = "/" + MODULE_NAME + "/MyPropertyCreator";
		public static final String PAGE_NAME = "MyPropertyCreator";

		public static String newAppLocalInstance()
		{
			return new AppPageStarterPresenter().getAppUriBuilder().appendPath(MyPropertyAppPage.MODULE_NAME).appendPath(PAGE_NAME).build().toString();
		}
	}

	/**
	 * Matches the URI path exactly, so "/MyPropertyModule/MyPropertyList" gives true, while the
	 * same path with a trailing slash gives false. A URI with no path makes the string switch
	 * throw NullPointerException.
	 */
	public static boolean isMyPropertyModulePage(Uri uri)
	{
		String path = uri.getPath();
		switch (path)
		{
		case MyPropertyList.PATH:
		case MyPropertyDetail.PATH:
		case MyPropertyCreator.PATH:
			return true;
		}
		return false;
	}
}
