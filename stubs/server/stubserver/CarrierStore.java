// Server stand-in, carrier part: in-memory data behind the carrier endpoints (carrier profiles,
// wallet/account book, driver team, face checks). Seeded: a small driver pool and, per carrier,
// a few freight records from seeded orders so the wallet has something to show and withdraw.
package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.*;

final class CarrierStore {

    /** One carrier (keyed by user id): profile fields as sent by perfect_carrier_info, plus wallet and team. */
    static final class Carrier {
        final Map<String, Object> info = new LinkedHashMap<>(); // CarrierInfoBean field names
        String payPwd;                                          // null until the account book is generated
        final List<Map<String, Object>> records = new ArrayList<>(); // WalletBean rows, oldest first
        final List<Map<String, Object>> team = new ArrayList<>();    // DriverDetailBean rows
        String faceCode;                                        // last face check: "0" passed, other failed, null none
        String faceMsg;
    }

    final Map<Long, Carrier> carriers = new HashMap<>();
    final List<Map<String, Object>> driverPool = new ArrayList<>();
    final Map<String, Object[]> faceSessions = new HashMap<>(); // face id -> {userId, name, idcard}
    private long seq = 1000;

    CarrierStore() {
        addDriver("张伟", "13800000001", "豫A12345");
        addDriver("李强", "13800000002", "鲁B23456");
        addDriver("王磊", "13800000003", "冀C34567");
    }

    private void addDriver(String name, String phone, String car) {
        Map<String, Object> d = new LinkedHashMap<>();
        String id = String.valueOf(9001 + driverPool.size());
        d.put("id", id);
        d.put("userId", id);
        d.put("driverName", name);
        d.put("nickName", name);
        d.put("userName", phone);
        d.put("telephone", phone);
        d.put("phone", phone);
        d.put("carNumber", car); // not part of DriverDetailBean, used for wallet rows
        driverPool.add(d);
    }

    synchronized long nextId() { return ++seq; }

    synchronized Carrier carrier(long userId) {
        Carrier c = carriers.get(userId);
        if (c == null) {
            c = new Carrier();
            c.info.put("id", String.valueOf(userId));
            c.info.put("isOpenWallet", "0");
            // seeded: freight of two delivered orders and one platform service fee
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, -1);
            addRecord(c, userId, "3", "1200.00", "1", cal.getTime(), driverPool.get(0), "YD" + userId + "01");
            cal.add(Calendar.DAY_OF_MONTH, 2);
            addRecord(c, userId, "2", "36.00", "1", cal.getTime(), null, "YD" + userId + "01");
            addRecord(c, userId, "3", "860.50", "1", new Date(), driverPool.get(1), "YD" + userId + "02");
            c.team.add(publicDriver(driverPool.get(0)));
            carriers.put(userId, c);
        }
        return c;
    }

    /** Signed amount: types 1, 2 (payments) and 4 (withdrawal) reduce the balance, 3 (freight income) adds. */
    static BigDecimal signed(Map<String, Object> r) {
        BigDecimal m = new BigDecimal((String) r.get("transactionMoney"));
        return "3".equals(r.get("transactionType")) ? m : m.negate();
    }

    static BigDecimal balance(Carrier c) {
        BigDecimal b = BigDecimal.ZERO;
        for (Map<String, Object> r : c.records) b = b.add(signed(r));
        return b.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    Map<String, Object> addRecord(Carrier c, long userId, String type, String money, String state, Date when,
                                  Map<String, Object> driver, String noteNo) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", String.valueOf(nextId()));
        r.put("userId", String.valueOf(userId));
        r.put("userType", "carrier");
        r.put("delFlag", "0");
        r.put("state", state);
        r.put("transactionType", type);
        r.put("transactionMoney", new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        r.put("transactionTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(when));
        r.put("monthTime", new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(when));
        r.put("thirdVoucherNo", "TV" + r.get("id"));
        r.put("inBankName", c.info.get("bankName"));
        r.put("inBankNum", c.info.get("crBankNo"));
        r.put("inBankUserName", c.info.get("carrierName"));
        if (noteNo != null) {
            r.put("shippingId", noteNo.substring(2));
            r.put("shippingNoteNumber", noteNo);
        }
        r.put("driverName", driver == null ? "" : driver.get("driverName"));
        r.put("carNumber", driver == null ? "" : driver.get("carNumber"));
        c.records.add(r);
        r.put("balance", balance(c).toPlainString());
        return r;
    }

    static Map<String, Object> publicDriver(Map<String, Object> d) {
        Map<String, Object> m = new LinkedHashMap<>(d);
        m.remove("carNumber");
        return m;
    }

    synchronized Map<String, Object> driverByPhone(String phone) {
        for (Map<String, Object> d : driverPool) if (d.get("phone").equals(phone)) return d;
        return null;
    }
}
