/*
 * Checks the shop's fleet screen against records put straight into the server's carGroups and
 * groupCars tables. The helpers create groups and linked drivers before carsManage signs in and
 * builds CarsManageActivity, so the screen's first load already sees them. Rows are read by asking
 * the expandable list's adapter for group and child views directly. The tests then drive the
 * add-group and delete dialogs, the plate keyboard of EditCarCardActivity and the group picker of
 * AddCarInfoActivity, and check both the toasts and the stored rows.
 */
package com.lxj.logisticscompany.cars;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.lxj.logisticscompany.AppTest;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Mine.AddCarInfoActivity;
import com.lxj.logisticscompany.UI.Mine.CarsManageActivity;
import com.lxj.logisticscompany.UI.Mine.EditCarCardActivity;
import com.lxj.logisticscompany.server.StandInServer.Rec;
import com.lxj.logisticscompany.server.WaybillApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J17 to J19: the shop's fleet groups and cars (the screen opened without an order). */
public class CarsManageTest extends AppTest {

    private Rec group(String name) {
        // The group is tied to the signed-in shop's id; the returned Rec carries the id the server
        // assigned, which driverIn and later assertions read back.
        return server.insert("carGroups", new Rec().with("shopId", shop.str("id")).with("name", name));
    }

    private Rec driverIn(Rec group) {
        Rec driver = WaybillApi.addDriver(server, "王师傅", "13700000004", "粤B12345", "厢式货车", "9.6", "18");
        // carType 2 is what j17 expects to be shown as 社会车辆, while j19 stores carType 1 through
        // the type1 choice.
        server.insert("groupCars", new Rec().with("groupId", group.str("id")).with("userId", driver.str("id")).with("carType", 2));
        return driver;
    }

    private CarsManageActivity carsManage(int groups) {
        // Signing in comes before the activity is built because setup triggers the screen's first
        // load.
        signIn();
        CarsManageActivity cars = Robolectric.buildActivity(CarsManageActivity.class).setup().get();
        ExpandableListView list = cars.findViewById(R.id.expandableListView);
        // Waits until the adapter reports the expected number of groups, so callers only read rows
        // after the load has landed.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == groups);
        return cars;
    }

    private static View groupRow(CarsManageActivity cars, int group) {
        ExpandableListView list = cars.findViewById(R.id.expandableListView);
        // Passing null as the recycled view makes the adapter build a new row, so the row needs no
        // layout pass and shows the adapter's current data on every call.
        return list.getExpandableListAdapter().getGroupView(group, false, null, list);
    }

    private static View carRow(CarsManageActivity cars, int group, int car) {
        ExpandableListView list = cars.findViewById(R.id.expandableListView);
        // The group is expanded, as a user would do, before its child view is requested.
        list.expandGroup(group);
        return list.getExpandableListAdapter().getChildView(group, car, true, null, list);
    }

    /** Taps the key of the plate keyboard that types this character. */
    private static void tapKey(KeyboardView keyboard, char c) {
        // Finds the key whose first code equals the character's code, so each plate character,
        // such as 京 or A, must exist as a key of this keyboard.
        for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
            if (key.codes[0] == c) {
                long now = SystemClock.uptimeMillis();
                // Touching the key's centre keeps the point inside that key's bounds however wide
                // the key is.
                int x = key.x + key.width / 2, y = key.y + key.height / 2;
                keyboard.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                // The up event 50 ms after the down forms a tap, and idling the main looper runs
                // the key listener's posted work before the next character.
                keyboard.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails loudly when the keyboard has no key for the character.
        throw new AssertionError("no key " + c);
    }

    @Test
    public void j17_showsTheGroupsWithTheirCars() {
        // Group 一队 holds one car and 二队 none, which gives the counts 1辆 and 0辆 checked below.
        driverIn(group("一队"));
        group("二队");
        CarsManageActivity cars = carsManage(2);
        assertEquals("一队", text(groupRow(cars, 0), R.id.name));
        assertEquals("1辆", text(groupRow(cars, 0), R.id.number));
        // The delete control of a group that still holds a car is hidden; j18 deletes the empty
        // group instead.
        assertEquals(View.INVISIBLE, groupRow(cars, 0).findViewById(R.id.del).getVisibility());
        assertEquals("0辆", text(groupRow(cars, 1), R.id.number));
        View car = carRow(cars, 0, 0);
        assertEquals("王师傅", text(car, R.id.name));
        // platNum2 shows the plate without its first character: 粤B12345 becomes B12345, and j19
        // sees 京 in platNum1.
        assertEquals("B12345", text(car, R.id.platNum2));
        // The description joins length, body type and load from the addDriver arguments: 9.6, 厢式货车
        // and 18 become 9.6米 | 厢式货车 | 18吨.
        assertEquals("9.6米 | 厢式货车 | 18吨", text(car, R.id.des));
        assertEquals("社会车辆", text(car, R.id.type));
        assertEquals("新增车辆", text(cars.getWindow().getDecorView(), R.id.right));
    }

    @Test
    public void j18_addsAGroupDeletesAnEmptyGroupAndUnbindsACar() {
        Rec full = group("一队");
        Rec driver = driverIn(full);
        CarsManageActivity cars = carsManage(1);
        // save opens the group-name dialog, and sure submits the typed name.
        click(cars, R.id.save);
        type(cars, R.id.groupname, "冷链车队");
        click(cars, R.id.sure);
        waitForToast("车队分组添加成功");
        // The new group is the second row because the first one was inserted before the screen
        // opened.
        assertEquals("冷链车队", server.table("carGroups").get(1).str("name"));
        ExpandableListView list = cars.findViewById(R.id.expandableListView);
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2);

        // Group 1 is the new, empty group, so its delete control can be used.
        groupRow(cars, 1).findViewById(R.id.del).performClick();
        popupButton(cars, "确定");
        waitForToast("删除分组成功");
        assertEquals(1, server.table("carGroups").size());

        // A long press on a car row asks to unbind it from its group.
        carRow(cars, 0, 0).performLongClick();
        popupButton(cars, "确定");
        waitForToast("删除成功");
        assertTrue(server.table("groupCars").isEmpty());
        // Only the link is removed: the group and the driver's record stay as they were.
        assertEquals(full.str("id"), server.table("carGroups").get(0).str("id"));
        assertEquals("王师傅", driver.str("realName"));
        // The group's count is refreshed on the screen once the unbind succeeds.
        waitFor(() -> "0辆".equals(text(groupRow(cars, 0), R.id.number)));
    }

    @Test
    public void j19_addsACarByPlateToAGroup() {
        Rec group = group("一队");
        Rec driver = WaybillApi.addDriver(server, "李师傅", "13700000005", "京A12345", "平板车", "13", "30");
        CarsManageActivity cars = carsManage(1);
        click(cars, R.id.right);
        // The right button starts EditCarCardActivity.
        EditCarCardActivity edit = open(cars);
        View plate = edit.findViewById(R.id.carCode);
        long now = SystemClock.uptimeMillis();
        // Touching the plate field shows the app's own plate keyboard, which the next assertion
        // checks.
        plate.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        KeyboardView keyboard = edit.findViewById(R.id.keyboard_view);
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        // Measuring and laying out gives the keyboard a real size, so the touch points sent by
        // tapKey land inside it.
        keyboard.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        keyboard.layout(0, 0, 1080, keyboard.getMeasuredHeight());
        for (char key : "京A12345".toCharArray()) {
            tapKey(keyboard, key);
        }
        assertEquals("京A12345", text(edit.getWindow().getDecorView(), R.id.carCode));
        click(edit, R.id.save);
        // Saving a valid plate closes the plate screen and starts AddCarInfoActivity from it.
        waitFor(edit::isFinishing);
        AddCarInfoActivity add = open(edit);
        // The driver is found by the typed plate, which matches the one registered for 李师傅.
        assertEquals("李师傅", text(add.getWindow().getDecorView(), R.id.name));
        assertEquals("京", text(add.getWindow().getDecorView(), R.id.platNum1));
        click(add, R.id.selectGroup);
        RecyclerView groups = add.findViewById(R.id.recyclerView);
        // The list has to be measured and laid out before getChildAt can return a bound row.
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 600);
        groups.getChildAt(0).findViewById(R.id.main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("一队", text(add.getWindow().getDecorView(), R.id.selectGroup));
        // type1 is the choice stored as carType 1.
        add.findViewById(R.id.type1).performClick();
        click(add, R.id.save);
        waitForToast("添加成功");
        Rec member = server.table("groupCars").get(0);
        assertEquals(group.str("id"), member.str("groupId"));
        assertEquals(driver.str("id"), member.str("userId"));
        assertEquals(1, member.num("carType"), 0);
        // the fleet screen, still open underneath, reloads on the app's event
        waitFor(() -> "1辆".equals(text(groupRow(cars, 0), R.id.number)));
    }

    @Test
    public void refusesAnEmptyGroupNameAnEmptyPlateAndAnIncompleteCar() {
        // No groups exist, so the screen is expected to load with zero rows.
        CarsManageActivity cars = carsManage(0);
        click(cars, R.id.save);
        // Confirming an empty group name is refused with a toast, and no row is written.
        click(cars, R.id.sure);
        assertEquals("请输入车队名", ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("carGroups").isEmpty());

        click(cars, R.id.right);
        EditCarCardActivity edit = open(cars);
        click(edit, R.id.save);
        assertEquals("请输入车牌", ShadowToast.getTextOfLatestToast());

        // Built directly, with no plate or groups passed in, so saving first asks for a group, and
        // opening the picker asks for a group to be created first.
        AddCarInfoActivity add = Robolectric.buildActivity(AddCarInfoActivity.class).setup().get();
        click(add, R.id.save);
        assertEquals("请选择车队", ShadowToast.getTextOfLatestToast());
        click(add, R.id.selectGroup);
        assertEquals("请先创建车队", ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("groupCars").isEmpty());
    }
}
