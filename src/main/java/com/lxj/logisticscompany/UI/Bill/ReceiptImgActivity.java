/*
 * Shows an existing delivery receipt image, or lets the user pick and upload one, depending on
 * whether the intent's "img" extra is empty. In upload mode the steps run in order: a tap on the
 * image opens the picker with request code 1001. onActivityResult then uploads the first picked
 * file, and the returned URL is stored in imgUrl and displayed. The confirm button sends that URL
 * with the intent's "id". On success the activity returns result 1001 and closes.
 */
package com.lxj.logisticscompany.UI.Bill;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.ImageUtils;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ReceiptImgActivity extends BaseActivity<EmptyViewModel> {


    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.upImg)
    ImageView upImg;
    @BindView(R.id.titleView)
    TextView titleView;
    /**
     * Holds the server URL from the last successful upload. While it is empty, UpReceiptImg
     * refuses to submit.
     */
    String imgUrl = "";

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        Tools.setShape(sure, Color.parseColor("#1485FF"), Color.parseColor("#731284FF"), 2);
        // A non-empty "img" extra means view mode. Only the upload branch makes the confirm button
        // visible.
        if (! TextUtils.isEmpty(getIntent().getStringExtra("img"))) {
            ImageUtils.setImg(getIntent().getStringExtra("img"),upImg);
            titleView.setText("查看回单");
        }else {
            sure.setVisibility(View.VISIBLE);
            titleView.setText("上传回单");
        }



    }

    @Override
    public int initContentView() {
        return R.layout.activity_receipt_img;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    @OnClick({R.id.sure, R.id.upImg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure:
                    UpReceiptImg();
                break;
            case R.id.upImg:
                // The same tap picks a new image in upload mode and opens a full view of the
                // existing one in view mode, decided by the same extra as initData.
                if (TextUtils.isEmpty(getIntent().getStringExtra("img"))) {
                    // This 1001 must match the request code checked in onActivityResult.
                    chouseImges(this, 1001);

                }else {
                    ImageUtils.showOneImge(this,upImg,getIntent().getStringExtra("img"));
                }

                break;
        }
    }

    private void UpReceiptImg() {
        if (TextUtils.isEmpty(imgUrl)) {
            RxToast.normal("请上传回执单");

            return;
        }

        // The request carries the URL returned by the earlier upload, not the local file.
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .addReceipt(AccountHelper.getToken(), getIntent().getStringExtra("id"), imgUrl)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.success("上传成功");
                        setResult(1001);
                        finish();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is ignored, and only results for request code 1001 are handled.
        if (data != null) {
            if (requestCode == 1001) {
                List<LocalMedia> ims = PictureSelector.obtainMultipleResult(data);
                // Only the first picked item is used, and the file at its compressed path is
                // uploaded rather than the original.
                File file = new File(ims.get(0).getCompressPath());
                upImg(file);


            }
        }
    }

    private void upImg(File file) {
        RetrofitClient.upFile(file, new RetrofitClient.FileResult() {
            @Override
            public void result(LUHttpResponse response) {
                // The response data is read as a map whose "src" entry is the stored image URL. It
                // is shown at once and kept in imgUrl for the later submit.
                Map<String, Object> map = (Map<String, Object>) response.getData();
                ImageUtils.setImg((String) map.get("src"), upImg);
                imgUrl = (String) map.get("src");

            }
        });
    }
}
