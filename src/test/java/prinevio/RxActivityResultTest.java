/*
 * Tests that RxActivityResult carries a result from a started screen back to the activity that
 * asked for it. After register with the application, on(caller).startIntent launches a
 * HolderActivity rather than the target. The holder starts the target intent for result, and the
 * result it receives is emitted once to the subscriber as a Result that holds the caller, the
 * result code and the data.
 */
package prinevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RxActivityResultTest {

    @Test
    public void theResultOfTheStartedScreenComesBackToItsCaller() {
        RxActivityResult.register((Application) RuntimeEnvironment.getApplication());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent pick = new Intent("pick.something");
        List<Result<Activity>> results = new ArrayList<>();

        RxActivityResult.on(caller).startIntent(pick).subscribe(results::add);

        // Robolectric only records started activities, so the holder is built by hand from the
        // recorded intent.
        Intent holderIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<RxActivityResult.HolderActivity> holder =
                Robolectric.buildActivity(RxActivityResult.HolderActivity.class, holderIntent).setup();
        ShadowActivity.IntentForResult asked = shadowOf(holder.get()).getNextStartedActivityForResult();
        assertEquals("pick.something", asked.intent.getAction());

        Intent answer = new Intent().putExtra("picked", "x");
        // Delivers RESULT_OK with the picked extra to the holder as if the target screen had
        // returned.
        shadowOf(holder.get()).receiveResult(asked.intent, Activity.RESULT_OK, answer);

        assertEquals(1, results.size());
        assertSame(caller, results.get(0).targetUI());
        assertEquals(Activity.RESULT_OK, results.get(0).resultCode());
        assertEquals("x", results.get(0).data().getStringExtra("picked"));
    }
}
