/*
 * Decodes the file behind an ImageSource's path in two passes: bounds only first, then pixels at a
 * power-of-two sample size chosen against the screen's pixel size, and shows the result.
 */
package com.taldalin.logomaker.scale;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import app.logo.core.image.ImageSource;

/**
 * Shows an image file scaled to fit, decoded at a sample size that keeps it no larger than the
 * screen.
 */
public class SubsamplingScaleImageView extends ImageView {

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(ImageSource source) {
        String path = source.getUri().getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in; if the file
        // can't be decoded they are -1, the loop below ends at once and the second decode yields
        // null.
        BitmapFactory.decodeFile(path, options);

        DisplayMetrics screen = getResources().getDisplayMetrics();
        options.inSampleSize = 1;
        // Doubles the sample size until both sides fit, using integer division: a 1000-pixel width
        // on a 320-pixel screen tries 1000, 500, 250 and stops at 4, giving a 250-pixel bitmap.
        while (options.outWidth / options.inSampleSize > screen.widthPixels
                || options.outHeight / options.inSampleSize > screen.heightPixels) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        setImageBitmap(BitmapFactory.decodeFile(path, options));
    }
}
