/*
 * Builds a settings screen from the general and about preference XML resources and wires each
 * entry to listeners that a host activity can supply. The host first constructs the helper with
 * its PreferenceActivity, optionally registers callbacks through the setters, then calls
 * addPref_General and/or addPref_About to inflate the entries. Disabled general entries are
 * removed from the group stored during addPref_General. The about section hides a test-version
 * entry that five taps on the version entry show or hide again.
 */
package com.welbelia.utils.helper;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Build;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;

import com.welbelia.utils.helper.MutiHitHelper.OnMutiHitListener;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.SysRes;
import com.newworld.R;

import java.util.Locale;

public class SettingsPrefHelper{
	/**
	 * Host callback forwarded after the text-size summary is refreshed; may stay null, in which
	 * case changes are still accepted.
	 */
	private Preference.OnPreferenceChangeListener mOnTextsizePreferenceChangeListener;
	private Preference.OnPreferenceChangeListener mOnLanguagePreferenceChangeListener;

	/**
	 * Receives the new switch value when the notification entry changes; null is allowed.
	 */
	private Preference.OnPreferenceChangeListener mOnNotificationPreferenceChangeListener;
	
	/**
	 * Despite the name, a click listener: the clear-cache entry is an action, not a stored value.
	 */
	private Preference.OnPreferenceClickListener mOnClearCachePreferenceChangeListener;
	/**
	 * Every lookup goes through this activity's findPreference, so the XML resources must already
	 * be added before any init method runs.
	 */
	private PreferenceActivity preferenceActivity;
	public void setOnTextsizePreferenceChangeListener(
			OnPreferenceChangeListener mOnPreferenceChangeListener) {
		this.mOnTextsizePreferenceChangeListener = mOnPreferenceChangeListener;
	}
	public void setOnLanguagePreferenceChangeListener(
			OnPreferenceChangeListener mOnLanguagePreferenceChangeListener) {
		this.mOnLanguagePreferenceChangeListener = mOnLanguagePreferenceChangeListener;
	}
	public void setOnNotificationPreferenceChangeListener(
			OnPreferenceChangeListener mOnNotificationPreferenceChangeListener){
		this.mOnNotificationPreferenceChangeListener = mOnNotificationPreferenceChangeListener;
	}
	
	public void setOnClearCachePreferenceChangeListener(
			OnPreferenceClickListener mOnClearCachePreferenceChangeListener) {
		this.mOnClearCachePreferenceChangeListener = mOnClearCachePreferenceChangeListener;
	}
	public  SettingsPrefHelper(PreferenceActivity activity) {
		preferenceActivity =activity;
	}
	/**
	 * Looks up the language entry by the key held in the string resource and casts it; the XML
	 * must declare it as a ListPreference.
	 */
	private ListPreference getLanguagePreference() {
		String keyLang = preferenceActivity.getString(R.string.pref_general_key_language);
		return (ListPreference)(preferenceActivity.findPreference(keyLang));
	}
	private ListPreference getTextsizePreference() {
		String keyLang = preferenceActivity.getString(R.string.pref_general_key_text_size);
		return (ListPreference)(preferenceActivity.findPreference(keyLang));
	}
	
	/**
	 * Assigned in addPref_General before any init method runs, because each disabled entry is
	 * removed from this group.
	 */
	private PreferenceGroup mGeneralPreferenceGroup;
	/**
	 * When enabled, the click is forwarded to the host listener and reported as handled (true);
	 * when disabled, the entry is removed from the general group.
	 */
	private void initEvent_ClearCache(boolean enabled) {
		String key = preferenceActivity.getString(R.string.pref_general_key_clear_cache);
		Preference pref = preferenceActivity.findPreference(key);
		if (enabled) {
			pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
						public boolean onPreferenceClick(Preference preference) {
							if (mOnClearCachePreferenceChangeListener != null)
								mOnClearCachePreferenceChangeListener.onPreferenceClick(preference);
							return true;
						}
					});
		} else
			mGeneralPreferenceGroup.removePreference(pref);
	}
	/**
	 * Tapping the feedback entry opens a mail composer addressed to the address stored in a string
	 * resource, passing null for the remaining mail fields.
	 */
	private void initEvent_Feedback(){
			String keyfeedback = preferenceActivity.getString(R.string.pref_about_key_feedback);
			Preference prefFeedback = preferenceActivity.findPreference(keyfeedback);
		prefFeedback.setOnPreferenceClickListener(

					new Preference.OnPreferenceClickListener() {
						public boolean onPreferenceClick(Preference preference) {
							String feedBackEmail = preferenceActivity.getString(R.string.pref_about_intentdata_feedback_email);
							SysRes.sendEmail(preferenceActivity,
									feedBackEmail, null, null, null);
							return true;
						}
					});
	}
	/**
	 * Returning true from the wrapper lets the switch store its new value whatever the host
	 * listener returns.
	 */
	private void initEvent_Notification(boolean enabled) {
		String key = preferenceActivity.getString(R.string.pref_general_key_Notification);
		Preference pref = preferenceActivity.findPreference(key);
		if (enabled) {
			pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
				public boolean onPreferenceChange(Preference preference,
						Object newValue) {
					if(mOnNotificationPreferenceChangeListener !=null)
						mOnNotificationPreferenceChangeListener.onPreferenceChange(preference, newValue);
					return true;
				}
			});
		} else
			mGeneralPreferenceGroup.removePreference(pref);
	}
	
	/**
	 * Maps the given locale to an index into the language entries: simplified Chinese to 0,
	 * traditional Chinese to 1, anything else to 2.
	 */
	private void initUI_ChooseLanguage(boolean enabled, Locale language) {
		ListPreference ddlLang = getLanguagePreference();
		if (enabled) {
			String[] langs = preferenceActivity.getResources()
					.getStringArray(R.array.pref_general_entries_language);
			int langMode;
			if (Locale.SIMPLIFIED_CHINESE.equals(language))
				langMode = 0;
			else if (Locale.TRADITIONAL_CHINESE.equals(language))
				langMode = 1;
			else
				langMode = 2;
			// The index is used both for the visible summary and for the selected value, so the
			// entries and entry-values arrays must be in the same order.
			ddlLang.setSummary(langs[langMode]);
			ddlLang.setValueIndex(langMode);
			ddlLang.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
				public boolean onPreferenceChange(Preference preference,
						Object newValue) {
					if (mOnLanguagePreferenceChangeListener != null)
						mOnLanguagePreferenceChangeListener.onPreferenceChange(preference, newValue);
					return true;
				}
			});
		} else
			mGeneralPreferenceGroup.removePreference(ddlLang);
	}
	/**
	 * Reads the stored text-size value (default "1") from the default shared preferences and uses
	 * it as an index into the display entries.
	 */
	private void initUI_TextSize(boolean enabled) {
		String key = preferenceActivity.getString(R.string.pref_general_key_text_size);
		
		final Preference text_sizePref = preferenceActivity.findPreference(key);
		if (enabled) {
			final String[] textSize = preferenceActivity.getResources()
					.getStringArray(R.array.pref_general_entries_text_size);
			// A stored value of "2", for example, parses to 2 and selects textSize[2] as the
			// summary.
			int textsizeMode = Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(preferenceActivity).getString(key, "1"));
			text_sizePref.setSummary(textSize[textsizeMode]);
			text_sizePref.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {

				@Override
				public boolean onPreferenceChange(Preference preference,
						Object newValue) {
					// Re-running the init reads the value still stored, because the new value is
					// not saved until this listener returns true; the next line then sets the
					// summary from newValue.
					initUI_TextSize(true);
					text_sizePref.setSummary(textSize[Integer.valueOf((String)newValue)]);
					if (mOnTextsizePreferenceChangeListener != null)
						mOnTextsizePreferenceChangeListener.onPreferenceChange(preference, newValue);	
					return true;
				}
			});
		} else
			mGeneralPreferenceGroup.removePreference(text_sizePref);
	}
	/**
	 * Inflates the about section, shows the app's version name, fills the hidden test-version
	 * entry with aboutMsg, and wires the feedback and rating entries.
	 */
	public void addPref_About(CharSequence aboutMsg) {
		preferenceActivity.addPreferencesFromResource(R.xml.pref_about);
		
		PackageManager packageManager = preferenceActivity
				.getPackageManager();
		PackageInfo packageInfo = null;
		try {
			packageInfo = packageManager.getPackageInfo(
					preferenceActivity.getPackageName(), 0);
		} catch (NameNotFoundException e) {
			L.e(e);
		} 
		String keyaboutMsg = preferenceActivity.getString(R.string.pref_about_key01_test_version);
		test_version = preferenceActivity.findPreference(keyaboutMsg);
		test_version.setSummary(aboutMsg);
		String keyAbout = preferenceActivity.getString(R.string.pref_about_key_about);
		PreferenceGroup about = (PreferenceGroup) preferenceActivity.findPreference(keyAbout);
		// The test-version entry starts removed from the group, which matches testVersionVisible
		// starting as false.
		about.removePreference(test_version);
		String keyVersion = preferenceActivity.getString(R.string.pref_about_key02_version);
		Preference versionPref = preferenceActivity.findPreference(keyVersion);
		versionPref.setSummary(packageInfo.versionName);
		
		// Tapping the version entry five times toggles the hidden test-version entry.
		versionHitHelper = new MutiHitHelper(new OnMutiHitListener() {
			// Tracks whether test_version is currently in the about group, so each completed run
			// of taps flips it.
			private boolean testVersionVisible;
			@Override
			public void onMaxHit() {
				String keyAbout = preferenceActivity.getString(R.string.pref_about_key_about);
				if(testVersionVisible){
					PreferenceGroup about = (PreferenceGroup) preferenceActivity.findPreference(keyAbout);
					about.removePreference(test_version);
				}else{
					PreferenceGroup about = (PreferenceGroup) preferenceActivity.findPreference(keyAbout);
					about.addPreference(test_version);
				}
				testVersionVisible = !testVersionVisible;
				// Resets the helper's count so another full run of taps is needed before the next
				// toggle.
				versionHitHelper.resetHitTag();
			}

			@Override
			public void onHitDoing(int hit_time_now) {
			}
		});
		versionHitHelper.setMax_hit(5);
		versionPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference arg0) {
				versionHitHelper.Hit();
				return true;
			}
		});
		initEvent_Feedback();
		String keyScore = preferenceActivity.getString(R.string.pref_about_key_score_and_comment);
		Preference scorePreference = preferenceActivity.findPreference(keyScore);
		// Builds a store link from this app's package name; attaching it with setIntent makes
		// tapping the entry launch it.
		Uri uri=Uri.parse("market://details?id="+preferenceActivity.getPackageName());
		Intent intent=new Intent(Intent.ACTION_VIEW,uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		scorePreference.setIntent(intent);
	}
	/**
	 * Must run before the init methods below because they look up entries in, and remove entries
	 * from, the group it loads.
	 */
	public void addPref_General(Locale cur_locale,
		boolean enable_choose_language,boolean showTextSize,
		boolean enableNotification,
		boolean enableClearCache) {
		preferenceActivity.addPreferencesFromResource(R.xml.pref_general);
		// This group key is a literal rather than a string resource, so it has to match the key in
		// the general XML.
		mGeneralPreferenceGroup = (PreferenceGroup)preferenceActivity.findPreference("pref_key_setting");
		initUI_ChooseLanguage(enable_choose_language, cur_locale);
		
		initUI_TextSize(showTextSize);
		initEvent_Notification(enableNotification);
		initEvent_ClearCache(enableClearCache);
	}
	/**
	 * Matches a selected language value against the entry-values array: index 0 gives simplified
	 * Chinese, index 1 traditional Chinese, and anything else English.
	 */
	public Locale getLanguageMode(Object langMode) {
		String[] langsValue = preferenceActivity.getResources()
				.getStringArray(
						R.array.pref_general_entryvalues_language);

		if (langMode.equals(langsValue[0]))
			return Locale.SIMPLIFIED_CHINESE;
		else if (langMode.equals(langsValue[1]))
			return Locale.TRADITIONAL_CHINESE;
		else
			return Locale.ENGLISH;
	}
	/**
	 * Kept as a field because it stays reachable for re-adding while it is removed from the about
	 * group.
	 */
	private Preference test_version;

	private MutiHitHelper versionHitHelper;
	/**
	 * Reads the switch state directly from the entry; it casts to SwitchPreference, so the XML
	 * must declare that type.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public boolean isNotificationChecked(){
		String keyNotification = preferenceActivity.getString(R.string.pref_general_key_Notification);
		SwitchPreference pref = (SwitchPreference)preferenceActivity.findPreference(keyNotification);
		return pref.isChecked();
	}
	
}
