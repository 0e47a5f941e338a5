// Stand-in for SpinKit's Sprite (com.github.ybq:Android-SpinKit): an animatable Drawable in one colour whose
// progress (0..1, repeating) a ValueAnimator drives.
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public abstract class Sprite extends Drawable implements Animatable {

    private int color;
    private int alpha = 255;
    private ValueAnimator animator;

    public void setColor(int color) {
        this.color = color;
        invalidateSelf();
    }

    public int getColor() {
        return color;
    }

    protected float getProgress() {
        return animator == null ? 0f : animator.getAnimatedFraction();
    }

    @Override
    public void start() {
        if (isRunning()) return;
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1200);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> invalidateSelf());
        }
        animator.start();
    }

    @Override
    public void stop() {
        if (animator != null) animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
