/*
 * Builds a group of ObjectAnimators on one or more views and plays them together as one
 * AnimatorSet. Delay and duration are set on the set, so they apply to all of them. start
 * assembles the set and reports its end to the stop listener.
 */
package com.jallatra.callerid.mobilenumbberlocator.animation.builder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Animations of one or more views that play together; delay, duration and the stop listener
 * belong to the whole chain.
 */
public class AnimationChain {
    private final List<Animator> animators = new ArrayList<>();
    /**
     * A set-level duration overrides the duration of each child animator, and the start delay
     * holds back all of them together.
     */
    private final AnimatorSet set = new AnimatorSet();
    private View view;
    private AnimationStopListener stopListener;

    /**
     * Package-private, so a chain is created only through ViewAnimation.animate.
     */
    AnimationChain(View view) {
        this.view = view;
    }

    public AnimationChain alpha(float... values) {
        animators.add(ObjectAnimator.ofFloat(view, "alpha", values));
        return this;
    }

    public AnimationChain scale(float... values) {
        // The same values drive both axes, so scaling stays uniform.
        animators.add(ObjectAnimator.ofFloat(view, "scaleX", values));
        animators.add(ObjectAnimator.ofFloat(view, "scaleY", values));
        return this;
    }

    /** The next animations act on this view, together with the ones before. */
    public AnimationChain andAnimate(View view) {
        // Earlier animators keep the view they were created for. Only animators added after this
        // call target the new view.
        this.view = view;
        return this;
    }

    public AnimationChain startDelay(long millis) {
        set.setStartDelay(millis);
        return this;
    }

    public AnimationChain duration(long millis) {
        set.setDuration(millis);
        return this;
    }

    public AnimationChain onStop(AnimationStopListener listener) {
        this.stopListener = listener;
        return this;
    }

    public void start() {
        // The group is read here, so every animation must be added before start. Ones added later
        // are not played.
        set.playTogether(animators);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // stopListener is read when the set ends, so a listener given by onStop after
                // start is still called.
                if (stopListener != null) stopListener.onStop();
            }
        });
        set.start();
    }
}
