// Part of the server stand-in: the shop's wallet (balances, deposit, bank cards).
package com.lxj.logisticscompany.server;

import com.lxj.logisticscompany.server.StandInServer.Rec;

public class WalletApi {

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
    }
}
