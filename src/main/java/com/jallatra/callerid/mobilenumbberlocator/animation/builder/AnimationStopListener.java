package com.jallatra.callerid.mobilenumbberlocator.animation.builder;

/** Told once, when the whole chain has ended. */
public interface AnimationStopListener {
    /**
     * Also called when the chain is cancelled.
     */
    void onStop();
}
