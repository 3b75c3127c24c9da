/*
 * Hosts the shopping list screen. On first creation it copies the launching intent's "tab" and
 * "mall_code" extras into the arguments of a new ShoppingListFragment and places that fragment in
 * the activity layout. It logs a screen view on every creation.
 */
package com.valmera.projectsea.core.shopping;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

public class ShoppingListActivity extends BaseAppCompatActivity {

    @Override
    public void onBackPressed() {
        // Back presses are ignored until the activity reaches STARTED or once it has been stopped.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        super.onBackPressed();
        // The slide-right animation pair replaces the default transition after back navigation.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_list_activity);
        // On recreation the fragment manager restores the "shopping_list" fragment, and adding
        // another would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = new ShoppingListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("tab", getIntent().getSerializableExtra("tab"));
            bundle.putString("mall_code", getIntent().getStringExtra("mall_code"));
            fragment.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.lo_shop_list_activity, fragment, "shopping_list");
            fragmentTransaction.commit();
        }

        FATracker.logScreen(this, "Shopping");
    }
}
