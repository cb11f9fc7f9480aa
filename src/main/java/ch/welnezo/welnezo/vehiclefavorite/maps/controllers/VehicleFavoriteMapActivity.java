/*
 * Shows the favourites as map markers and lets the user open their vehicles. The view model holds
 * the items, and mMarkers mirrors them by index. addMarker only appends the next index, onMapReady
 * catches up on items that existed before the map was ready, and the removal stream drops the
 * marker at the emitted index. Tapping a marker binds its item to the info holder, which loads the
 * vehicles through loadVehicles and reports a tapped row to onClick.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity;
import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.injection.vehiclefavorites.DaggerVehicleFavoriteMapComponent;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.BoundaryUiModel;
import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.VehicleFavoriteMapUiModel;
import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.VehicleInfoUiModel;
import ch.welnezo.welnezo.vehiclefavorite.maps.viewmodels.IVehicleFavoriteMapViewModel;
import ch.welnezo.welnezo.vehiclefavorite.maps.views.IVehicleFavoriteMapListener;
import ch.welnezo.welnezo.vehiclefavorite.maps.views.VehicleFavoriteMapMarkerInfoViewHolder;
import ch.welnezo.welnezo.vehiclefavorite.maps.views.VehicleInfoViewHolder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.Single;

/**
 * The favourites on a map: one marker per location; a tapped marker shows its vehicles below the
 * map, a tapped vehicle opens its detail.
 */
public class VehicleFavoriteMapActivity extends BaseActivity<IVehicleFavoriteMapViewModel>
        implements OnMapReadyCallback, IVehicleFavoriteMapListener {

    @Inject
    IImageLoader mImageLoader;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;

    @BindView(R.id.markerInfoLayout)
    ViewGroup mMakerInfoLayout;

    private GoogleMap mMap;
    /**
     * Marker i stands for view model item i. Every add and removal keeps this order, so indexOf
     * can map a tapped marker back to its item.
     */
    private final List<Marker> mMarkers = new ArrayList<>();
    private VehicleFavoriteMapMarkerInfoViewHolder mMarkerInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vehicle_favorite_map_activity);
        ButterKnife.bind(this);
        mMarkerInfo = new VehicleFavoriteMapMarkerInfoViewHolder(mMakerInfoLayout, findViewById(R.id.title),
                findViewById(R.id.divider), findViewById(R.id.viewPager), findViewById(R.id.loadingLayout),
                mImageLoader, this);
        // Hidden until a marker is tapped.
        mMakerInfoLayout.setVisibility(View.GONE);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    protected void createViewModel() {
        DaggerVehicleFavoriteMapComponent.builder().autoScout24Component(((App) getApplication()).getAS24Component())
                .build().inject(this);
    }

    @Override
    protected String englishScreenName() {
        return getString(R.string.screen_favorites_map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        addSubscription(mViewModel.onItemInserted(), new OnNextSubscriber<>(this::addMarker));
        addSubscription(mViewModel.onItemRemoved(), new OnNextSubscriber<>(index -> {
            // The cast picks List.remove(int); without it, remove(Object) would look for an
            // Integer among the markers and drop nothing. Out-of-range indexes are ignored. The
            // second remove takes the marker off the map.
            if (index >= 0 && index < mMarkers.size()) mMarkers.remove((int) index).remove();
            // Hidden on every removal, whatever item the panel was showing.
            mMakerInfoLayout.setVisibility(View.GONE);
        }));
    }

    @Override
    public void onMapReady(GoogleMap map) {
        mMap = map;
        // Example: three items and no markers yet add markers 0, 1 and 2; later inserts come
        // through the stream.
        for (int i = mMarkers.size(); i < mViewModel.getCount(); i++) {
            addMarker(i);
        }
        map.setOnMarkerClickListener(marker -> {
            final int index = mMarkers.indexOf(marker);
            if (index >= 0) {
                mMarkerInfo.unbind();
                mMarkerInfo.bind(mViewModel.getItem(index));
                mMakerInfoLayout.setVisibility(View.VISIBLE);
            }
            // Returning true consumes the tap, so the map applies none of its default marker
            // behaviour.
            return true;
        });
        final BoundaryUiModel b = mViewModel.getBoundary();
        // The camera waits for the loaded callback so the map has a size to fit the bounds into.
        // LatLngBounds needs minLat no greater than maxLat.
        map.setOnMapLoadedCallback(() -> map.moveCamera(CameraUpdateFactory.newLatLngBounds(
                new LatLngBounds(new LatLng(b.minLat, b.minLng), new LatLng(b.maxLat, b.maxLng)), 0)));
    }

    private void addMarker(int index) {
        // Only the next index in sequence is appended: with three markers, index 3 is added while
        // index 1 or 5 is ignored. The same goes for any call made before the map exists.
        if (mMap == null || index != mMarkers.size()) return;
        final VehicleFavoriteMapUiModel item = mViewModel.getItem(index);
        mMarkers.add(mMap.addMarker(new MarkerOptions().position(new LatLng(item.getLatitude(), item.getLongitude()))));
    }

    @Override
    public Single<List<VehicleInfoUiModel>> loadVehicles(VehicleFavoriteMapUiModel uiModel) {
        return mViewModel.loadVehicles(uiModel);
    }

    @Override
    public void onClick(VehicleInfoViewHolder holder) {
        startActivity(new Intent(this, VehicleDetailActivity.class).putExtra("extra.vehicleId", holder.getUiModel().getId()));
    }
}
