/*
 * Lets the user search places with AMap's POI search and pick one from a list under a map. The map
 * view follows the activity's lifecycle through initBundle and onDestroy. initData centers the map
 * on the shop's stored coordinates when both are present, then starts a search with the current
 * keyword. Each successful search replaces both poiResult and the adapter's list, so a row
 * position matches an index into the latest results. Tapping a row moves the camera there, and the
 * confirm button returns the selected place's address and coordinates as strings with RESULT_OK,
 * then finishes.
 */
package com.lxj.logisticscompany.UI.loaction;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lxj.logisticscompany.Adapter.AddressAdapter;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.loaction.utils.OnItemClickLisenter;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.view.RxToast;

/**
 * Picks the shop's place: places found by the map search, each with its distance from the shop's
 * present point; the picked one goes back to the caller as address, latitude and longitude.
 */
public class MapSelectLoactionActivity extends BaseActivity<EmptyViewModel> implements PoiSearch.OnPoiSearchListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.keyword)
    EditText keyword;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sure)
    Button sure;

    AddressAdapter addressAdapter;
    /**
     * Holds the last successful search; row taps and the confirm button both index into its
     * getPois() list.
     */
    PoiResult poiResult;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_map_select_loaction;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void initBundle(Bundle savedInstanceState) {
        // MapView must receive the saved state at create time, before the map is used.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view's resources when the activity goes away.
        mapView.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("选择位置");
        Tools.setShape(sure, Color.parseColor("#1485FF"), Color.parseColor("#731284FF"), 2);
        addressAdapter = new AddressAdapter(this, null);
        String lat = AccountHelper.getInfo().getShopInfo().getLatitude();
        String lng = AccountHelper.getInfo().getShopInfo().getLongitude();
        // The stored coordinates are strings; if either is empty, centering is skipped and the
        // adapter gets no reference point.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            // parseDouble throws on non-numeric text, so the stored values must be plain decimal
            // numbers.
            LatLng point = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            addressAdapter.setLoction(point);
            // Zoom level 16 is used both here and when a row is tapped.
            mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(point, 16));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickLisenter(new OnItemClickLisenter() {
            @Override
            public void onItemClick(int position) {
                // Uses the row's position as an index into the last successful result.
                PoiItem item = poiResult.getPois().get(position);
                mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()), 16));
            }
        });
        search();
    }

    private void search() {
        // The query takes the keyword, an empty type and an empty city; the answer arrives later
        // in onPoiSearched.
        PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(keyword.getText() + "", "", ""));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // A failed search leaves the previous results and the list unchanged.
        if (rCode == PoiSearch.SUCCESS_CODE) {
            poiResult = result;
            addressAdapter.setList(result.getPois());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    @OnClick({R.id.search, R.id.sure})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                search();
                break;
            case R.id.sure:
                // A negative selected position means no row has been picked yet.
                if (addressAdapter.getSelectPositon() < 0) {
                    RxToast.normal("请选择位置");
                    return;
                }
                PoiItem item = poiResult.getPois().get(addressAdapter.getSelectPositon());
                setResult(RESULT_OK, new Intent()
                        .putExtra("address", item.getCityName() + item.getAdName() + item.getSnippet() + item.getTitle())
                        .putExtra("latitude", item.getLatLonPoint().getLatitude() + "")
                        .putExtra("longitude", item.getLatLonPoint().getLongitude() + ""));
                finish();
                break;
        }
    }
}
