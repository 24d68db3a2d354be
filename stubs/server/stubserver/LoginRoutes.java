// Server stand-in: local replacement for the app's backend, used only for development and tests.
package stubserver;

import java.util.Map;

/** LoginApi endpoints: SMS/password login, registration, password retrieval. Replies use LoginBean's shape. */
final class LoginRoutes {
    private LoginRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.route("loginDriverPhone", r -> {
            String phone = r.qn("phone");
            if (phone == null) return Res.err("手机号不能为空");
            Store.User u = st.userByPhone(phone);
            if (u == null) return Res.err("该手机号未注册");
            if (!st.smsMatches(phone, r.qn("code"))) return Res.err("验证码错误");
            return login(st, u);
        });
        s.route("loginDriverUserName", r -> {
            Store.User u = st.userByLogin(r.qn("userName"));
            if (u == null || u.password == null || !u.password.equals(r.q("password")))
                return Res.err("用户名或密码错误");
            return login(st, u);
        });
        s.route("apiDriver/registerDriver", r -> {
            String phone = r.qn("phone"), password = r.qn("password");
            if (phone == null) return Res.err("手机号不能为空");
            if (password == null) return Res.err("密码不能为空");
            if (!st.smsMatches(phone, r.qn("code"))) return Res.err("验证码错误");
            if (st.userByLogin(phone) != null) return Res.err("该手机号已注册");
            Store.User u = st.addUser(phone, phone, password, Store.DRIVER);
            u.profile.put("examineStatus", "0");
            Map<String, Object> m = login(st, u);
            m.put("msg", "注册成功");
            return m;
        });
        s.route("system/user/profile/retrievePassword", r -> {
            String phone = r.qn("phone"), password = r.qn("password");
            Store.User u = st.userByPhone(phone);
            if (u == null) return Res.err("该手机号未注册");
            if (!st.smsMatches(phone, r.qn("code"))) return Res.err("验证码错误");
            if (password == null) return Res.err("新密码不能为空");
            u.password = password;
            return Res.ok();
        });
    }

    /** LoginBean: code, msg, token (fresh), user{userId,userName,phone,sex,nickName,userType,email,avatar}. */
    static Map<String, Object> login(Store st, Store.User u) {
        Map<String, Object> m = Res.ok();
        m.put("token", st.newToken(u));
        m.put("user", Store.map("userId", String.valueOf(u.id), "userName", u.userName, "phone", u.phone,
                "sex", u.sex, "nickName", u.nickName, "userType", u.userType, "email", u.email, "avatar", u.avatar));
        return m;
    }
}
