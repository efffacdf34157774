// Part of the server stand-in: the home figures, computed from the orders, visits, freight-card
// charges and wallet that the stand-in keeps.
package com.lxj.logisticscompany.server;

import com.lxj.logisticscompany.server.StandInServer.Rec;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class IndexApi {

    static void register(StandInServer s) {
        s.route("logisticsShop/indexData", req -> {
            Rec shop = req.shop();
            String id = shop.str("id");
            String today = StandInServer.day(0);
            List<Rec> orders = of(s, "orders", id);
            List<Rec> visits = of(s, "shopVisits", id);
            List<Rec> comments = comments(orders);
            return new Rec().with("shopName", shop.str("name"))
                    .with("orderTodayNum", count(orders, since(today))).with("orderTotleNum", orders.size())
                    .with("userTodayNum", users(visits, since(today))).with("userTotleNum", users(visits, r -> true))
                    .with("commentsToday", count(comments, since(today))).with("commentsTotle", comments.size())
                    .with("amount", freight(orders, IndexApi::delivered))
                    .with("faceAmount", sum(of(s, "freightCardUses", id)))
                    .with("refundAmount", sum(of(s, "depositRefunds", id)))
                    .with("depositAmount", shop.num("depositAmount"))
                    .with("recharge", shop.num("generalizeAmount") <= 0 ? 1 : 0);
        });
        // type: the period of the first figure of each pair: 1 today, 2 the last 7 days, 3 the last 30.
        s.route("logisticsShop/indexOnlineData", req -> {
            String id = req.shop().str("id");
            Predicate<Rec> period = since(StandInServer.day(req.i("type") == 3 ? -29 : req.i("type") == 2 ? -6 : 0));
            List<Rec> orders = of(s, "orders", id).stream().filter(o -> o.num("schedule") != 10).collect(Collectors.toList());
            List<Rec> receipts = orders.stream().filter(o -> !o.str("receiptImg").isEmpty()).collect(Collectors.toList());
            List<Rec> comments = comments(orders);
            List<Rec> visits = of(s, "shopVisits", id);
            return new Rec().with("amount", freight(orders, period)).with("totleAmount", freight(orders, r -> true))
                    .with("receiptAmount", freight(receipts, period)).with("receiptTotleAmount", freight(receipts, r -> true))
                    .with("comments", count(comments, period)).with("totleComments", comments.size())
                    .with("visit", count(visits, period)).with("totleVisit", visits.size());
        });
    }

    static List<Rec> of(StandInServer s, String table, String shopId) {
        return s.table(table).stream().filter(r -> shopId.equals(r.str("shopId"))).collect(Collectors.toList());
    }

    /** Delivered, completed or evaluated. */
    private static boolean delivered(Rec order) {
        int schedule = (int) order.num("schedule");
        return schedule == 6 || schedule == 8 || schedule == 9;
    }

    static List<Rec> comments(List<Rec> orders) {
        return orders.stream().filter(o -> o.get("commentInfo") != null).map(o -> (Rec) o.get("commentInfo"))
                .collect(Collectors.toList());
    }

    private static Predicate<Rec> since(String day) {
        return r -> r.str("crtTime").compareTo(day) >= 0;
    }

    private static long count(List<Rec> records, Predicate<Rec> period) {
        return records.stream().filter(period).count();
    }

    private static long users(List<Rec> visits, Predicate<Rec> period) {
        return visits.stream().filter(period).map(v -> v.str("userId")).distinct().count();
    }

    private static double freight(List<Rec> orders, Predicate<Rec> which) {
        return orders.stream().filter(which).mapToDouble(o -> o.num("freight")).sum();
    }

    private static double sum(List<Rec> records) {
        return records.stream().mapToDouble(r -> r.num("amount")).sum();
    }

}
