// Server stand-in: local replacement for the app's backend, used only for development and tests.
package stubserver;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory data of the stand-in server. Records other than users are Map<String,Object> keyed by
 * their String id, holding the JSON field names of the app's beans. Every HTTP handler runs while
 * holding this object's monitor; code touching the maps directly should synchronize on it too.
 */
public final class Store {

    public static final class User {
        public final long id;
        public String phone, userName, password, userType;
        public String nickName = "", sex = "", email = "", avatar = "";
        /** Payment (wallet) password, null until set. */
        public String payPwd;
        /** Free profile fields (DriverInfoBean / carrier info field names). */
        public final Map<String, Object> profile = new LinkedHashMap<>();

        User(long id) {
            this.id = id;
        }
    }

    public static final class StoredFile {
        public final long id;
        public final String name, contentType;
        public final byte[] data;

        StoredFile(long id, String name, String contentType, byte[] data) {
            this.id = id;
            this.name = name;
            this.contentType = contentType;
            this.data = data;
        }
    }

    public static final String DRIVER = "driver";

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Long> tokens = new HashMap<>();
    /** Last SMS code sent per phone. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<Long, StoredFile> files = new HashMap<>();

    public final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> waybills = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> cars = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> banks = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> complaints = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> notices = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> evaluations = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> walletRecords = new LinkedHashMap<>();
    /** Carrier user ids that invited a driver, by the driver's user id. */
    public final Map<Long, List<Long>> invitations = new LinkedHashMap<>();

    /** Reference data (ShenBean, BankTypeBean, CarTypeBean shapes), app version per type. */
    public final List<Map<String, Object>> areas = new ArrayList<>();
    public final List<Map<String, Object>> bankTypes = new ArrayList<>();
    public final List<Map<String, Object>> carTypes = new ArrayList<>();
    public final Map<String, Map<String, Object>> versions = new LinkedHashMap<>();

    private final SecureRandom random = new SecureRandom();
    private long seq = 1000;

    public Store() {
        Seed.fill(this);
    }

    public synchronized long nextId() {
        return ++seq;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static String s(Object o) {
        return Req.str(o);
    }

    public static boolean empty(Object o) {
        return o == null || o.toString().trim().isEmpty();
    }

    public static double num(Object o) {
        try {
            return empty(o) ? 0 : Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Two-decimal text of a money/weight value. */
    public static String money(double d) {
        return String.format("%.2f", d);
    }

    // ---------------------------------------------------------------- users, tokens, sms, files

    public synchronized User addUser(String phone, String userName, String password, String userType) {
        User u = new User(nextId());
        u.phone = phone;
        u.userName = userName;
        u.password = password;
        u.userType = userType;
        users.put(u.id, u);
        return u;
    }

    public synchronized User user(Long id) {
        return id == null ? null : users.get(id);
    }

    /** User by id given as text (the app passes ids as strings). */
    public synchronized User user(String id) {
        try {
            return empty(id) ? null : users.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public synchronized User userByPhone(String phone) {
        if (empty(phone)) return null;
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    /** User whose phone or user name equals the given text. */
    public synchronized User userByLogin(String nameOrPhone) {
        User u = userByPhone(nameOrPhone);
        if (u != null || empty(nameOrPhone)) return u;
        for (User x : users.values()) if (nameOrPhone.equals(x.userName)) return x;
        return null;
    }

    public synchronized String newToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), u.id);
        return sb.toString();
    }

    public synchronized Long userOfToken(String token) {
        if (token == null) return null;
        Long id = tokens.get(token);
        return id != null && users.containsKey(id) ? id : null;
    }

    public synchronized void removeUser(long id) {
        users.remove(id);
        tokens.values().removeIf(v -> v == id);
    }

    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** True when code equals the last code sent to phone. */
    public synchronized boolean smsMatches(String phone, String code) {
        return !empty(phone) && !empty(code) && code.equals(smsCodes.get(phone));
    }

    public synchronized StoredFile addFile(String name, String contentType, byte[] data) {
        StoredFile f = new StoredFile(nextId(), name, contentType, data);
        files.put(f.id, f);
        return f;
    }

    /** The stored file a ".../files/<id>" url points to, else null. */
    public synchronized StoredFile fileOfUrl(String url) {
        if (empty(url)) return null;
        int i = url.lastIndexOf("files/");
        if (i < 0) return null;
        try {
            return files.get(Long.parseLong(url.substring(i + 6).replaceAll("[?#].*", "")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- orders and waybills

    /**
     * Adds a goods order (GoodsBean field names). Missing fields get defaults: orderType "2" (open
     * to every driver; "1" = appointed order, offered to the driver whose id is in field
     * "driverId", or to every driver when that field is empty), orderStatus "1" (published),
     * carNum "1" (how many trucks may take it). Returns the stored record.
     */
    public synchronized Map<String, Object> addOrder(Map<String, Object> fields) {
        String id = String.valueOf(nextId());
        Map<String, Object> o = map("id", id, "orderNum", "HY" + id, "orderType", "2", "orderStatus", "1",
                "examineStatus", "1", "carNum", "1", "goodsUnit", "1", "orderMode", "1", "payType", "1",
                "lossType", "1", "lossProportion", "0", "lossGoodsUnitPrice", "0", "shippingUnitPrice", "0",
                "informationFee", "0", "unloadingFee", "0", "serviceFee", "0", "delFlag", "0",
                "dtPublish", now());
        o.putAll(fields);
        o.put("id", id);
        orders.put(id, o);
        return o;
    }

    /** Waybills of an order that are not cancelled. */
    public synchronized int takenCount(String orderId) {
        int n = 0;
        for (Map<String, Object> w : waybills.values())
            if (orderId.equals(w.get("orderId")) && !"5".equals(w.get("shippingStatus"))) n++;
        return n;
    }

    /** Published and not yet taken by carNum trucks. */
    public synchronized boolean orderOpen(Map<String, Object> o) {
        return "1".equals(o.get("orderStatus")) && takenCount(s(o.get("id"))) < Math.max(1, (int) num(o.get("carNum")));
    }

    public synchronized Map<String, Object> addNotice(long userId, String title, String content,
                                                       String shippingNoteId, String cancelState) {
        String id = String.valueOf(nextId());
        Map<String, Object> n = map("noticeId", id, "noticeTitle", title, "noticeContent", content,
                "noticeType", "1", "userId", String.valueOf(userId), "readStatus", "0", "status", "0",
                "shippingNoteId", shippingNoteId, "shippingNoteCancelState", cancelState,
                "createTime", now(), "updateTime", now());
        notices.put(id, n);
        return n;
    }

    /**
     * The shipper (cancelType "1") or customer service ("2") asks to cancel a waybill: the waybill
     * becomes cancel-pending and its driver gets a notice to agree/refuse (apiShippingNote/cancelConfirm).
     */
    public synchronized Map<String, Object> shipperCancel(String waybillId, String reason, String cancelType) {
        Map<String, Object> w = waybills.get(waybillId);
        if (w == null) throw new IllegalArgumentException("no waybill " + waybillId);
        w.put("cancelState", "0");
        w.put("cancelBy", "shipper");
        w.put("cancelReason", reason);
        w.put("cancelPtConfirm", cancelType);
        User d = user(s(w.get("driverId")));
        return addNotice(d == null ? 0 : d.id, "运单撤销确认",
                "运单" + w.get("shippingNoteNumber") + "申请撤销：" + reason, waybillId, cancelType);
    }

    /** Review of a driver's own cancel request (apiShippingNote/cancelShipping). */
    public synchronized void reviewDriverCancel(String waybillId, boolean approve) {
        Map<String, Object> w = waybills.get(waybillId);
        if (w == null) throw new IllegalArgumentException("no waybill " + waybillId);
        w.put("cancelState", approve ? "1" : "2");
        w.put("cancelReply", approve ? "同意撤销" : "拒绝撤销");
        if (approve) w.put("shippingStatus", "5");
    }

    /** A carrier invites a driver to its team (the driver agrees through apiDriver/agreeInvitation). */
    public synchronized void invite(long carrierId, long driverId) {
        List<Long> l = invitations.computeIfAbsent(driverId, k -> new ArrayList<>());
        if (!l.contains(carrierId)) l.add(carrierId);
    }

    /** Wallet balance of a user: freight income (transactionType "3") adds, every other record subtracts. */
    public synchronized double walletBalance(String userId) {
        double b = 0;
        for (Map<String, Object> r : walletRecords.values())
            if (userId.equals(r.get("userId"))) b += "3".equals(r.get("transactionType")) ? num(r.get("transactionMoney")) : -num(r.get("transactionMoney"));
        return b;
    }

    /**
     * The receiver signs a delivered waybill (status 3 -> 4); the driver's wallet gets an income
     * record of the waybill's driverFee.
     */
    public synchronized Map<String, Object> signWaybill(String waybillId) {
        Map<String, Object> w = waybills.get(waybillId);
        if (w == null) throw new IllegalArgumentException("no waybill " + waybillId);
        if (!"3".equals(w.get("shippingStatus"))) throw new IllegalStateException("waybill not delivered");
        w.put("shippingStatus", "4");
        w.put("statusDtSign", now());
        w.put("shippingPayStatus", "1");
        String uid = s(w.get("driverId"));
        double balance = walletBalance(uid) + num(w.get("driverFee"));
        String id = String.valueOf(nextId());
        String t = now();
        Map<String, Object> r = map("id", id, "userId", uid, "userType", DRIVER, "transactionType", "3",
                "transactionMoney", money(num(w.get("driverFee"))), "transactionTime", t,
                "monthTime", t.substring(0, 7), "createTime", t, "balance", money(balance),
                "shippingNoteNumber", w.get("shippingNoteNumber"), "shippingId", waybillId,
                "driverName", s(w.get("driverName")), "carNumber", s(w.get("carNumber")),
                "remark", "运费收入", "state", "1", "delFlag", "0");
        walletRecords.put(id, r);
        return r;
    }
}
