/*
 * Shows the shop's profile screen: the shop name as title, a banner of the shop's images, and
 * entries that open the related editing and promotion screens. LoadDate rebuilds listDate from the
 * account's comma-joined image string. The banner's loader reads listDate by position, so the two
 * share that list. The image manager is opened for result with code 1001. When it returns, the
 * banner is rebuilt from the account info, which that screen updates after a successful save.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Home.Extension.CompanyPromotionActivity;
import com.lxj.logisticscompany.Utils.ImageUtils;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class CompanyInfoActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.make)
    Button make;

    /**
     * Holds one banner entry per stored image path. LoadDate clears and refills it but never
     * replaces it, so the banner keeps reading the same list.
     */
    List<CustomViewsInfo> listDate = new ArrayList<>();

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Account info may be null, and then the title is left unset.
        if (null!=AccountHelper.getInfo()){
            title.setText(AccountHelper.getInfo().getShopInfo().getName());
        }
        right.setText("推广");

        LoadDate();

        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // position indexes listDate, so the banner data set below must be this same list.
                RoundedImageView img = view.findViewById(R.id.img);
                ImageUtils.setImg(listDate.get(position).getXBannerUrl(),img);
            }
        });
        xbanner.setBannerData(R.layout.img_item_viewpager, listDate);
        Tools.setShape(make, Color.parseColor("#1485FF"), Color.parseColor("#731284FF"), 2);
    }

    @OnClick({R.id.companyInfo, R.id.zizhirenzheng, R.id.companyImg, R.id.right, R.id.make, R.id.liners, R.id.service}) @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.companyInfo:
                startActivity(new Intent(this,ChangeCompanyInfoActivity.class));
                break;
            case R.id.zizhirenzheng:
                startActivity(new Intent(this,ICPActivity.class));
                break;
            case R.id.companyImg:
                startActivityForResult(new Intent(this,CompanyImgManagerActivity.class),1001);
                break;
            case R.id.right:
                startActivity(new Intent(this, CompanyPromotionActivity.class));
                break;
            case R.id.make:
                startActivity(new Intent(this,SelectShareContextActivity.class));
                break;
            case R.id.liners:
                startActivity(new Intent(this,LinerManagerActivity.class));
                break;
            case R.id.service:
                startActivity(new Intent(this,ServiceManagerActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for request 1001 whatever the result code, since the image screen saves straight
        // into the account info.
        if (requestCode==1001){
            LoadDate();
            xbanner.setBannerData(R.layout.img_item_viewpager, listDate);
        }
    }

    /**
     * Clearing first keeps repeated loads from stacking entries. A null info or an empty string
     * leaves no banners, while "a,b" gives two entries.
     */
    public void LoadDate() {
        listDate.clear();
        if (null!=AccountHelper.getInfo()){
            if (!TextUtils.isEmpty(AccountHelper.getInfo().getShopInfo().getImgLives())){
                String[] imgStrs = AccountHelper.getInfo().getShopInfo().getImgLives().split(",");
                for (int i = 0; i < imgStrs.length; i++) {
                    CustomViewsInfo banner = new CustomViewsInfo(imgStrs[i]);
                    listDate.add(banner);
                }
            }
        }
    }

    /**
     * Wraps one image path and hands it to the banner as its URL.
     */
    class CustomViewsInfo extends SimpleBannerInfo {
        private String info;

        public CustomViewsInfo(String info) {
            this.info = info;
        }

        @Override
        public String getXBannerUrl() {
            return info;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_company_info;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
