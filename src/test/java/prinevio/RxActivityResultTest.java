package prinevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page started for its result hands the result back to the activity that started it. */
@RunWith(RobolectricTestRunner.class)
public class RxActivityResultTest {

    @Test
    public void resultComesBackToTheStartingActivity() {
        Application app = RuntimeEnvironment.getApplication();
        RxActivityResult.register(app);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent page = new Intent("com.welbelia.test.PAGE");
        final Result<?>[] got = new Result<?>[1];

        RxActivityResult.on(from).startIntent(page).subscribe(r -> got[0] = r);

        Intent holderIntent = shadowOf(app).getNextStartedActivity();
        RxActivityResult.HolderActivity holder =
                Robolectric.buildActivity(RxActivityResult.HolderActivity.class, holderIntent).create().get();
        Intent forResult = shadowOf(holder).getNextStartedActivityForResult().intent;
        assertEquals("com.welbelia.test.PAGE", forResult.getAction());
        shadowOf(holder).receiveResult(forResult, 3, new Intent().putExtra("stateCode", 7));

        assertSame(from, got[0].targetUI());
        assertEquals(3, got[0].resultCode());
        assertEquals(7, got[0].data().getIntExtra("stateCode", 0));
    }
}
