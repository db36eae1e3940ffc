/*
 * Glide transformation that shrinks a bitmap by an integer sampling factor and then blurs it,
 * trying the RenderScript blur first and falling back to FastBlur. Radius and sampling are the
 * only settings that affect the output. So equals, hashCode and updateDiskCacheKey derive from
 * just those two plus a fixed ID, which keeps cache entries for different blur settings apart.
 * Constructors without a pool use Glide's shared bitmap pool, and those without values use radius
 * 25 and sampling 1.
 */
package com.lannevan.cf_hospitalapp.livestream.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.RSRuntimeException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

public class MyBlurTransformation extends BitmapTransformation {

    /**
     * Fixed prefix of the disk cache key; radius and sampling are added after it.
     */
    private static final String ID = "com.example.glidetest.BlurTransformation";
    private static String STRING_CHARSET_NAME = "UTF-8";
    private static Charset CHARSET = Charset.forName(STRING_CHARSET_NAME);
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private Context mContext;
    private BitmapPool mBitmapPool;
    private int mRadius;
    private int mSampling;
    private static int MAX_RADIUS = 25;
    private static int DEFAULT_DOWN_SAMPLING = 1;

    public MyBlurTransformation(Context context) {
        this(context, Glide.get(context).getBitmapPool(), MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    public MyBlurTransformation(Context context, BitmapPool pool) {
        this(context, pool, MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    public MyBlurTransformation(Context context, BitmapPool pool, int radius) {
        this(context, pool, radius, DEFAULT_DOWN_SAMPLING);
    }

    public MyBlurTransformation(Context context, int radius) {
        this(context, Glide.get(context).getBitmapPool(), radius, DEFAULT_DOWN_SAMPLING);
    }

    public MyBlurTransformation(Context context, int radius, int sampling) {
        this(context, Glide.get(context).getBitmapPool(), radius, sampling);
    }

    public MyBlurTransformation(Context context, BitmapPool pool, int radius, int sampling) {
        // Keeps only the application context, so the object does not hold the caller's activity.
        mContext = context.getApplicationContext();
        mBitmapPool = pool;
        mRadius = radius;
        mSampling = sampling;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                               int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division: a 1001 x 600 source with sampling 4 becomes 250 x 150. Sampling must
        // be at least 1, because zero throws ArithmeticException here. outWidth and outHeight are
        // not used, so the size depends only on the source and sampling.
        int scaledWidth = width / mSampling;
        int scaledHeight = height / mSampling;

        // Takes the bitmap from the pool given to the constructor, not from this method's pool
        // argument.
        Bitmap bitmap = mBitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets drawBitmap at 0,0 fit the whole source into the
        // smaller bitmap. FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1 / (float) mSampling, 1 / (float) mSampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // RSBlur is tried only on API 18 and above. A RenderScript runtime failure falls back
            // to the software FastBlur.
            try {
                bitmap = RSBlur.blur(mContext, bitmap, mRadius);
            } catch (RSRuntimeException e) {
                bitmap = FastBlur.blur(bitmap, mRadius, true);
            }
        } else {
            bitmap = FastBlur.blur(bitmap, mRadius, true);
        }
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        // Instances are equal only when radius and sampling match, so different blurs get
        // separate memory cache entries.
        return o instanceof MyBlurTransformation && ((MyBlurTransformation) o).mRadius == mRadius
                && ((MyBlurTransformation) o).mSampling == mSampling;
    }

    @Override
    public int hashCode() {
        // Equal radius and sampling always give equal hashes, as equals requires. For example,
        // radius 25 and sampling 1 add 25010 to the ID's hash.
        return ID.hashCode() + mRadius * 1000 + mSampling * 10;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Appends, for example, "25,1" after the ID bytes. The comma keeps radius 2 with sampling
        // 51 distinct from radius 25 with sampling 1.
        messageDigest.update((mRadius + "," + mSampling).getBytes(CHARSET));
    }

}
