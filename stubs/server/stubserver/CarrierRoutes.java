// Server stand-in, carrier part: the CarrierApi endpoints that DriverApi/LoginApi do not also
// declare (account book, wallet records, carrier profile, driver team, face check).
// Answers are computed from what the app sent, kept in Store.User and CarrierStore.
package stubserver;

import java.math.BigDecimal;
import java.util.*;

public final class CarrierRoutes {
    private CarrierRoutes() {}

    interface UserHandler { Object handle(Req r, Store.User u) throws Exception; }

    public static void register(StubServer s) {
        Store st = s.store;
        CarrierStore cs = new CarrierStore(st);

        // ---- account book (wallet opened = pay password set) ----
        auth(s, "system/book/generate_account_book", (r, u) -> {
            if (u.payPwd != null) return Res.err("电子账本已开通");
            if (!validPwd(r.qn("payPwd"))) return Res.err("请设置6位数字支付密码");
            u.payPwd = r.qn("payPwd");
            return Res.ok();
        });
        auth(s, "system/book/get_balance", (r, u) ->
                Res.ok(Store.map("userId", String.valueOf(u.id), "balance", cs.balance(u).toPlainString())));
        auth(s, "system/book/withdraw_deposit", (r, u) -> {
            if (u.payPwd == null) return Res.err("请先开通钱包");
            if (!u.payPwd.equals(r.qn("payPwd"))) return Res.err("支付密码错误");
            BigDecimal m;
            try { m = new BigDecimal(r.qn("txMoney")); } catch (Exception e) { return Res.err("提现金额格式有误"); }
            if (m.signum() <= 0) return Res.err("提现金额须大于0");
            if (m.compareTo(cs.balance(u)) > 0) return Res.err("余额不足");
            cs.addRecord(u, "4", m, "0", new Date(), null, null);
            return Res.ok();
        });
        auth(s, "system/book/update_pwd", (r, u) -> {
            if (u.payPwd == null) return Res.err("请先开通钱包");
            if (!u.payPwd.equals(r.qn("oldPayPwd"))) return Res.err("原支付密码错误");
            if (!validPwd(r.qn("payPwd"))) return Res.err("请设置6位数字支付密码");
            u.payPwd = r.qn("payPwd");
            return Res.ok();
        });
        auth(s, "system/book/forget_pwd", (r, u) -> {
            String phone = r.qn("phone");
            if (phone == null || !phone.equals(u.phone)) return Res.err("手机号与账户不一致");
            if (!st.smsMatches(phone, r.qn("code"))) return Res.err("验证码错误");
            if (!validPwd(r.qn("payPwd"))) return Res.err("请设置6位数字支付密码");
            u.payPwd = r.qn("payPwd");
            return Res.ok();
        });
        auth(s, "apiWalletRecord/app_get_wallet_record_list", (r, u) -> {
            String month = r.qn("monthTime");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> rec : cs.records(u))
                if (month == null || month.equals(rec.get("monthTime"))) rows.add(0, rec); // newest first
            return Res.page(rows, r.qi("pageNum", 1), r.qi("pageSize", 15));
        });
        auth(s, "apiWalletRecord/get_total_money_num", (r, u) -> {
            BigDecimal total = BigDecimal.ZERO;
            Set<Object> notes = new HashSet<>();
            for (Map<String, Object> rec : cs.records(u))
                if ("3".equals(rec.get("transactionType"))) {
                    total = total.add(new BigDecimal((String) rec.get("transactionMoney")));
                    notes.add(rec.get("shippingNoteNumber"));
                }
            return Res.ok(Store.map("totalMoney", Store.money(total.doubleValue()), "totalNum", String.valueOf(notes.size())));
        });

        // ---- carrier profile ----
        auth(s, "apiCarrier/perfect_carrier_info", (r, u) -> {
            for (String k : new String[]{"carrierName", "idcard", "bankName", "crBankNo"})
                if (r.qn(k) == null) return Res.err("缺少参数 " + k);
            for (String k : CarrierStore.INFO_FIELDS) if (r.q(k) != null) u.profile.put(k, r.q(k));
            return Res.ok();
        });
        auth(s, "apiCarrier/getInfo", (r, u) -> {
            Map<String, Object> m = Store.map("id", String.valueOf(u.id), "tel", u.phone,
                    "isOpenWallet", u.payPwd != null ? "1" : "0");
            for (String k : CarrierStore.INFO_FIELDS) if (u.profile.containsKey(k)) m.put(k, u.profile.get(k));
            return Res.ok(m);
        });
        auth(s, "apiCustomer/certificationManagerSubmit", (r, u) -> { // LoginBean shape
            String book = r.qn("mandateBook"), mail = r.qn("companyEmail");
            if (book == null) return Res.err("请上传授权书");
            if (mail == null || !mail.contains("@")) return Res.err("邮箱格式不正确");
            u.profile.put("mandateBook", book);
            u.profile.put("companyEmail", mail);
            u.profile.put("enterpriseCertification", "2"); // submitted, awaiting review
            Map<String, Object> m = Res.ok();
            m.put("msg", "提交成功，等待审核");
            m.put("user", Store.map("userId", String.valueOf(u.id), "userName", u.userName, "phone", u.phone,
                    "nickName", u.nickName, "userType", u.userType, "email", mail, "avatar", u.avatar,
                    "enterpriseCertification", "2"));
            return m;
        });

        // ---- driver team ----
        auth(s, "apiCarrier/get_driver_list", (r, u) -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (String id : cs.team(u.id)) {
                Map<String, Object> d = cs.driver(id, null);
                if (d != null) l.add(CarrierStore.bean(d));
            }
            return Res.ok(l);
        });
        auth(s, "apiCarrier/binding_driver", (r, u) -> {
            Map<String, Object> d = cs.driver(null, r.qn("phone"));
            return d == null ? Res.err("未找到该手机号的司机") : Res.ok(CarrierStore.bean(d));
        });
        auth(s, "apiCarrier/invite_driver", (r, u) -> {
            Map<String, Object> d = cs.driver(null, r.qn("phone"));
            if (d == null) return Res.err("未找到该手机号的司机");
            if (cs.team(u.id).contains(d.get("userId"))) return Res.err("该司机已在车队中");
            cs.team(u.id).add((String) d.get("userId"));
            st.invite(u.id, Long.parseLong((String) d.get("userId")));   // the driver app lists it (apiDriver/carrierList)
            return Res.ok();
        });
        auth(s, "apiCarrier/remove_driver", (r, u) ->
                cs.team(u.id).remove(r.qn("userId")) ? Res.ok() : Res.err("该司机不在车队中"));

        // ---- face check: the URL points at a page on this server; following its links records the outcome ----
        auth(s, "apiFaceDetect/getfaceDetectUrl", (r, u) -> {
            String name = r.qn("name"), idcard = r.qn("idcard");
            if (name == null) return Res.err("姓名不能为空");
            if (idcard == null || !idcard.matches("\\d{17}[\\dXx]")) return Res.err("身份证号格式不正确");
            String id = String.valueOf(st.nextId());
            cs.faceSessions.put(id, new Object[]{u.id, name, idcard});
            s.route("face/" + id, q -> facePage(cs, id, q));
            return Res.ok(s.baseUrl() + "face/" + id);
        });
        auth(s, "apiFaceDetect/queryfacerecord", (r, u) -> { // FaceRecordBean: code, msg, result.oriCode
            String[] f = cs.faceResults.getOrDefault(u.id, new String[]{"-1", "尚未完成人脸识别"});
            Map<String, Object> m = Res.ok();
            m.put("msg", f[1]);
            m.put("result", Store.map("oriCode", f[0]));
            return m;
        });
    }

    /** The stand-in face page (HTML text; the core sends it as a JSON string). */
    private static Object facePage(CarrierStore cs, String id, Req q) {
        Object[] sess = cs.faceSessions.get(id);
        String res = q.qn("result");
        if (res != null) {
            boolean ok = "0".equals(res);
            cs.faceResults.put((Long) sess[0], new String[]{ok ? "0" : "1", ok ? "检验身份成功" : "人脸比对不通过"});
            return "<html><body><p>" + (ok ? "检验身份成功" : "人脸比对不通过") + "</p></body></html>";
        }
        return "<html><body><p>人脸识别：" + sess[1] + " " + sess[2] + "</p>"
                + "<a href=\"?result=0\">通过</a> <a href=\"?result=1\">不通过</a></body></html>";
    }

    private static void auth(StubServer s, String path, UserHandler h) {
        s.route(path, r -> {
            Store.User u = s.store.user(r.userId);
            return u == null ? Res.unauthorized() : h.handle(r, u);
        });
    }

    private static boolean validPwd(String p) {
        return p != null && p.matches("\\d{6}");
    }
}
