/*
 * Glide transformation that crops a bitmap to its centred square and paints it as an anti-aliased
 * circle into a pooled square bitmap. A positive stroke width shrinks the circle. The width is
 * also part of the disk cache key, so each width is cached separately.
 */
package com.beltetia.lib.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class CropCircleTransform implements Transformation<Bitmap> {
    private final BitmapPool mBitmapPool;
    private int strokeWidth;

    public CropCircleTransform(Context context, int strokeWidth) {
        // The pool comes from Glide's singleton; the pool-only constructor leaves strokeWidth at
        // 0, which draws a full-size circle.
        this(Glide.get(context).getBitmapPool());
        this.strokeWidth = strokeWidth;
    }

    public CropCircleTransform(BitmapPool mBitmapPool) {
        super();
        this.mBitmapPool = mBitmapPool;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bitmap = resource.get();
        final int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Offsets of the centred square; for example a 300x200 bitmap gives min 200, x 50 and y 0.
        final int x = (bitmap.getWidth() - min) / 2;
        final int y = (bitmap.getHeight() - min) / 2;
        final Bitmap bitmap2 = mBitmapPool.get(min, min, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap2);
        final Paint paint = new Paint();
        final BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            final Matrix matrix = new Matrix();
            // Shifting the shader by (-x, -y) makes the canvas origin sample the square's corner
            // in the source, so the circle shows the source's middle.
            matrix.setTranslate(-x, -y);
            bitmapShader.setLocalMatrix(matrix);
        }
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        float r = min / 2.0f;
        // For example min 200 and stroke 4 give a radius of 96 instead of 100, leaving a ring at
        // the edge undrawn.
        canvas.drawCircle(r, r, strokeWidth > 0 ? r - strokeWidth : r, paint);
        return BitmapResource.obtain(bitmap2, mBitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("com.beltetia.lib.glide.CropCircleTransform" + strokeWidth).getBytes(CHARSET));
    }
}
