/*
 * Stand-in for the Google Maps GoogleMap (see MapView): keeps the camera target and the marker for
 * the placeholder view to draw.
 */
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private LatLng target;
    private LatLng marker;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(final OnMapClickListener listener) {
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives the camera target, not the tapped point the real listener receives.
                listener.onMapClick(target);
            }
        });
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        view.invalidate();
    }

    /**
     * Keeps one marker and returns nothing, where the real method returns a Marker.
     */
    public void addMarker(MarkerOptions options) {
        marker = options.getPosition();
        view.invalidate();
    }

    boolean hasMarkerAtTarget() {
        return marker != null && target != null
                && marker.latitude == target.latitude && marker.longitude == target.longitude;
    }
}
