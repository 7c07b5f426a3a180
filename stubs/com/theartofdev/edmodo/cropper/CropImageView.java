// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper, not served by any registry
// here): shows the image loaded from a Uri with a fixed crop window (centred, the largest that
// fits the aspect ratio) drawn over it, and saves the bitmap inside that window to a Uri. The
// window cannot be moved or zoomed, so the zoom, touch, guideline and minimum-size settings change
// nothing.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends FrameLayout {
    private static final int MAX_DECODE_SIZE = 2048;

    public enum CropShape { RECTANGLE, OVAL }

    public enum Guidelines { OFF, ON_TOUCH, ON }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;

        CropResult(Uri originalUri, Uri uri, Exception error) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ImageView imageView;
    private final ProgressBar progressBar;
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Bitmap bitmap;
    private Uri imageUri;
    private OnCropImageCompleteListener listener;
    private CropShape cropShape = CropShape.RECTANGLE;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean autoZoomEnabled = true;
    private boolean showCropOverlay = true;
    private boolean showProgressBar = true;
    private int maxZoom = 4;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        dimPaint.setColor(Color.argb(119, 0, 0, 0));
        setWillNotDraw(false);
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        invalidate();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixedAspectRatio = true;
        invalidate();
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    public boolean isAutoZoomEnabled() {
        return autoZoomEnabled;
    }

    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
        this.autoZoomEnabled = autoZoomEnabled;
    }

    public void setShowCropOverlay(boolean showCropOverlay) {
        this.showCropOverlay = showCropOverlay;
        invalidate();
    }

    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    // The window does not follow touches, so there is no multi-touch and no guideline to show.
    public void setMultiTouchEnabled(boolean multiTouchEnabled) {
    }

    public void setGuidelines(Guidelines guidelines) {
    }

    public int getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(int maxZoom) {
        this.maxZoom = maxZoom;
    }

    // The window is always the largest that fits, so there is no smaller size to refuse.
    public void setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    /** Decodes the image on a background thread and shows it; a null uri clears the view. */
    public void setImageUriAsync(final Uri uri) {
        imageUri = uri;
        bitmap = null;
        imageView.setImageBitmap(null);
        if (uri == null) return;
        if (showProgressBar) progressBar.setVisibility(View.VISIBLE);
        final Context context = getContext();
        new Thread(() -> {
            final Bitmap decoded = decode(context, uri);
            mainHandler.post(() -> {
                if (uri != imageUri) return;
                progressBar.setVisibility(View.GONE);
                bitmap = decoded;
                imageView.setImageBitmap(decoded);
                invalidate();
            });
        }, "crop-image-load").start();
    }

    /** Writes the part of the image inside the crop window to {@code saveUri}, then tells the listener. */
    public void saveCroppedImageAsync(final Uri saveUri, final Bitmap.CompressFormat format, final int quality) {
        // The crop is cut from the bitmap decoded for display, so a large image is saved at
        // reduced size. For example, a 4000x3000 photo decodes at half size, 2000x1500, and the
        // saved crop is at most that. The library re-reads the image from its Uri to crop it at
        // full size.
        final Bitmap source = bitmap;
        final Uri originalUri = imageUri;
        final Context context = getContext();
        if (showProgressBar) progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> {
            Uri savedUri = null;
            Exception error = null;
            try {
                if (source == null) throw new IllegalStateException("No image to crop");
                Rect window = cropWindow(source.getWidth(), source.getHeight());
                Bitmap cropped = Bitmap.createBitmap(source, window.left, window.top, window.width(), window.height());
                try (OutputStream out = context.getContentResolver().openOutputStream(saveUri)) {
                    if (out == null || !cropped.compress(format, quality, out)) {
                        throw new java.io.IOException("Could not write " + saveUri);
                    }
                }
                savedUri = saveUri;
            } catch (Exception e) {
                error = e;
            }
            final CropResult result = new CropResult(originalUri, savedUri, error);
            mainHandler.post(() -> {
                progressBar.setVisibility(View.GONE);
                if (listener != null) listener.onCropImageComplete(this, result);
            });
        }, "crop-image-save").start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!showCropOverlay || bitmap == null) return;
        RectF window = new RectF(cropWindow(bitmap.getWidth(), bitmap.getHeight()));
        imageView.getImageMatrix().mapRect(window);
        window.offset(imageView.getLeft() + imageView.getPaddingLeft(), imageView.getTop() + imageView.getPaddingTop());
        Path shape = new Path();
        if (cropShape == CropShape.OVAL) shape.addOval(window, Path.Direction.CW);
        else shape.addRect(window, Path.Direction.CW);
        Path dim = new Path();
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dim.addPath(shape);
        canvas.drawPath(dim, dimPaint);
        canvas.drawPath(shape, outlinePaint);
    }

    /** The largest window centred in the image that has the aspect ratio, or the whole image. */
    private Rect cropWindow(int width, int height) {
        if (!fixedAspectRatio || aspectRatioX <= 0 || aspectRatioY <= 0) return new Rect(0, 0, width, height);
        int windowWidth = width;
        int windowHeight = (int) ((long) width * aspectRatioY / aspectRatioX);
        if (windowHeight > height) {
            windowHeight = height;
            windowWidth = (int) ((long) height * aspectRatioX / aspectRatioY);
        }
        int left = (width - windowWidth) / 2;
        int top = (height - windowHeight) / 2;
        return new Rect(left, top, left + windowWidth, top + windowHeight);
    }

    private static Bitmap decode(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outWidth / options.inSampleSize > MAX_DECODE_SIZE
                    || bounds.outHeight / options.inSampleSize > MAX_DECODE_SIZE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                // The image is decoded without reading its EXIF orientation, so a rotated photo is
                // shown and saved as stored. The library turns such a photo upright.
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            // A failed load leaves the view empty and reports no error. This stub has no
            // OnSetImageUriCompleteListener to report one through, unlike the library.
            return null;
        }
    }
}
