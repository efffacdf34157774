// Part of the server stand-in: waybills (the customers' orders placed with a shop) and the shop's
// fleet (car groups and the drivers in them). Customers, drivers and orders are created by the
// other apps; here they come in through the public static methods below.
// Order schedule: 1 new, 2 quoted, 3 quote accepted (assign a driver), 4 driver assigned,
// 5 loaded (in transit), 6 delivered, 7 awaiting confirmation, 8 completed (awaiting the
// customer's evaluation), 9 evaluated, 10 cancelled. 1-7 are "current", 8-10 "history".
package com.lxj.logisticscompany.server;

import com.lxj.logisticscompany.server.StandInServer.Fail;
import com.lxj.logisticscompany.server.StandInServer.Rec;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class WaybillApi {

    static void register(StandInServer s) {
        // type "2": the orders placed with the signed-in logistics shop
        s.route("sourceGoods/getMSourceGoodsPage", req -> {
            String shopId = req.shop().str("id");
            String flat = req.p("flat");
            String name = req.p("name");
            List<Rec> found = new ArrayList<>();
            for (Rec order : s.table("orders")) {
                int schedule = (int) order.num("schedule");
                boolean history = schedule >= 8;
                if (shopId.equals(order.str("shopId")) && ("1".equals(flat) ? !history : !"2".equals(flat) || history)
                        && (name.isEmpty() || matches(order, name))) {
                    found.add(0, order);
                }
            }
            return StandInServer.page(found, req.i("limit"), req.i("offset"));
        });
        s.route("sourceGoods/getSourceGoodsInfoById", req -> {
            Rec order = order(s, req);
            Rec detail = new Rec();
            detail.putAll(order);
            Rec user = s.find("users", order.str("userId"));
            List<Rec> byUser = s.table("orders").stream().filter(o -> user.str("id").equals(o.str("userId")))
                    .collect(Collectors.toList());
            detail.with("userInfoModel", new Rec().with("id", user.str("id")).with("realName", user.str("realName"))
                    .with("enterpriseName", user.str("enterpriseName")).with("headUrl", user.str("headUrl"))
                    .with("phone", user.str("phone")).with("orderTotle", byUser.size())
                    .with("orderSuccess", byUser.stream().filter(o -> o.num("schedule") == 8 || o.num("schedule") == 9).count()));
            if (!order.str("driverId").isEmpty()) {
                Rec driver = s.find("users", order.str("driverId"));
                detail.with("driverInfo", new Rec().with("id", driver.str("id")).with("realName", driver.str("realName"))
                        .with("headUrl", driver.str("headUrl")).with("phone", driver.str("phone"))
                        .with("plateNum", driver.str("plateNum")));
            }
            return detail;
        });
        s.route("sourceGoods/addWriteFreight", req -> {
            Rec order = order(s, req);
            if (order.num("schedule") != 1) {
                throw new Fail("该订单已报价或已取消");
            }
            order.with("freight", req.d("freight")).with("pickUpCharge", req.d("pickUpCharge"))
                    .with("deliveryAmount", req.d("deliveryAmount")).with("schedule", 2);
            return null;
        });
        s.route("sourceGoods/changeSourceGoodsById", req -> {
            Rec order = order(s, req);
            int from = (int) order.num("schedule");
            String to = req.p("schedule");
            if ("10".equals(to) && from <= 4) {
                order.with("schedule", 10).with("cancelRemark", req.p("cancelRemark"))
                        .with("operationLog", req.p("cancelRemark")).with("cancelStaff", 2);
            } else if ("5".equals(to) && (from == 3 || from == 4) || "6".equals(to) && from == 5) {
                order.with("schedule", Integer.parseInt(to));
            } else {
                throw new Fail(from == 10 ? "订单已取消" : "订单当前状态不能进行此操作");
            }
            return null;
        });
        s.route("sourceGoods/addDriverSourceGoodFreight", req -> {
            Rec order = order(s, req);
            if (order.num("schedule") != 3 && order.num("schedule") != 4) {
                throw new Fail("订单当前状态不能指定司机");
            }
            Rec driver = s.find("users", req.p("userId"));
            order.with("driverId", driver.str("id")).with("schedule", 4);
            return null;
        });
        s.route("sourceGoods/addReceipt", req -> {
            Rec order = order(s, req);
            double schedule = order.num("schedule");
            if (schedule != 6 && schedule != 8 && schedule != 9) {
                throw new Fail("货物送达后才能上传回单");
            }
            order.with("receiptImg", req.p("receiptImg"));
            return null;
        });

        // the fleet; longitude/latitude would give the drivers' distances, which the app does not show
        s.route("carGroups/getMyCarGroupPage", req -> {
            String shopId = req.shop().str("id");
            List<Rec> groups = new ArrayList<>();
            for (Rec group : s.table("carGroups")) {
                if (!shopId.equals(group.str("shopId"))) {
                    continue;
                }
                List<Rec> cars = new ArrayList<>();
                for (Rec member : cars(s, group.str("id"))) {
                    Rec driver = s.find("users", member.str("userId"));
                    cars.add(new Rec().with("id", driver.str("id")).with("headUrl", driver.str("headUrl"))
                            .with("realName", driver.str("realName")).with("plateNum", driver.str("plateNum"))
                            .with("positionAddress", driver.str("positionAddress")).with("carType", member.num("carType"))
                            .with("vehicleLength", driver.str("vehicleLength")).with("vehicleType", driver.str("vehicleType"))
                            .with("maxLoadWeight", driver.str("maxLoadWeight")));
                }
                groups.add(new Rec().with("id", group.str("id")).with("name", group.str("name"))
                        .with("countcars", cars.size()).with("carUserModels", cars));
            }
            return groups;
        });
        s.route("carGroups/addOrEdit", req -> {
            String shopId = req.shop().str("id");
            if (req.p("name").trim().isEmpty()) {
                throw new Fail("请输入车队名");
            }
            if (req.p("id").isEmpty()) {
                s.insert("carGroups", new Rec().with("shopId", shopId).with("name", req.p("name")));
            } else {
                group(s, req, req.p("id")).with("name", req.p("name"));
            }
            return null;
        });
        s.route("carGroups/delCarGroupInfo", req -> {
            Rec group = group(s, req, req.p("id"));
            if (!cars(s, group.str("id")).isEmpty()) {
                throw new Fail("车队中还有车辆，不能删除");
            }
            s.table("carGroups").remove(group);
            return null;
        });
        s.route("carGroups/addCar", req -> {
            Rec group = group(s, req, req.p("id"));
            Rec driver = s.find("users", req.p("userId"));
            if (cars(s, group.str("id")).stream().anyMatch(m -> driver.str("id").equals(m.str("userId")))) {
                throw new Fail("该车辆已在此车队中");
            }
            s.insert("groupCars", new Rec().with("groupId", group.str("id")).with("userId", driver.str("id"))
                    .with("carType", req.i("carType")));
            return null;
        });
        s.route("carGroups/delCar", req -> {
            Rec group = group(s, req, req.p("id"));
            if (!s.table("groupCars").removeIf(m -> group.str("id").equals(m.str("groupId"))
                    && req.p("userId").equals(m.str("userId")))) {
                throw new Fail("该车辆不在此车队中");
            }
            return null;
        });
        s.route("carGroups/getCarUserPage", req -> s.table("users").stream()
                .filter(u -> "driver".equals(u.str("role")) && u.str("plateNum").equalsIgnoreCase(req.p("plateNum").trim()))
                .findFirst().map(d -> new Rec().with("id", d.str("id")).with("realName", d.str("realName"))
                        .with("plateNum", d.str("plateNum")).with("vehicleLength", d.str("vehicleLength"))
                        .with("vehicleType", d.str("vehicleType")).with("maxLoadWeight", d.str("maxLoadWeight")))
                .orElseThrow(() -> new Fail("未找到该车牌的司机")));
        s.route("baseAppUser/getUserInfoByUserId", req -> user(s, req.p("userId")));
    }

    private static boolean matches(Rec order, String text) {
        for (String key : new String[]{"id", "startName", "startPhone", "endName", "endPhone", "startCityName",
                "endCityName", "startAddress", "endAddress", "description", "sendName", "sendEntName"}) {
            if (order.str(key).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The order named by the request's id; only the signed-in shop's own. */
    private static Rec order(StandInServer s, StandInServer.Req req) {
        Rec order = s.find("orders", req.p("id"));
        if (!req.shop().str("id").equals(order.str("shopId"))) {
            throw new Fail("记录不存在");
        }
        return order;
    }

    private static Rec group(StandInServer s, StandInServer.Req req, String id) {
        Rec group = s.find("carGroups", id);
        if (!req.shop().str("id").equals(group.str("shopId"))) {
            throw new Fail("记录不存在");
        }
        return group;
    }

    private static List<Rec> cars(StandInServer s, String groupId) {
        return s.table("groupCars").stream().filter(m -> groupId.equals(m.str("groupId"))).collect(Collectors.toList());
    }

    /** What the apps see of a user of the platform. */
    static Rec user(StandInServer s, String userId) {
        Rec u = s.table("users").stream().filter(r -> r.str("id").equals(userId)).findFirst()
                .orElseThrow(() -> new Fail("用户不存在"));
        return new Rec().with("id", u.str("id")).with("realName", u.str("realName")).with("phone", u.str("phone"))
                .with("userName", u.str("userName")).with("headUrl", u.str("headUrl"));
    }

    /** A customer of the user app (who publishes orders). */
    public static Rec addCustomer(StandInServer s, String realName, String phone, String enterpriseName) {
        return s.insert("users", new Rec().with("role", "customer").with("realName", realName).with("phone", phone)
                .with("enterpriseName", enterpriseName).with("userName", phone).with("headUrl", ""));
    }

    /** A driver of the driver app with his vehicle. */
    public static Rec addDriver(StandInServer s, String realName, String phone, String plateNum,
                                String vehicleType, String vehicleLength, String maxLoadWeight) {
        return s.insert("users", new Rec().with("role", "driver").with("realName", realName).with("phone", phone)
                .with("plateNum", plateNum).with("vehicleType", vehicleType).with("vehicleLength", vehicleLength)
                .with("maxLoadWeight", maxLoadWeight).with("positionAddress", "").with("headUrl", ""));
    }

    /** One end of an order: where, who and the map point. */
    public static Rec place(String province, String city, String area, String address, String name, String phone,
                            double latitude, double longitude) {
        return new Rec().with("ProvinceName", province).with("CityName", city).with("AreaName", area)
                .with("Address", address).with("Name", name).with("Phone", phone)
                .with("Latitude", String.valueOf(latitude)).with("Longitude", String.valueOf(longitude));
    }

    /**
     * A customer's order placed with a shop, new (schedule 1). payType "5" online .. "8" monthly;
     * pickGoodsType 1 self pickup, 2 delivery, 3 both.
     */
    public static Rec addOrder(StandInServer s, String shopId, Rec customer, Rec from, Rec to, String description,
                               String weight, String volume, int number, String payType, int pickGoodsType) {
        Rec order = new Rec().with("shopId", shopId).with("userId", customer.str("id"))
                .with("sendName", customer.str("realName")).with("sendEntName", customer.str("enterpriseName"))
                .with("sendHead", customer.str("headUrl"));
        for (String key : from.keySet()) {
            order.with("start" + key, from.get(key)).with("end" + key, to.get(key));
        }
        synchronized (s) {
            return s.insert("orders", order.with("description", description).with("weight", weight)
                    .with("volume", volume).with("number", number).with("payType", payType)
                    .with("pickGoodsType", pickGoodsType).with("remark", "").with("signReceipt", 1)
                    .with("goodAmount", 0.0).with("collectionAmount", 0.0)
                    .with("crtTime", StandInServer.now())
                    .with("schedule", 1).with("freight", 0.0).with("pickUpCharge", 0.0).with("deliveryAmount", 0.0)
                    .with("receiptImg", "").with("driverId", "").with("cancelStaff", 0).with("operationLog", ""));
        }
    }

    /** The customer accepts the shop's quote (2 → 3). */
    public static void acceptQuote(StandInServer s, String orderId) {
        move(s, orderId, 2, 3);
    }

    /** The customer confirms the delivered order as completed (6 → 8). */
    public static void complete(StandInServer s, String orderId) {
        move(s, orderId, 6, 8);
    }

    /** The customer evaluates a completed order (8 → 9); the flags are 0 when ticked. */
    public static void evaluate(StandInServer s, String orderId, float star, String content,
                                int claim, int deliver, int serve, int receipt) {
        synchronized (s) {
            move(s, orderId, 8, 9);
            s.find("orders", orderId).with("commentInfo", new Rec().with("star", star).with("content", content)
                    .with("claim", claim).with("deliver", deliver).with("serve", serve).with("receipt", receipt)
                    .with("crtTime", StandInServer.now()));
        }
    }

    private static void move(StandInServer s, String orderId, int from, int to) {
        synchronized (s) {
            Rec order = s.find("orders", orderId);
            if (order.num("schedule") != from) {
                throw new Fail("订单当前状态不能进行此操作");
            }
            order.with("schedule", to);
        }
    }
}
