// Stand-in for Google Maps' SupportMapFragment: an empty view, and a GoogleMap stand-in handed to getMapAsync
// callers on the main looper.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BitmapDescriptorFactory.initialize(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty FrameLayout in this stub; the real fragment returns the map's view.
        return new FrameLayout(inflater.getContext());
    }

    /**
     * Any thread may call this in this stub; the real method throws IllegalStateException off the
     * main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
