// Server stand-in, carrier part: the carrier endpoints of CarrierApi that DriverApi/LoginApi do not
// also declare (account book, wallet records, carrier profile, driver team, face check).
// All answers are computed from CarrierStore, which holds what the app sent.
package stubserver;

import java.math.BigDecimal;
import java.util.*;

public final class CarrierRoutes {
    private CarrierRoutes() {}

    interface CarrierHandler { Object handle(Req req, CarrierStore.Carrier c) throws Exception; }

    public static void register(StubServer s) {
        CarrierStore st = new CarrierStore();

        // ---- account book / wallet ----
        auth(s, st, "system/book/generate_account_book", (r, c) -> {
            String pwd = r.q("payPwd");
            if (c.payPwd != null) return Res.err("电子账本已开通");
            if (!validPwd(pwd)) return Res.err("请设置6位数字支付密码");
            c.payPwd = pwd;
            c.info.put("isOpenWallet", "1");
            return Res.ok();
        });
        auth(s, st, "system/book/get_balance", (r, c) -> {
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("userId", c.info.get("id"));
            w.put("balance", CarrierStore.balance(c).toPlainString());
            return Res.ok(w);
        });
        auth(s, st, "system/book/withdraw_deposit", (r, c) -> {
            if (c.payPwd == null) return Res.err("请先开通钱包");
            if (!c.payPwd.equals(r.q("payPwd"))) return Res.err("支付密码错误");
            BigDecimal m;
            try { m = new BigDecimal(r.q("txMoney")); } catch (Exception e) { return Res.err("提现金额格式有误"); }
            if (m.signum() <= 0) return Res.err("提现金额须大于0");
            if (m.compareTo(CarrierStore.balance(c)) > 0) return Res.err("余额不足");
            st.addRecord(c, r.userId, "4", m.toPlainString(), "0", new Date(), null, null);
            return Res.ok();
        });
        auth(s, st, "system/book/update_pwd", (r, c) -> {
            if (c.payPwd == null) return Res.err("请先开通钱包");
            if (!c.payPwd.equals(r.q("oldPayPwd"))) return Res.err("原支付密码错误");
            if (!validPwd(r.q("payPwd"))) return Res.err("请设置6位数字支付密码");
            c.payPwd = r.q("payPwd");
            return Res.ok();
        });
        auth(s, st, "system/book/forget_pwd", (r, c) -> {
            if (c.payPwd == null) return Res.err("请先开通钱包");
            String phone = r.q("phone"), tel = (String) c.info.get("tel");
            if (phone == null || (tel != null && !tel.equals(phone))) return Res.err("手机号与账户不一致");
            if (r.q("code") == null || r.q("code").isEmpty()) return Res.err("请输入验证码");
            if (!validPwd(r.q("payPwd"))) return Res.err("请设置6位数字支付密码");
            c.payPwd = r.q("payPwd");
            return Res.ok();
        });
        auth(s, st, "apiWalletRecord/app_get_wallet_record_list", (r, c) -> {
            String month = r.q("monthTime");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> rec : c.records)
                if (month == null || month.isEmpty() || month.equals(rec.get("monthTime"))) rows.add(0, rec);
            return Res.page(rows, num(r.q("pageNum"), 1), num(r.q("pageSize"), 15));
        });
        auth(s, st, "apiWalletRecord/get_total_money_num", (r, c) -> {
            BigDecimal total = BigDecimal.ZERO;
            Set<Object> notes = new HashSet<>();
            for (Map<String, Object> rec : c.records)
                if ("3".equals(rec.get("transactionType"))) {
                    total = total.add(new BigDecimal((String) rec.get("transactionMoney")));
                    notes.add(rec.get("shippingNoteNumber"));
                }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("totalMoney", total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            d.put("totalNum", String.valueOf(notes.size()));
            return Res.ok(d);
        });

        // ---- carrier profile ----
        auth(s, st, "apiCarrier/perfect_carrier_info", (r, c) -> {
            for (String k : new String[]{"carrierName", "idcard", "bankName", "crBankNo"})
                if (r.q(k) == null || r.q(k).isEmpty()) return Res.err("缺少参数 " + k);
            for (Map.Entry<String, Object> e : r.json.entrySet())
                if (!e.getKey().equals("id") && !e.getKey().equals("isOpenWallet") && e.getValue() != null)
                    c.info.put(e.getKey(), String.valueOf(e.getValue()));
            return Res.ok();
        });
        auth(s, st, "apiCarrier/getInfo", (r, c) -> Res.ok(c.info));
        auth(s, st, "apiCustomer/replacePhone", (r, c) -> {
            String phone = r.q("newPhone");
            if (phone == null || !phone.matches("1\\d{10}")) return Res.err("手机号格式不正确");
            if (r.q("newPhoneCode") == null || r.q("newPhoneCode").isEmpty()) return Res.err("请输入验证码");
            if (phone.equals(c.info.get("tel"))) return Res.err("新手机号与原手机号相同");
            c.info.put("tel", phone);
            return Res.ok(phone);
        });
        auth(s, st, "apiCustomer/certificationManagerSubmit", (r, c) -> {
            String book = r.q("mandateBook"), mail = r.q("companyEmail");
            if (book == null || book.isEmpty()) return Res.err("请上传授权书");
            if (mail == null || !mail.contains("@")) return Res.err("邮箱格式不正确");
            c.info.put("mandateBook", book);
            c.info.put("companyEmail", mail);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userId", c.info.get("id"));
            user.put("email", mail);
            user.put("phone", c.info.get("tel"));
            user.put("nickName", c.info.get("carrierName"));
            user.put("userType", "carrier");
            user.put("enterpriseCertification", "2"); // submitted, awaiting review
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("code", 200);
            res.put("msg", "提交成功，等待审核");
            res.put("token", r.token);
            res.put("user", user);
            return res;
        });

        // ---- driver team ----
        auth(s, st, "apiCarrier/get_driver_list", (r, c) -> Res.ok(c.team));
        auth(s, st, "apiCarrier/binding_driver", (r, c) -> {
            Map<String, Object> d = st.driverByPhone(r.q("phone"));
            return d == null ? Res.err("未找到该手机号的司机") : Res.ok(CarrierStore.publicDriver(d));
        });
        auth(s, st, "apiCarrier/invite_driver", (r, c) -> {
            Map<String, Object> d = st.driverByPhone(r.q("phone"));
            if (d == null) return Res.err("未找到该手机号的司机");
            for (Map<String, Object> t : c.team) if (t.get("userId").equals(d.get("userId"))) return Res.err("该司机已在车队中");
            c.team.add(CarrierStore.publicDriver(d));
            return Res.ok();
        });
        auth(s, st, "apiCarrier/remove_driver", (r, c) -> {
            String id = r.q("userId");
            return c.team.removeIf(t -> t.get("userId").equals(id)) ? Res.ok() : Res.err("该司机不在车队中");
        });

        // ---- face check ----
        auth(s, st, "apiFaceDetect/getfaceDetectUrl", (r, c) -> {
            String name = r.q("name"), idcard = r.q("idcard");
            if (name == null || name.isEmpty()) return Res.err("姓名不能为空");
            if (idcard == null || !idcard.matches("\\d{17}[\\dXx]")) return Res.err("身份证号格式不正确");
            String id = String.valueOf(st.nextId());
            synchronized (st) { st.faceSessions.put(id, new Object[]{r.userId, name, idcard}); }
            s.route("face/" + id, q -> facePage(st, id, q));
            return Res.ok(s.baseUrl() + "face/" + id);
        });
        auth(s, st, "apiFaceDetect/queryfacerecord", (r, c) -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("oriCode", c.faceCode == null ? "-1" : c.faceCode);
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("code", 200);
            res.put("msg", c.faceCode == null ? "尚未完成人脸识别" : c.faceMsg);
            res.put("result", result);
            return res;
        });
    }

    /** Stand-in face page: shows the person and two links; following one records the outcome. */
    private static Object facePage(CarrierStore st, String id, Req q) {
        Object[] sess;
        synchronized (st) { sess = st.faceSessions.get(id); }
        String res = q.q("result");
        if (res != null) {
            CarrierStore.Carrier c = st.carrier((Long) sess[0]);
            c.faceCode = "0".equals(res) ? "0" : "1";
            c.faceMsg = "0".equals(res) ? "检验身份成功" : "人脸比对不通过";
            return "<html><body><p>" + c.faceMsg + "</p></body></html>";
        }
        return "<html><body><p>人脸识别：" + sess[1] + " " + sess[2] + "</p>"
                + "<a href=\"?result=0\">通过</a> <a href=\"?result=1\">不通过</a></body></html>";
    }

    private static void auth(StubServer s, CarrierStore st, String path, CarrierHandler h) {
        s.route(path, r -> {
            if (r.userId == null) return Res.unauthorized();
            CarrierStore.Carrier c = st.carrier(r.userId);
            synchronized (c) { return h.handle(r, c); }
        });
    }

    private static boolean validPwd(String p) { return p != null && p.matches("\\d{6}"); }

    private static int num(String v, int def) {
        try { return Integer.parseInt(v); } catch (Exception e) { return def; }
    }
}
