/*
 * Maps an activity result code and optional result intent to an Observable.
 */
package prinevio;

import android.content.Intent;

import androidx.annotation.Nullable;

import rx.Observable;

public interface OnPreResult<T> {
    Observable<T> response(int resultCode, @Nullable Intent resultIntent);
}
