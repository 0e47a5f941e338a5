package com.driver.towr.ui.widget.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView in the Tahoma regular typeface, read once from assets/fonts/Tahoma.ttf and shared by
 * every instance. A textStyle set in the layout is kept.
 */
public class TahomaRegularTextView extends AppCompatTextView {

    private static Typeface sTypeface;

    public TahomaRegularTextView(Context context) {
        super(context);
        init();
    }

    public TahomaRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TahomaRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Only the first instance reads the asset; later ones reuse the static Typeface.
        if (sTypeface == null) {
            sTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Tahoma.ttf");
        }
        // At this point getTypeface() still holds the style the superclass constructor applied
        // from the layout. Passing its style keeps bold or italic.
        setTypeface(sTypeface, getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL);
    }
}
