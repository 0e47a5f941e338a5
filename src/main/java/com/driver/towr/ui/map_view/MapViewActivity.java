/*
 * Displays one place from a ViewOnMap, passed in the launching intent, as a labelled marker on a
 * Google map. When location permission is granted and a usable fix arrives, it adds a second
 * marker for the device and frames the camera around both. onCreate attaches the presenter, reads
 * the extra and requests the map asynchronously, and onMapReady then chooses between the
 * single-marker and two-marker paths. The target marker is always rendered by
 * createBitmapFromView, which needs mViewOnMap set.
 */
package com.driver.towr.ui.map_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.driver.towr.R;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.databinding.ActivityMapViewBinding;
import com.driver.towr.listener.IGetCurrentLocationListener;
import com.driver.towr.models.ViewOnMap;
import com.driver.towr.ui.base.BaseMVPDialogActivity;
import com.driver.towr.utils.PermissionUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import javax.inject.Inject;

public class MapViewActivity extends BaseMVPDialogActivity implements MapViewMVPView, OnMapReadyCallback {

    ActivityMapViewBinding binding;

    @Inject
    MapViewPresenter presenter;

    private ViewOnMap mViewOnMap;

    @Override
    protected boolean bindView() {
        return true;
    }

    @Override
    protected View addContextView() {
        binding = ActivityMapViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        presenter.initialView(this);

        binding.layoutHeader.tvTitleHeader.setText(getString(R.string.map_view));

        if (!DataStoreManager.getPrefLanguage()) {
            binding.layoutHeader.imgMenu.setImageResource(R.drawable.ic_back);
        } else {
            binding.layoutHeader.imgMenu.setImageResource(R.drawable.ic_back_right);
        }

        binding.layoutHeader.imgMenu.setOnClickListener(view -> onBackPressed());
        // The extra is read before the map is requested, so by the time onMapReady runs mViewOnMap
        // is either set or will stay null.
        getDataIntent();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_view_map);
        // If the layout holds no map fragment, onMapReady is never called and nothing is drawn.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    private void getDataIntent() {
        Bundle bundle = getIntent().getExtras();
        // With no extras mViewOnMap stays null, and onMapReady then returns without drawing
        // anything.
        if (bundle != null) {
            mViewOnMap = (ViewOnMap) bundle.get(Constant.OBJECT_VIEW_ON_MAP);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.destroyView();
        super.onDestroy();
    }

    @Override
    public void showNoNetworkAlert() {
        showAlert(getString(R.string.msg_error_not_connect_to_internet));
    }

    @Override
    public void onErrorCallApi(int errorCode, String message) {
        GlobalFuntion.showMessageError(MapViewActivity.this, errorCode, message);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Without a target there is nothing to mark, so the map keeps its default camera.
        if (mViewOnMap == null) {
            return;
        }

        // parseDouble throws if either coordinate string is null or not numeric, so the extra must
        // carry numeric text such as "10.5".
        LatLng locationOnMap = new LatLng(Double.parseDouble(mViewOnMap.getLatitude()),
                Double.parseDouble(mViewOnMap.getLongitude()));

        // Without location permission the map shows the target alone.
        if (PermissionUtil.isLocationPermissionsDisable(this)) {
            showMarkerOnMap(googleMap, locationOnMap);
            return;
        }

        // The result arrives through a listener, so the markers are added once a fix or an error
        // comes back rather than within this method.
        GlobalFuntion.getCurrentLocation(MapViewActivity.this, new IGetCurrentLocationListener() {
            @Override
            public void getCurrentLocationSuccess(double lat, double lng) {
                // A zero in either coordinate is handled like a failed lookup; for example, (0.0,
                // 106.7) shows the alert and falls back to the single target marker.
                if (lat == 0 || lng == 0) {
                    showAlert(getString(R.string.msg_unble_trace_location));
                    showMarkerOnMap(googleMap, locationOnMap);
                    return;
                }

                LatLng currentLatLng = new LatLng(lat, lng);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(currentLatLng);
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location));
                googleMap.addMarker(markerOptions);
                googleMap.addMarker(new MarkerOptions().position(locationOnMap)
                        .icon(BitmapDescriptorFactory.fromBitmap(createBitmapFromView())));

                // newLatLngBounds needs a laid-out map, so the camera move waits until the map
                // reports that it has loaded.
                googleMap.setOnMapLoadedCallback(() -> {
                    calculateZoomLevel(googleMap, locationOnMap, currentLatLng);
                });
            }

            @Override
            public void getCurrentLocationError() {
                showAlert(getString(R.string.msg_unble_trace_location));
                showMarkerOnMap(googleMap, locationOnMap);
            }
        });
    }

    /**
     * Adds the labelled target marker and centres the camera on it at a fixed zoom of 13; a null
     * argument makes it do nothing.
     */
    private void showMarkerOnMap(GoogleMap googleMap, LatLng locationOnMap) {
        if (googleMap == null || locationOnMap == null) {
            return;
        }
        googleMap.addMarker(new MarkerOptions().position(locationOnMap)
                .icon(BitmapDescriptorFactory.fromBitmap(createBitmapFromView())));

        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(locationOnMap).zoom(13).build();
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Renders layout_custom_marker off screen, using the title and address from mViewOnMap, and
     * returns it as a bitmap for a marker icon. It reads mViewOnMap without a check, so it may
     * only run after onMapReady has confirmed that it is set.
     */
    public Bitmap createBitmapFromView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View customMarkerView = inflater.inflate(R.layout.layout_custom_marker, null);
        TextView tvTitleLocation = customMarkerView.findViewById(R.id.tv_title_location);
        TextView tvAddressLocation = customMarkerView.findViewById(R.id.tv_address_location);

        String strTitleLocation = "";
        // Types 1, 2 and 3 pick the pick-up, drop-off and customer-location labels; any other type
        // leaves the title empty.
        switch (mViewOnMap.getType()) {
            case 1:
                strTitleLocation = getString(R.string.pick_up);
                break;
            case 2:
                strTitleLocation = getString(R.string.drop_off);
                break;
            case 3:
                strTitleLocation = getString(R.string.customer_location);
                break;
            default:
                break;
        }
        tvTitleLocation.setText(strTitleLocation);
        tvAddressLocation.setText(mViewOnMap.getAddress());

        // UNSPECIFIED lets the view take its natural size, because it is never attached to a
        // window that could measure it.
        customMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        customMarkerView.layout(0, 0, customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight());
        // The bitmap matches the measured size, so its width and height follow the length of the
        // title and address text.
        final Bitmap returnedBitmap = Bitmap.createBitmap(customMarkerView.getMeasuredWidth(),
                customMarkerView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        customMarkerView.layout(customMarkerView.getLeft(),
                customMarkerView.getTop(),
                customMarkerView.getRight(),
                customMarkerView.getBottom());
        customMarkerView.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Frames the camera on both the target and the device location: nearby points get a fixed
     * zoom, and distant ones get a fitted bounding box.
     */
    private void calculateZoomLevel(GoogleMap googleMap, LatLng locationOnMap, LatLng currentLatLng) {
        if (googleMap == null || locationOnMap == null || currentLatLng == null) {
            return;
        }
        // Bounds covering both marker positions
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(locationOnMap);
        builder.include(currentLatLng);
        LatLngBounds bounds = builder.build();

        float[] distance = new float[1];
        // distanceBetween writes the diagonal of the bounds into distance[0], in metres.
        Location.distanceBetween(
                bounds.northeast.latitude,
                bounds.northeast.longitude,
                bounds.southwest.latitude,
                bounds.southwest.longitude,
                distance);

        // Under 1000 metres the camera centres on the box at zoom 10, so points 400 m apart are
        // shown around their centre at zoom 10. At 5 km apart the whole box is fitted with 100 px
        // padding.
        if (distance[0] < 1000) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    bounds.getCenter(), 10));
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        }
    }
}
