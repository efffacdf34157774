// Part of the server stand-in: sign-in by SMS captcha, the shop info and the agreements.
package com.lxj.logisticscompany.server;

import com.lxj.logisticscompany.server.StandInServer.Fail;
import com.lxj.logisticscompany.server.StandInServer.Rec;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class AuthApi {
    /** Captchas by phone: the SMS stand-in; read them with {@link #captchaOf}. */
    static final Map<StandInServer, Map<String, String>> captchas = new HashMap<>();
    /** Agreement texts by id, as the platform keeps them. */
    public static final Map<String, String> agreements = new HashMap<>();

    static {
        agreements.put("4", "<h3>充值规则</h3><p>充值金额用于推广消费，赠送金额不可提现。</p>");
        agreements.put("5", "<h3>运费卡使用说明</h3><p>运费卡仅限在本物流公司支付运费时使用。</p>");
        agreements.put("6", "<h3>隐私政策</h3><p>我们仅在提供服务所需的范围内使用您的信息。</p>");
        agreements.put("11", "<h3>线路推广协议</h3><p>推广期内线路将优先展示给用户。</p>");
    }

    static void register(StandInServer s) {
        Map<String, String> codes = new HashMap<>();
        captchas.put(s, codes);
        s.openRoute("auth/getCaptcha", req -> {
            String phone = req.p("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail("请输入正确的手机号");
            }
            codes.put(phone, String.format("%06d", new Random().nextInt(1000000)));
            return null;
        });
        s.openRoute("auth/verifyCaptcha", req -> {
            String phone = req.p("phone");
            String code = codes.get(phone);
            if (code == null || !code.equals(req.p("captcha"))) {
                throw new Fail("验证码错误");
            }
            Rec shop = s.shops.values().stream().filter(r -> phone.equals(r.str("phone"))).findFirst()
                    .orElseThrow(() -> new Fail("该手机号未入驻物流公司"));
            codes.remove(phone);
            String token = UUID.randomUUID().toString();
            s.tokens.put(token, shop.str("id"));
            return new Rec().with("token", token).with("shopId", shop.str("id")).with("rongToken", UUID.randomUUID().toString());
        });
        s.route("baseAppUser/getShopInfo", req -> {
            Rec shop = req.shop();
            return new Rec().with("isLiveSchedule", shop.get("isLiveSchedule")).with("shopInfo", shop);
        });
        s.route("baseAgreement/getInfo", req -> {
            String content = agreements.get(req.p("id"));
            if (content == null) {
                throw new Fail(StandInServer.NO_DATA, "暂无数据");
            }
            return new Rec().with("content", content);
        });
    }

    /** Signs a shop in as the captcha flow does, for tests and runs that start behind login. */
    public static String signIn(StandInServer s, String shopId) {
        synchronized (s) {
            String token = UUID.randomUUID().toString();
            s.tokens.put(token, shopId);
            return token;
        }
    }

    /** The captcha last sent to a phone, as the SMS would show it; null if none is pending. */
    public static String captchaOf(StandInServer s, String phone) {
        synchronized (s) {
            return captchas.get(s).get(phone);
        }
    }
}
