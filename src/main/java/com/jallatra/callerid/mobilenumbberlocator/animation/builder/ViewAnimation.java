package com.jallatra.callerid.mobilenumbberlocator.animation.builder;

import android.view.View;

/** Entry point of the fluent animation chain. */
public final class ViewAnimation {

    private ViewAnimation() {
    }

    /**
     * The first view of the chain; andAnimate switches to others.
     */
    public static AnimationChain animate(View view) {
        return new AnimationChain(view);
    }
}
