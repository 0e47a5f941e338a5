// Stand-in for SpinKit's FadingCircle: 12 dots round a circle, each fading out after its turn, in the sprite colour.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class FadingCircle extends Sprite {

    private static final int DOTS = 12;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        float dotRadius = size / 12f;
        float circleRadius = size / 2f - dotRadius;
        float progress = getProgress();
        for (int i = 0; i < DOTS; i++) {
            // Dot i is brightest when the progress reaches i/12 and fades over the next turn.
            float phase = (progress - i / (float) DOTS + 1f) % 1f;
            paint.setColor(getColor());
            paint.setAlpha((int) (Color.alpha(getColor()) * (getAlpha() / 255f) * (1f - phase)));
            double angle = 2 * Math.PI * i / DOTS;
            canvas.drawCircle(bounds.exactCenterX() + (float) (circleRadius * Math.sin(angle)),
                    bounds.exactCenterY() - (float) (circleRadius * Math.cos(angle)), dotRadius, paint);
        }
    }
}
