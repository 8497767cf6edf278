// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): a fragment whose view is a MapView.
package com.amap.api.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class TextureSupportMapFragment extends Fragment {
    private MapView mMapView;

    public static TextureSupportMapFragment newInstance() {
        return new TextureSupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mMapView == null) mMapView = new MapView(inflater.getContext());
        mMapView.onCreate(savedInstanceState);
        return mMapView;
    }

    public AMap getMap() {
        if (mMapView == null && getContext() != null) mMapView = new MapView(getContext());
        return mMapView == null ? null : mMapView.getMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) mMapView.onDestroy();
    }
}
