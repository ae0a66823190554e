/*
 * Picks a place: it sets the AMap privacy consent, then starts a one-shot high-accuracy location,
 * and when the fix (or a failure) arrives it centres the map and searches places around the held
 * point within the held city. Every keyword edit runs the search again. The answers refill
 * poiItems, which the adapter shares, and tapping a row returns that row and finishes. latLonPoint
 * and cityName are shared by the location callback and the search, so any search made before a fix
 * uses the defaults. The map view's lifecycle calls are forwarded from the activity's own.
 */
package com.pj.project.module.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.pj.project.R;
import com.pj.project.module.map.adapter.MapSearchAdapter;
import com.selsarel.common.XBaseActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.JsonUtils;

/**
 * 地图选点: finds places near the user (or by keyword in the user's city) and returns the tapped one
 * as RESULT_OK with the extra "poiItem" (the PoiItem as JSON, read back as PoiItemMapModel).
 */
public class MapSearchActivity extends XBaseActivity<MapSearchPresenter> implements IMapSearchView, View.OnClickListener {

    public ImageView ivMapBack;
    public TextView tvMapCity;
    public ImageView ivMapDelete;
    public AutoCompleteTextView searchText;
    public MapView mapView;
    public RecyclerView rvMapAddress;
    public LinearLayout activityMain;

    /**
     * 搜索半径(米): nearby results and keyword results both lie within it, sorted by distance.
     */
    private static final int SEARCH_RADIUS = 50000;

    /**
     * Created on the first getCurrentLocation, reused for each later re-locate, and destroyed in
     * onDestroy; it stays null if creation failed.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Until a location fix arrives, the same default city and point as the course list.
     */
    private LatLonPoint latLonPoint = new LatLonPoint(29.86606812, 121.63084278);
    private String cityName = "宁波市";
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    private MapSearchAdapter mapSearchAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_search;
    }

    @Override
    public MapSearchPresenter createPresenter() {
        return new MapSearchPresenter(this);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The privacy consent state is set before any AMap service is used.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        // MapView needs onCreate with the saved state before its map is touched in the location
        // callback.
        mapView.onCreate(savedInstanceState);
        tvMapCity.setText(cityName);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMapAddress.setLayoutManager(layoutManager);
        mapSearchAdapter = new MapSearchAdapter(this, R.layout.item_map_search, poiItems);
        mapSearchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent data = new Intent();
                // position indexes poiItems, which is the adapter's own list, so the tapped row
                // and the returned item always match.
                data.putExtra("poiItem", JsonUtils.toJson(poiItems.get(position)));
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvMapAddress.setAdapter(mapSearchAdapter);

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including the setText("") from the delete button, so
                // clearing the box brings back the nearby list.
                searchPoi(editable.toString().trim());
            }
        });
        // Until this fix arrives, any search uses the default point and city.
        getCurrentLocation();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_map_back) {
            finish();
        } else if (id == R.id.tv_map_city) {//重新定位
            // Reuses the existing client; because it locates only once, each tap starts one new
            // fix.
            getCurrentLocation();
        } else if (id == R.id.iv_map_delete) {//清空关键字, 回到附近地点
            // Setting the text fires afterTextChanged, which searches again with a blank keyword.
            searchText.setText("");
        }
    }

    /**
     * 以高精度模式单次定位; the map, the city and the list follow the fix. On an error the previous
     * city and point stay in use.
     */
    private void getCurrentLocation() {
        if (mLocationClient == null) {
            try {
                // If the constructor throws, there is no location: the list is searched at once
                // with the held point and city. mLocationClient stays null, so the next tap on the
                // city tries to create it again.
                mLocationClient = new AMapLocationClient(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
                searchPoi(searchText.getText().toString().trim());
                return;
            }
            mLocationClient.setLocationListener(mLocationListener);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One fix per startLocation call, so the listener runs once per request instead of
            // repeatedly.
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
        }
        mLocationClient.startLocation();
    }

    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Error code 0 is success; only then are the point and the city replaced, and the city
            // label updated.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                latLonPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                cityName = amapLocation.getCity();
                tvMapCity.setText(cityName);
            } else if (amapLocation != null) {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
            }
            // Runs after a failure too, so the map always centres (zoom 15) on whatever point is
            // held and the list always reloads.
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), 15));
            // Uses the keyword already typed, so text entered before the fix is searched again in
            // the new city and around the new point.
            searchPoi(searchText.getText().toString().trim());
        }
    };

    /**
     * 地点搜索: places of the city around the current point, matching the keyword (all places when it
     * is blank). The list shows the first page of the answer; a failed search empties it.
     */
    private void searchPoi(String keyword) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", cityName);
        // 20 results per page, and only the first page is ever requested.
        query.setPageSize(20);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            // Restricts the query to a circle of SEARCH_RADIUS metres around the point held at
            // this moment.
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, SEARCH_RADIUS));
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int rCode) {
                    // Only the answer to the latest keyword is shown.
                    if (searchText == null || !keyword.equals(searchText.getText().toString().trim())) {
                        return;
                    }
                    poiItems.clear();
                    // 1000 = AMapException.CODE_AMAP_SUCCESS
                    if (rCode == 1000 && result != null && result.getPois() != null) {
                        poiItems.addAll(result.getPois());
                    } else {
                        Log.e("AmapError", "poi search Error, rCode:" + rCode);
                    }
                    // The whole list is replaced, so the adapter is told to redraw every row.
                    mapSearchAdapter.notifyDataSetChanged();
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int rCode) {
                }
            });
            // The answer arrives later in onPoiSearched.
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            // If the search cannot be built or started, the list keeps its previous contents.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Before super: XBaseActivity.onDestroy unbinds the views, which clears mapView.
        mapView.onDestroy();
        // The client is null when it was never created or its creation failed.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
