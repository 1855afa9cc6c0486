/*
 * A Glide bitmap transformation whose only state is the corner radius, converted from dp to pixels
 * once in the constructor. transform hands the bitmap and pool to
 * TransformationUtils.roundedCorners. equals, hashCode and updateDiskCacheKey all derive from the
 * class id and the radius, so the memory and disk caches see the same identity.
 */
package com.co.evrabex.widget;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds an image's corners with a radius given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.co.evrabex.widget.GlideRoundTransform";
    /**
     * Encoded once with BitmapTransformation's CHARSET, so updateDiskCacheKey does not convert the
     * id on every call.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    /**
     * Corner radius in pixels.
     */
    private final int radius;

    public GlideRoundTransform(Context context, int radius) {
        // Rounded to whole pixels; for example, 8 dp at density 2.75 gives 22 px, and 5 dp at 1.5
        // gives 7.5, which rounds to 8.
        this.radius = Math.round(radius * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool lets Glide reuse a bitmap for the rounded result instead of allocating a new
        // one.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    /**
     * Equal radii give equal transformations, so Glide can share their cached results.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Combines the id's hash with the radius, matching equals, which compares only the radius
        // among instances of this class.
        return Util.hashCode(ID.hashCode(), Util.hashCode(radius));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes after the id, so different radii give
        // different disk cache keys; for example, 22 becomes 00 00 00 16.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
