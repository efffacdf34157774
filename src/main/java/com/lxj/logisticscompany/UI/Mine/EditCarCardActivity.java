/*
 * Lets the user enter a vehicle plate with a custom on-screen keyboard and look up that vehicle on
 * the server. On the first touch of the plate field a KeyboardUtil is created, the system input
 * method is suppressed and the custom keyboard shown; later touches only show it again. The
 * keyboard view is hidden once the text reaches 8 characters or when Save is pressed. Save rejects
 * an empty plate, then calls findCarInfo, which queries the server with the account token and
 * opens AddCarInfoActivity with the returned data before closing this screen.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.CarUserInfoBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.KeyboardUtil;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.view.RxToast;

public class EditCarCardActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.carCode)
    EditText carCode;

    @BindView(R.id.keyboard_view)
    KeyboardView keyboard_view;

    /**
     * Created lazily on the first touch of the plate field and then reused, so the system input
     * method is suppressed only once.
     */
    KeyboardUtil keyboardUtil;

    @BindView(R.id.save)
    Button save;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        Tools.setShape(save, Color.parseColor("#1485FF"), Color.parseColor("#881284FF"), 2);
        carCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(EditCarCardActivity.this, carCode);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.showKeyboard();
                }
                // Returning false lets the EditText handle the touch as well, so it still gains
                // focus and places the cursor.
                return false;
            }
        });
        carCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reaching exactly 8 characters hides the custom keyboard; it is not reopened
                // until the field is touched again.
                if (carCode.getText().toString().length() == 8) {
                    keyboard_view.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_edit_car_card;
    }

    @OnClick({R.id.save})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                // An empty plate stops here with a toast and no request is sent.
                if (TextUtils.isEmpty("" + carCode.getText())) {
                    RxToast.normal("请输入车牌");
                    return;
                }
                // The keyboard is hidden before the network call, so it is not left open over the
                // screen if the lookup fails.
                keyboard_view.setVisibility(View.GONE);
                findCarInfo();
                break;
        }
    }

    private void findCarInfo() {
        // The request carries the account token and the plate as typed, and uses the schedulers
        // and exception transformers before the LUObserver callbacks run.
        RetrofitClient.getInstance().create(ApiService.class)
                .getCarUserPage(AccountHelper.getToken(), carCode.getText() + "")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<CarUserInfoBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<CarUserInfoBean> response) {
                        // The found vehicle data goes to AddCarInfoActivity under the "info"
                        // extra, and this screen is finished straight after.
                        startActivityForResult(new Intent(EditCarCardActivity.this, AddCarInfoActivity.class)
                                .putExtra("info", response.getData()), 1000);
                        finish();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        // On failure the screen stays open and shows the error message, so the
                        // user can correct the plate and press Save again.
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
