// Part of the server stand-in: the shop's coupons (type 1 in-store, 2 full-reduce, 3 new-customer),
// its freight card, the customers' drawn coupons, bought cards and card charges, the shop's
// visitors and the customers' info. Customers, their coupons, cards and visits come from other
// apps: they come in through the public static methods below.
package com.lxj.logisticscompany.server;

import com.lxj.logisticscompany.server.StandInServer.Fail;
import com.lxj.logisticscompany.server.StandInServer.Rec;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class DiscountApi {
    /** Tables: coupons, drawn coupons, freight cards, bought cards, card charges, visits, customers. */
    static final String COUPONS = "coupons", DRAWN = "couponBills", CARDS = "freightCards",
            BOUGHT = "freightCardBills", CHARGES = "freightCardUses", VISITS = "shopVisits", USERS = "users";

    static void register(StandInServer s) {
        s.route("baseDiscount/addDiscountkDaoDian", req -> addCoupon(req, 1));
        s.route("baseDiscount/addDiscountkManJian", req -> addCoupon(req, 2));
        s.route("baseDiscount/addDiscountkXinKe", req -> addCoupon(req, 3));
        s.route("baseDiscount/getDiscountkDaoDianPage", req -> StandInServer.page(
                coupons(s, req.shop().str("id"), req.i("type")), req.i("limit"), req.i("offset")));
        s.route("baseDiscount/delDiscountkDaoDianById", req -> {
            Rec coupon = ownCoupon(req, req.p("id"));
            s.table(COUPONS).remove(coupon);
            return null;
        });
        s.route("baseDiscount/getDiscountkInfoById", req -> {
            List<Rec> drawn = drawnOf(s, ownCoupon(req, req.p("discountId")).str("id"));
            return new Rec().with("discounts", drawn.size())
                    .with("users", drawn.stream().map(b -> b.str("userId")).distinct().count());
        });
        s.route("baseDiscount/getDiscountkPageById", req -> {
            // one row per day: coupons drawn that day and by how many customers, latest day first
            Map<String, List<Rec>> byDay = new LinkedHashMap<>();
            List<Rec> drawn = drawnOf(s, ownCoupon(req, req.p("discountId")).str("id"));
            drawn.sort(newestFirst("crtTime"));
            for (Rec b : drawn) {
                byDay.computeIfAbsent(b.str("crtTime").split(" ")[0], k -> new ArrayList<>()).add(b);
            }
            List<Rec> rows = new ArrayList<>();
            byDay.forEach((day, bills) -> rows.add(new Rec().with("time", day).with("discounts", bills.size())
                    .with("users", bills.stream().map(b -> b.str("userId")).distinct().count())));
            return StandInServer.page(rows, req.i("limit"), req.i("offset"));
        });
        s.route("baseDiscount/usedDiscountById", req -> {
            Rec bill = s.table(DRAWN).stream().filter(b -> b.str("id").equals(req.p("discountBillId"))
                    && b.str("shopId").equals(req.shop().str("id"))).findFirst()
                    .orElseThrow(() -> new Fail("该优惠券不属于本店"));
            if (bill.num("state") == 1) {
                throw new Fail("该优惠券已核销");
            }
            bill.with("state", 1).with("useTime", StandInServer.now());
            s.table(COUPONS).stream().filter(c -> c.str("id").equals(bill.str("discountId"))).findFirst()
                    .ifPresent(c -> c.with("useNum", (int) c.num("useNum") + 1));
            return null;
        });
        s.route("baseDiscount/getDiscountUsePageById", req -> {
            List<Rec> used = s.table(DRAWN).stream().filter(b -> b.str("shopId").equals(req.shop().str("id"))
                    && b.num("state") == 1 && b.str("type").equals(req.p("type")) && b.str("useTime").startsWith(req.p("time")))
                    .sorted(newestFirst("useTime"))
                    .map(b -> useRow(s, b, "", b.num("amount"), b.str("useTime"))).collect(Collectors.toList());
            return checkResult(used, req);
        });

        s.route("freightCard/getShopMyFreightCardInfo", req -> {
            Rec card = shopCard(s, req.shop().str("id"));
            if (card == null) {
                throw new Fail(StandInServer.NO_DATA, "暂无数据");
            }
            return card;
        });
        s.route("freightCard/addFreightCardInfo", req -> {
            if (shopCard(s, req.shop().str("id")) != null) {
                throw new Fail("运费卡只可存在一张");
            }
            return s.insert(CARDS, cardFields(req, new Rec().with("shopId", req.shop().str("id")).with("crtTime", StandInServer.now())));
        });
        s.route("freightCard/editFreightCardInfo", req -> cardFields(req, ownCard(req, req.p("id"))));
        s.route("freightCard/soldDownFreightCardInfo", req -> {
            Rec card = ownCard(req, req.p("id"));
            if (card.num("state") != 1) {
                throw new Fail("该运费卡未在售");
            }
            return card.with("state", 2);
        });
        s.route("freightCard/getFreightCardBillById", req -> {
            List<Rec> bought = boughtOf(s, ownCard(req, req.p("freightId")).str("id"));
            return new Rec().with("buyNum", bought.stream().map(b -> b.str("userId")).distinct().count())
                    .with("totalAmount", bought.stream().mapToDouble(b -> b.num("denomination")).sum())
                    .with("totalSurplusAmount", bought.stream().mapToDouble(b -> b.num("balance")).sum());
        });
        s.route("freightCard/getFreightCardBillPageById", req -> StandInServer.page(
                boughtOf(s, ownCard(req, req.p("freightId")).str("id")).stream()
                        .sorted(newestFirst("crtTime"))
                        .map(b -> useRow(s, b, b.str("cardNo"), b.num("balance"), b.str("crtTime"))
                                .with("denomination", money(b.num("denomination")))
                                .with("receiptsAmount", money(b.num("receiptsAmount"))))
                        .collect(Collectors.toList()), req.i("limit"), req.i("offset")));
        s.route("freightCard/consumptionByShop", req -> {
            Rec bought = s.table(BOUGHT).stream().filter(b -> b.str("id").equals(req.p("drawFreightId"))
                    && b.str("shopId").equals(req.shop().str("id"))).findFirst()
                    .orElseThrow(() -> new Fail("该运费卡不属于本店"));
            double amount = req.d("amount");
            if (amount <= 0) {
                throw new Fail("请输入有效金额");
            }
            Rec card = s.find(CARDS, bought.str("freightId"));
            if (card.num("isquota") == 1 && amount > card.num("quotaAmount")) {
                throw new Fail("超出单次限额" + money(card.num("quotaAmount")) + "元");
            }
            if (amount > bought.num("balance")) {
                throw new Fail("运费卡余额不足");
            }
            bought.with("balance", Math.round((bought.num("balance") - amount) * 100) / 100.0);
            return s.insert(CHARGES, new Rec().with("shopId", bought.str("shopId")).with("cardBillId", bought.str("id"))
                    .with("userId", bought.str("userId")).with("cardNo", bought.str("cardNo"))
                    .with("amount", amount).with("crtTime", StandInServer.now()));
        });
        s.route("freightCard/getShopFreightCardUsePage", req -> checkResult(s.table(CHARGES).stream()
                .filter(c -> c.str("shopId").equals(req.shop().str("id")) && c.str("crtTime").startsWith(req.p("time")))
                .sorted(newestFirst("crtTime"))
                .map(c -> useRow(s, c, c.str("cardNo"), c.num("amount"), c.str("crtTime")))
                .collect(Collectors.toList()), req));

        s.route("shopVisits/getShopVisitsByShopIdPage", req -> {
            // type 0 is every source; time 1 today, 2 the last 7 days, 3 the last 30 days
            List<Rec> visits = s.table(VISITS).stream().filter(v -> v.str("shopId").equals(req.shop().str("id"))
                    && (req.i("type") == 0 || v.num("type") == req.i("type")))
                    .sorted(newestFirst("crtTime")).collect(Collectors.toList());
            int days = req.i("time") == 3 ? 30 : req.i("time") == 2 ? 7 : 1;
            String from = StandInServer.day(-(days - 1)), today = StandInServer.day(0);
            List<Rec> rows = visits.stream().filter(v -> v.str("crtTime").compareTo(from) >= 0)
                    .map(v -> new Rec().with("crtTime", v.str("crtTime")).with("type", v.get("type"))
                            .with("userInfoModel", WaybillApi.user(s, v.str("userId"))))
                    .collect(Collectors.toList());
            return new Rec().with("totalNum", visits.size())
                    .with("num", visits.stream().filter(v -> v.str("crtTime").startsWith(today)).count())
                    .with("list", StandInServer.page(rows, req.i("limit"), req.i("offset")));
        });
    }

    /** A customer draws one of a shop's coupons (in the customer app); the QR text is "logistics,2,billId". */
    public static Rec drawCoupon(StandInServer s, String couponId, String userId) {
        synchronized (s) {
            Rec coupon = s.find(COUPONS, couponId);
            WaybillApi.user(s, userId);
            long mine = drawnOf(s, couponId).stream().filter(b -> b.str("userId").equals(userId)).count();
            if (coupon.num("stock") > 0 && coupon.num("num") <= 0) {
                throw new Fail("优惠券已领完");
            }
            if (coupon.num("limitDraw") > 0 && mine >= coupon.num("limitDraw") || coupon.num("type") != 1 && mine > 0) {
                throw new Fail("已达领取上限");
            }
            if (coupon.num("stock") > 0) {
                coupon.with("num", (int) coupon.num("num") - 1);
            }
            return s.insert(DRAWN, new Rec().with("discountId", couponId).with("shopId", coupon.str("shopId"))
                    .with("type", (int) coupon.num("type")).with("userId", userId).with("amount", coupon.num("amount"))
                    .with("state", 0).with("crtTime", StandInServer.now()).with("useTime", ""));
        }
    }

    /** A customer buys a shop's freight card (in the customer app); the QR text is "logistics,1,billId,cardNo,userId". */
    public static Rec buyCard(StandInServer s, String freightId, String userId) {
        synchronized (s) {
            Rec card = s.find(CARDS, freightId);
            WaybillApi.user(s, userId);
            long mine = boughtOf(s, freightId).stream().filter(b -> b.str("userId").equals(userId)).count();
            if (card.num("state") != 1 || card.num("num") <= 0) {
                throw new Fail("运费卡已售罄");
            }
            if (card.num("limiteBug") > 0 && mine >= card.num("limiteBug")) {
                throw new Fail("已达限购张数");
            }
            card.with("num", (int) card.num("num") - 1);
            Rec bill = s.insert(BOUGHT, new Rec().with("freightId", freightId).with("shopId", card.str("shopId"))
                    .with("userId", userId).with("denomination", card.num("amount"))
                    .with("receiptsAmount", card.num("receiptsAmount")).with("balance", card.num("amount"))
                    .with("crtTime", StandInServer.now()));
            return bill.with("cardNo", "YFK" + bill.str("id"));
        }
    }

    /** A customer looks at a shop from a source (1 APP, 2 网站, 3 小程序, 4 手机网页, 5 推广), daysAgo days back. */
    public static Rec addVisit(StandInServer s, String shopId, String userId, int type, int daysAgo) {
        synchronized (s) {
            return s.insert(VISITS, new Rec().with("shopId", shopId).with("userId", userId).with("type", type)
                    .with("crtTime", StandInServer.day(-daysAgo) + new SimpleDateFormat(" HH:mm:ss").format(new Date())));
        }
    }

    private static Rec addCoupon(StandInServer.Req req, int type) {
        StandInServer s = req.server();
        String shopId = req.shop().str("id");
        if (type == 1 && !coupons(s, shopId, 1).isEmpty()) {
            throw new Fail("到店优惠只可存在一张");
        }
        if (type == 3 && !coupons(s, shopId, 3).isEmpty()) {
            throw new Fail("新店优惠只可存在一张");
        }
        String routeIds = req.p("routeIds");
        return s.insert(COUPONS, new Rec().with("shopId", shopId).with("type", type)
                .with("usableRange", req.i("usableRange")).with("routeIds", routeIds)
                .with("routeNames", routeIds.isEmpty() ? "" : java.util.Arrays.stream(routeIds.split(","))
                        .map(Regions::name).collect(Collectors.joining(",")))
                .with("expenseAmount", req.d("expenseAmount")).with("amount", req.d("amount"))
                .with("num", req.i("num")).with("stock", req.i("num")).with("limitDraw", req.i("limitDraw"))
                .with("effectiveStartTime", req.p("effectiveStartTime")).with("effectiveEndTime", req.p("effectiveEndTime"))
                .with("activityEndTime", req.p("effectiveEndTime")).with("days", req.i("days"))
                .with("useNum", 0).with("state", 1).with("crtTime", StandInServer.now()));
    }

    private static List<Rec> coupons(StandInServer s, String shopId, int type) {
        List<Rec> list = s.table(COUPONS).stream().filter(c -> c.str("shopId").equals(shopId) && c.num("type") == type)
                .collect(Collectors.toList());
        java.util.Collections.reverse(list);
        return list;
    }

    private static Rec ownCoupon(StandInServer.Req req, String id) {
        Rec coupon = req.server().find(COUPONS, id);
        if (!coupon.str("shopId").equals(req.shop().str("id"))) {
            throw new Fail("记录不存在");
        }
        return coupon;
    }

    private static Rec ownCard(StandInServer.Req req, String id) {
        Rec card = req.server().find(CARDS, id);
        if (!card.str("shopId").equals(req.shop().str("id"))) {
            throw new Fail("记录不存在");
        }
        return card;
    }

    private static Rec shopCard(StandInServer s, String shopId) {
        return s.table(CARDS).stream().filter(c -> c.str("shopId").equals(shopId)).findFirst().orElse(null);
    }

    /** The card's terms as sent by the app; a saved card is on sale (state 1). */
    private static Rec cardFields(StandInServer.Req req, Rec card) {
        String routeIds = req.p("routeIds");
        // the app's card row drops the last character of routeNames, so each name ends with a comma
        return card.with("state", 1).with("amount", req.d("amount")).with("discount", req.d("discount"))
                .with("receiptsAmount", req.d("receiptsAmount")).with("num", req.i("num"))
                .with("limiteBug", req.i("limiteBug")).with("isquota", req.i("isquota"))
                .with("quotaAmount", req.i("quotaAmount")).with("usableRange", req.i("usableRange"))
                .with("routeIds", routeIds).with("routeNames", routeIds.isEmpty() ? "" : java.util.Arrays
                        .stream(routeIds.split(",")).map(id -> Regions.name(id) + ",").collect(Collectors.joining()));
    }

    private static List<Rec> drawnOf(StandInServer s, String couponId) {
        return s.table(DRAWN).stream().filter(b -> b.str("discountId").equals(couponId)).collect(Collectors.toList());
    }

    private static List<Rec> boughtOf(StandInServer s, String freightId) {
        return s.table(BOUGHT).stream().filter(b -> b.str("freightId").equals(freightId)).collect(Collectors.toList());
    }

    /** A row of a use or buyer list (the app's FreightCardUseBean). */
    private static Rec useRow(StandInServer s, Rec rec, String cardNo, double amount, String time) {
        Rec u = WaybillApi.user(s, rec.str("userId"));
        return new Rec().with("userHeadUrl", u.str("headUrl"))
                .with("userName", u.str("realName").isEmpty() ? u.str("phone") : u.str("realName"))
                .with("cardNo", cardNo).with("amount", money(amount)).with("crtTime", time);
    }

    private static Rec checkResult(List<Rec> rows, StandInServer.Req req) {
        double total = rows.stream().mapToDouble(r -> Double.parseDouble(r.str("amount"))).sum();
        return new Rec().with("acount", Math.round(total * 100) / 100.0)
                .with("list", StandInServer.page(rows, req.i("limit"), req.i("offset")));
    }

    /** Latest first by a time field; records of the same second by the order they came in. */
    private static Comparator<Rec> newestFirst(String timeField) {
        return Comparator.comparing((Rec r) -> r.str(timeField)).thenComparing(r -> Long.parseLong(r.str("id"))).reversed();
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

}
