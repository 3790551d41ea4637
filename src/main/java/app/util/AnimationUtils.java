/*
 * Static helpers that set up view animations: a vertical slide and a centered zoom attached with
 * setAnimation, and a background-color ValueAnimator that is returned unstarted. Each helper
 * attaches a listener only when one is given.
 */
package app.util;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

@SuppressWarnings("WeakerAccess")
public class AnimationUtils {

	public static Animation slideView(View view, float fromY, float toY, int duration, Interpolator interpolator, Animation.AnimationListener listener) {
		// The Y values are absolute pixel offsets with no horizontal move; for example, fromY 100
		// to toY 0 slides the view up into place.
		TranslateAnimation animation = new TranslateAnimation(0, 0, fromY, toY);
		animation.setDuration(duration);
		animation.setInterpolator(interpolator);

		if (listener != null)
			animation.setAnimationListener(listener);

		view.setAnimation(animation);
		return animation;
	}

	public static ValueAnimator animateBackgroundColor(final View view, int duration, int colorStart, int colorEnd, Animator.AnimatorListener listener) {
		ValueAnimator anim = new ValueAnimator();
		anim.setDuration(duration);
		anim.setIntValues(colorStart, colorEnd);
		// Without this evaluator the packed ints would be interpolated as plain numbers, mixing
		// the channels; ArgbEvaluator blends alpha, red, green and blue separately.
		anim.setEvaluator(new ArgbEvaluator());
		anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				view.setBackgroundColor((Integer) animator.getAnimatedValue());
			}

		});

		if (listener != null)
			anim.addListener(listener);

		return anim;
	}

	public static Animation zoomIn(View view, int duration, Interpolator interpolator, Animation.AnimationListener listener) {
		// Both axes grow from 0 to full size around the view's center, at 0.5 of its own width and
		// height.
		Animation anim = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		anim.setDuration(duration);
		anim.setInterpolator(interpolator);
		if (listener != null) {
			anim.setAnimationListener(listener);
		}

		view.setAnimation(anim);
		return anim;
	}
}
