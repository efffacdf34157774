/*
 * Exercises the shop profile screens against the test server. Covered are adding, listing, editing
 * and deleting routes, and the company info page and its entries. Also covered are shop details
 * with a place picked on the map, photo upload and paging, service switches, certification states
 * and booking, the poster composer and the shop QR code. Each test seeds the server's shop, routes
 * or coupons, signs in, reaches a screen, and checks both its views and the server's records.
 * Screens that return data are answered by copying the finished screen's result back with answer.
 * Saved images are read back from the path the save toast reports.
 */
package com.lxj.logisticscompany.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.logisticscompany.AppTest;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.Contants;
import com.lxj.logisticscompany.Bean.LogisticsRouteLinerBean;
import com.lxj.logisticscompany.Bean.LogisticsShopDetailBean;
import com.lxj.logisticscompany.MainActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Mine.AddLinersActivity;
import com.lxj.logisticscompany.UI.Mine.CertificationCompanyActivity;
import com.lxj.logisticscompany.UI.Mine.CertificationSuccessActivity;
import com.lxj.logisticscompany.UI.Mine.ChangeCompanyInfoActivity;
import com.lxj.logisticscompany.UI.Mine.CompanyImgManagerActivity;
import com.lxj.logisticscompany.UI.Mine.CompanyInfoActivity;
import com.lxj.logisticscompany.UI.Mine.CreatePlayBillActivity;
import com.lxj.logisticscompany.UI.Mine.EditShraeInfoActivity;
import com.lxj.logisticscompany.UI.Mine.ICPActivity;
import com.lxj.logisticscompany.UI.Mine.LinerManagerActivity;
import com.lxj.logisticscompany.UI.Mine.SceneAuthenticationActivity;
import com.lxj.logisticscompany.UI.Mine.SelectShareContextActivity;
import com.lxj.logisticscompany.UI.Mine.ServiceManagerActivity;
import com.lxj.logisticscompany.UI.loaction.MapSelectLoactionActivity;
import com.lxj.logisticscompany.server.ShopApi;
import com.lxj.logisticscompany.server.StandInServer.Rec;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J20 to J31: the shop's profile, routes, services, certification, poster and QR code. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest extends AppTest {

    /**
     * Runs the main looper's tasks that are due, so work posted by clicks and view updates
     * finishes before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Uses the generic return of findViewById; the id must name a RecyclerView or the caller's use
     * fails with a cast error.
     */
    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Gives the screen that from started for a result the result the finished screen set. */
    private static void answer(Activity from, Class<?> to, Activity done) {
        // Robolectric finds the pending request by comparing intents, so a new Intent to the same
        // class matches it; result code and data come from what the finished screen set.
        shadowOf(from).receiveResult(new Intent(from, to), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        idle();
    }

    private static String picture(String text) {
        // Removing the fixed prefix from the latest toast leaves the file path, so the save
        // message must be the latest toast.
        return ShadowToast.getTextOfLatestToast().replace(text, "");
    }

    /** Opens the poster's contact editor, types the contact person and saves back to the screen. */
    private static void editContact(SelectShareContextActivity a, String ship) {
        click(a, R.id.editInfo);
        EditShraeInfoActivity edit = open(a);
        type(edit, R.id.ship, ship);
        click(edit, R.id.sure);
        answer(a, EditShraeInfoActivity.class, edit);
    }

    /** Taps the image screen's tile at the index (the add tile) and picks a new photo there. */
    private static void pickPhoto(CompanyImgManagerActivity a, int tile) throws Exception {
        // The tap starts a picker, and started returns that intent, which receiveResult needs to
        // match the request.
        list(a, R.id.recyclerView).getChildAt(tile).findViewById(R.id.img).performClick();
        Intent picker = started(a);
        File photo = File.createTempFile("shop", ".png");
        // An 8 by 8 RGB image, all black, written to a temp PNG is the picked photo; it goes back
        // with RESULT_OK as PictureSelector's selection list.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION,
                new ArrayList<>(Arrays.asList(new LocalMedia(photo.getPath())))));
    }

    @Test
    public void j20_listsAndDeletesRoutes() {
        ShopApi.addRoute(server, shop.str("id"), "320100", "330100");
        signIn();
        LinerManagerActivity a = Robolectric.buildActivity(LinerManagerActivity.class).setup().get();
        waitFor(() -> list(a, R.id.recyclerView).getChildCount() == 1);
        View row = list(a, R.id.recyclerView).getChildAt(0);
        // Codes 320100 and 330100 are shown as 南京市 and 杭州市.
        assertEquals("南京市", text(row, R.id.startName));
        assertEquals("杭州市", text(row, R.id.endName));
        // Delete first asks for confirmation in a popup.
        row.findViewById(R.id.del).performClick();
        idle();
        popupButton(a, "确定");
        waitForToast("线路删除成功");
        assertTrue(server.table("routes").isEmpty());
        // With the last route gone, the empty-state view shows its text.
        assertEquals(View.VISIBLE, a.findViewById(R.id.noDate).getVisibility());
        assertEquals("暂无线路", text(a.getWindow().getDecorView(), R.id.noDate));
    }

    @Test
    public void deletesTheConfirmedRouteAfterAnEarlierDeleteIsAnswered() {
        // Three routes from one start city, so the rows differ only by destination.
        for (String end : new String[]{"330100", "310100", "320100"}) {
            ShopApi.addRoute(server, shop.str("id"), "320100", end);
        }
        signIn();
        LinerManagerActivity a = Robolectric.buildActivity(LinerManagerActivity.class).setup().get();
        waitFor(() -> list(a, R.id.recyclerView).getChildCount() == 3);
        list(a, R.id.recyclerView).getChildAt(0).findViewById(R.id.del).performClick();
        idle();
        // The first delete is confirmed without draining the looper, so its reply is still
        // pending.
        popupButtonView(a, "确定").performClick();
        // the next row is tapped before the first reply is in; it comes in while that delete is confirmed
        String second = text(list(a, R.id.recyclerView).getChildAt(1), R.id.endName);
        list(a, R.id.recyclerView).getChildAt(1).findViewById(R.id.del).performClick();
        // The first delete's reply lands while the second dialog is open, leaving two items and
        // shifting the rows up.
        waitFor(() -> list(a, R.id.recyclerView).getAdapter().getItemCount() == 2);
        popupButton(a, "确定");
        waitFor(() -> server.table("routes").size() == 1 && list(a, R.id.recyclerView).getChildCount() == 1);
        // With three routes and two deletes one remains. It must not be the row tapped second, and
        // the list must show the same route the server kept.
        assertTrue(!second.equals(server.table("routes").get(0).str("endCityName")));
        assertEquals(server.table("routes").get(0).str("endCityName"), text(list(a, R.id.recyclerView).getChildAt(0), R.id.endName));
    }

    @Test
    public void j21_addsARouteWithTheCityPickers() {
        signIn();
        LinerManagerActivity manager = Robolectric.buildActivity(LinerManagerActivity.class).setup().get();
        click(manager, R.id.sure);
        AddLinersActivity a = open(manager);
        // Emptying the shared address cache makes the picker fetch the provinces itself.
        Contants.addressList.clear();
        click(a, R.id.startCity);
        // with no provinces yet, the picker loads them and then the first province's cities
        waitForText(a, R.id.city, "北京市");
        popupButton(a, "江苏省");
        waitForText(a, R.id.city, "南京市");
        popupButton(a, "南京市");
        popupButton(a, "确定");
        // The start shows province and city joined by a spaced dash.
        assertEquals("江苏省 - 南京市", text(a.getWindow().getDecorView(), R.id.startNmae));
        click(a, R.id.endCity);
        popupButton(a, "浙江省");
        // For the destination, choosing the province opens its districts, and picking 西湖区 alone
        // fills the end; it is stored as id 330106.
        waitForText(a, R.id.groupRecyclerView, "西湖区");
        popupButton(a, "西湖区");
        assertEquals("西湖区", text(a.getWindow().getDecorView(), R.id.endNmae));
        type(a, R.id.name, "张三");
        type(a, R.id.phone, "13900000000");
        type(a, R.id.shixiao, "2");
        click(a, R.id.save);
        waitForToast("线路操作成功");
        Rec route = server.table("routes").get(0);
        assertEquals("南京市", route.str("startCityName"));
        assertEquals("330106", route.str("endCityId"));
        assertEquals("张三", route.str("ship"));
        // Saving sets result code 1000; handing that result back makes the manager reload its
        // list.
        assertEquals(1000, shadowOf(a).getResultCode());
        answer(manager, AddLinersActivity.class, a);
        waitFor(() -> list(manager, R.id.recyclerView).getChildCount() == 1);
        assertEquals("西湖区", text(list(manager, R.id.recyclerView).getChildAt(0), R.id.endName));
    }

    @Test
    public void theDestinationPickerOpenedFirstInASessionListsTheProvinces() {
        // Cleared before sign-in so that the main screen refills it; the wait makes sure the cache
        // is loaded before the route picker opens.
        Contants.addressList.clear();
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !Contants.addressList.isEmpty());
        click(main, R.id.entryCompanyInfo);
        Activity info = open(main);
        click(info, R.id.liners);
        LinerManagerActivity manager = open(info);
        click(manager, R.id.sure);
        AddLinersActivity a = open(manager);
        click(a, R.id.endCity);
        popupButton(a, "浙江省");
        // Choosing a province in the end picker still leads to its districts when the cache was
        // filled by the main screen.
        waitForText(a, R.id.groupRecyclerView, "西湖区");
    }

    @Test
    public void refusesEmptyRouteFields() {
        ShopApi.addRoute(server, shop.str("id"), "320100", "330100");
        signIn();
        // A new add screen with no city chosen fails the first check.
        AddLinersActivity empty = Robolectric.buildActivity(AddLinersActivity.class).setup().get();
        click(empty, R.id.save);
        waitForToast("请选择出发城市");
        LinerManagerActivity manager = Robolectric.buildActivity(LinerManagerActivity.class).setup().get();
        waitFor(() -> list(manager, R.id.recyclerView).getChildCount() == 1);
        // The row's edit button opens the same screen, titled for editing.
        list(manager, R.id.recyclerView).getChildAt(0).findViewById(R.id.edit).performClick();
        AddLinersActivity edit = open(manager);
        assertEquals("修改线路", text(edit.getWindow().getDecorView(), R.id.title));
        // The seeded route has no contact, so saving is refused for that first; then, with contact
        // and phone typed but the timeliness blanked, the next refusal follows.
        click(edit, R.id.save);
        waitForToast("请输入联系人");
        type(edit, R.id.name, "李四");
        type(edit, R.id.phone, "13900000000");
        type(edit, R.id.shixiao, "");
        click(edit, R.id.save);
        waitForToast("请输入时效");
        // ship is still empty, so none of the refused saves reached the server.
        assertEquals("", server.table("routes").get(0).str("ship"));
    }

    @Test
    public void j22_companyInfoShowsTheBannerAndOpensItsEntries() {
        // Two comma-separated URLs give the banner two pages.
        shop.with("imgLives", server.url() + "files/a.jpg," + server.url() + "files/b.jpg");
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.entryCompanyInfo);
        Activity a = open(main);
        assertEquals(CompanyInfoActivity.class, a.getClass());
        ViewPager pages = ((com.stx.xhb.xbanner.XBanner) a.findViewById(R.id.xbanner)).getViewPager();
        assertEquals(2, pages.getAdapter().getCount());
        // opened and entries are parallel arrays: entry i must start a screen whose class name
        // ends with opened[i], so both must keep the same length and order.
        String[] opened = {"ChangeCompanyInfoActivity", "ICPActivity", "CompanyImgManagerActivity", "CompanyPromotionActivity",
                "SelectShareContextActivity", "LinerManagerActivity", "ServiceManagerActivity"};
        int[] entries = {R.id.companyInfo, R.id.zizhirenzheng, R.id.companyImg, R.id.right, R.id.make, R.id.liners, R.id.service};
        for (int i = 0; i < entries.length; i++) {
            click(a, entries[i]);
            assertTrue(started(a).getComponent().getClassName().endsWith(opened[i]));
        }
    }

    @Test
    public void j23_j24_editsTheShopInfoWithAPlacePickedOnTheMap() {
        // The starting coordinates differ from the place picked later, so the saved latitude shows
        // the pick was used.
        shop.with("latitude", "22.9890").with("longitude", "113.2693");
        signIn();
        ChangeCompanyInfoActivity a = Robolectric.buildActivity(ChangeCompanyInfoActivity.class).setup().get();
        assertEquals("顺达物流", text(a.getWindow().getDecorView(), R.id.companyname));
        type(a, R.id.skip, "王五");
        type(a, R.id.tel, "020-88886666");
        type(a, R.id.about, "广州专线");
        click(a, R.id.selectMap);
        MapSelectLoactionActivity map = open(a);
        // The nearby list loads first with more than one row; a keyword search then narrows it to
        // one result whose distance ends in km.
        waitFor(() -> list(map, R.id.recyclerView).getChildCount() > 1);
        type(map, R.id.keyword, "广州塔");
        click(map, R.id.search);
        waitFor(() -> list(map, R.id.recyclerView).getChildCount() == 1);
        View row = list(map, R.id.recyclerView).getChildAt(0);
        assertTrue(text(row, R.id.keep).endsWith("km"));
        row.performClick();
        click(map, R.id.sure);
        // The map screen's result fills the address field.
        answer(a, MapSelectLoactionActivity.class, map);
        assertEquals("广州市海珠区阅江西路222号广州塔", text(a.getWindow().getDecorView(), R.id.address));
        click(a, R.id.sure);
        waitForToast("修改成功");
        assertEquals("王五", shop.str("ship"));
        // The latitude 23.1064 comes from the picked place and replaces 22.9890.
        assertEquals("23.1064", shop.str("latitude"));
        assertEquals("广州专线", shop.str("about"));
        // The cached account info is refreshed after the save with the new contact and address.
        waitFor(() -> "王五".equals(AccountHelper.getInfo().getShopInfo().getShip()));
        assertEquals("广州市海珠区阅江西路222号广州塔", AccountHelper.getInfo().getShopInfo().getAddress());
    }

    @Test
    public void refusesEmptyShopFields() {
        // All the checked fields start filled, so each pass blanks exactly one of them.
        shop.with("ship", "王五").with("landline", "020-1").with("address", "广州");
        signIn();
        ChangeCompanyInfoActivity a = Robolectric.buildActivity(ChangeCompanyInfoActivity.class).setup().get();
        // fields and refusals are parallel. Each field is blanked in turn, saving must show its
        // own refusal, and the old text is typed back before the next field.
        int[] fields = {R.id.skip, R.id.tel, R.id.phone, R.id.address};
        String[] refusals = {"请填写负责人姓名", "请填写公司座机号码", "请填写您的手机号", "请输入地址或地图选择"};
        for (int i = 0; i < fields.length; i++) {
            String kept = text(a.getWindow().getDecorView(), fields[i]);
            type(a, fields[i], "");
            click(a, R.id.sure);
            waitForToast(refusals[i]);
            type(a, fields[i], kept);
        }
        // about is never typed here, so its empty value shows that no save got through.
        assertEquals("", shop.str("about"));
    }

    @Test
    public void j25_uploadsAShopPhoto() throws Exception {
        // One photo gives the count 1/20 and puts the add tile at index 1, after it.
        shop.with("imgLives", server.url() + "files/a.jpg");
        signIn();
        CompanyImgManagerActivity a = Robolectric.buildActivity(CompanyImgManagerActivity.class).setup().get();
        assertEquals("1/20", text(a.getWindow().getDecorView(), R.id.number));
        pickPhoto(a, 1);
        waitFor(() -> "2/20".equals(text(a.getWindow().getDecorView(), R.id.number)));
        click(a, R.id.sure);
        waitForToast("修改成功");
        String[] imgs = shop.str("imgLives").split(",");
        assertEquals(2, imgs.length);
        assertEquals(1, server.uploads.size());
        // The second stored URL ends with the key of the only upload, and the cached info's list
        // starts with the server's list.
        assertTrue(imgs[1].endsWith(server.uploads.keySet().iterator().next()));
        assertTrue(AccountHelper.getInfo().getShopInfo().getImgLives().startsWith(shop.str("imgLives")));
        // still on the screen after the save, the add tile adds one more photo after the others
        String first = imgs[1];
        // Two photos now come before the add tile, at index 2; after the pick the grid has three
        // photos and the tile, four children.
        pickPhoto(a, 2);
        waitFor(() -> list(a, R.id.recyclerView).getChildCount() == 4);
        // Clears recorded toasts so the earlier success message cannot count for this save.
        ShadowToast.reset();
        click(a, R.id.sure);
        waitForToast("修改成功");
        imgs = shop.str("imgLives").split(",");
        assertEquals(3, imgs.length);
        // The first upload keeps its place and a second upload is added, giving three URLs.
        assertEquals(first, imgs[1]);
        assertEquals(2, server.uploads.size());
    }

    @Test
    public void aShopWithoutPhotosShowsOnlyTheAddTileAndSavesNone() {
        signIn();
        CompanyImgManagerActivity a = Robolectric.buildActivity(CompanyImgManagerActivity.class).setup().get();
        // With no photos the grid shows only the add tile, and saving is refused with imgLives
        // left empty.
        assertEquals(1, list(a, R.id.recyclerView).getChildCount());
        click(a, R.id.sure);
        waitForToast("请上传图片");
        assertEquals("", shop.str("imgLives"));
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void pagesThroughShopPhotosFromAScrolledGrid() {
        // Nineteen URLs, 0.jpg to 18.jpg, so the add tile is at position 19.
        StringBuilder imgs = new StringBuilder(server.url() + "files/0.jpg");
        for (int i = 1; i < 19; i++) {
            imgs.append(",").append(server.url()).append("files/").append(i).append(".jpg");
        }
        shop.with("imgLives", imgs.toString());
        signIn();
        CompanyImgManagerActivity a = Robolectric.buildActivity(CompanyImgManagerActivity.class).setup().get();
        RecyclerView grid = list(a, R.id.recyclerView);
        grid.scrollToPosition(19); // the phone is turned sideways: only the last rows show
        idle();
        // findViewByPosition finds only items that are laid out, so the scroll has to come first.
        grid.getLayoutManager().findViewByPosition(18).findViewById(R.id.img).performClick();
        idle();
        ViewPager pager = viewer(a.getWindow().getDecorView());
        // The viewer opens on the tapped photo, index 18, and can then move back to any page, here
        // 2.
        assertEquals(18, pager.getCurrentItem());
        pager.setCurrentItem(17);
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
    }

    /**
     * Searches the view tree depth first and returns the first ViewPager found, or null if there
     * is none.
     */
    private static ViewPager viewer(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ViewPager found = viewer(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void j26_switchesValueAddedServices() {
        // fulltime starts at 1; the wait covers the server load that sets the first icon.
        shop.with("fulltime", 1);
        signIn();
        ServiceManagerActivity a = Robolectric.buildActivity(ServiceManagerActivity.class).setup().get();
        ImageView ser1 = a.findViewById(R.id.ser1);
        waitFor(() -> shadowOf(ser1.getDrawable()).getCreatedFromResId() == R.mipmap.ser1_hui);
        // Tapping each switch flips it; after saving, fulltime reads 0 and insurance reads 1.
        click(a, R.id.ser1);
        click(a, R.id.ser2);
        assertEquals(R.mipmap.ser2_hui, shadowOf(((ImageView) a.findViewById(R.id.ser2)).getDrawable()).getCreatedFromResId());
        click(a, R.id.sure);
        waitForToast("设置成功");
        assertEquals(0, (int) shop.num("fulltime"));
        assertEquals(1, (int) shop.num("insurance"));
    }

    @Test
    public void j27_showsTheCertificationDepositAndOnSiteStates() {
        // A deposit, a booked on-site visit and a licence URL give the paid, certified and
        // in-progress labels.
        shop.with("depositAmount", 500.0).with("isLiveSchedule", 1).with("businessLicense", server.url() + "files/licence.jpg");
        signIn();
        Activity a = Robolectric.buildActivity(ICPActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitFor(() -> "已缴纳".equals(text(root, R.id.upMoney)));
        assertEquals("已认证", text(root, R.id.ipcCheck));
        assertEquals("认证中", text(root, R.id.xianchangrenzhen));
        // While the visit is pending, the on-site entry only shows a toast.
        click(a, R.id.xianchangrenzhen);
        waitForToast("认证审核中...");
        click(a, R.id.ipcCheck);
        // The certified entry opens the licence screen with the shop's name.
        Activity licences = open(a);
        assertEquals("顺达物流", text(licences.getWindow().getDecorView(), R.id.name));
    }

    @Test
    public void aShopWithoutLicencesIsNotShownAsCertified() {
        signIn();
        Activity a = Robolectric.buildActivity(ICPActivity.class).setup().get();
        // With no licence stored, the entry asks the shop to certify.
        assertEquals("去认证", text(a.getWindow().getDecorView(), R.id.ipcCheck));
    }

    @Test
    public void certificationsNextStepShowsTheSuccessScreenAndLeadsBackToMain() {
        signIn();
        CertificationCompanyActivity licences = Robolectric.buildActivity(CertificationCompanyActivity.class).setup().get();
        // Next on the licence screen leads to the success screen, whose own next starts
        // MainActivity.
        click(licences, R.id.next);
        Activity done = open(licences);
        assertEquals(CertificationSuccessActivity.class, done.getClass());
        click(done, R.id.next);
        assertEquals(MainActivity.class.getName(), started(done).getComponent().getClassName());
    }

    @Test
    public void j28_booksAnOnSiteCertification() {
        shop.with("address", "南京市玄武区中山路1号").with("ship", "王五");
        signIn();
        SceneAuthenticationActivity a = Robolectric.buildActivity(SceneAuthenticationActivity.class).setup().get();
        click(a, R.id.sure);
        waitForToast("预约成功");
        Rec booking = server.table("authentications").get(0);
        assertEquals("顺达物流", booking.str("companyName"));
        assertEquals("南京市玄武区中山路1号", booking.str("address"));
        // makeTime is today's date in the default time zone, formatted as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), booking.str("makeTime"));
        // Booking also sets isLiveSchedule to 1 and closes the screen.
        assertEquals(1, (int) shop.num("isLiveSchedule"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void j29_composesAPoster() {
        // Two routes and two type-2 coupons; the composer lists both routes and a single coupon
        // row.
        ShopApi.addRoute(server, shop.str("id"), "320100", "310100");
        ShopApi.addRoute(server, shop.str("id"), "330100", "440100");
        server.insert("coupons", new Rec().with("shopId", shop.str("id")).with("type", 2).with("expenseAmount", 100.0).with("amount", 10.0));
        server.insert("coupons", new Rec().with("shopId", shop.str("id")).with("type", 2).with("expenseAmount", 200.0).with("amount", 30.0));
        signIn();
        SelectShareContextActivity a = Robolectric.buildActivity(SelectShareContextActivity.class).setup().get();
        waitFor(() -> list(a, R.id.linerRecyclerView).getChildCount() == 2 && list(a, R.id.youhuiRecyclerView).getChildCount() == 1);
        // Selects the second route, 330100 to 440100, and the coupon row.
        list(a, R.id.linerRecyclerView).getChildAt(1).performClick();
        list(a, R.id.youhuiRecyclerView).getChildAt(0).performClick();
        editContact(a, "赵六");
        assertEquals("联系人:  赵六", text(a.getWindow().getDecorView(), R.id.shipName));
        click(a, R.id.look);
        Intent poster = started(a);
        assertEquals(CreatePlayBillActivity.class.getName(), poster.getComponent().getClassName());
        ArrayList<LogisticsRouteLinerBean> routes = poster.getParcelableArrayListExtra("liner");
        assertEquals(1, routes.size());
        assertEquals("广州市", routes.get(0).getEndCityName());
        // The poster receives only the chosen route, the text of both coupons joined, and the shop
        // details with the edited contact.
        assertEquals("满100减10满200减30", poster.getStringExtra("youhui"));
        assertEquals("赵六", ((LogisticsShopDetailBean) poster.getSerializableExtra("info")).getShip());
    }

    @Test
    public void editsThePostersContactWhenTheShopDetailsFailedToLoad() {
        signIn();
        // Counted before going offline, so the wait expects exactly two new failure toasts.
        int shown = ShadowToast.shownToastCount();
        offline();
        SelectShareContextActivity a = Robolectric.buildActivity(SelectShareContextActivity.class).setup().get();
        waitFor(() -> ShadowToast.shownToastCount() == shown + 2); // the routes and the details failed
        // Back online before editing, so only the initial loads failed.
        online();
        editContact(a, "赵六");
        assertEquals("联系人:  赵六", text(a.getWindow().getDecorView(), R.id.shipName));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void refusesAPosterWithoutRoutesAndASeventhRoute() {
        // The tall screen lets all seven route rows be laid out, which the taps by index rely on.
        for (int i = 0; i < 7; i++) {
            ShopApi.addRoute(server, shop.str("id"), "320100", "310100");
        }
        signIn();
        SelectShareContextActivity a = Robolectric.buildActivity(SelectShareContextActivity.class).setup().get();
        waitFor(() -> list(a, R.id.linerRecyclerView).getChildCount() == 7);
        // With no route selected, the poster is refused.
        click(a, R.id.look);
        waitForToast("请选择海报展示线路");
        for (int i = 0; i < 7; i++) {
            list(a, R.id.linerRecyclerView).getChildAt(i).performClick();
            idle();
        }
        // The seventh selection is refused, so six routes reach the poster.
        waitForToast("海报中最多展示6条");
        click(a, R.id.look);
        assertEquals(6, started(a).getParcelableArrayListExtra("liner").size());
    }

    @Test
    public void j30_savesAndSharesThePoster() throws Exception {
        ShopApi.addRoute(server, shop.str("id"), "320100", "310100");
        signIn();
        SelectShareContextActivity select = Robolectric.buildActivity(SelectShareContextActivity.class).setup().get();
        waitFor(() -> list(select, R.id.linerRecyclerView).getChildCount() == 1);
        waitFor(() -> !text(select.getWindow().getDecorView(), R.id.companyName).isEmpty()); // the shop is loaded
        list(select, R.id.linerRecyclerView).getChildAt(0).performClick();
        click(select, R.id.look);
        CreatePlayBillActivity a = open(select);
        click(a, R.id.rightButton);
        // The toast after saving holds a fixed prefix, a newline and then the file path.
        String path = picture("海报已保存在\n");
        BufferedImage poster = ImageIO.read(new File(path));
        // The file must read back as an image and be named 门店海报.png.
        assertTrue(path.endsWith("门店海报.png") && poster.getWidth() > 0);
        click(a, R.id.right);
        Intent chooser = started(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void j31_savesTheShopQrCode() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.entryShopCode);
        Activity a = open(main);
        // The code image is set only after loading, so the wait is on its drawable.
        waitFor(() -> ((ImageView) a.findViewById(R.id.code)).getDrawable() != null);
        assertEquals("顺达物流", text(a.getWindow().getDecorView(), R.id.name));
        click(a, R.id.save);
        String path = picture("二维码已保存在\n");
        BufferedImage image = ImageIO.read(new File(path));
        // getRGB returns packed ARGB ints row by row, the layout RGBLuminanceSource takes;
        // HybridBinarizer and QRCodeReader turn them back into text.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // The shop code is kind 3 with the shop id, under the same logistics prefix the scanner
        // checks.
        assertEquals("logistics,3," + shop.str("id"), decoded);
    }
}
