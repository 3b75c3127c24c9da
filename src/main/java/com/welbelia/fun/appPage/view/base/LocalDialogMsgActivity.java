/*
 * Shows one alert that cannot be cancelled, with its title and message taken from the query of a
 * Uri passed in by start. start launches the activity only for the path /common/showLocalDialog,
 * and it puts the Uri in the intent as a Parcelable extra under ARG_uri. onCreate reads that extra
 * back and builds the dialog. The confirm button finishes the activity, and so does any failure
 * while the Uri is read.
 */
package com.welbelia.fun.appPage.view.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.welbelia.Module.moduleImpl.view.base.CaBaseActivity;

/**
 * 展示本地提示消息用的 Activity
 *
 * @file LocalDialogMsgActivity.java
 */
public class LocalDialogMsgActivity extends CaBaseActivity {

    public static final String ARG_uri = "ARG_uri";

    //region 启动相关
    public static void start(Context cxt, Uri uri) {
        Intent intent = new Intent(cxt, LocalDialogMsgActivity.class);
        // A Context that is not an Activity, such as an application or service context, has no
        // task to start into, so NEW_TASK is added only in that case.
        if (!(cxt instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Any other path returns quietly without starting anything. For example, a Uri with path
        // /common/other is ignored.
        if (!"/common/showLocalDialog".equals(uri.getPath())) {
            return;
        }


        intent.putExtra(ARG_uri, uri);
        cxt.startActivity(intent);
    }
    //endregion


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the extra is missing this is null, so the getQueryParameter call below throws and
        // the catch finishes the activity instead of showing anything.
        Uri uri = getIntent().getParcelableExtra(ARG_uri);

        try {
            String title = uri.getQueryParameter("title");
            String message = uri.getQueryParameter("message");

            // With setCancelable(false), a back press or a tap outside does not close the dialog,
            // so the confirm button is how the user leaves it, and that button always ends the
            // activity.
            showDialog(
                    new AlertDialog.Builder(this)
                            .setTitle(title)
                            .setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton(
                                    com.newworld.R.string.util_text_confirm,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    }
                            ));
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only defers to the base class, so a new Uri delivered here does not change the dialog
        // already built in onCreate.
        super.onNewIntent(intent);
    }
}
