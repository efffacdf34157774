// Part of the server stand-in: the shop's wallet (balances, deposit, bank cards, withdrawals) and
// the payment orders. The billing service answers "unpaid" here: WeChat and Alipay orders are
// created and stay unpaid; only payments from the balance move money.
package com.lxj.logisticscompany.server;

import com.lxj.logisticscompany.server.StandInServer.Fail;
import com.lxj.logisticscompany.server.StandInServer.Rec;

import java.net.URLEncoder;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

public class WalletApi {
    /** The consumer deposit, the amount UpBondActivity sends to WeChat and Alipay. */
    public static final double DEPOSIT = 1000;

    static void register(StandInServer s) {
        s.route("wallet/shopInfo", req -> {
            Rec shop = req.shop();
            long cards = s.table("banks").stream().filter(b -> shop.str("id").equals(b.str("shopId"))).count();
            return new Rec().with("availableAmount", shop.get("availableAmount"))
                    .with("processAmount", shop.get("processAmount"))
                    .with("generalizeAmount", shop.get("generalizeAmount"))
                    .with("depositAmount", shop.get("depositAmount"))
                    .with("bankNum", cards);
        });
        s.route("banksCard/getMyBankCardPage", req -> StandInServer.page(cardsOf(s, req.shop().str("id")),
                req.i("limit"), req.i("offset")));
        s.route("banksCard/addBankCardInfo", req -> {
            if (!req.p("cardNo").matches("\\d{12,19}")) {
                throw new Fail("请输入正确的银行卡号");
            }
            return s.insert("banks", new Rec().with("shopId", req.shop().str("id")).with("name", req.p("name"))
                    .with("cardNo", req.p("cardNo")).with("bankName", req.p("bankName"))
                    .with("type", req.p("type")).with("phone", req.p("phone")));
        });
        s.route("banksCard/delBankCardById", req -> {
            s.table("banks").remove(cardOf(s, req.shop(), req.p("id")));
            return null;
        });
        s.route("baseAppUser/judgePayPassword", req -> {
            String pwd = payPassword(s, req.shop().str("id"));
            if (pwd == null) {
                throw new Fail("请先设置支付密码");
            }
            if (!pwd.equals(req.p("payPwd"))) {
                throw new Fail("支付密码错误");
            }
            return null;
        });
        s.route("withdraw/saveInfoByUser", req -> {
            Rec shop = req.shop();
            double amount = req.d("amount");
            if (amount <= 0) {
                throw new Fail("请输入提现金额");
            }
            if (amount > shop.num("availableAmount")) {
                throw new Fail("提现金额超出可提现余额");
            }
            if ("2".equals(req.p("type"))) {
                cardOf(s, shop, req.p("bankId"));
            }
            shop.put("availableAmount", shop.num("availableAmount") - amount);
            shop.put("processAmount", shop.num("processAmount") + amount);
            return s.insert("withdraws", new Rec().with("shopId", shop.str("id")).with("source", req.p("source"))
                    .with("type", req.p("type")).with("amount", amount).with("name", req.p("name"))
                    .with("cardNo", req.p("cardNo")).with("bankId", req.p("bankId")).with("state", "提现中"));
        });
        s.route("amountBill/payMoneyByBalance", req -> {
            Rec shop = req.shop();
            // moldType "3" with the shop as moldId is what UpBondActivity sends for the deposit.
            if (!"3".equals(req.p("moldType")) || !shop.str("id").equals(req.p("moldId"))) {
                throw new Fail("不支持的业务类型");
            }
            payDepositFromBalance(s, shop);
            return null;
        });
        s.route("logisticsShop/saveShopDepositAmount", req -> {
            Rec shop = req.shop();
            // paytype 0 pays from the balance; other ways go through WeChat or Alipay orders.
            if (!"0".equals(req.p("paytype"))) {
                throw new Fail("请使用微信或支付宝支付");
            }
            payDepositFromBalance(s, shop);
            return null;
        });
        s.route("logisticsShop/redundShopDepositAmount", req -> {
            Rec shop = req.shop();
            if (shop.num("depositAmount") <= 0) {
                throw new Fail("未缴纳保证金");
            }
            // The deposit goes back to the account it was paid from, within 7 working days.
            s.insert("depositRefunds", new Rec().with("shopId", shop.str("id"))
                    .with("amount", shop.num("depositAmount")).with("state", "退款中"));
            shop.put("depositAmount", 0.0);
            return null;
        });
        s.route("api/pay/wechatPay", req -> {
            Rec order = addPayOrder(s, req, "wechat");
            // The prepayid is a random local id rather than one issued by WeChat Pay, and
            // partnerid and sign are empty, so the WeChat app SDK has no valid payment to open
            // from this reply.
            return new Rec().with("partnerid", "").with("prepayid", order.str("tradeNo"))
                    .with("nonceStr", UUID.randomUUID().toString().replace("-", ""))
                    .with("timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                    .with("sign", "");
        });
        s.route("alipayPay/payment", req -> {
            Rec order = addPayOrder(s, req, "alipay");
            String biz = "{\"out_trade_no\":\"" + order.str("tradeNo") + "\",\"total_amount\":\"" + order.str("amount")
                    + "\",\"subject\":\"" + order.str("mold") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            // No app id and no signature: the stand-in holds no merchant key.
            return "app_id=&method=alipay.trade.app.pay&charset=utf-8&version=1.0&biz_content="
                    + encode(biz);
        });
    }

    private static List<Rec> cardsOf(StandInServer s, String shopId) {
        return s.table("banks").stream().filter(b -> shopId.equals(b.str("shopId"))).collect(Collectors.toList());
    }

    private static Rec cardOf(StandInServer s, Rec shop, String id) {
        Rec card = s.find("banks", id);
        if (!shop.str("id").equals(card.str("shopId"))) {
            throw new Fail("银行卡不存在");
        }
        return card;
    }

    private static void payDepositFromBalance(StandInServer s, Rec shop) {
        if (shop.num("depositAmount") > 0) {
            throw new Fail("保证金已缴纳");
        }
        if (shop.num("availableAmount") < DEPOSIT) {
            throw new Fail("余额不足");
        }
        shop.put("availableAmount", shop.num("availableAmount") - DEPOSIT);
        shop.put("depositAmount", DEPOSIT);
        s.insert("amountBills", new Rec().with("shopId", shop.str("id")).with("moldType", "3")
                .with("amount", DEPOSIT).with("title", "缴纳保证金"));
    }

    /** A payment order as the billing service keeps it: created unpaid, and nothing here pays it. */
    private static Rec addPayOrder(StandInServer s, StandInServer.Req req, String channel) {
        double amount = req.d("amount");
        if (amount <= 0) {
            throw new Fail("请输入金额");
        }
        return s.insert("payOrders", new Rec().with("shopId", req.shop().str("id")).with("channel", channel)
                .with("tradeNo", UUID.randomUUID().toString().replace("-", "")).with("amount", amount)
                .with("giveAmount", req.d("giveAmount")).with("mold", req.p("mold"))
                .with("orderId", req.p("orderId")).with("drawFreightId", req.p("drawFreightId"))
                .with("redPacketId", req.p("redPacketId")).with("state", "unpaid"));
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String payPassword(StandInServer s, String shopId) {
        return s.table("payPasswords").stream().filter(r -> shopId.equals(r.str("shopId")))
                .map(r -> r.str("payPwd")).findFirst().orElse(null);
    }

    /** Sets the shop's pay password, as the user would in the account settings. */
    public static void setPayPassword(StandInServer s, String shopId, String pwd) {
        synchronized (s) {
            s.table("payPasswords").removeIf(r -> shopId.equals(r.str("shopId")));
            s.table("payPasswords").add(new Rec().with("shopId", shopId).with("payPwd", pwd));
        }
    }

    /** Sets the shop's withdrawable balance, as earnings from orders would. */
    public static void setBalance(StandInServer s, String shopId, double amount) {
        synchronized (s) {
            s.shops.get(shopId).put("availableAmount", amount);
        }
    }
}
