package com.welbelia.utils.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The SDK's base page.
 */
public abstract class BaseFragment extends Fragment {
    /** The host activity's fragment manager, which the SDK's pages set when they attach. */
    protected FragmentManager mFragmentManager;


    /** @return true when the page handled the back press itself */
    public boolean onBackPressed() {
        return false;
    }

    private BroadcastReceiver broadcastReceiver;

    /** While started, the page hears the local broadcasts whose actions setFilterAction adds. */
    @Override
    public void onStart() {
        super.onStart();
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                setReceiverAction(intent.getAction(), intent);
            }
        };
        IntentFilter filter = new IntentFilter();
        setFilterAction(filter);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
        super.onStop();
    }

    /** Adds the actions the page listens to; called in onStart before the receiver is registered. */
    public void setFilterAction(IntentFilter filter) {
    }

    /** Handles a local broadcast the page listens to. */
    public void setReceiverAction(String action, Intent intent) {
    }
}
