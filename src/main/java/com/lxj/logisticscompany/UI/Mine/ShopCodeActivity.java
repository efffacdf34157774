/*
 * Shows the shop from AccountHelper's info: its name, its logo in two rounded images and a QR code
 * of a string built from the shop id. The QR bitmap is encoded on a new thread and handed back to
 * the UI thread. The save button snapshots the main layout to an image, shows the path or a
 * failure in a toast, and passes the path to Tools.sendImg.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.ImageUtils;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vondear.rxtool.view.RxToast;

public class ShopCodeActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.save)
    Button save;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.code)
    ImageView code;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.companyHead)
    RoundedImageView companyHead;
    @BindView(R.id.head)
    RoundedImageView head;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        Tools.setShape(save,  Color.parseColor("#1485FF"),  Color.parseColor("#731284FF"),2);

        name.setText(AccountHelper.getInfo().getShopInfo().getName());

        ImageUtils.setSaveImg(AccountHelper.getInfo().getShopInfo().getLogo(),companyHead);
        ImageUtils.setSaveImg(AccountHelper.getInfo().getShopInfo().getLogo(),head);

        // Encoding the QR code at size 500 runs off the main thread. Only setImageBitmap is posted
        // back with runOnUiThread, because views must be touched on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // For a shop id of 12, the encoded text is "logistics,3,12".
                final Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode("logistics,3," + AccountHelper.getInfo().getShopInfo().getId(), 500);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        code.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // back and save are hidden before the capture so they are absent from the saved
                // image. INVISIBLE keeps save's space in the layout, while GONE removes back's.
                back.setVisibility(View.GONE);
                save.setVisibility(View.INVISIBLE);
                String path = Tools.saveImage(main, "门店二维码.png");
                // Tools.saveImage marks failure with an empty path. Any other value is taken as
                // the saved file's location.
                if (!path.equals("")) {
                    Tools.sendImg(ShopCodeActivity.this, path);
                    RxToast.normal("二维码已保存在\n" + path);
                } else {
                    RxToast.normal("二维码保存失败");
                }
                // Both views are shown again on either branch, once the toast has been queued.
                back.setVisibility(View.VISIBLE);
                save.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public int initContentView() {
        return R.layout.activity_shop_code;
    }

    @Override
    public void onClick(View view) {
         }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
