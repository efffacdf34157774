/*
 * Shows the company certification form, prefilled from the cached account's shop info. It loads
 * the business and transport license images when their paths are non-empty, and fills in the shop
 * name. The next button opens CertificationSuccessActivity. The views it touches are filled by
 * CertificationCompanyActivity_ViewBinding and must be bound before initData reads them.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.ImageUtils;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;

public class CertificationCompanyActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.next)
    Button next;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        Tools.setShape(next, Color.parseColor("#1485FF"), Color.parseColor("#731284FF"), 2);
        // TextUtils.isEmpty is true for both null and an empty string, so a shop without a license
        // path leaves the image view as the layout defines it.
        if(!TextUtils.isEmpty(AccountHelper.getInfo().getShopInfo().getBusinessLicense())){
            ImageUtils.setImg(AccountHelper.getInfo().getShopInfo().getBusinessLicense(),img1);
        }
        if(!TextUtils.isEmpty(AccountHelper.getInfo().getShopInfo().getTransportLicense())){
            ImageUtils.setImg(AccountHelper.getInfo().getShopInfo().getTransportLicense(),img2);
        }
        // The name goes in without a check; a null name leaves the field showing empty text.
        name.setText(AccountHelper.getInfo().getShopInfo().getName());

    }

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.name)
    EditText name;
    @OnClick({R.id.img1, R.id.img2, R.id.next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img1:

                break;
            case R.id.img2:

                break;
            case R.id.next:
                startActivity(new Intent(this, CertificationSuccessActivity.class));
                break;
        }

    }

    @Override
    public int initContentView() {
        return R.layout.activity_certification_company;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

}
