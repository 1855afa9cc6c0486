package com.co.evrabex;

import com.co.evrabex.bean.ResultData;
import com.co.evrabex.bean.UserBean;
import com.co.evrabex.http.RetrofitManager;
import com.co.evrabex.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Flowable;
import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** RetrofitManager's calls against the stand-in backend on api.host. */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest extends AppTestSupport {

    private static final String MOBILE = "13912345678";

    @Test
    public void sentCodeLogsInWithToken() {
        RetrofitManager api = RetrofitManager.getInstance(1);

        assertTrue(((ResultData) await(api.getCode(form("type", "login")))).isIsSuccess());
        UserBean user = (UserBean) await(api.login(form("code", server.lastCode(MOBILE, "login"))));

        assertEquals(0, user.getCode());
        assertFalse(user.getData().getAccess_token().isEmpty());
        assertEquals(MOBILE, user.getData().getUser().getMobile());
    }

    @Test
    public void errorsCarryServerMessageAndStatus() {
        RetrofitManager api = RetrofitManager.getInstance(1);
        await(api.getCode(form("type", "login")));

        assertEquals("验证码错误", CommonUtils.errMessage((Throwable) await(api.login(form("code", "000000x")))));
        assertEquals(401, ((HttpException) await(api.getInfo(new HashMap<>()))).code());
    }

    private static Map<String, String> form(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", MOBILE);
        map.put(key, value);
        return map;
    }

    /** The call's first value, or its error. */
    private static Object await(Flowable<?> call) {
        AtomicReference<Object> result = new AtomicReference<>();
        call.subscribe(result::set, result::set);
        waitFor(() -> result.get() != null);
        return result.get();
    }
}
