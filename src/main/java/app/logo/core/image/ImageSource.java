package app.logo.core.image;

import android.net.Uri;

/**
 * Where an image to show comes from.
 */
public class ImageSource {
    private final Uri uri;

    public ImageSource(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
