/*
 * Tests the shop's message screens reached from the mine tab: the order and system notification
 * lists, their empty state, pull-down refresh, retry after a failed refresh or page, and the chat
 * extension that looks up an unknown user. Messages are seeded with MessageApi. Kind "1" shows in
 * the system list and kind "2" in the order list, and only the signed-in shop's messages appear.
 * openNews signs in, walks from main to the news screen and returns the screen main opened.
 */
package com.lxj.logisticscompany.im;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lxj.logisticscompany.AppTest;
import com.lxj.logisticscompany.LoadMore;
import com.lxj.logisticscompany.MainActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Im.ConversationListAndNewsActivity;
import com.lxj.logisticscompany.UI.Im.OrderMessageActivity;
import com.lxj.logisticscompany.UI.Im.SealExtensionModule;
import com.lxj.logisticscompany.UI.Im.SystemMessageActivity;
import com.lxj.logisticscompany.server.MessageApi;
import com.lxj.logisticscompany.server.StandInServer.Fail;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MessagesTest extends AppTest {

    private ConversationListAndNewsActivity openNews() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tabMine);
        click(main, R.id.entryNews);
        return open(main);
    }

    private static RecyclerView list(android.app.Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void listsTheShopsOrderNotificationsAndRefreshesOnAPullDown() {
        // One system message and another shop's order message; neither belongs in this shop's
        // order list, so it starts empty.
        MessageApi.addMessage(server, shop.str("id"), "1", "系统维护通知", "今晚停机维护");
        MessageApi.addMessage(server, server.addShop("13900000002", "别家").str("id"), "2", "别家的订单", "-");
        ConversationListAndNewsActivity news = openNews();
        click(news, R.id.orderMessage);
        OrderMessageActivity orders = open(news);
        View noDate = orders.findViewById(R.id.noDate);
        waitFor(() -> noDate.getVisibility() == View.VISIBLE);
        assertEquals("暂无订单通知", text(orders.getWindow().getDecorView(), R.id.noDate));

        // Added after the screen loaded, so only the pull-down refresh can bring it in.
        MessageApi.addMessage(server, shop.str("id"), "2", "新订单", "张三发布了一条货源");
        pullDown(orders.findViewById(R.id.refreshLayout));
        waitFor(() -> list(orders).getChildCount() == 1);
        assertEquals("新订单", text(list(orders).getChildAt(0), R.id.title));
        assertEquals("张三发布了一条货源", text(list(orders).getChildAt(0), R.id.content));
        // Once a row shows, the empty-state view is hidden again.
        assertEquals(View.GONE, noDate.getVisibility());
    }

    @Test
    public void aFailedRefreshOrPageOfMessagesIsAskedForAgain() {
        // Twelve messages of each kind, more than the ten the first load brings.
        for (int i = 1; i <= 12; i++) {
            MessageApi.addMessage(server, shop.str("id"), "2", "新订单" + i, "-");
            MessageApi.addMessage(server, shop.str("id"), "1", "通知" + i, "-");
        }
        ConversationListAndNewsActivity news = openNews();
        for (int entry : new int[]{R.id.orderMessage, R.id.systemMessage}) {
            click(news, entry);
            android.app.Activity messages = open(news);
            waitFor(() -> list(messages).getAdapter().getItemCount() == 10);
            android.support.v4.widget.SwipeRefreshLayout refresh = messages.findViewById(R.id.refreshLayout);
            // With the server unreachable the pull-down fails; LoadMore.afterAFailure then gets
            // the list and the total of 12 to check what is asked for next.
            offline();
            pullDown(refresh);
            // Waits for the refresh spinner to stop after the failed request.
            waitFor(() -> !refresh.isRefreshing());
            LoadMore.afterAFailure(this, list(messages), 12);
        }
    }

    @Test
    public void listsSystemMessages() {
        MessageApi.addMessage(server, shop.str("id"), "2", "新订单", "-");
        MessageApi.addMessage(server, shop.str("id"), "1", "系统维护通知", "今晚停机维护");
        MessageApi.addMessage(server, shop.str("id"), "1", "新功能上线", "运费卡可以使用了");
        ConversationListAndNewsActivity news = openNews();
        click(news, R.id.systemMessage);
        SystemMessageActivity system = open(news);
        // The kind-2 message is left out, and the later of the two system messages is listed
        // first.
        waitFor(() -> list(system).getChildCount() == 2);
        assertEquals("新功能上线", text(list(system).getChildAt(0), R.id.title));
        assertEquals("系统维护通知", text(list(system).getChildAt(1), R.id.title));
    }

    @Test
    public void aChatWithAnUnknownUserAsksTheServerForTheUser() {
        List<String> asked = new ArrayList<>();
        // Records each requested userId and answers with a failure whose message the chat shows as
        // a toast.
        server.route("baseAppUser/getUserInfoByUserId", req -> {
            asked.add(req.p("userId"));
            throw new Fail("用户不存在");
        });
        signIn();
        // Signing in registers the app's SealExtensionModule with RongIM.
        assertTrue(RongIM.getExtensionModules().stream().anyMatch(m -> m instanceof SealExtensionModule));
        RongIM.getInstance().startPrivateChat(Robolectric.buildActivity(MainActivity.class).setup().get(), "u77", "张三");
        waitForToast("用户不存在");
        // The list holds a single entry, so the server was asked exactly once, for u77.
        assertEquals("[u77]", asked.toString());
    }
}
