/*
 * Builds four share-poster pages for a logistics shop and lets the user swipe between them, then
 * save or share the chosen one as an image. initData reads the shop details, offer text and route
 * list from the launching intent. It inflates four poster layouts, fills every one with the same
 * text, logo, QR code and route list, and hands them to a cover-flow ViewPager. The page listener
 * keeps selectIndex in step with the visible page, and onClick uses that index to pick which
 * poster view is written to a PNG file. The QR code is encoded on a worker thread and posted back
 * to the UI thread after the other fields are already filled.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.LogisticsRouteLinerBean;
import com.lxj.logisticscompany.Bean.LogisticsShopDetailBean;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.ImageUtils;
import com.lxj.logisticscompany.Utils.ShareTools;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import me.crosswall.lib.coverflow.core.CoverTransformer;
import me.crosswall.lib.coverflow.core.PagerContainer;

public class CreatePlayBillActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.pager_container)
    PagerContainer pager_container;
    /**
     * Not bound by ButterKnife; taken from pager_container in initData, because the container
     * supplies its own pager.
     */
    ViewPager mViewPager;

    MyAdapter myAdapter;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    /**
     * The fields suffixed 1 to 4 each belong to the poster inflated with the same number, so a
     * change to one poster's binding must be repeated for the other three.
     */
    RecyclerView recyclerView1, recyclerView2, recyclerView3, recyclerView4;
    TextView youhui1, youhui2, youhui3, youhui4, companyName1, companyName2, companyName3, companyName4;
    TextView address1, address2, address3, address4;
    TextView phone1, phone2, phone3, phone4;
    TextView name1, name2, name3, name4;


    ImageView copmanyCode1, copmanyCode2, copmanyCode3, copmanyCode4;
    RoundedImageView companyHead1, companyHead2, companyHead3, companyHead4;

    LogisticsShopDetailBean logisticsShopDetailBean;
    /**
     * Offer text from the intent, rewritten in initData before it is shown on all four posters.
     */
    String youhui;
    ArrayList<LogisticsRouteLinerBean> list;
    LinerAdapter linerAdapter;
    /**
     * Index of the poster the user is viewing; starts at 0 to match the pager's first page and is
     * what the save and share actions read.
     */
    int selectIndex = 0;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("生成海报");
        // The "liner", "info" and "youhui" extras must all be present, because list,
        // logisticsShopDetailBean and youhui are dereferenced below without null checks.
        list = getIntent().getParcelableArrayListExtra("liner");
        Drawable drawable = getResources().getDrawable(R.mipmap.share_icon);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its own minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        right.setCompoundDrawables(drawable, null, null, null);
        logisticsShopDetailBean = (LogisticsShopDetailBean) getIntent().getSerializableExtra("info");
        youhui = getIntent().getStringExtra("youhui");

        // Inflated with no parent so that MyAdapter can add each poster to the pager itself in
        // instantiateItem.
        View poster1 = LayoutInflater.from(this).inflate(R.layout.tab_bg_1, null);
        View poster2 = LayoutInflater.from(this).inflate(R.layout.tab_bg_2, null);
        View poster3 = LayoutInflater.from(this).inflate(R.layout.tab_bg_3, null);
        View poster4 = LayoutInflater.from(this).inflate(R.layout.tab_bg_4, null);

        recyclerView1 = poster1.findViewById(R.id.recyclerView);
        recyclerView2 = poster2.findViewById(R.id.recyclerView);
        recyclerView3 = poster3.findViewById(R.id.recyclerView);
        recyclerView4 = poster4.findViewById(R.id.recyclerView);


        youhui1 = poster1.findViewById(R.id.youhui);
        youhui2 = poster2.findViewById(R.id.youhui);
        youhui3 = poster3.findViewById(R.id.youhui);
        youhui4 = poster4.findViewById(R.id.youhui);

        companyName1 = poster1.findViewById(R.id.companyName);
        companyName2 = poster2.findViewById(R.id.companyName);
        companyName3 = poster3.findViewById(R.id.companyName);
        companyName4 = poster4.findViewById(R.id.companyName);

        name1 = poster1.findViewById(R.id.name);
        name2 = poster2.findViewById(R.id.name);
        name3 = poster3.findViewById(R.id.name);
        name4 = poster4.findViewById(R.id.name);

        phone1 = poster1.findViewById(R.id.phone);
        phone2 = poster2.findViewById(R.id.phone);
        phone3 = poster3.findViewById(R.id.phone);
        phone4 = poster4.findViewById(R.id.phone);
        address1 = poster1.findViewById(R.id.address);
        address2 = poster2.findViewById(R.id.address);
        address3 = poster3.findViewById(R.id.address);
        address4 = poster4.findViewById(R.id.address);

        copmanyCode1 = poster1.findViewById(R.id.copmanyCode);
        copmanyCode2 = poster2.findViewById(R.id.copmanyCode);
        copmanyCode3 = poster3.findViewById(R.id.copmanyCode);
        copmanyCode4 = poster4.findViewById(R.id.copmanyCode);

        companyHead1 = poster1.findViewById(R.id.companyHead);
        companyHead2 = poster2.findViewById(R.id.companyHead);
        companyHead3 = poster3.findViewById(R.id.companyHead);
        companyHead4 = poster4.findViewById(R.id.companyHead);


        // QR encoding runs on a plain background thread so that building the 300-pixel bitmap does
        // not block initData on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode("https://a.app.qq.com/o/simple.jsp?pkgname=com.lxj.logisticsuser", 300);
                // The ImageViews may only be touched on the UI thread, so the finished bitmap is
                // posted back before it is set on all four posters.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        copmanyCode1.setImageBitmap(bitmap);
                        copmanyCode2.setImageBitmap(bitmap);
                        copmanyCode3.setImageBitmap(bitmap);
                        copmanyCode4.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();


        // Only the first marker found applies: "在线发货" is removed and the text drawn at size 33;
        // "到店支付" is removed and "起" is appended, also at 33; text containing "满" keeps its wording
        // at size 16; any other text keeps the layout's size.
        if (youhui.contains("在线发货")) {
            youhui = youhui.replace("在线发货", "");
            youhui1.setTextSize(33);
            youhui2.setTextSize(33);
            youhui3.setTextSize(33);
            youhui4.setTextSize(33);
        } else if (youhui.contains("到店支付")) {
            // Example: "到店支付5元" becomes "5元起".
            youhui = youhui.replace("到店支付", "") + "起";
            youhui1.setTextSize(33);
            youhui2.setTextSize(33);
            youhui3.setTextSize(33);
            youhui4.setTextSize(33);
        } else if (youhui.contains("满")) {
            youhui1.setTextSize(16);
            youhui2.setTextSize(16);
            youhui3.setTextSize(16);
            youhui4.setTextSize(16);
        }

        youhui1.setText(youhui);
        youhui2.setText(youhui);
        youhui3.setText(youhui);
        youhui4.setText(youhui);
        // The shop name is framed by middle dots on each side, so "ABC" is shown as "·ABC·".
        companyName1.setText("·" + logisticsShopDetailBean.getName() + "·");
        companyName2.setText("·" + logisticsShopDetailBean.getName() + "·");
        companyName3.setText("·" + logisticsShopDetailBean.getName() + "·");
        companyName4.setText("·" + logisticsShopDetailBean.getName() + "·");
        name1.setText(logisticsShopDetailBean.getShip());
        name2.setText(logisticsShopDetailBean.getShip());
        name3.setText(logisticsShopDetailBean.getShip());
        name4.setText(logisticsShopDetailBean.getShip());
        // Landline and mobile number share one line, separated by two spaces.
        phone1.setText(logisticsShopDetailBean.getLandline() + "  " + logisticsShopDetailBean.getPhone());
        phone2.setText(logisticsShopDetailBean.getLandline() + "  " + logisticsShopDetailBean.getPhone());
        phone3.setText(logisticsShopDetailBean.getLandline() + "  " + logisticsShopDetailBean.getPhone());
        phone4.setText(logisticsShopDetailBean.getLandline() + "  " + logisticsShopDetailBean.getPhone());
        address1.setText(logisticsShopDetailBean.getAddress());
        address2.setText(logisticsShopDetailBean.getAddress());
        address3.setText(logisticsShopDetailBean.getAddress());
        address4.setText(logisticsShopDetailBean.getAddress());
        ImageUtils.setSaveImg(logisticsShopDetailBean.getLogo(), companyHead1);
        ImageUtils.setSaveImg(logisticsShopDetailBean.getLogo(), companyHead2);
        ImageUtils.setSaveImg(logisticsShopDetailBean.getLogo(), companyHead3);
        ImageUtils.setSaveImg(logisticsShopDetailBean.getLogo(), companyHead4);

        // Three or fewer routes are stacked one per row; with more, a two-column grid is used, so
        // 6 routes fill 3 rows of 2.
        if (list.size() <= 3) {
            recyclerView1.setLayoutManager(new LinearLayoutManager(this));
            recyclerView2.setLayoutManager(new LinearLayoutManager(this));
            recyclerView3.setLayoutManager(new LinearLayoutManager(this));
            recyclerView4.setLayoutManager(new LinearLayoutManager(this));
        } else {
            recyclerView1.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView2.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView3.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView4.setLayoutManager(new GridLayoutManager(this, 2));
        }
        // A single adapter backs all four lists, so every poster shows the same routes in the same
        // order.
        linerAdapter = new LinerAdapter(list);
        recyclerView1.setAdapter(linerAdapter);
        recyclerView2.setAdapter(linerAdapter);
        recyclerView3.setAdapter(linerAdapter);
        recyclerView4.setAdapter(linerAdapter);


        mViewPager = pager_container.getViewPager();
        List<View> views = new ArrayList<>();
        views.add(poster1);
        views.add(poster2);
        views.add(poster3);
        views.add(poster4);
        myAdapter = new MyAdapter(views);

        mViewPager.setAdapter(myAdapter);
        // With the limit equal to the page count, all four posters stay attached to the pager, so
        // destroyItem is not reached while the user swipes.
        mViewPager.setOffscreenPageLimit(views.size());
        mViewPager.setPageMargin(1);

        // Turning off child clipping, with the 1-pixel margin, lets neighbouring posters stay
        // visible beside the current one under the cover-flow transformer.
        mViewPager.setClipChildren(false);
        mViewPager.setPageTransformer(false, new CoverTransformer(0.1f, 0f, 0f, 0f));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tracks only the settled selection; scroll progress is ignored because the save
                // action needs just the chosen poster.
                selectIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_create_play_bill;
    }

    @OnClick({R.id.leftButton, R.id.rightButton, R.id.right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right:
                // Writes the poster view at selectIndex to a PNG; an empty returned path is
                // treated as a failed save, so nothing is sent or shared.
                final String path = Tools.saveImage(myAdapter.getImages().get(selectIndex), "门店海报.png");
                if (!path.equals("")) {
                    Tools.sendImg(this, path);
                    ShareTools.shareImage(this, path);
                }
                break;
            case R.id.rightButton:
                // Same save as the share button, but the result is only announced in a toast that
                // shows the saved path or reports failure.
                final String path1 = Tools.saveImage(myAdapter.getImages().get(selectIndex), "门店海报.png");
                if (!path1.equals("")) {
                    Tools.sendImg(this, path1);
                    RxToast.normal("海报已保存在\n" + path1);
                } else {
                    RxToast.normal("海报保存失败");
                }

                break;
            case R.id.leftButton:
                finish();
                break;
        }
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }


    /**
     * Binds each route to one share_liner_item row, showing start and end city names.
     */
    class LinerAdapter extends BaseQuickAdapter<LogisticsRouteLinerBean, BaseViewHolder> {

        public LinerAdapter(@Nullable List<LogisticsRouteLinerBean> data) {
            super(R.layout.share_liner_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LogisticsRouteLinerBean item) {
            // Uses the same three-route threshold as the layout manager choice: 19 for a single
            // column, 10 for the denser two-column grid.
            if (getData().size() <= 3) {
                ((TextView) helper.getView(R.id.start)).setTextSize(19);
                ((TextView) helper.getView(R.id.end)).setTextSize(19);
            } else {
                ((TextView) helper.getView(R.id.start)).setTextSize(10);
                ((TextView) helper.getView(R.id.end)).setTextSize(10);
            }
            // Removes every "市" from both city names, so "杭州市" is shown as "杭州".
            helper.setText(R.id.start, item.getStartCityName().replace("市", ""))
                    .setText(R.id.end, item.getEndCityName().replace("市", ""));
        }
    }

    /**
     * Pager adapter over the fixed list of poster views; each view doubles as its page's key
     * object.
     */
    class MyAdapter extends PagerAdapter {

        List<View> images;

        public List<View> getImages() {
            return images;
        }

        public void setImages(List<View> images) {
            this.images = images;
        }

        public MyAdapter(List<View> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the view itself, so identity comparison is enough to match a
            // page to its view.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view at the position from the container; the view stays in the list and
            // is added back by instantiateItem.
            container.removeView(images.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(images.get(position));
            return images.get(position);
        }
    }

}
