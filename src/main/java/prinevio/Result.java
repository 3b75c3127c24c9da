package prinevio;

import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * What an activity started through RxActivityResult handed back: the activity or fragment that
 * started it (targetUI), the result code and the result intent.
 */
public class Result<T> {
    private final T targetUI;
    private final int resultCode;
    private final Intent data;

    public Result(T targetUI, int resultCode, @Nullable Intent data) {
        this.targetUI = targetUI;
        this.resultCode = resultCode;
        this.data = data;
    }

    public T targetUI() {
        return targetUI;
    }

    public int resultCode() {
        return resultCode;
    }

    @Nullable
    public Intent data() {
        return data;
    }
}
