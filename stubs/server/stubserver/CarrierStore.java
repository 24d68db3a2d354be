// Server stand-in, carrier part: in-memory data of the carrier endpoints that the shared Store does
// not hold: each carrier's driver team, face-check sessions, and a small seeded driver pool. A
// carrier's wallet records are kept with everyone's in Store.walletRecords.
// Carrier profile, phone and pay password live on Store.User. All access happens inside handlers,
// which the core runs while holding the Store monitor.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.*;

final class CarrierStore {
    /** CarrierInfoBean fields kept in Store.User.profile by perfect_carrier_info. */
    static final String[] INFO_FIELDS = {"carrierName", "idcard", "idcardImg", "idcardImgBack", "idcardValidFrom",
            "idcardExpiredDate", "bankName", "bankName2", "bankType", "bankNum", "crBankNo", "izUsed",
            "mandateBook", "companyEmail"};

    final Store store;
    final List<Map<String, Object>> driverPool = new ArrayList<>(); // seeded drivers, DriverDetailBean fields + carNumber
    final Map<Long, List<String>> teams = new HashMap<>();                 // driver user ids per carrier
    final Map<Long, String[]> faceResults = new HashMap<>();               // carrier -> {oriCode, msg}
    final Map<String, Object[]> faceSessions = new HashMap<>();            // face id -> {carrierId, name, idcard}

    CarrierStore(Store store) {
        this.store = store;
        seedDriver("张伟", "13800000001", "豫A12345");
        seedDriver("李强", "13800000002", "鲁B23456");
        seedDriver("王磊", "13800000003", "冀C34567");
    }

    private void seedDriver(String name, String phone, String car) {
        String id = String.valueOf(9000001 + driverPool.size());
        driverPool.add(Store.map("id", id, "userId", id, "driverName", name, "nickName", name, "userName", phone,
                "telephone", phone, "phone", phone, "carNumber", car));
    }

    /** DriverDetailBean of a driver: a registered driver user or a seeded one; null if unknown. */
    Map<String, Object> driver(String userId, String phone) {
        for (Map<String, Object> d : driverPool)
            if (d.get("userId").equals(userId) || d.get("phone").equals(phone)) return d;
        Store.User u = userId != null ? store.user(userId) : store.userByPhone(phone);
        if (u == null || !Store.DRIVER.equals(u.userType)) return null;
        String name = Store.s(u.profile.get("driverName"));
        if (Store.empty(name)) name = Store.empty(u.nickName) ? u.phone : u.nickName;
        String id = String.valueOf(u.id);
        return Store.map("id", id, "userId", id, "driverName", name, "nickName", name, "userName", u.userName,
                "telephone", u.phone, "phone", u.phone, "carNumber", Store.s(u.profile.get("carNumber")));
    }

    static Map<String, Object> bean(Map<String, Object> d) {
        Map<String, Object> m = new LinkedHashMap<>(d);
        m.remove("carNumber");
        return m;
    }

    List<String> team(long carrierId) {
        return teams.computeIfAbsent(carrierId, k -> new ArrayList<>());
    }

    /** WalletBean rows of a carrier in Store.walletRecords, oldest first. */
    List<Map<String, Object>> records(Store.User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> r : store.walletRecords.values()) if (String.valueOf(u.id).equals(r.get("userId"))) l.add(r);
        return l;
    }

    /** transactionType: 1 pay freight, 2 pay service fee, 3 freight income, 4 withdrawal (only 3 adds). */
    BigDecimal balance(Store.User u) {
        BigDecimal b = BigDecimal.ZERO;
        for (Map<String, Object> r : records(u)) {
            BigDecimal m = new BigDecimal((String) r.get("transactionMoney"));
            b = "3".equals(r.get("transactionType")) ? b.add(m) : b.subtract(m);
        }
        return b.setScale(2, RoundingMode.HALF_UP);
    }

    void addRecord(Store.User u, String type, BigDecimal money, String state, Date when,
                   Map<String, Object> driver, String noteNo) {
        String id = String.valueOf(store.nextId());
        Map<String, Object> r = Store.map("id", id, "userId", String.valueOf(u.id), "userType", "carrier",
                "delFlag", "0", "state", state, "transactionType", type,
                "transactionMoney", money.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "transactionTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(when),
                "monthTime", new SimpleDateFormat("yyyy-MM").format(when), "thirdVoucherNo", "TV" + id,
                "inBankName", u.profile.get("bankName"), "inBankNum", u.profile.get("crBankNo"),
                "inBankUserName", u.profile.get("carrierName"),
                "shippingId", noteNo, "shippingNoteNumber", noteNo,
                "driverName", driver == null ? "" : driver.get("driverName"),
                "carNumber", driver == null ? "" : driver.get("carNumber"));
        store.walletRecords.put(id, r);
        r.put("balance", balance(u).toPlainString());
    }
}
