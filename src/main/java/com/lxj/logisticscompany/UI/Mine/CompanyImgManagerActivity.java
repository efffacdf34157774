/*
 * Shows the shop's images in a four-column grid and lets the user add, preview, delete and save
 * them. The grid starts from the account's comma-joined image string, with an "add" entry kept
 * last as the picker tile. Tapping the tile opens the picker with request code 1001.
 * onActivityResult then uploads the first pick, and the returned "src" path is inserted just
 * before the tile. Every change rewrites the "n/20" counter, which counts every entry but the
 * tile. Saving joins the remaining paths with commas, sends them to the server and, on success,
 * writes them back into the account's shop info.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CompanyImgManagerActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ImageAdapter imageAdapter;
    /**
     * Handed to the adapter as its data and also read directly when taps are resolved and uploads
     * are inserted, so the "add" tile must stay its last entry.
     */
    List<String> listImg;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("图片管理");
        Tools.setShape(sure, Color.parseColor("#1485FF"), Color.parseColor("#731284FF"), 2);
        // The four columns match the divisor used for the tile width in the adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        listImg = new ArrayList<>();
        // The stored image list is a single comma-joined string. Splitting it gives one entry per
        // image, in stored order. An empty string splits into one empty entry, which is no image.
        String[] storedImgs = AccountHelper.getInfo().getShopInfo().getImgLives().split(",");
        if (!TextUtils.isEmpty(storedImgs[0])) {
            listImg.addAll(Arrays.asList(storedImgs));
        }
        // the trailing "add" entry is the placeholder tile for picking a new image
        listImg.add("add");
        imageAdapter = new ImageAdapter(this,listImg);
        recyclerView.setAdapter(imageAdapter);

        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (listImg.get(position).equals("add")){
                    CompanyImgManagerActivity.this.chouseImges(CompanyImgManagerActivity.this,1001);
                }else {
                    // The tile is always last, so dropping it from this preview copy leaves every
                    // image at its old index, and position still points at the tapped image.
                    ArrayList<Object> list = new ArrayList<>();
                    list.addAll(listImg);
                    list.remove("add");
                    ImageUtils.showImgeList(CompanyImgManagerActivity.this,(RoundedImageView) view,position,list,recyclerView);
                }
            }
        });
        // The size counts every adapter entry but the "add" tile. For example, 3 images plus the
        // tile shows "3/20".
        number.setText((imageAdapter.getData().size()-1)+"/20");
    }

    @OnClick(R.id.sure) @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sure:
                changeImgs();
                break;
        }
    }

    private void changeImgs() {
        // A size of 1 means only the "add" tile is left, so there is nothing to save and no
        // request is sent.
        if (imageAdapter.getData().size()==1){
            RxToast.normal("请上传图片");
            return;
        }
        // Takes "add" out of the shared list before joining and puts it back after, so the grid
        // keeps its tile. The check in the loop below filters it a second time.
        imageAdapter.getData().remove("add");
        // Example: the entries [a, b, add] join to "a,b,", and the request sends the substring
        // without the final comma, "a,b".
        String finalImgs = "";
        for (String img : imageAdapter.getData()) {
            if (!img.equals("add")){
                finalImgs = finalImgs +img+",";
            }
        }
        imageAdapter.getData().add("add");
        // This copy exists because finalImgs is reassigned in the loop and can't be captured by
        // the callback. It still ends in a comma, which split(",") drops when the string is read
        // back.
        String finalImgs1 = finalImgs;
        RetrofitClient.getInstance().create(ApiService.class).updataLogisticsShop(AccountHelper.getToken(),
                AccountHelper.getId(), finalImgs.substring(0,finalImgs.length()-1))
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<LUHttpResponse>() {
                    @Override
                    protected void LonNext(LUHttpResponse data) {
                        RxToast.success("修改成功");
                        // Updates the cached account info, so screens that read it, such as the
                        // company info banner, see the new list.
                        AccountHelper.getInfo().getShopInfo().setImgLives(finalImgs1);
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
        // Handles only the picker request 1001 when it returns data, and uploads the compressed
        // file of the first selection.
        if (null!=data&&requestCode==1001){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            upImg(new File(selectList.get(0).getCompressPath()));
        }
    }

    private void upImg(File file) {
        RetrofitClient.upFile(file, new RetrofitClient.FileResult() {
            @Override
            public void result(LUHttpResponse data) {
                // The upload response data is read as a string map whose "src" entry is the stored
                // path of the image.
                Map<String,String> result = (Map<String, String>) data.getData();
                // listImg.size()-1 is the index of the "add" tile, so the new path lands just
                // before it. With [a, add] it goes in at 1, giving [a, new, add].
                imageAdapter.addData(listImg.size()-1,result.get("src"));
                number.setText((imageAdapter.getData().size()-1)+"/20");
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_company_img_manager;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Binds each path to a square tile. The "add" entry gets the add icon and no delete button.
     */
    class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        Context context;

        public ImageAdapter(Context context,@Nullable List<String> data) {
            super(R.layout.image_item, data);
            this.context = context;
        }

        @Override
        protected void convert( BaseViewHolder helper, String item) {
            int scrennW = RxDeviceTool.getScreenWidth(context);
            // The tile side is the screen width less 70dp, split four ways. For example, a 1080px
            // screen at density 3 gives (1080 - 210) / 4 = 217px.
            int imgW = (scrennW - RxImageTool.dp2px(70)) / 4;
            RelativeLayout relativeLayout = helper.getView(R.id.relat);
            RoundedImageView imageView = helper.getView(R.id.img);
            ImageView del = helper.getView(R.id.del);

            ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
            params.width = imgW;
            params.height = imgW;
            relativeLayout.setLayoutParams(params);

            // The tile stretches its icon with FIT_XY and hides delete, so it can't be removed.
            // Real images are center-cropped and show delete.
            if (item.equals("add")){
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageUtils.setImg(R.mipmap.add_img,imageView);
                del.setVisibility(View.GONE);
            }else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageUtils.setImg(item,imageView);
                del.setVisibility(View.VISIBLE);
            }

            // Registers the image as a child-click target, so the activity's
            // OnItemChildClickListener receives the tap.
            helper.addOnClickListener(R.id.img);
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, so earlier deletions that
                    // shifted rows still remove the right entry.
                    remove(helper.getAdapterPosition());
                    number.setText((imageAdapter.getData().size()-1)+"/20");
                }
            });
        }
    }
}
