/*
 * Checks LoadingView under Robolectric in two setups: built by hand inside a FrameLayout, and
 * inflated from a screen layout through its generated binding. Both tests call show and then
 * dismiss on the same view and read its visibility after each call, so the pair must switch the
 * view between VISIBLE and GONE.
 */
package com.valmera.projectsea.common.view.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.valmera.projectsea.databinding.TermsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingViewTest {

    @Test
    public void showCoversTheScreenAndDismissHidesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        View content = new View(activity);
        LoadingView loadingView = new LoadingView(activity);
        // The loading view is added before the content, so the content sits above it until show
        // runs; the top-child check after show therefore shows that show moves the view to the
        // front itself.
        screen.addView(loadingView);
        screen.addView(content);
        activity.setContentView(screen);

        loadingView.show();
        assertEquals(View.VISIBLE, loadingView.getVisibility());
        // shown above the screen's content, with a spinner, taking the touches
        assertEquals(loadingView, screen.getChildAt(screen.getChildCount() - 1));
        assertTrue(loadingView.getChildAt(0) instanceof ProgressBar);
        assertTrue(loadingView.isClickable());

        loadingView.dismiss();
        assertEquals(View.GONE, loadingView.getVisibility());
    }

    @Test
    public void aScreenLayoutBindsItsLoadingView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The binding is inflated without a parent, and setContentView then attaches its root, so
        // the loading view is in a window before show is called.
        TermsBinding binding = TermsBinding.inflate(LayoutInflater.from(activity));
        activity.setContentView(binding.getRoot());

        binding.termsLoadingView.show();
        assertEquals(View.VISIBLE, binding.termsLoadingView.getVisibility());
        binding.termsLoadingView.dismiss();
        assertEquals(View.GONE, binding.termsLoadingView.getVisibility());
    }
}
