/*
 * Holds three matrices. baseMatrix fits the drawable into the view, userMatrix holds the user's
 * zoom and pan, and drawMatrix is base followed by user and is set as the image matrix. Touches
 * feed a ScaleGestureDetector and a GestureDetector that edit userMatrix. Release calls
 * springBack, which animates userMatrix back within scale 1 to max and within bounds. resetMatrix
 * runs on enable, on a new drawable and on a size change. It only acts once the view is enabled,
 * laid out and holding a drawable with an intrinsic size.
 */
package com.selsarel.imagepicker.widget.cropimage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Zoomable picture view: once enable()d, pinch zooms (up to the max scale), a drag pans, a double
 * tap zooms in or back, a single tap is a click. With bounce the picture may be pulled past its
 * limits and springs back on release; without, it stops at them. Optionally draws the picture's
 * frame, and guide lines (thirds) while touched.
 */
public class CropImageView extends AppCompatImageView {

    private static final float DOUBLE_TAP_SCALE = 2f;
    /**
     * Milliseconds for spring-back and double-tap zoom; without bounce, animations use 0.
     */
    private static final long BOUNCE_DURATION = 250;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * This rect is reused and returned by currentImageRect, so a caller must read it before the
     * next call.
     */
    private final RectF imageRect = new RectF();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Until enable(), touch handling and drawing fall through to the plain ImageView.
     */
    private boolean enabled = false;
    private boolean bounceEnable = true;
    private boolean showImageRectLine = true;
    private boolean canShowTouchLine = true;
    private boolean touching = false;
    /**
     * setMaxScale keeps this at 1 or above.
     */
    private float maxScale = 4f;
    /**
     * Only one animation runs at a time; a new one or a new touch cancels the old.
     */
    private ValueAnimator animator;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getUserScale();
                float limit = bounceEnable ? maxScale * 1.5f : maxScale;
                float lower = bounceEnable ? 0.5f : 1f;
                // The factor is clamped so that scale times factor stays between lower and limit.
                // With bounce on, max 4, scale 5.5 and factor 1.2, the upper bound 6 / 5.5 ≈ 1.09
                // wins and the scale ends at 6.
                factor = Math.max(lower / scale, Math.min(limit / scale, factor));
                // Scaling about the focus point keeps the spot between the fingers still.
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This fires only once a double tap is ruled out, and it runs the view's click
                // listener.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getUserScale();
                // Above 1.01 (a float tolerance) the picture zooms back to 1; otherwise it zooms
                // to 2, or to maxScale if that is smaller, e.g. 1.5.
                float target = scale > 1.01f ? 1f : Math.min(DOUBLE_TAP_SCALE, maxScale);
                // Gives the relative factor: at scale 1 with target 2, this is 2 about the tap
                // point.
                animateTo(target / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scroll distances are the previous position minus the current one, so they are
                // negated to follow the finger.
                userMatrix.postTranslate(-distanceX, -distanceY);
                if (!bounceEnable) {
                    // Without bounce the pan is clamped at once; with bounce it is corrected by
                    // springBack on release.
                    keepInBounds(userMatrix);
                }
                applyMatrix();
                return true;
            }
        });
    }

    public void setBounceEnable(boolean bounceEnable) {
        this.bounceEnable = bounceEnable;
    }

    /**
     * Turns the gestures on; the picture is fitted into the view.
     */
    public void enable() {
        enabled = true;
        // MATRIX scale type is what makes setImageMatrix take effect.
        setScaleType(ScaleType.MATRIX);
        resetMatrix();
    }

    public void setShowImageRectLine(boolean showImageRectLine) {
        this.showImageRectLine = showImageRectLine;
        invalidate();
    }

    public void setCanShowTouchLine(boolean canShowTouchLine) {
        this.canShowTouchLine = canShowTouchLine;
        invalidate();
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = Math.max(1f, maxScale);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new picture is refitted and any user zoom or pan is dropped.
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during an animation stops it, so the finger takes over from the current
                // position.
                if (animator != null) {
                    animator.cancel();
                }
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // A running double-tap animation already ends in bounds, so no spring-back is
                // started over it.
                if (animator == null || !animator.isRunning()) {
                    springBack();
                }
                // Redraws so the touch guide lines disappear.
                invalidate();
                break;
            default:
                break;
        }
        scaleDetector.onTouchEvent(event);
        // While pinching, the gesture detector is skipped so the pinch does not also pan.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (getUserScale() > 1.01f && getParent() != null) {
            // A zoomed picture keeps the drag from a surrounding pager or scroll view.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Always true, so this view receives the rest of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!enabled || getDrawable() == null || !(showImageRectLine || (canShowTouchLine && touching))) {
            return;
        }
        RectF rect = currentImageRect(userMatrix);
        if (showImageRectLine) {
            canvas.drawRect(rect, linePaint);
        }
        if (canShowTouchLine && touching) {
            for (int i = 1; i < 3; i++) {
                // With i = 1 and 2, the lines fall at thirds; for example, width 900 from 0 gives
                // x = 300 and 600.
                float x = rect.left + rect.width() * i / 3f;
                float y = rect.top + rect.height() * i / 3f;
                canvas.drawLine(x, rect.top, x, rect.bottom, linePaint);
                canvas.drawLine(rect.left, y, rect.right, y, linePaint);
            }
        }
    }

    private void resetMatrix() {
        Drawable d = getDrawable();
        // A view that is not enabled, not yet laid out, or holding a drawable with no intrinsic
        // size keeps its matrices. Later resets from enable, size or drawable changes try again.
        if (!enabled || d == null || getWidth() == 0 || getHeight() == 0
                || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // CENTER scales uniformly to fit and centres the picture. A 2000×1000 picture in a
        // 1000×1000 view scales by 0.5 to 1000×500 with its top at 250.
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        userMatrix.reset();
        applyMatrix();
    }

    private void applyMatrix() {
        // Base comes first, then user, so user scaling and panning act in view coordinates.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }

    private float getUserScale() {
        float[] values = new float[9];
        userMatrix.getValues(values);
        // Only scale and translate are ever applied, so the x scale is the user's uniform zoom.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Where the picture lies in the view under the given user matrix.
     */
    private RectF currentImageRect(Matrix user) {
        Drawable d = getDrawable();
        imageRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // A copy, so baseMatrix is left unchanged.
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(user);
        m.mapRect(imageRect);
        return imageRect;
    }

    /**
     * Moves the picture so it covers the view where it is larger, and is centred where smaller.
     */
    private void keepInBounds(Matrix matrix) {
        RectF rect = currentImageRect(matrix);
        float dx = 0;
        float dy = 0;
        if (rect.width() <= getWidth()) {
            // When the picture is narrower than the view, it is centred. With view width 1000,
            // rect width 800 and left 50, dx = 100 − 50 = 50. When it is wider, a gap at either
            // edge is closed.
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    /**
     * Brings the scale back within 1…max and the picture back within its bounds.
     */
    private void springBack() {
        float scale = getUserScale();
        // The scale is clamped, e.g. 0.6 becomes 1 and 5 becomes 4 with max 4.
        float target = Math.max(1f, Math.min(maxScale, scale));
        animateTo(target / scale, getWidth() / 2f, getHeight() / 2f);
    }

    private void animateTo(float factor, float px, float py) {
        final Matrix start = new Matrix(userMatrix);
        final Matrix end = new Matrix(userMatrix);
        end.postScale(factor, factor, px, py);
        // The end state is scaled first, then moved in bounds, so the animation ends with the
        // picture in place.
        keepInBounds(end);
        final float[] from = new float[9];
        final float[] to = new float[9];
        start.getValues(from);
        end.getValues(to);
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        // With bounce off, the duration is 0, so the change is applied in a single jump.
        animator.setDuration(bounceEnable ? BOUNCE_DURATION : 0);
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            float[] v = new float[9];
            for (int i = 0; i < 9; i++) {
                // All nine values are interpolated linearly, which suits matrices holding only
                // scale and translation.
                v[i] = from[i] + (to[i] - from[i]) * t;
            }
            userMatrix.setValues(v);
            applyMatrix();
        });
        animator.start();
    }
}
