// Part of the server stand-in: the provinces, cities and districts it knows, read from its data
// file regions.txt (code, parent code, name; 100000 is the country), and their paths.
package com.lxj.logisticscompany.server;

import com.lxj.logisticscompany.server.StandInServer.Rec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Regions {
    /** name and parent code by code, in the file's order. */
    private static final Map<String, String[]> REGIONS = new LinkedHashMap<>();

    static {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Regions.class.getResourceAsStream("regions.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split("\t");
                REGIONS.put(f[0], new String[]{f[2], f[1]});
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The name of a region code; "" for an unknown one. */
    public static String name(String code) {
        String[] r = REGIONS.get(code);
        return r == null ? "" : r[0];
    }

    /** The codes of the regions directly under parent. */
    static List<String> children(String parent) {
        return REGIONS.entrySet().stream().filter(e -> e.getValue()[1].equals(parent))
                .map(Map.Entry::getKey).collect(Collectors.toList());
    }

    static void register(StandInServer s) {
        s.openRoute("provinces/getAreaPage", req -> StandInServer.page(children(req.p("parentId")).stream()
                .map(code -> new Rec().with("id", Integer.parseInt(code)).with("name", name(code)))
                .collect(Collectors.toList()), req.i("limit"), req.i("offset")));
        s.route("provinces/getCityListByProvinceId", req -> {
            List<Rec> cities = new ArrayList<>();
            for (String city : children(req.p("provinceId"))) {
                cities.add(new Rec().with("id", city).with("name", name(city)).with("list", children(city).stream()
                        .map(d -> new Rec().with("name", name(d)).with("id", d)).collect(Collectors.toList())));
            }
            return cities;
        });
    }
}
