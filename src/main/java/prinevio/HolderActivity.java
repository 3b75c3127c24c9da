package prinevio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A screen without a view that starts the request's intent for a result, hands the answer to the
 * request and closes.
 */
public class HolderActivity extends Activity {
    private static final int REQUEST_CODE = 0;

    static RxActivityResult.Request<?> request;

    private RxActivityResult.Request<?> current;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = request;
        request = null;
        if (current == null) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            startActivityForResult(current.intent, REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (current != null) {
            current.deliver(resultCode, data);
        }
        finish();
    }
}
