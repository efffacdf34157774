// Part of the server stand-in: the shop's profile (info, photos, value-added services, on-site
// certification booking) and its routes, with the city names taken from Regions.
package com.lxj.logisticscompany.server;

import com.lxj.logisticscompany.server.StandInServer.Fail;
import com.lxj.logisticscompany.server.StandInServer.Rec;

import java.util.List;
import java.util.stream.Collectors;

public class ShopApi {
    /** The value-added service flags kept on the shop, as IncrementDetailBean names them. */
    static final String[] SERVICES = {"fulltime", "insurance", "major", "delivery", "jusda", "hazardous",
            "invoice", "collection", "carry", "backfire", "allcarload"};
    static final String[] ROUTE_FIELDS = {"startCityId", "endCityId", "transitCityId", "unloadShopName",
            "unloadShopAddress", "unloadShopPhone", "ship", "phone", "time"};

    static void register(StandInServer s) {
        s.route("logisticsRoute/getPage", req -> StandInServer.page(routesOf(s, req.p("shopId")), req.i("limit"), req.i("offset")));
        s.route("logisticsRoute/addOrEdit", req -> {
            Rec shop = req.shop();
            if (Regions.name(req.p("startCityId")).isEmpty() || Regions.name(req.p("endCityId")).isEmpty()) {
                throw new Fail("请选择出发和目的城市");
            }
            Rec route = req.p("id").isEmpty() ? s.insert("routes", new Rec().with("shopId", shop.str("id")).with("isgeneralize", 1))
                    : ownRoute(s, shop, req.p("id"));
            for (String f : ROUTE_FIELDS) {
                route.put(f, req.p(f));
            }
            route.put("startCityName", Regions.name(req.p("startCityId")));
            route.put("endCityName", Regions.name(req.p("endCityId")));
            route.put("transitCityName", Regions.name(req.p("transitCityId")));
            return null;
        });
        s.route("logisticsRoute/del", req -> {
            s.table("routes").remove(ownRoute(s, req.shop(), req.p("id")));
            return null;
        });
        // Two forms: the photos alone (imgLives), or the contact fields, place and about text.
        s.route("logisticsShop/updataLogisticsShop", req -> {
            Rec shop = ownShop(req, req.p("id"));
            if (req.form.containsKey("imgLives")) {
                shop.put("imgLives", req.p("imgLives"));
            } else {
                for (String f : new String[]{"ship", "phone", "landline", "longitude", "latitude", "address", "about"}) {
                    shop.put(f, req.p(f));
                }
            }
            return null;
        });
        // The shop with its route count and the discount lines of its coupons and freight card.
        s.route("logisticsShop/getsLogisticsShopById", req -> {
            Rec shop = s.shops.get(req.p("id"));
            if (shop == null) {
                throw new Fail("店铺不存在");
            }
            Rec detail = new Rec();
            detail.putAll(shop);
            Rec card = s.table("freightCards").stream().filter(c -> shop.str("id").equals(c.str("shopId"))).findFirst().orElse(null);
            return detail.with("routes", routesOf(s, shop.str("id")).size())
                    .with("shoudanstr", offers(s, shop, 3)).with("manjianstr", offers(s, shop, 2))
                    .with("daodianstr", offers(s, shop, 1)).with("freightCard", card)
                    .with("freightState", card != null && card.num("state") == 1 ? 0 : 1);
        });
        s.route("logisticsShop/getsLogisticsShopAppreciationInfoById", req -> {
            Rec shop = ownShop(req, req.p("id"));
            Rec flags = new Rec().with("id", shop.str("id"));
            for (String f : SERVICES) {
                flags.put(f, (int) shop.num(f));
            }
            return flags;
        });
        s.route("logisticsShop/editShopAppreciation", req -> {
            Rec shop = ownShop(req, req.p("shopId"));
            for (String f : SERVICES) {
                shop.put(f, req.i(f));
            }
            return null;
        });
        // A booked on-site certification puts the shop under review (isLiveSchedule 1).
        s.route("makeAuthenticationShop/add", req -> {
            Rec shop = req.shop();
            Rec booking = new Rec().with("shopId", shop.str("id"));
            for (String f : new String[]{"companyName", "name", "phone", "address", "makeTime"}) {
                booking.put(f, req.p(f));
            }
            s.insert("authentications", booking);
            shop.put("isLiveSchedule", 1);
            return null;
        });
    }

    /** The shop's coupons of a type as the poster lists them: "满100减10,满200减30" (new customers: "立减10"). */
    private static String offers(StandInServer s, Rec shop, int type) {
        return s.table("coupons").stream().filter(c -> shop.str("id").equals(c.str("shopId")) && c.num("type") == type)
                .map(c -> (type == 3 ? "立减" : "满" + plain(c.num("expenseAmount")) + "减") + plain(c.num("amount")))
                .collect(Collectors.joining(","));
    }

    private static String plain(double amount) {
        return java.math.BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString();
    }

    static List<Rec> routesOf(StandInServer s, String shopId) {
        return s.table("routes").stream().filter(r -> shopId.equals(r.str("shopId"))).collect(Collectors.toList());
    }

    static Rec ownRoute(StandInServer s, Rec shop, String id) {
        Rec route = s.find("routes", id);
        if (!shop.str("id").equals(route.str("shopId"))) {
            throw new Fail("记录不存在");
        }
        return route;
    }

    static Rec ownShop(StandInServer.Req req, String id) {
        Rec shop = req.shop();
        if (!shop.str("id").equals(id)) {
            throw new Fail("店铺不存在");
        }
        return shop;
    }

    /** Adds a route of a shop as the route form does, for tests and runs. */
    public static Rec addRoute(StandInServer s, String shopId, String startCityId, String endCityId) {
        synchronized (s) {
            return s.insert("routes", new Rec().with("shopId", shopId).with("isgeneralize", 1)
                    .with("startCityId", startCityId).with("startCityName", Regions.name(startCityId))
                    .with("endCityId", endCityId).with("endCityName", Regions.name(endCityId))
                    .with("transitCityId", "").with("transitCityName", "").with("ship", "").with("phone", "")
                    .with("time", "1").with("unloadShopName", "").with("unloadShopAddress", "").with("unloadShopPhone", ""));
        }
    }
}
