// Server stand-in: local replacement for the app's backend, used only for development and tests.
package stubserver;

import static stubserver.Store.map;

/** Reference data the app needs as lists: areas, bank types, car types, app versions, a few goods orders. */
final class Seed {
    private Seed() {
    }

    static void fill(Store s) {
        area(s, "110000", "0", "北京市", "北京", 1);
        area(s, "110100", "110000", "北京市", "北京", 2);
        area(s, "110101", "110100", "东城区", "东城", 3);
        area(s, "110105", "110100", "朝阳区", "朝阳", 3);
        area(s, "370000", "0", "山东省", "山东", 1);
        area(s, "370100", "370000", "济南市", "济南", 2);
        area(s, "370102", "370100", "历下区", "历下", 3);
        area(s, "370112", "370100", "历城区", "历城", 3);
        area(s, "370200", "370000", "青岛市", "青岛", 2);
        area(s, "370202", "370200", "市南区", "市南", 3);
        area(s, "370211", "370200", "黄岛区", "黄岛", 3);
        area(s, "320000", "0", "江苏省", "江苏", 1);
        area(s, "320100", "320000", "南京市", "南京", 2);
        area(s, "320102", "320100", "玄武区", "玄武", 3);
        area(s, "320500", "320000", "苏州市", "苏州", 2);
        area(s, "320506", "320500", "吴中区", "吴中", 3);

        bank(s, "1", "中国工商银行", "ICBC", "102100099996");
        bank(s, "2", "中国农业银行", "ABC", "103100000026");
        bank(s, "3", "中国银行", "BOC", "104100000004");
        bank(s, "4", "中国建设银行", "CCB", "105100000017");

        s.carTypes.add(map("id", "1", "pid", "0", "text", "重型半挂牵引车", "value", "Q11"));
        s.carTypes.add(map("id", "2", "pid", "0", "text", "重型厢式货车", "value", "H12"));
        s.carTypes.add(map("id", "3", "pid", "0", "text", "重型仓栅式货车", "value", "H14"));
        s.carTypes.add(map("id", "4", "pid", "0", "text", "中型普通货车", "value", "H21"));

        for (String type : new String[]{"1", "2"})
            s.versions.put(type, map("versionCode", 1, "versionName", "1.0.0", "apkName", "app-" + type + ".apk",
                    "down", "", "log", "", "flag", 0));

        s.addOrder(order("济南市历下区", "山东省济南市历下区经十路100号", "370102", 36.651, 117.120,
                "青岛市黄岛区", "山东省青岛市黄岛区前湾港路1号", "370211", 35.960, 120.198,
                "钢材", "2", "85.00", "3"));
        s.addOrder(order("南京市玄武区", "江苏省南京市玄武区中山路8号", "320102", 32.048, 118.797,
                "苏州市吴中区", "江苏省苏州市吴中区东吴北路20号", "320506", 31.270, 120.632,
                "煤炭", "2", "60.00", "2"));
        s.addOrder(order("北京市朝阳区", "北京市朝阳区建国路88号", "110105", 39.908, 116.470,
                "济南市历城区", "山东省济南市历城区工业北路66号", "370112", 36.700, 117.150,
                "建材", "1", "120.00", "1"));
    }

    private static void area(Store s, String code, String parent, String name, String shortName, int level) {
        s.areas.add(map("id", code, "areaCode", code, "parentCode", parent, "name", name,
                "shortName", shortName, "level", String.valueOf(level)));
    }

    private static void bank(Store s, String id, String name, String name2, String hh) {
        s.bankTypes.add(map("id", id, "delFlag", "0", "bankName", name, "bankName2", name2, "bankHh", hh,
                "bankType", id, "izUse", "1"));
    }

    private static java.util.Map<String, Object> order(String sendName, String sendAddr, String sendCode,
                                                       double sLat, double sLng, String recvName, String recvAddr,
                                                       String recvCode, double rLat, double rLng, String goods,
                                                       String orderType, String unitPrice, String carNum) {
        return map("sendAddressName", sendName, "sendAddress", sendAddr, "sendAreaCode", sendCode,
                "sendLatitude", sLat, "sendLongitude", sLng, "sendContactName", "张发货", "sendContactTel", "13900000001",
                "receiveAddressName", recvName, "receiveAddress", recvAddr, "receiveAreaCode", recvCode,
                "receiveLatitude", rLat, "receiveLongitude", rLng, "receiveContactName", "李收货",
                "receiveContactTel", "13900000002", "descriptionOfGoods", goods, "goodsType", goods,
                "orderType", orderType, "shippingUnitPrice", unitPrice, "goodsUnitPrice", "3000.00",
                "lossGoodsUnitPrice", "3000.00", "lossType", "1", "lossProportion", "0.1", "carNum", carNum,
                "totalGoodsWeight", String.valueOf(32 * Integer.parseInt(carNum)), "goodsWeight", "32",
                "informationFee", "20.00", "unloadingFee", "50.00", "serviceFee", "0.00",
                "sendDate", "2024-06-01 08:00:00", "receiveDate", "2024-06-03 18:00:00",
                "customerId", "1", "remark", "");
    }
}
