/*
 * Runs a camera QR scanner that acts on codes containing "logistics". It splits them on commas,
 * and the second field picks the action. Type 1 opens PayCardActivity with the next three fields
 * as card id, card number and user id, then closes this screen. Type 2 sends the third field to
 * the server and closes the screen once the server accepts it. A code without "logistics" shows a
 * toast and closes the screen. The camera runs between onStart and onStop, and isOpen carries the
 * flashlight state across that restart.
 */
package com.lxj.logisticscompany.UI.Home;

import android.app.Service;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.ViewModel.MainViewModel;
import com.vondear.rxtool.view.RxToast;

public class ScanCodeActivity extends BaseActivity<MainViewModel> implements QRCodeView.Delegate{

    @BindView(R.id.zxingview)
    ZXingView zxingview;
    @BindView(R.id.open)
    ImageView open;
    /**
     * Remembers whether the user turned the light on, so the toggle knows which way to switch and
     * onStart can restore it.
     */
    boolean isOpen=false;
    @BindView(R.id.back)
    ImageView back;

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public MainViewModel initViewModel() {
        return new MainViewModel(ScanCodeActivity.this);
    }
    @Override
    public void initData() {
        super.initData();
        zxingview.setDelegate(this);
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isOpen){
                    zxingview.openFlashlight();
                    open.setImageResource(R.mipmap.shoudiantong_open);
                    isOpen=true;
                }else{
                    zxingview.closeFlashlight();
                    isOpen=false;
                    open.setImageResource(R.mipmap.shoudiantong_close);
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        zxingview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别

        zxingview.startSpotAndShowRect(); // 显示扫描框，并开始识别
        // Stopping the camera turns the light off; it comes back on if it was on before.
        if(isOpen){
            zxingview.openFlashlight();
        }

    }

    @Override
    protected void onStop() {
        zxingview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        zxingview.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    /**
     * Vibrates for 200 milliseconds for every decoded code, before its content is checked.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_scan_code;
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // contains matches "logistics" anywhere in the text, not only as the first field. Example:
        // "logistics,1,A,B,C" splits into five fields and opens PayCardActivity with cardId "A",
        // cardNo "B" and userId "C". "logistics,2,X" has three fields and calls checkCode("X").
        if(result.contains("logistics")){
             String[] infos = result.split(",");
            // A type other than "1" or "2", or a code with too few fields for its type, neither
            // navigates nor closes the screen.
            if(infos.length>4&&infos[1].equals("1")) {
                Intent intent = new Intent(this, PayCardActivity.class);
                intent.putExtra("cardId", infos[2]);
                intent.putExtra("cardNo", infos[3]);
                intent.putExtra("userId", infos[4]);
                startActivity(intent);
                finish();
            }else if(infos.length>2&&infos[1].equals("2")){
                checkCode(infos[2]);
            }
        }else{
            RxToast.normal("非本平台二维码，无法识别");
            finish();
        }
    }
    /**
     * Sends the id to the server. Only a success toasts and finishes; on error a toast shows and
     * the screen stays open.
     */
    private void checkCode(String id){
        RetrofitClient.getInstance().create(ApiService.class)
                .usedDiscountById(AccountHelper.getToken(),id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse luHttpResponse) {
                        RxToast.normal("核销成功");
                        finish();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }


    @Override
    public void onCameraAmbientBrightnessChanged(boolean b) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }
}
