/*
 * Builds and starts 200 ms enter and exit animations for one view, either an alpha fade or a slide
 * measured in multiples of the view's own size. Exit methods leave the view GONE when the
 * animation ends, while enter methods make it VISIBLE before starting. Every public method runs
 * the optional callback when the animation ends and returns the started animation, or returns null
 * when an exit is requested for a view that is already GONE. A direction constant names the same
 * edge for entering and for leaving.
 */
package app.common;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {

    /**
     * Direction codes for slideIn and slideOut; any other value leaves both deltas at zero, so the
     * view runs a 200 ms animation that does not move.
     */
    public static final int FROM_LEFT = 0;
    public static final int FROM_TOP = 1;
    public static final int FROM_RIGHT = 2;
    public static final int FROM_BOTTOM = 3;

    private static final int DURATION = 200;

    /**
     * The view starts one full own width or height toward the chosen edge and ends at its laid-out
     * position; with RELATIVE_TO_SELF, FROM_LEFT on a 300 px wide view starts it 300 px to the
     * left.
     */
    private static TranslateAnimation createTranslateIn(int direction) {
        float fromXDelta = 0;
        float fromYDelta = 0;
        switch (direction) {
            case FROM_LEFT:
                fromXDelta = -1f;
                break;
            case FROM_TOP:
                fromYDelta = -1f;
                break;
            case FROM_RIGHT:
                fromXDelta = 1f;
                break;
            case FROM_BOTTOM:
                fromYDelta = 1f;
                break;
            default:
                break;
        }
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, fromXDelta,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, fromYDelta,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * Mirror of createTranslateIn: it starts at the laid-out position and ends one own width or
     * height past the chosen edge, so FROM_BOTTOM moves a view down by its own height.
     */
    private static TranslateAnimation createTranslateOut(int direction) {
        float toXDelta = 0;
        float toYDelta = 0;
        switch (direction) {
            case FROM_LEFT:
                toXDelta = -1.0f;
                break;
            case FROM_TOP:
                toYDelta = -1.0f;
                break;
            case FROM_RIGHT:
                toXDelta = 1.0f;
                break;
            case FROM_BOTTOM:
                toYDelta = 1.0f;
                break;
            default:
                break;
        }
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, toXDelta,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, toYDelta);
        animation.setDuration(DURATION);
        return animation;
    }

    public static Animation fadeOut(View view, Runnable onEnd) {
        // An already GONE view is left alone and null is returned, so onEnd is not run in this
        // case.
        if (view.getVisibility() == View.GONE) return null;
        AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
        alpha.setDuration(DURATION);
        // An INVISIBLE view is made visible here so the fade can actually be seen.
        view.setVisibility(View.VISIBLE);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is hidden only after the fade completes, so it stays on screen at a
                // falling alpha for the full 200 ms.
                view.setVisibility(View.GONE);
                if (onEnd != null) onEnd.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(alpha);
        return alpha;
    }

    public static Animation slideOut(View view, int direction, Runnable onEnd) {
        // Same early exit as fadeOut: nothing is animated, null is returned and onEnd is not run.
        if (view.getVisibility() == View.GONE) return null;
        TranslateAnimation animation = createTranslateOut(direction);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                if (onEnd != null) onEnd.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
        return animation;
    }

    public static Animation fadeIn(View view, Runnable onEnd) {
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setDuration(DURATION);
        // Visibility is set before startAnimation because a GONE view is neither laid out nor
        // drawn, so the fade would not show.
        view.setVisibility(View.VISIBLE);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Enter animations leave visibility as it is on end, so the callback sees a
                // VISIBLE view.
                if (onEnd != null) onEnd.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(alpha);
        return alpha;
    }

    public static Animation slideIn(View view, int direction, Runnable onEnd) {
        TranslateAnimation animation = createTranslateIn(direction);
        // Making the view VISIBLE first lets it be laid out, so the slide starts from an offset
        // based on its real width and height.
        view.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (onEnd != null) onEnd.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
        return animation;
    }
}
