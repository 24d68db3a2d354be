// Server stand-in: local replacement for the app's backend, used only for development and tests.
package stubserver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.empty;
import static stubserver.Store.map;
import static stubserver.Store.money;
import static stubserver.Store.now;
import static stubserver.Store.num;
import static stubserver.Store.s;

/**
 * DriverApi endpoints. Driver id == user id. Waybill shippingStatus: 1 taken (awaiting loading),
 * 2 loaded / in transit, 3 delivered (awaiting signing), 4 signed, 5 cancelled. cancelState:
 * "0" cancel pending, "1" cancelled, "2" cancel refused.
 */
final class DriverRoutes {
    private DriverRoutes() {
    }

    private static Store st;

    static void register(StubServer s) {
        st = s.store;
        areas(s);
        ocr(s);
        cars(s);
        profile(s);
        banks(s);
        waybills(s);
        orders(s);
        others(s);
        wallet(s);
        account(s);
    }

    // ------------------------------------------------------------------ helpers

    private static void auth(StubServer s, String path, Handler h) {
        s.route(path, r -> r.userId == null ? Res.unauthorized() : h.handle(r));
    }

    /** The driver the request is about: the given id parameter, else the caller. */
    private static Store.User who(Req r, String... params) {
        for (String p : params) if (r.qn(p) != null) return st.user(r.qn(p));
        return st.user(r.userId);
    }

    private static List<Map<String, Object>> newestFirst(Collection<Map<String, Object>> c) {
        List<Map<String, Object>> l = new ArrayList<>(c);
        Collections.reverse(l);
        return l;
    }

    /** Copies body fields as Strings (the beans' field types), skipping the given keys. */
    private static void copy(Map<String, Object> into, Map<String, ?> from, String... skip) {
        List<String> sk = Arrays.asList(skip);
        for (Map.Entry<String, ?> e : from.entrySet())
            if (!sk.contains(e.getKey())) into.put(e.getKey(), s(e.getValue()));
    }

    private static boolean has(Map<String, Object> m, String... keys) {
        for (String k : keys) if (empty(m.get(k))) return false;
        return true;
    }

    private static boolean contains(Object field, String part) {
        return part == null || (field != null && field.toString().contains(part));
    }

    // ------------------------------------------------------------------ areas (seeded reference list)

    private static void areas(StubServer s) {
        s.route("apiArea/sheng", r -> Res.ok(children("0")));
        Handler sub = r -> r.qn("parentCode") == null ? Res.err("parentCode不能为空") : Res.ok(children(r.q("parentCode")));
        s.route("apiArea/shi", sub);
        s.route("apiArea/xian", sub);
    }

    private static List<Map<String, Object>> children(String parent) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> a : st.areas) if (parent.equals(a.get("parentCode"))) l.add(a);
        return l;
    }

    // ------------------------------------------------------------------ OCR

    /*
     * The real recognition is done by an outside OCR service that cannot be rebuilt here. These
     * endpoints only check that the url names an uploaded file and answer in the bean's shape,
     * filling what can be derived from data already sent to this server: the caller's profile
     * (ID card, driving licence, qualification), the vehicle whose licence images use that url, or
     * the bank card whose image uses it. Anything else comes back as "".
     */
    private static void ocr(StubServer s) {
        auth(s, "common/recognizeIdCardSolution", r -> ocr(r, (u, p, url, back) -> {
            String id = str(p.get("idcard"));
            String birth = str(p.get("birthday"));
            if (birth.isEmpty() && id.length() == 18)
                birth = id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14);
            String sex = id.length() == 18 ? ((id.charAt(16) - '0') % 2 == 1 ? "男" : "女") : "";
            Map<String, Object> m = map("detect_copy_result", false);
            if (back) {
                m.put("issue", str(p.get("issuingOrganizations")));
                m.put("valid_from", str(p.get("idcardValidFrom")));
                m.put("valid_to", str(p.get("idcardExpiredDate")));
            } else {
                m.put("name", str(p.get("driverName")));
                m.put("number", id);
                m.put("sex", sex);
                m.put("ethnicity", str(p.get("nation")));
                m.put("birth", birth);
                m.put("address", str(p.get("address")));
            }
            return m;
        }));
        auth(s, "common/recognizeDriverLicense", r -> ocr(r, (u, p, url, back) -> map(
                "name", str(p.get("driverName")), "number", str(p.get("drivingLicense")),
                "address", str(p.get("address")), "birth", str(p.get("birthday")), "sex", "",
                "type", str(p.get("carClass")), "issuing_authority", str(p.get("issuingOrganizations")),
                "valid_from", str(p.get("validPeriodFrom")), "valid_to", str(p.get("validPeriodTo")),
                "issue_date", str(p.get("validPeriodFrom")), "propertyClass", str(p.get("carClass")))));
        auth(s, "common/recognizeQualificationCertificateSolution", r -> ocr(r, (u, p, url, back) -> {
            Map<String, Object> m = map("name", str(p.get("driverName")),
                    "certificate_number", str(p.get("qualificationCertificate")),
                    "address", str(p.get("address")), "birth_date", str(p.get("birthday")),
                    "nationality", "中国", "sex", "", "driving_class", str(p.get("carClass")));
            m.put("qualification_category_list", Collections.singletonList(map("category", "道路货物运输驾驶员",
                    "issue_date", "", "expiry_date", str(p.get("qualificationExpiredDate")), "initial_issue_date", "")));
            return m;
        }));
        auth(s, "common/recognizeVehicleLicense", r -> ocr(r, (u, p, url, back) -> {
            Map<String, Object> c = carWith(url, "drivingLicenseImg", "drivingLicenseImg2", "trailerVehiclLicenseImg",
                    "trailerVehiclLicenseImg2");
            String dim = has(c, "carLong", "carWidth", "carHeight") ? c.get("carLong") + "×" + c.get("carWidth") + "×" + c.get("carHeight") : "";
            return map("name", str(c.get("owner")), "address", str(c.get("carAddress")), "number", str(c.get("carNumber")),
                    "vin", str(c.get("vin")), "register_date", str(c.get("registerDate")), "issue_date", str(c.get("issueDate")),
                    "issuing_authority", str(c.get("issuingOrganizations")), "vehicle_type", str(c.get("carType")),
                    "model", str(c.get("brandName")), "use_character", str(c.get("useCharacter")),
                    "gross_mass", str(c.get("grossMass")), "approved_load", str(c.get("carTonnage")),
                    "dimension", dim, "traction_mass", "", "unladen_mass", "", "file_no", str(c.get("drivingLicenseNum")),
                    "engine_no", "", "code_number", "", "inspection_record", str(c.get("drivingPeriodTo")),
                    "approved_passengers", "", "remarks", "");
        }));
        auth(s, "common/recognizeTransportationLicense", r -> ocr(r, (u, p, url, back) -> {
            Map<String, Object> c = carWith(url, "roadTransportImg", "roadTransportImg2");
            return map("vehicle_number", str(c.get("carNumber")), "vehicle_type", str(c.get("carType")),
                    "owner_name", str(c.get("owner")), "license_number", str(c.get("roadTransportNumber")),
                    "business_certificate", str(c.get("businessLicense")), "expiry_date", str(c.get("roadTransportExpiredDate")),
                    "issue_date", "", "maximum_capacity", str(c.get("carTonnage")), "vehicle_size", "",
                    "issuing_authority", "", "type", "", "bank_name", "", "card_number", "");
        }));
        auth(s, "common/recognizeBankcardSolution", r -> ocr(r, (u, p, url, back) -> {
            Map<String, Object> b = map();
            for (Map<String, Object> x : st.banks.values()) if (url.equals(x.get("bankUserImgFront"))) b = x;
            return map("card_number", str(b.get("bankUserNum")), "bank_name", str(b.get("bankName")), "type", "");
        }));
    }

    private interface Ocr {
        Map<String, Object> read(Store.User u, Map<String, Object> profile, String url, boolean back);
    }

    private static Object ocr(Req r, Ocr o) {
        String url = r.qn("url");
        if (url == null) return Res.err("图片地址不能为空");
        if (st.fileOfUrl(url) == null) return Res.err("识别失败：图片不存在");
        Store.User u = st.user(r.userId);
        return Res.ok(o.read(u, u.profile, url, "back".equalsIgnoreCase(r.q("withSide"))));
    }

    private static Map<String, Object> carWith(String url, String... imgFields) {
        for (Map<String, Object> c : st.cars.values())
            for (String f : imgFields) if (url.equals(c.get(f))) return c;
        return map();
    }

    private static String str(Object o) {
        return o == null ? "" : s(o);
    }

    // ------------------------------------------------------------------ vehicles

    private static void cars(StubServer s) {
        s.route("driver/carType/parentCarTypeList", r -> Res.ok(st.carTypes));
        auth(s, "apiCar/carListByDriverId", r -> Res.ok(carsOf(who(r, "driverId"))));
        auth(s, "apiCar/findCarById", r -> {
            Map<String, Object> c = st.cars.get(r.q("carId"));
            return c == null ? Res.err("车辆不存在") : Res.ok(c);
        });
        auth(s, "apiCar/addCar", r -> {
            String id = r.qn("id");
            Map<String, Object> car = id == null ? null : st.cars.get(id);
            if (id != null && car == null) return Res.err("车辆不存在");
            String number = r.qn("carNumber") != null ? r.q("carNumber") : car == null ? null : s(car.get("carNumber"));
            if (empty(number)) return Res.err("车牌号不能为空");
            for (Map<String, Object> c : st.cars.values())
                if (number.equals(c.get("carNumber")) && c != car) return Res.err("该车牌号已存在");
            if (car == null) {
                id = String.valueOf(st.nextId());
                car = map("id", id, "delFlag", "0", "izUsed", "0", "createTime", now());
                st.cars.put(id, car);
            }
            copy(car, r.json, "id", "BigDecimal");
            copy(car, r.query, "id");
            if (empty(car.get("driverId"))) car.put("driverId", String.valueOf(r.userId));
            car.put("examineStatus", has(car, "carNumber", "drivingLicenseImg") ? "1" : "0");
            car.put("examineDate", now());
            return Res.ok(car);
        });
        auth(s, "apiCar/bindCar", r -> {
            Store.User u = who(r, "driverId");
            Map<String, Object> c = st.cars.get(r.q("carId"));
            if (u == null) return Res.err("司机不存在");
            if (c == null) return Res.err("车辆不存在");
            String owner = s(c.get("driverId"));
            if (!empty(owner) && !owner.equals(String.valueOf(u.id)) && st.user(owner) != null)
                return Res.err("该车辆已被其他司机绑定");
            c.put("driverId", String.valueOf(u.id));
            c.put("izUsed", "1");
            return Res.ok(c);
        });
        auth(s, "apiCar/unbindCar", r -> {
            Store.User u = who(r, "driverId");
            Map<String, Object> c = st.cars.get(r.q("carId"));
            if (u == null || c == null || !String.valueOf(u.id).equals(c.get("driverId"))) return Res.err("该车辆未绑定");
            for (Map<String, Object> w : st.waybills.values())
                if (c.get("id").equals(w.get("carId")) && active(w)) return Res.err("该车辆有未完成的运单，不能解绑");
            c.put("driverId", "");
            c.put("izUsed", "0");
            return Res.ok(carsOf(u));
        });
    }

    private static List<Map<String, Object>> carsOf(Store.User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (u != null)
            for (Map<String, Object> c : st.cars.values()) if (String.valueOf(u.id).equals(c.get("driverId"))) l.add(c);
        return l;
    }

    // ------------------------------------------------------------------ driver profile & account

    private static void profile(StubServer s) {
        auth(s, "apiDriver/driverInfo", r -> {
            Store.User u = who(r, "id", "driverId");
            return u == null ? Res.err("司机不存在") : Res.ok(driverInfo(u));
        });
        auth(s, "apiDriver/perfectDriverInfo", r -> {
            Store.User u = who(r, "id", "driverId");
            if (u == null) return Res.err("司机不存在");
            String idcard = r.qn("idcard");
            if (idcard != null && !idcard.matches("\\d{17}[\\dXx]")) return Res.err("身份证号格式不正确");
            copy(u.profile, r.json, "id", "examineStatus", "isOpenWallet");
            // No human review exists here: a profile with name, ID number and driving licence counts as approved.
            u.profile.put("examineStatus", has(u.profile, "driverName", "idcard", "drivingLicense") ? "1" : "0");
            u.profile.put("examineDate", now());
            return Res.ok();
        });
        auth(s, "apiDriver/editAutograph", r -> {
            Store.User u = who(r, "driverId");
            if (u == null) return Res.err("司机不存在");
            if (r.qn("url") == null) return Res.err("签名图片不能为空");
            u.profile.put("driverAutograph", r.q("url"));
            return Res.ok();
        });
        auth(s, "apiDriver/autographInfo", r -> {
            Store.User u = who(r, "driverId");
            if (u == null) return Res.err("司机不存在");
            Map<String, Object> m = Res.ok();
            m.put("msg", str(u.profile.get("driverAutograph")));   // the app reads the url from msg
            return m;
        });
        auth(s, "apiUser/eidtAvatar", r -> {
            Store.User u = who(r, "userId", "carrierId");
            if (u == null) return Res.err("用户不存在");
            if (r.qn("avatarUrl") == null) return Res.err("头像地址不能为空");
            u.avatar = r.q("avatarUrl");
            return Res.ok(u.avatar);
        });
        auth(s, "system/user/profile/editPwd", r -> {
            Store.User u = st.user(r.userId);
            if (r.qn("userName") != null && !r.q("userName").equals(u.userName) && !r.q("userName").equals(u.phone))
                return Res.err("用户名不正确");
            if (u.password == null || !u.password.equals(r.q("oldPassword"))) return Res.err("修改密码失败，旧密码错误");
            if (r.qn("newPassword") == null) return Res.err("新密码不能为空");
            if (r.q("newPassword").equals(u.password)) return Res.err("新密码不能与旧密码相同");
            u.password = r.q("newPassword");
            return Res.ok();
        });
        auth(s, "apiDriver/logOffDriver", r -> {
            Store.User u = who(r, "driverId", "carrierId");
            if (u == null) return Res.err("用户不存在");
            String id = String.valueOf(u.id);
            for (Map<String, Object> w : st.waybills.values())
                if (id.equals(w.get("driverId")) && ("3".equals(w.get("shippingStatus")) || active(w)))
                    return Res.err("存在未完成的运单，无法注销");
            st.banks.values().removeIf(b -> id.equals(b.get("driverId")));
            for (Map<String, Object> c : st.cars.values()) if (id.equals(c.get("driverId"))) c.put("driverId", "");
            st.removeUser(u.id);
            return Res.ok();
        });
        auth(s, "apiCustomer/setPaymentPassword", r -> {
            Store.User u = who(r, "driverId");
            if (u == null) return Res.err("用户不存在");
            if (u.payPwd != null) return Res.err("支付密码已设置");
            if (!payPwd(r.q("payPwd"))) return Res.err("支付密码须为6位数字");
            u.payPwd = r.q("payPwd");
            return Res.ok();
        });
        auth(s, "apiCustomer/modifyPaymentPassword", r -> {
            Store.User u = who(r, "driverId");
            if (u == null) return Res.err("用户不存在");
            if (u.payPwd == null) return Res.err("请先设置支付密码");
            if (!u.payPwd.equals(r.q("oldPayPwd"))) return Res.err("原支付密码错误");
            if (!payPwd(r.q("payPwd"))) return Res.err("支付密码须为6位数字");
            u.payPwd = r.q("payPwd");
            return Res.ok();
        });
        auth(s, "apiCustomer/retrievePaymentPassword", r -> {
            Store.User u = who(r, "driverId");
            if (u == null) return Res.err("用户不存在");
            if (!u.phone.equals(r.q("phone"))) return Res.err("手机号与账号不一致");
            if (!st.smsMatches(u.phone, r.qn("code"))) return Res.err("验证码错误");
            if (!payPwd(r.q("payPwd"))) return Res.err("支付密码须为6位数字");
            u.payPwd = r.q("payPwd");
            return Res.ok();
        });
    }

    private static boolean payPwd(String p) {
        return p != null && p.matches("\\d{6}");
    }

    /** DriverInfoBean shape: the profile fields sent so far plus account fields. */
    static Map<String, Object> driverInfo(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(u.id));
        m.put("userId", String.valueOf(u.id));
        m.putAll(u.profile);
        m.put("userName", u.userName);
        m.put("telephone", u.phone);
        m.put("phone", u.phone);
        m.put("avatar", u.avatar);
        m.putIfAbsent("examineStatus", "0");
        m.putIfAbsent("isInvitation", "0");
        m.put("isOpenWallet", u.payPwd != null ? "1" : "0");
        return m;
    }

    // ------------------------------------------------------------------ bank cards

    private static void banks(StubServer s) {
        s.route("apiBanks/list", r -> Res.page(st.bankTypes, 0, 0));
        auth(s, "apiDriver/driverBankList", r -> {
            Store.User u = who(r, "driverId");
            List<Map<String, Object>> l = new ArrayList<>();
            if (u != null)
                for (Map<String, Object> b : st.banks.values()) if (String.valueOf(u.id).equals(b.get("driverId"))) l.add(b);
            return Res.page(l, 0, 0);
        });
        auth(s, "apiDriver/driverBankInfo", r -> {
            Map<String, Object> b = st.banks.get(r.q("id"));
            return b == null ? Res.err("银行卡不存在") : Res.ok(b);
        });
        auth(s, "apiDriver/addDriverBank", r -> {
            Store.User u = who(r, "driverId");
            if (u == null) return Res.err("用户不存在");
            return saveBank(r, u, null);
        });
        auth(s, "apiDriver/editDriverBank", r -> {
            Map<String, Object> b = st.banks.get(r.q("id"));
            if (b == null) return Res.err("银行卡不存在");
            return saveBank(r, st.user(s(b.get("driverId"))), b);
        });
        auth(s, "apiDriver/deleteDriverBank", r -> {
            Map<String, Object> b = st.banks.remove(r.q("id"));
            if (b == null) return Res.err("银行卡不存在");
            if ("1".equals(b.get("izDefault")))
                for (Map<String, Object> x : st.banks.values())
                    if (b.get("driverId").equals(x.get("driverId"))) {
                        x.put("izDefault", "1");
                        break;
                    }
            return Res.ok();
        });
    }

    private static Object saveBank(Req r, Store.User u, Map<String, Object> b) {
        String owner = u == null ? "" : String.valueOf(u.id);
        String num = r.qn("bankUserNum") != null ? r.q("bankUserNum") : b == null ? null : s(b.get("bankUserNum"));
        if (empty(num)) return Res.err("银行卡号不能为空");
        boolean first = true;
        for (Map<String, Object> x : st.banks.values())
            if (owner.equals(x.get("driverId")) && x != b) {
                first = false;
                if (num.equals(x.get("bankUserNum"))) return Res.err("该银行卡已添加");
            }
        if (b == null) {
            String id = String.valueOf(st.nextId());
            b = map("id", id, "delFlag", "0", "izUsed", "1", "izPf", "0", "type", "1", "createTime", now());
            st.banks.put(id, b);
        }
        copy(b, r.json, "id", "driverId", "userId");
        copy(b, r.query, "id", "driverId", "userId");
        b.put("driverId", owner);
        b.put("userId", owner);
        if (first) b.put("izDefault", "1");
        if ("1".equals(b.get("izDefault")))
            for (Map<String, Object> x : st.banks.values())
                if (owner.equals(x.get("driverId")) && x != b) x.put("izDefault", "0");
        return Res.ok(b);
    }

    // ------------------------------------------------------------------ waybills

    /** Taken or loaded, and not cancelled. */
    private static boolean active(Map<String, Object> w) {
        Object st = w.get("shippingStatus");
        return "1".equals(st) || "2".equals(st);
    }

    private static final String[] ORDER_TO_WAYBILL = {"khdh", "customerId", "addressSendId", "sendAddress",
            "sendAddressName", "sendAreaCode", "sendContactName", "sendContactTel", "sendLatitude", "sendLongitude",
            "addressReceiveId", "receiveAddress", "receiveAddressName", "receiveAreaCode", "receiveContactName",
            "receiveContactTel", "receiveLatitude", "receiveLongitude", "goodsUnit", "informationFee",
            "lossGoodsUnitPrice", "lossProportion", "lossType", "shippingUnitPrice", "descriptionOfGoods",
            "businessTypeCode", "cargoTypeClassificationCode", "payType", "orderMode", "carrierId", "carrierFeeType",
            "carrierUnitFee", "agentId", "agentPrice", "unloadingFee", "serviceFee", "bz", "unloadingBz", "izUsedGas",
            "gasRechargeAmount", "preUnitFee", "preType", "cube", "accPeriodAmt", "accPeriodType", "shippingType",
            "sendDate", "receiveDate", "dispatcher"};

    private static Map<String, Object> waybill(Req r) {
        return st.waybills.get(r.q("id"));
    }

    private static void waybills(StubServer s) {
        auth(s, "apiShippingNote/dispatchShippingNote", r -> {
            Map<String, Object> o = st.orders.get(r.q("orderId"));
            if (o == null) return Res.err("货源不存在");
            Store.User u = who(r, "driverId");
            if (u == null) return Res.err("司机不存在");
            String did = String.valueOf(u.id);
            if (!st.orderOpen(o)) return Res.err("该货源已被抢完");
            if ("1".equals(o.get("orderType")) && !empty(o.get("driverId")) && !did.equals(o.get("driverId")))
                return Res.err("该货源不是指派给您的");
            if (!"1".equals(u.profile.get("examineStatus"))) return Res.err("司机认证未通过，不能接单");
            Map<String, Object> car = st.cars.get(r.q("carId"));
            if (car == null || !did.equals(car.get("driverId"))) return Res.err("请选择已绑定的车辆");
            if (!"1".equals(car.get("examineStatus"))) return Res.err("车辆认证未通过，不能接单");
            String bankId = r.qn("driverBankId");
            if (bankId != null && st.banks.get(bankId) == null) return Res.err("银行卡不存在");
            for (Map<String, Object> w : st.waybills.values()) {
                if (!active(w)) continue;
                if (car.get("id").equals(w.get("carId"))) return Res.err("该车辆有未完成的运单");
                if (did.equals(w.get("driverId")) && o.get("id").equals(w.get("orderId"))) return Res.err("您已接过该货源");
            }
            String id = String.valueOf(st.nextId());
            Map<String, Object> w = map("id", id, "delFlag", "0", "orderId", o.get("id"));
            for (String k : ORDER_TO_WAYBILL) if (o.containsKey(k)) w.put(k, o.get(k));
            String driverName = str(u.profile.get("driverName"));
            w.put("shippingNoteNumber", "YD" + now().replaceAll("\\D", "").substring(0, 8) + id);
            w.put("driverId", did);
            w.put("driverName", driverName.isEmpty() ? u.phone : driverName);
            w.put("carId", car.get("id"));
            w.put("carNumber", car.get("carNumber"));
            w.put("driverBankId", bankId == null ? "" : bankId);
            w.put("shippingStatus", "1");
            w.put("waybillStatus", "1");
            w.put("cancelState", "");
            w.put("sendOrReceiveAddress", str(o.get("sendAddressName")) + "-" + str(o.get("receiveAddressName")));
            w.put("createTime", now());
            w.put("statusDtReceive", w.get("createTime"));
            st.waybills.put(id, w);
            return Res.ok();
        });
        auth(s, "apiShippingNote/shippingNoteList", r -> {
            String carrierId = r.qn("carrierId");
            String driverId = r.qn("driverId") != null ? r.q("driverId") : carrierId == null ? String.valueOf(r.userId) : null;
            List<String> status = r.qn("shippingStatus") == null ? null : Arrays.asList(r.q("shippingStatus").split(","));
            String addr = r.qn("sendOrReceiveAddress");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> w : newestFirst(st.waybills.values())) {
                if (driverId != null && !driverId.equals(w.get("driverId"))) continue;
                if (carrierId != null && !carrierId.equals(w.get("carrierId"))) continue;
                if (status != null && !status.contains(s(w.get("shippingStatus")))) continue;
                if (addr != null && !contains(w.get("sendOrReceiveAddress"), addr) && !contains(w.get("sendAddress"), addr)
                        && !contains(w.get("receiveAddress"), addr)) continue;
                l.add(w);
            }
            return Res.page(l, r.qi("pageNum", 0), r.qi("pageSize", 0));
        });
        auth(s, "apiShippingNote/shippingNoteInfo", r -> {
            Map<String, Object> w = waybill(r);
            return w == null ? Res.err("运单不存在") : Res.ok(w);
        });
        auth(s, "apiShippingNote/loading", r -> {
            Map<String, Object> w = waybill(r);
            if (w == null) return Res.err("运单不存在");
            if ("0".equals(w.get("cancelState"))) return Res.err("运单正在撤销审核中");
            if (!"1".equals(w.get("shippingStatus"))) return Res.err("运单当前状态不能装货");
            if (num(r.q("goodsWeightLoading")) <= 0) return Res.err("请填写装货数量");
            w.put("goodsWeightLoading", r.q("goodsWeightLoading"));
            w.put("imgLoading", str(r.q("imgLoading")));
            w.put("loadingSceneImg", str(r.q("loadingSceneImg")));
            w.put("shippingStatus", "2");
            w.put("statusDtLoading", now());
            return Res.ok();
        });
        auth(s, "apiShippingNote/delivery", r -> {
            Map<String, Object> w = waybill(r);
            if (w == null) return Res.err("运单不存在");
            if ("0".equals(w.get("cancelState"))) return Res.err("运单正在撤销审核中");
            if (!"2".equals(w.get("shippingStatus"))) return Res.err("运单当前状态不能卸货");
            if (num(r.q("goodsWeightUnloading")) <= 0) return Res.err("请填写卸货数量");
            w.put("goodsWeightUnloading", r.q("goodsWeightUnloading"));
            w.put("imgUnloading", str(r.q("imgUnloading")));
            w.put("unloadingSceneImg", str(r.q("unloadingSceneImg")));
            w.put("shippingStatus", "3");
            w.put("statusDtUnloading", now());
            settle(w);
            return Res.ok();
        });
        auth(s, "apiShippingNote/editloadingOrdelivery", r -> {
            Map<String, Object> w = waybill(r);
            if (w == null) return Res.err("运单不存在");
            int status = (int) num(w.get("shippingStatus"));
            if (status >= 4) return Res.err("运单已签收或已撤销，不能修改");
            if ((r.qn("goodsWeightLoading") != null || r.qn("imgLoading") != null) && status < 2)
                return Res.err("运单尚未装货");
            if ((r.qn("goodsWeightUnloading") != null || r.qn("imgUnloading") != null) && status < 3)
                return Res.err("运单尚未卸货");
            for (String k : new String[]{"goodsWeightLoading", "imgLoading", "goodsWeightUnloading", "imgUnloading"}) {
                if (r.qn(k) == null) continue;
                if (k.startsWith("goods") && num(r.q(k)) <= 0) return Res.err("数量必须大于0");
                w.put(k, r.q(k));
            }
            if (status == 3) settle(w);
            return Res.ok();
        });
        auth(s, "apiShippingNote/cancelShipping", r -> {
            Map<String, Object> w = waybill(r);
            if (w == null) return Res.err("运单不存在");
            if (!active(w)) return Res.err("运单当前状态不能撤销");
            if ("0".equals(w.get("cancelState"))) return Res.err("运单正在撤销审核中");
            if (r.qn("cancelReason") == null) return Res.err("请填写撤销原因");
            w.put("cancelState", "0");
            w.put("cancelBy", "driver");
            w.put("cancelReason", r.q("cancelReason"));
            return Res.ok();
        });
        auth(s, "apiShippingNote/cancelConfirm", r -> {
            Map<String, Object> w = waybill(r);
            if (w == null) return Res.err("运单不存在");
            String answer = r.q("cancelState");
            if (!"1".equals(answer) && !"2".equals(answer)) return Res.err("cancelState只能为1或2");
            if (!"0".equals(w.get("cancelState")) || "driver".equals(w.get("cancelBy")))
                return Res.err("该运单没有待确认的撤销申请");
            w.put("cancelState", answer);
            w.put("cancelReply", "1".equals(answer) ? "司机同意撤销" : "司机拒绝撤销");
            if ("1".equals(answer)) w.put("shippingStatus", "5");
            for (Map<String, Object> n : st.notices.values())
                if (w.get("id").equals(n.get("shippingNoteId"))) {
                    n.put("status", "1");
                    n.put("readStatus", "1");
                    n.put("updateTime", now());
                }
            return Res.ok();
        });
    }

    /**
     * Settlement once quantities are known: loss = loaded - unloaded; the tolerated loss is
     * lossProportion itself (lossType "1", quantity) or lossProportion percent of the loaded
     * quantity (lossType "2"); loss beyond it costs lossGoodsUnitPrice per unit. Freight is
     * unloaded quantity x shippingUnitPrice; the driver gets freight - loss cost + unloading fee -
     * information fee.
     */
    private static void settle(Map<String, Object> w) {
        double load = num(w.get("goodsWeightLoading")), unload = num(w.get("goodsWeightUnloading"));
        double loss = Math.max(0, load - unload);
        double allowed = "2".equals(w.get("lossType")) ? load * num(w.get("lossProportion")) / 100 : num(w.get("lossProportion"));
        double costLoss = Math.max(0, loss - allowed) * num(w.get("lossGoodsUnitPrice"));
        double costPay = unload * num(w.get("shippingUnitPrice"));
        double total = costPay - costLoss + num(w.get("unloadingFee")) - num(w.get("informationFee"));
        w.put("goodsWeightLoss", money(loss));
        w.put("costLoss", money(costLoss));
        w.put("costPay", money(costPay));
        w.put("costPayShipping", money(costPay - costLoss));
        w.put("costPayTotal", money(total));
        w.put("driverFee", money(total));
    }

    // ------------------------------------------------------------------ goods orders

    private static void orders(StubServer s) {
        auth(s, "apiOrder/orderList", r -> Res.page(orderRows(r, null), r.qi("pageNum", 0), r.qi("pageSize", 0)));
        auth(s, "apiOrder/orderDriverList", r -> {
            String driverId = r.qn("carrierId") != null ? null : r.qn("driverId") != null ? r.q("driverId") : String.valueOf(r.userId);
            return Res.page(orderRows(r, driverId), r.qi("pageNum", 0), r.qi("pageSize", 0));
        });
        auth(s, "apiOrder/getStOrderById", r -> {
            Map<String, Object> o = st.orders.get(r.q("orderId"));
            return o == null ? Res.err("货源不存在") : Res.ok(o);
        });
    }

    /** Open orders filtered by the request; appointed (orderType "1") rows only when appointedTo is given. */
    private static List<Map<String, Object>> orderRows(Req r, String appointedTo) {
        String type = r.qn("orderType") != null ? r.q("orderType") : r.path.endsWith("orderDriverList") ? "1" : null;
        String from = r.qn("sendAddressName"), to = r.qn("receiveAddressName"), carrierId = r.qn("carrierId");
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> o : newestFirst(st.orders.values())) {
            if (!st.orderOpen(o)) continue;
            if (type != null && !type.equals(o.get("orderType"))) continue;
            if (carrierId != null && !carrierId.equals(o.get("carrierId"))) continue;
            if (appointedTo != null && !empty(o.get("driverId")) && !appointedTo.equals(o.get("driverId"))) continue;
            if (!contains(shortNames(o.get("sendAreaCode")), from) || !contains(shortNames(o.get("receiveAreaCode")), to)) continue;
            l.add(o);
        }
        return l;
    }

    /** Short names of the area and its parents joined as CitySelectActivity sends them: "山东济南历下" for 370102. */
    private static String shortNames(Object areaCode) {
        for (Map<String, Object> a : st.areas)
            if (a.get("areaCode").equals(areaCode)) return shortNames(a.get("parentCode")) + a.get("shortName");
        return "";
    }

    // ------------------------------------------------------------------ complaints, evaluations, notices, version

    private static void others(StubServer s) {
        auth(s, "apiComplaint/addComplaint", r -> {
            Store.User u = who(r, "complainant");
            if (u == null) return Res.err("投诉人不存在");
            if (r.qn("complainantDesc") == null) return Res.err("请填写投诉描述");
            String noteId = r.qn("shippingNoteId");
            if (noteId != null && st.waybills.get(noteId) == null) return Res.err("运单不存在");
            String id = String.valueOf(st.nextId());
            Map<String, Object> c = map("id", id, "complaintStatus", "0", "complainantType", "1");
            copy(c, r.json, "id");
            copy(c, r.query, "id");
            String name = str(u.profile.get("driverName"));
            c.put("complainant", String.valueOf(u.id));
            c.put("complainantName", name.isEmpty() ? u.phone : name);
            c.put("createTime", now());
            c.put("updateTime", now());
            if (noteId != null && empty(c.get("orderId"))) c.put("orderId", st.waybills.get(noteId).get("orderId"));
            st.complaints.put(id, c);
            return Res.ok();
        });
        auth(s, "apiComplaint/list", r -> {
            String respondent = r.qn("respondent"), complainant = r.qn("complainant");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> c : newestFirst(st.complaints.values()))
                if ((respondent == null || respondent.equals(c.get("respondent")))
                        && (complainant == null || complainant.equals(c.get("complainant")))) l.add(c);
            return Res.page(l, r.qi("pageNum", 0), r.qi("pageSize", 0));
        });
        auth(s, "apiComplaint/getInfo", r -> {
            Map<String, Object> c = st.complaints.get(r.q("id"));
            return c == null ? Res.err("投诉不存在") : Res.ok(c);
        });
        auth(s, "apiEvaluate/driverEvaluate", r -> {
            Map<String, Object> w = st.waybills.get(r.q("shippingNoteId"));
            if (w == null) return Res.err("运单不存在");
            if (!"4".equals(w.get("shippingStatus"))) return Res.err("运单未签收，不能评价");
            if (!empty(w.get("evaluationId"))) return Res.err("该运单已评价");
            double score = num(r.q("driverToCustomerScore"));
            if (score < 1 || score > 5) return Res.err("评分须在1到5之间");
            Store.User d = st.user(s(w.get("driverId")));
            String id = String.valueOf(st.nextId());
            Map<String, Object> e = map("id", id, "customerId", str(w.get("customerId")), "driverId", w.get("driverId"),
                    "customerName", str(w.get("sendContactName")),   // the goods owner, as a complaint names it
                    "driverName", w.get("driverName"), "driverPhone", d == null ? "" : d.phone,
                    "shippingNoteId", w.get("id"), "shippingNoteNumber", w.get("shippingNoteNumber"),
                    "createTime", now(), "driverEvaluateTime", now(), "driverToCustomerScore", score,
                    "addrSend", str(w.get("sendAddress")), "addrReceive", str(w.get("receiveAddress")));
            st.evaluations.put(id, e);
            w.put("evaluationId", id);
            return Res.ok();
        });
        auth(s, "apiEvaluate/driverList", r -> {
            Store.User u = who(r, "driverId");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> e : newestFirst(st.evaluations.values()))
                if (u != null && String.valueOf(u.id).equals(e.get("driverId"))) l.add(e);
            return Res.page(l, r.qi("pageNum", 0), r.qi("pageSize", 0));
        });
        auth(s, "system/notice/list", r -> {
            Store.User u = who(r, "id");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> n : newestFirst(st.notices.values()))
                if (u != null && String.valueOf(u.id).equals(n.get("userId"))) l.add(n);
            return Res.page(l, r.qi("pageNum", 0), r.qi("pageSize", 0));
        });
        auth(s, "system/notice/noticeInfo", r -> {
            Map<String, Object> n = st.notices.get(r.q("noticeId"));
            if (n == null) return Res.err("消息不存在");
            n.put("readStatus", "1");
            return Res.ok(n);
        });
        s.route("apiVersion/version", r -> {
            Map<String, Object> v = st.versions.get(str(r.q("type")));
            return v == null ? Res.err("暂无版本信息") : Res.ok(v);
        });
    }

    // ------------------------------------------------------------------ wallet (paths shared with the carrier app)

    /**
     * The carrier app calls these paths too (CarrierRoutes, registered before this class): a driver
     * request is told apart by what only the driver app sends (type, bankId) and the rest goes on
     * to the carrier's handler. Both apps send the same record-list request: the reply carries the
     * carrier's rows (which the carrier app reads) and the driver's records under data (which the
     * driver app reads). transactionType: 3 freight income, 4 withdrawal.
     */
    private static void wallet(StubServer s) {
        Handler carrierList = s.handler("apiWalletRecord/app_get_wallet_record_list");
        Handler carrierTotal = s.handler("apiWalletRecord/get_total_money_num");
        Handler carrierWithdraw = s.handler("system/book/withdraw_deposit");
        auth(s, "apiWalletRecord/app_get_wallet_record_list", r -> {
            String uid = String.valueOf(r.userId), month = r.qn("monthTime");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> w : newestFirst(st.walletRecords.values()))
                if (uid.equals(w.get("userId")) && contains(w.get("monthTime"), month)) l.add(w);
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) carrierList.handle(r);
            m.put("data", Res.page(l, r.qi("pageNum", 0), r.qi("pageSize", 0)).get("rows"));
            return m;
        });
        auth(s, "apiWalletRecord/get_total_money_num", r -> {
            String type = r.qn("type");
            if (type == null) return carrierTotal.handle(r);
            if (!"w".equals(type) && !"m".equals(type)) return Res.err("type只能为w或m");
            LocalDate today = LocalDate.now();
            String from = ("w".equals(type) ? today.with(DayOfWeek.MONDAY) : today.withDayOfMonth(1)).toString();
            double total = 0;
            for (Map<String, Object> w : st.walletRecords.values())
                if (String.valueOf(r.userId).equals(w.get("userId")) && "3".equals(w.get("transactionType"))
                        && str(w.get("transactionTime")).compareTo(from) >= 0) total += num(w.get("transactionMoney"));
            return Res.ok(map("totalMoney", money(total)));
        });
        auth(s, "system/book/withdraw_deposit", r -> {
            if (r.qn("bankId") == null) return carrierWithdraw.handle(r);
            Store.User u = st.user(r.userId);
            String uid = String.valueOf(u.id);
            if (u.payPwd == null) return Res.err("请先设置支付密码");
            if (!u.payPwd.equals(r.q("payPwd"))) return Res.err("支付密码错误");
            Map<String, Object> b = st.banks.get(str(r.q("bankId")));
            if (b == null || !uid.equals(b.get("driverId"))) return Res.err("请选择提现银行卡");
            double amount = num(r.q("txMoney"));
            if (amount <= 0) return Res.err("提现金额须大于0");
            if (amount > st.walletBalance(uid) + 1e-9) return Res.err("余额不足");
            String id = String.valueOf(st.nextId()), t = now();
            st.walletRecords.put(id, map("id", id, "userId", uid, "userType", Store.DRIVER, "transactionType", "4",
                    "transactionMoney", money(amount), "transactionTime", t, "monthTime", t.substring(0, 7),
                    "createTime", t, "balance", money(st.walletBalance(uid) - amount), "state", "0", "delFlag", "0",
                    "inBankName", str(b.get("bankName")), "inBankNum", str(b.get("bankUserNum")),
                    "inBankUserName", str(b.get("bankUserName")), "remark", "提现"));
            return Res.ok();
        });
    }

    // ------------------------------------------------------------------ carriers' invitations, phone number

    private static void account(StubServer s) {
        auth(s, "apiDriver/carrierList", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Long id : st.invitations.getOrDefault(r.userId, Collections.emptyList())) {
                Store.User c = st.user(id);
                if (c != null) l.add(map("userId", String.valueOf(c.id), "userName", c.userName, "userType", c.userType,
                        "phone", c.phone, "email", c.email, "nickName", c.nickName, "updateTime", now()));
            }
            return Res.ok(l);
        });
        auth(s, "apiDriver/agreeInvitation", r -> {
            Store.User u = st.user(r.userId), c = st.user(r.qn("carrierId"));
            if (c == null || !st.invitations.getOrDefault(u.id, Collections.emptyList()).contains(c.id))
                return Res.err("该承运人未邀请您");
            if ("1".equals(u.profile.get("isInvitation"))) return Res.err("您已同意过承运人的邀请");
            u.profile.put("isInvitation", "1");
            u.profile.put("carrierId", String.valueOf(c.id));
            return Res.ok();
        });
        // Both apps call this: the driver app names the user by driverId, the carrier app by its token.
        auth(s, "apiCustomer/replacePhone", r -> {
            Store.User u = who(r, "driverId");
            String phone = r.qn("newPhone");
            if (u == null) return Res.err("用户不存在");
            if (phone == null || !phone.matches("1\\d{10}")) return Res.err("手机号格式不正确");
            if (!st.smsMatches(phone, r.qn("newPhoneCode"))) return Res.err("验证码错误");
            if (st.userByLogin(phone) != null) return Res.err("该手机号已注册");
            if (u.phone.equals(u.userName)) u.userName = phone;
            u.phone = phone;
            return Res.ok(phone);
        });
    }
}
