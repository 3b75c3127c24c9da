/*
 * Static helper that builds a platform MediaSession from a context, a tag and a bundle, with no
 * further setup.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

/**
 * Creates {@link MediaSession} instances.
 */
public final class MediaSessionFactory {

    public static MediaSession createMediaSession(Context context, String tag, Bundle bundle) {
        return new MediaSession(context, tag, bundle);
    }
}
