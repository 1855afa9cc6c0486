/*
 * Calls RetrofitManager directly against the backend at api.host, with no screen, and awaits each
 * result through the inherited await. A login code is sent for a mobile number, read back from the
 * server and used to log in. A wrong code, a missing login and a stopped server each lead to a
 * different error text or status. changeInfo is checked through a later getInfo after logIn.
 */
package com.co.evrabex;

import com.co.evrabex.bean.ResultData;
import com.co.evrabex.bean.UserBean;
import com.co.evrabex.http.HostType;
import com.co.evrabex.http.RetrofitManager;
import com.co.evrabex.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** RetrofitManager's calls against the stand-in backend on api.host, changeInfo (no screen) among them. */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest extends AppTestSupport {

    private static final String MOBILE = "13912345678";

    @Test
    public void sentCodeLogsInWithToken() {
        RetrofitManager api = RetrofitManager.getInstance(HostType.WEATHER_INFO);

        assertTrue(((ResultData) await(api.getCode(form("type", "login")))).isIsSuccess());
        // lastCode reads the code the server issued for this mobile and purpose, so getCode has to
        // come first.
        UserBean user = (UserBean) await(api.login(form("code", server.lastCode(MOBILE, "login"))));

        assertEquals(0, user.getCode());
        assertFalse(user.getData().getAccess_token().isEmpty());
        assertEquals(MOBILE, user.getData().getUser().getMobile());
    }

    @Test
    public void errorsCarryServerMessageStatusOrKind() throws Exception {
        RetrofitManager api = RetrofitManager.getInstance(HostType.WEATHER_INFO);
        await(api.getCode(form("type", "login")));

        // A wrong code yields the server's own message, and getInfo without a login fails as
        // HttpException 401.
        assertEquals("验证码错误", CommonUtils.errMessage((Throwable) await(api.login(form("code", "000000x")))));
        assertEquals(401, ((HttpException) await(api.getInfo(new HashMap<>()))).code());

        server.stop();
        assertEquals("网络连接失败", CommonUtils.errMessage((Throwable) await(api.getCode(form("type", "login")))));
        // Restarted so that later tests find the server running again.
        startServer();
    }

    @Test
    public void changeInfoIsSeenByLaterGetInfo() throws Exception {
        logIn();
        Map<String, String> map = new HashMap<>();
        map.put("name", "青禾新农场");
        map.put("avatar", "http://127.0.0.1/avatar/new.png");

        assertTrue(((ResultData) await(RetrofitManager.getInstance(HostType.WEATHER_INFO).changeInfo(map))).isIsSuccess());
        UserBean.DataBean.UserBeanX user = ((UserBean) await(RetrofitManager.getInstance(HostType.WEATHER_INFO).getInfo(new HashMap<>()))).getData().getUser();
        assertEquals("青禾新农场", user.getName());
        assertEquals("http://127.0.0.1/avatar/new.png", user.getAvatar().getUrl());
    }

    /**
     * Every form carries the same mobile, so the code that was sent and the login match.
     */
    private static Map<String, String> form(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", MOBILE);
        map.put(key, value);
        return map;
    }
}
