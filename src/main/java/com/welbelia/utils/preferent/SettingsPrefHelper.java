/*
 * Builds the settings and about screens of a PreferenceActivity from two XML resources and wires
 * their items to actions. addPref_General inflates the general screen and stores its parent group.
 * Then, for each of language, text size, notification and clear cache, it either attaches a
 * wrapper listener that forwards to a caller-supplied listener or removes the item from that
 * group. addPref_About inflates the about screen, fills in version summaries, hides a test-version
 * entry that repeated taps on the version item toggle, and attaches feedback email and store
 * rating actions. getLanguageMode and isNotificationChecked read values back for the caller.
 */
package com.welbelia.utils.preferent;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;

import com.welbelia.utils.helper.MutiHitHelper;
import com.welbelia.utils.resource.SysRes;
import com.newworld.R;

import java.util.Locale;

/**
 * 系统设置的首选项帮助类
 */
public class SettingsPrefHelper {
    // preference 组
    private PreferenceGroup mGeneralPreferenceGroup;

    /**
     * Caller-supplied callbacks. Each wrapper below checks for null only when the event fires, so
     * a setter may run before or after the screen is built; an unset one just means the change is
     * not forwarded.
     */
    private Preference.OnPreferenceClickListener mOnClearCachePreferenceChangeListener;
    private Preference.OnPreferenceChangeListener mOnLanguagePreferenceChangeListener;
    private Preference.OnPreferenceChangeListener mOnNotificationPreferenceChangeListener;
    private Preference.OnPreferenceChangeListener mOnTextsizePreferenceChangeListener;


    // PreferenceActivity
    private PreferenceActivity preferenceActivity;

    // 关于界面Version查询助手
    private MutiHitHelper versionHitHelper;

    // 关于界面的测试版本信息
    private Preference test_version;

    /**
     * Only stores the host activity. No preference is looked up until addPref_General or
     * addPref_About has inflated its XML into it.
     */
    public SettingsPrefHelper(PreferenceActivity preferenceActivity) {
        this.preferenceActivity = preferenceActivity;
    }

    /**
     * findPreference returns null when the key is not in the inflated hierarchy, so this needs
     * addPref_General to have run first.
     */
    private ListPreference getLanguagePreference() {
        String keyString = preferenceActivity.getString(R.string.pref_general_key_language);
        return ((ListPreference) preferenceActivity.findPreference(keyString));
    }

    private ListPreference getTextsizePreference() {
        String keyString = preferenceActivity.getString(R.string.pref_general_key_text_size);
        return ((ListPreference) preferenceActivity.findPreference(keyString));
    }

    /**
     * 初始化事件逻辑:清理缓存
     */
    private void initEvent_ClearCache(boolean flag) {
        String keyString = preferenceActivity
                .getString(R.string.pref_general_key_clear_cache);
        Preference pref = preferenceActivity.findPreference(keyString);

        // On false the item is removed from mGeneralPreferenceGroup, so that field must already be
        // set, which addPref_General does before calling here.
        if (flag) {
            pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    if (mOnClearCachePreferenceChangeListener != null) {
                        mOnClearCachePreferenceChangeListener
                                .onPreferenceClick(preference);
                    }
                    // Always reports the click as handled, whether or not a caller listener is
                    // set.
                    return true;
                }
            });
        } else {
            mGeneralPreferenceGroup.removePreference(pref);
        }
    }

    /**
     * 初始化事件逻辑：意见反馈
     */
    private void initEvent_Feedback() {
        Preference feedbackPref = preferenceActivity
                .findPreference(preferenceActivity
                        .getString(R.string.pref_about_key_feedback));
        feedbackPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String email = preferenceActivity
                        .getString(R.string.pref_about_intentdata_feedback_email);
                // Starts an email to the feedback address read from resources; the other three
                // arguments are passed as null.
                SysRes.sendEmail(preferenceActivity, email, null, null, null);
                return true;
            }
        });
    }

    /**
     * 初始化事件逻辑:消息提醒开关
     */
    private void initEvent_Notification(boolean flag) {
        String keyString = preferenceActivity
                .getString(R.string.pref_general_key_Notification);
        Preference pref = preferenceActivity.findPreference(keyString);
        if (flag) {
            pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    if (mOnNotificationPreferenceChangeListener != null) {
                        mOnNotificationPreferenceChangeListener
                                .onPreferenceChange(preference, newValue);
                    }

                    // Always returns true, so the switch's new state is saved whatever the
                    // caller's listener returns; that return value is ignored.
                    return true;
                }
            });
        } else {
            mGeneralPreferenceGroup.removePreference(pref);
        }
    }

    /**
     * 初始化对话框UI：选择语言对话框
     */
    private void initUI_ChooseLanguage(boolean flag, Locale locale) {
        ListPreference languagePreference = getLanguagePreference();
        if (flag) {
            String[] languageStrings = preferenceActivity.getResources().getStringArray(
                    R.array.pref_general_entries_language);
            // 更新语言List的显示
            int index = 2;
            // Maps the current locale to a position in the language entries: simplified Chinese
            // gives 0, traditional Chinese 1, and any other locale keeps 2. For example, Locale.US
            // shows entries[2]. The array must hold at least three entries.
            if (Locale.SIMPLIFIED_CHINESE.equals(locale)) {
                index = 0;
            } else if (Locale.TRADITIONAL_CHINESE.equals(locale)) {
                index = 1;
            }
            languagePreference.setSummary(languageStrings[index]);
            // Selects the matching entry value so the list opens with the current language
            // checked; ListPreference.setValueIndex also stores that value.
            languagePreference.setValueIndex(index);
            // 设置语言改变的事件
            languagePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // The caller's return value is ignored and true is returned, so the new
                    // language is always accepted.
                    if (mOnLanguagePreferenceChangeListener != null) {
                        mOnLanguagePreferenceChangeListener
                                .onPreferenceChange(preference, newValue);
                    }
                    return true;
                }
            });
        } else {
            mGeneralPreferenceGroup.removePreference(languagePreference);
        }
    }

    // 更新字体的显示大小。
    private void initUI_TextSize(boolean flag) {
        final String keyString = preferenceActivity
                .getString(R.string.pref_general_key_text_size);
        final Preference text_sizePref = preferenceActivity.findPreference(keyString);
        if (flag) {
            final String[] text_sizestringArray = preferenceActivity.getResources()
                    .getStringArray(R.array.pref_general_entries_text_size);

            SharedPreferences sharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(preferenceActivity);
            // The stored value is a string index into the text-size entries and defaults to "1"
            // when never saved. For example, a stored "2" shows entries[2]. A value that is not a
            // decimal integer makes Integer.valueOf throw.
            Integer text_sizeIndex = Integer.valueOf(sharedPreferences.getString(keyString,
                    "1"));
            text_sizePref.setSummary(text_sizestringArray[text_sizeIndex]);

            text_sizePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // Re-runs this setup, which reads the stored value and installs a fresh
                    // listener. The stored value still holds the old choice here, because the
                    // change listener runs before saving. The next line then overwrites the
                    // summary with the new index: switching from "1" to "0" first shows
                    // entries[1], then entries[0].
                    initUI_TextSize(true);
                    Integer index = Integer.valueOf((String) newValue);
                    text_sizePref.setSummary(text_sizestringArray[index]);
                    if (mOnTextsizePreferenceChangeListener != null) {
                        mOnTextsizePreferenceChangeListener.onPreferenceChange(preference,
                                newValue);
                    }
                    return true;
                }

            });
        } else {
            mGeneralPreferenceGroup.removePreference(text_sizePref);
        }

    }

    /**
     * Inflates the about screen. sourceTV becomes the summary of the test-version entry, which
     * stays hidden until the version item is tapped enough times.
     */
    public void addPref_About(CharSequence sourceTV) {
        preferenceActivity.addPreferencesFromResource(R.xml.pref_about);
        PackageManager manager = preferenceActivity.getPackageManager();
        PackageInfo info = null;
        try {
            // Flags of 0 are enough to get versionName, which is used as the version summary
            // below.
            info = manager.getPackageInfo(preferenceActivity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // 隐藏test版本的显示
        String codeKey = preferenceActivity
                .getString(R.string.pref_about_key01_test_version);
        test_version = preferenceActivity.findPreference(codeKey);
        test_version.setSummary(sourceTV);
        String aboutKeyString = preferenceActivity.getString(R.string.pref_about_key_about);
        PreferenceGroup aboutGroup = (PreferenceGroup) preferenceActivity
                .findPreference(aboutKeyString);
        // Removed right away so it starts hidden; the reference kept in test_version lets onMaxHit
        // add it back later.
        aboutGroup.removePreference(test_version);

        // 绑定version的多点事件
        String versionKey = preferenceActivity
                .getString(R.string.pref_about_key02_version);
        Preference versionPref = preferenceActivity.findPreference(versionKey);
        versionPref.setSummary(info.versionName);

        versionHitHelper = new MutiHitHelper(new MutiHitHelper.OnMutiHitListener() {
            // Starts false, matching the removal above, and flips on each onMaxHit, so successive
            // rounds alternate between showing and hiding.
            private boolean testVersionVisible; // test版本的显示

            // Intermediate hit counts are ignored; only reaching the maximum matters.
            @Override
            public void onHitDoing(int reaminHitNum) {
            }

            @Override
            public void onMaxHit() {
                String aboutKeyString = preferenceActivity
                        .getString(R.string.pref_about_key_about);
                // Visible means remove and hidden means add back, each on the about group looked
                // up again by its key.
                if (testVersionVisible) {
                    PreferenceGroup aboutGroup = (PreferenceGroup) preferenceActivity
                            .findPreference(aboutKeyString);
                    aboutGroup.removePreference(test_version);
                } else {
                    PreferenceGroup aboutGroup = (PreferenceGroup) preferenceActivity
                            .findPreference(aboutKeyString);
                    aboutGroup.addPreference(test_version);
                }
                // After flipping the flag, the helper's state is reset, so a fresh series of taps
                // is needed to toggle again.
                testVersionVisible = !testVersionVisible;

                // 重置状态
                versionHitHelper.resetHitTag();
            }
        });
        // The helper's maximum is set to 5, and each tap on the version item below counts as one
        // hit through Hit().
        versionHitHelper.setMax_hit(5);

        versionPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {
                versionHitHelper.Hit();
                return true;
            }
        });

        // 初始化意见反馈的监听
        initEvent_Feedback();

        // 为GooglePlay的评分添加事件
        String aboutScoreKeyString = preferenceActivity
                .getString(R.string.pref_about_key_score_and_comment);
        Preference aboutScorePreference = preferenceActivity.findPreference(aboutScoreKeyString);
        Uri uri = Uri.parse("market://details?id="
                + preferenceActivity.getPackageName());
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With an intent set and no click listener, the preference launches this intent when
        // tapped; FLAG_ACTIVITY_NEW_TASK starts it as a new task.
        aboutScorePreference.setIntent(it);
    }

    /**
     * Each boolean chooses between keeping and wiring its item (true) or removing it from the
     * general group (false).
     */
    public void addPref_General(Locale locale, boolean showOrLangugeDlg,
                                boolean showOrTextSize, boolean showOrNotification,
                                boolean showOrCleanCache) {
        preferenceActivity.addPreferencesFromResource(R.xml.pref_general);

        // 获取首选项的父组件
        String keyString = "pref_key_setting";
        // Must be assigned before the four init calls below, since each removal path uses it.
        mGeneralPreferenceGroup = (PreferenceGroup) preferenceActivity.findPreference(keyString);

        // 初始化UI中的语言选择
        initUI_ChooseLanguage(showOrLangugeDlg, locale);
        // 初始化字体大小的设置
        initUI_TextSize(showOrTextSize);

        // 初始化事件中的Notification开关
        initEvent_Notification(showOrNotification);
        // 初始化事件中的清理缓存首选项
        initEvent_ClearCache(showOrCleanCache);
    }

    /**
     * Compares newValue with the language entry values: the first gives simplified Chinese, the
     * second traditional Chinese, and anything else English. newValue must be non-null because
     * equals is called on it.
     */
    public Locale getLanguageMode(Object newValue) {
        String[] languageStrings = preferenceActivity.getResources().getStringArray(
                R.array.pref_general_entryvalues_language);
        Locale language = Locale.ENGLISH;
        if (newValue.equals(languageStrings[0])) {
            language = Locale.SIMPLIFIED_CHINESE;
        } else if (newValue.equals(languageStrings[1])) {
            language = Locale.TRADITIONAL_CHINESE;
        }
        return language;
    }

    /**
     * SwitchPreference needs API 14, hence the annotation. The key must resolve to a
     * SwitchPreference in the inflated general screen for the cast and the read to work.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public boolean isNotificationChecked() {
        String keyString = preferenceActivity.getString(R.string.pref_general_key_Notification);
        SwitchPreference notificationPreference = (SwitchPreference) preferenceActivity.findPreference(keyString);
        return notificationPreference.isChecked();
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding, while the wrapper still
     * handles the click.
     */
    public void setOnClearCachePreferenceChangeListener(
            Preference.OnPreferenceClickListener listener) {
        mOnClearCachePreferenceChangeListener = listener;
    }

    public void setOnLanguagePreferenceChangeListener(
            Preference.OnPreferenceChangeListener listener) {
        mOnLanguagePreferenceChangeListener = listener;
    }

    public void setOnNotificationPreferenceChangeListener(
            Preference.OnPreferenceChangeListener listener) {
        mOnNotificationPreferenceChangeListener = listener;
    }

    public void setOnTextsizePreferenceChangeListener(
            Preference.OnPreferenceChangeListener listener) {
        mOnTextsizePreferenceChangeListener = listener;
    }
}
