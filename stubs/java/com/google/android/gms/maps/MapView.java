/*
 * Stand-in for the Google Maps MapView (play-services-maps is served only from 17.0.0, whose
 * play-services-basement 17 breaks analytics 8.4.0, so the two cannot live together).
 * It draws a plain placeholder: a solid background with a dot where the marker is.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private static final int BACKGROUND_COLOR = Color.rgb(0xDD, 0xE5, 0xD8);
    private static final int MARKER_COLOR = Color.rgb(0xD3, 0x2F, 0x2F);

    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GoogleMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(BACKGROUND_COLOR);
        setWillNotDraw(false);
        markerPaint.setColor(MARKER_COLOR);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap(this);
        }
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Hands the map to the callback at once (the real view does it once the map has loaded).
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        onCreate(null);
        callback.onMapReady(map);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The camera is centred on its target, so a marker there sits in the middle of the view.
        if (map != null && map.hasMarkerAtTarget()) {
            float radius = 8 * getResources().getDisplayMetrics().density;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, markerPaint);
        }
    }
}
