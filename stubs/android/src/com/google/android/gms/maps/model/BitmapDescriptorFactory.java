// Stand-in for Google Maps' BitmapDescriptorFactory: like the real one it works once a map fragment has been
// attached (which gives it the resources to draw drawables with).
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptorFactory {

    private static Context context;

    private BitmapDescriptorFactory() {
    }

    /** Called by the stand-in SupportMapFragment when it attaches. */
    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** Draws the drawable resource into a bitmap; throws Resources.NotFoundException if there is none. */
    public static BitmapDescriptor fromResource(int resourceId) {
        if (context == null) throw new NullPointerException("IBitmapDescriptorFactory is not initialized");
        Drawable drawable = context.getResources().getDrawable(resourceId, context.getTheme());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
