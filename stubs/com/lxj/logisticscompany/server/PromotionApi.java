// Part of the server stand-in: the promotion centre. The shop's promotion balance (generalizeAmount)
// is topped up by exchange codes (and by paid recharges, which the billing service never reports
// here) and spent on company and route promotions; page views come in through the Java API.
package com.lxj.logisticscompany.server;

import com.lxj.logisticscompany.server.StandInServer.Fail;
import com.lxj.logisticscompany.server.StandInServer.Rec;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class PromotionApi {

    static void register(StandInServer s) {
        // The platform's price lists: recharge tiers, company promotion tiers (type 2) and route
        // promotion prices by months.
        s.table("rechargeConfig").add(new Rec().with("amount", 100.0).with("amountGive", 0.0));
        s.table("rechargeConfig").add(new Rec().with("amount", 500.0).with("amountGive", 50.0));
        s.table("rechargeConfig").add(new Rec().with("amount", 1000.0).with("amountGive", 150.0));
        addConfig(s, "2", 1000, 100);
        addConfig(s, "2", 5000, 450);
        addConfig(s, "2", 10000, 800);
        addConfig(s, "2", 50000, 3500);
        s.table("routePrices").add(new Rec().with("months", 6).with("amount", 300.0));
        s.table("routePrices").add(new Rec().with("months", 12).with("amount", 500.0));
        s.table("routePrices").add(new Rec().with("months", 24).with("amount", 800.0));

        s.route("rechargeConfig/getList", req -> s.table("rechargeConfig"));
        s.route("shopgeneralize/getConfigList", req -> s.table("genConfig").stream()
                .filter(c -> c.str("type").equals(req.p("type"))).collect(Collectors.toList()));
        s.route("shopgeneralize/getGeningNum", req -> {
            String shopId = req.shop().str("id");
            return (shopLive(s, shopId) ? 1 : 0) + liveRoutes(s, shopId).size();
        });
        s.route("shopgeneralize/saveGenShopInfo", req -> {
            Rec shop = req.shop();
            Rec tier = s.table("genConfig").stream()
                    .filter(c -> "2".equals(c.str("type")) && c.num("num") == req.d("num")).findFirst()
                    .orElseThrow(() -> new Fail("请选择推广套餐"));
            int type = req.i("generalizeType");
            if (type != 1 && type != 2) {
                throw new Fail("请选择推广方式");
            }
            double amount = tier.num("amount");
            spend(s, shop, amount, "公司推广 " + (int) tier.num("num") + "次曝光");
            return s.insert("genShop", new Rec().with("shopId", shop.str("id")).with("num", (int) tier.num("num"))
                    .with("amount", amount).with("averageAmount", tier.num("price")).with("generalizeType", type)
                    .with("roldids", req.p("roldids")).with("cityId", req.p("cityId")).with("crtTime", StandInServer.now()));
        });
        s.route("shopgeneralize/saveGenRoute", req -> {
            Rec shop = req.shop();
            Rec route = s.find("routes", req.p("routeId"));
            if (!shop.str("id").equals(route.str("shopId"))) {
                throw new Fail("线路不存在");
            }
            Rec price = s.table("routePrices").stream().filter(p -> p.num("months") == req.d("time")).findFirst()
                    .orElseThrow(() -> new Fail("请选择推广时长"));
            if (liveRoutes(s, shop.str("id")).stream().anyMatch(g -> g.str("routeId").equals(route.str("id")))) {
                throw new Fail("该线路正在推广中");
            }
            spend(s, shop, price.num("amount"), "线路推广 " + route.str("startCityName") + "-"
                    + route.str("endCityName") + " " + (int) price.num("months") + "个月");
            route.put("isgeneralize", 0);
            Calendar end = Calendar.getInstance();
            end.add(Calendar.MONTH, (int) price.num("months"));
            return s.insert("genRoute", new Rec().with("shopId", shop.str("id")).with("routeId", route.str("id"))
                    .with("months", (int) price.num("months")).with("amount", price.num("amount"))
                    .with("startTime", StandInServer.now()).with("endTime", StandInServer.time(end.getTime())));
        });
        s.route("shopgeneralize/getGenRouteIng", req -> {
            Rec shop = req.shop();
            Rec data = new Rec();
            if (shopLive(s, shop.str("id"))) {
                // star: the average of the shop's evaluations, to one decimal
                List<Rec> comments = IndexApi.comments(IndexApi.of(s, "orders", shop.str("id")));
                double star = comments.stream().mapToDouble(c -> c.num("star")).average().orElse(0);
                data.with("shopInfo", new Rec().with("id", shop.str("id")).with("name", shop.str("name"))
                        .with("logo", shop.str("logo")).with("star", Math.round(star * 10) / 10.0)
                        .with("comments", comments.size()).with("gardenName", shop.str("gardenName"))
                        .with("address", shop.str("address")));
            }
            List<Rec> routes = new ArrayList<>();
            for (Rec g : liveRoutes(s, shop.str("id"))) {
                Rec route = s.table("routes").stream().filter(r -> r.str("id").equals(g.str("routeId"))).findFirst().orElse(null);
                if (route == null) {
                    continue;
                }
                routes.add(new Rec().with("id", route.str("id")).with("startCityName", route.str("startCityName"))
                        .with("endCityName", route.str("endCityName")).with("transitCityName", route.str("transitCityName")));
            }
            return data.with("routeList", routes);
        });
        s.route("shopgeneralize/getGenShopInfoById", req -> {
            String shopId = req.shop().str("id");
            List<Rec> bought = s.table("genShop").stream().filter(g -> shopId.equals(g.str("shopId")))
                    .collect(Collectors.toList());
            int total = (int) bought.stream().mapToDouble(g -> g.num("num")).sum();
            List<Rec> views = views(s, shopId, "");
            int seen = (int) views.stream().mapToDouble(v -> v.num("count")).sum();
            return new Rec().with("generalizeTotalAmount", bought.stream().mapToDouble(g -> g.num("amount")).sum())
                    .with("generalizeTotalNum", total).with("generalizeNum", Math.min(seen, total)).with("list", views);
        });
        s.route("shopgeneralize/getGenRouteInfoById", req -> {
            String shopId = req.shop().str("id");
            List<Rec> bought = s.table("genRoute").stream()
                    .filter(g -> shopId.equals(g.str("shopId")) && g.str("routeId").equals(req.p("routeId")))
                    .collect(Collectors.toList());
            if (bought.isEmpty()) {
                throw new Fail("该线路未推广");
            }
            Rec last = bought.get(bought.size() - 1);
            List<Rec> views = views(s, shopId, req.p("routeId"));
            return new Rec().with("generalizeStartTime", last.str("startTime")).with("generalizeEndTime", last.str("endTime"))
                    .with("generalizeRouteTotalNum", (int) views.stream().mapToDouble(v -> v.num("count")).sum())
                    .with("generalizeRouteAmount", bought.stream().mapToDouble(g -> g.num("amount")).sum())
                    .with("list", views);
        });
        s.route("shopgeneralize/getGenBillPage", req -> {
            String shopId = req.shop().str("id");
            List<Rec> bills = s.table("genBills").stream()
                    .filter(b -> shopId.equals(b.str("shopId")) && b.str("type").equals(req.p("type"))
                            && b.str("crtTime").startsWith(req.p("time")))
                    .sorted(Comparator.comparing((Rec b) -> b.str("crtTime")).reversed())
                    .collect(Collectors.toList());
            return StandInServer.page(bills, req.i("limit"), req.i("offset"));
        });
        s.route("redeemCode/useCode", req -> {
            Rec shop = req.shop();
            Rec code = s.table("redeemCodes").stream().filter(c -> c.str("code").equals(req.p("code").trim()))
                    .findFirst().orElseThrow(() -> new Fail("兑换码无效"));
            if (!code.str("usedBy").isEmpty()) {
                throw new Fail("兑换码已使用");
            }
            code.with("usedBy", shop.str("id")).with("usedTime", StandInServer.now());
            shop.put("generalizeAmount", shop.num("generalizeAmount") + code.num("amount"));
            s.insert("genBills", new Rec().with("shopId", shop.str("id")).with("type", "2")
                    .with("remark", "兑换码兑换").with("amount", code.num("amount")).with("crtTime", StandInServer.now()));
            return null;
        });
        s.route("advertising/addAdvertisingInfo", req -> {
            if (req.p("name").trim().isEmpty() || req.p("phone").trim().isEmpty()) {
                throw new Fail("请填写联系人和联系电话");
            }
            return s.insert("advertising", new Rec().with("shopId", req.shop().str("id")).with("entName", req.p("entName"))
                    .with("name", req.p("name")).with("phone", req.p("phone")).with("amount", req.p("amount"))
                    .with("crtTime", StandInServer.now()));
        });
    }

    /** Adds a promotion price tier of a type (2 = company promotion): views bought for an amount. */
    public static Rec addConfig(StandInServer s, String type, int num, double amount) {
        synchronized (s) {
            return s.insert("genConfig", new Rec().with("type", type).with("num", num).with("amount", amount)
                    .with("price", Math.round(amount / num * 1000) / 1000.0));
        }
    }

    /** Sets a shop's promotion balance. */
    public static void setGeneralizeAmount(StandInServer s, Rec shop, double amount) {
        synchronized (s) {
            shop.put("generalizeAmount", amount);
        }
    }

    /** Puts in an exchange code worth an amount of promotion balance; each code is used once. */
    public static Rec addCode(StandInServer s, String code, double amount) {
        synchronized (s) {
            return s.insert("redeemCodes", new Rec().with("code", code).with("amount", amount).with("usedBy", ""));
        }
    }

    /** Adds page views on a day ("yyyy-MM-dd") to a shop's promotion (routeId "") or to one of its routes. */
    public static void addViews(StandInServer s, String shopId, String routeId, String day, int count) {
        synchronized (s) {
            Rec found = s.table("pageViews").stream().filter(v -> shopId.equals(v.str("shopId"))
                    && routeId.equals(v.str("routeId")) && day.equals(v.str("time"))).findFirst().orElse(null);
            if (found == null) {
                s.insert("pageViews", new Rec().with("shopId", shopId).with("routeId", routeId).with("time", day).with("count", count));
            } else {
                found.put("count", found.num("count") + count);
            }
        }
    }

    /** Takes an amount from the promotion balance, refused beyond it, and writes the spending bill. */
    private static void spend(StandInServer s, Rec shop, double amount, String remark) {
        if (shop.num("generalizeAmount") < amount) {
            throw new Fail("推广余额不足，请先充值");
        }
        shop.put("generalizeAmount", shop.num("generalizeAmount") - amount);
        s.insert("genBills", new Rec().with("shopId", shop.str("id")).with("type", "1").with("remark", remark)
                .with("amount", -amount).with("crtTime", StandInServer.now()));
    }

    /** The shop is promoted while the views bought are not all seen yet. */
    private static boolean shopLive(StandInServer s, String shopId) {
        double total = s.table("genShop").stream().filter(g -> shopId.equals(g.str("shopId"))).mapToDouble(g -> g.num("num")).sum();
        return views(s, shopId, "").stream().mapToDouble(v -> v.num("count")).sum() < total;
    }

    /** Route promotions whose end time is still ahead. */
    private static List<Rec> liveRoutes(StandInServer s, String shopId) {
        String now = StandInServer.now();
        return s.table("genRoute").stream().filter(g -> shopId.equals(g.str("shopId")) && g.str("endTime").compareTo(now) > 0)
                .collect(Collectors.toList());
    }

    private static List<Rec> views(StandInServer s, String shopId, String routeId) {
        return s.table("pageViews").stream().filter(v -> shopId.equals(v.str("shopId")) && routeId.equals(v.str("routeId")))
                .sorted(Comparator.comparing((Rec v) -> v.str("time")))
                .map(v -> new Rec().with("time", v.str("time")).with("count", v.num("count"))).collect(Collectors.toList());
    }

}
