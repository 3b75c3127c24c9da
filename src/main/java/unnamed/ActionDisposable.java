/*
 * Wraps an RxJava Action as a ResourceDisposable whose onDisposed runs that action.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.internal.util.ExceptionHelper;

public final class ActionDisposable
extends ResourceDisposable<Action> {
    private static final long serialVersionUID = -8219729196779211169L;

    public ActionDisposable(Action action) {
        super(action);
    }

    @Override
    public void onDisposed(@NonNull Action action) {
        try {
            action.run();
        }
        catch (Throwable throwable) {
            // wrapOrThrow throws Errors as they are and hands back other throwables as unchecked
            // exceptions, so the rethrow is always unchecked.
            throw ExceptionHelper.wrapOrThrow(throwable);
        }
    }
}
