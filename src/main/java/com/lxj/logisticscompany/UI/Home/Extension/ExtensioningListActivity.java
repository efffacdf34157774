/*
 * Shows what the account is currently promoting, split into a company section and a route section.
 * initData titles the screen, sets up one list per section, opens a detail screen when a row's
 * child view is tapped and makes the make button close the screen, then calls getTuiGuang once.
 * That single request fills both adapters from one response object and shows or hides each
 * section's heading and divider. The empty-state layout is made visible only when both adapters
 * end up empty. There is no refresh or retry, and a failed request just shows a toast.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.logisticscompany.Adapter.CompanyExtensionAdapter;
import com.lxj.logisticscompany.Adapter.LinerExtensionListAdapter;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.GenRouteIngBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;

/**
 * 推广中
 */
public class ExtensioningListActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.comText)
    TextView comText;
    @BindView(R.id.linerText)
    TextView linerText;
    @BindView(R.id.linerLiner)
    View linerLiner;
    @BindView(R.id.comLiner)
    View comLiner;
    @BindView(R.id.make)
    Button make;
    @BindView(R.id.nodate)
    LinearLayout nodate;
    /**
     * Holds at most one row, the shop record that getTuiGuang wraps into a list.
     */
    CompanyExtensionAdapter companyExtensionAdapter;
    /**
     * Holds the response's route list as given.
     */
    LinerExtensionListAdapter linerExtensionListAdapter;
    @BindView(R.id.recyclerViewCompany)
    RecyclerView recyclerViewCompany;
    @BindView(R.id.recyclerViewLiner)
    RecyclerView recyclerViewLiner;
    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("推广中");
        recyclerViewCompany.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewLiner.setLayoutManager(new LinearLayoutManager(this));
        Tools.setShape(make, Color.parseColor("#1485FF"), Color.parseColor("#731284FF"), 2);

        companyExtensionAdapter = new CompanyExtensionAdapter();
        recyclerViewCompany.setAdapter(companyExtensionAdapter);
        linerExtensionListAdapter = new LinerExtensionListAdapter();
        recyclerViewLiner.setAdapter(linerExtensionListAdapter);

        // Fires for clicks on child views the adapter registers, not on the whole row; position
        // indexes the adapter's current data.
        companyExtensionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's item is passed as the "info" extra.
                startActivity(new Intent(ExtensioningListActivity.this,CompanyPromotionDetailActivity.class).putExtra("info", companyExtensionAdapter.getData().get(position)));
            }
        });
        linerExtensionListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same pattern as the company list, but a route item opens the route detail
                // screen.
                startActivity(new Intent(ExtensioningListActivity.this, LinerPromotionDetailActivity.class).putExtra("info", linerExtensionListAdapter.getData().get(position)));

            }
        });

        // The button only closes this screen; its look is set earlier through Tools.setShape.
        make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getTuiGuang();
    }
    /**
     * Reads the token and id from AccountHelper at call time and fills the adapters without
     * clearing them first.
     */
    private void getTuiGuang(){
        RetrofitClient.getInstance().create(ApiService.class).getGenRouteIng(AccountHelper.getToken(),AccountHelper.getId()).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<GenRouteIngBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<GenRouteIngBean> response) {
                        GenRouteIngBean data = response.getData();
                        // A shop counts as present only if both the object and its id are
                        // non-null. Otherwise the company heading and divider are hidden but the
                        // adapter is left as it was, which is empty on the single load from
                        // initData.
                        if(data.getShopInfo()!=null&&data.getShopInfo().getId()!=null) {
                            ArrayList<GenRouteIngBean.GenRouteIngCompany> objects = new ArrayList<>();
                            objects.add(data.getShopInfo());
                            companyExtensionAdapter.setNewData(objects);
                            comText.setVisibility(View.VISIBLE);
                            comLiner.setVisibility(View.VISIBLE);
                        }else{
                            comText.setVisibility(View.GONE);
                            comLiner.setVisibility(View.GONE);
                        }
                        // A null route list and an empty one are handled the same way: the heading
                        // and divider are hidden and the adapter is left untouched.
                        if(data.getRouteList()!=null&&data.getRouteList().size()>0) {
                            linerExtensionListAdapter.setNewData(data.getRouteList());
                            linerText.setVisibility(View.VISIBLE);
                            linerLiner.setVisibility(View.VISIBLE);
                        }else{
                            linerText.setVisibility(View.GONE);
                            linerLiner.setVisibility(View.GONE);
                        }
                        // Decided from the adapters' contents after both branches have run.
                        // Example: a shop with an id and no routes gives one company row, and
                        // nodate is not touched.
                        if(companyExtensionAdapter.getData().size()==0&&linerExtensionListAdapter.getData().size()==0){
                            nodate.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    protected void LonError(ApiException e) {
                        // Only a toast is shown; the lists, headings and empty view keep their
                        // current state.
                        RxToast.error(e.message);
                    }
                });
    }

    /**
     * Overrides the base click handler with nothing, since the button and the rows use their own
     * listeners set in initData.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public int initContentView() {
        return R.layout.activity_extensioning_list;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
