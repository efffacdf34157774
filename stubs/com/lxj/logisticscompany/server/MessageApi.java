// Part of the server stand-in: the shop's messages (order notifications and system messages), the
// platform's service phone and the shops' feedback.
package com.lxj.logisticscompany.server;

import com.lxj.logisticscompany.server.StandInServer.Rec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class MessageApi {
    /** The message type of order notifications; every other type is a system message. */
    public static final String ORDER = "2";

    static void register(StandInServer s) {
        s.insert("platform", new Rec().with("callNum", "400-800-5566"));
        s.route("message/getPage", req -> {
            String shopId = req.shop().str("id");
            boolean orders = ORDER.equals(req.p("type"));
            List<Rec> mine = s.table("messages").stream()
                    .filter(m -> shopId.equals(m.str("shopId")) && orders == ORDER.equals(m.str("type")))
                    .collect(Collectors.toCollection(ArrayList::new));
            Collections.reverse(mine);
            return StandInServer.page(mine, req.i("limit"), req.i("offset"));
        });
        s.route("index/getCallNum", req -> s.table("platform").get(0).str("callNum"));
        s.route("baseFeedback/addFeedback", req -> {
            s.insert("feedback", new Rec().with("shopId", req.shop().str("id"))
                    .with("type", req.p("type")).with("content", req.p("content")).with("crtTime", StandInServer.now()));
            return null;
        });
    }

    /** A message another part of the platform sends to a shop (newest are listed first). */
    public static Rec addMessage(StandInServer s, String shopId, String type, String title, String subhead) {
        synchronized (s) {
            return s.insert("messages", new Rec().with("shopId", shopId).with("type", type)
                    .with("title", title).with("subhead", subhead).with("crtTime", StandInServer.now()));
        }
    }

}
