// Server stand-in: local replacement for the app's backend, used only for development and tests.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reply envelopes in the shapes the app's beans read (BaseResponse, BaseGoodBean, LoginBean...). */
public final class Res {
    public static final String OK_MSG = "操作成功";

    private Res() {
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = ok();
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("msg", OK_MSG);
        return m;
    }

    public static Map<String, Object> err(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 500);
        m.put("msg", msg);
        return m;
    }

    /** pageNum is 1-based; pageNum or pageSize <= 0 means "all rows". */
    public static Map<String, Object> page(List<?> rows, int pageNum, int pageSize) {
        Map<String, Object> m = ok();
        m.put("total", rows.size());
        List<Object> slice = new ArrayList<>();
        if (pageNum <= 0 || pageSize <= 0) {
            slice.addAll(rows);
        } else {
            int from = (pageNum - 1) * pageSize;
            for (int i = from; i < rows.size() && i < from + pageSize; i++) slice.add(rows.get(i));
        }
        m.put("rows", slice);
        return m;
    }

    public static Map<String, Object> unauthorized() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 401);
        m.put("msg", "登录状态已过期，请重新登录");
        return m;
    }
}
