/*
 * Runs HttpRequests.postWithType and BaseObserver against StubServer: post() sends one request,
 * records whichever of onSuccess or onDataFailure fires into a Result, and blocks through
 * AppRun.waitFor until onComplete sets a flag. The test then walks the code login flow: request a
 * code, log in with a wrong code and expect failure code 403, then log in with the code the server
 * recorded.
 */
package com.lansarix.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.lord.AppRun;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The request layer on real answers of the server stand-in: the converter and BaseObserver's success and failure paths. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /**
     * Holds either outcome of one request; success stays null when the request fails, and
     * failureCode stays 0 when it succeeds.
     */
    private static final class Result {
        BaseResponse<String> success;
        String failure;
        int failureCode;
    }

    private static Result post(String path, Param... params) throws Exception {
        Result result = new Result();
        // AtomicReference makes the flag set in onComplete visible to the thread polling it in
        // waitFor.
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        HttpRequests.postWithType(path, new BaseObserver<BaseResponse<String>>(null) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                result.success = response;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                result.failureCode = code;
                result.failure = msg;
            }

            @Override
            public void onComplete(boolean success, int code, String msg) {
                done.set(true);
            }

            @Override
            public boolean isBackgroundRequest() {
                return true;
            }
        }, 2, params);
        // Fails with the path as message if onComplete has not run within 10 s.
        assertTrue(path, AppRun.waitFor(done::get, 10000));
        return result;
    }

    @Test
    public void codeLoginFailsOnAWrongCodeAndPassesWithTheSentOne() throws Exception {
        AppRun.pointAtServer();
        Result sent = post("lingzhu/system/sendMessageV2", new Param("phone", "13800000001"));
        // The message shows the failure code and text if sending the code did not succeed.
        assertNotNull(sent.failureCode + " " + sent.failure, sent.success);
        // The server keeps the last code it issued for each phone; it is read back to log in with
        // it.
        String code = String.valueOf(StubServer.users.lastCode("13800000001"));

        Result wrong = post("lingzhu/user/login", new Param("phone", "13800000001"), new Param("code", "1"));
        // The wrong code must reach onDataFailure with code 403 and never onSuccess.
        assertEquals(403, wrong.failureCode);
        assertTrue(wrong.success == null);

        Result right = post("lingzhu/user/login", new Param("phone", "13800000001"), new Param("code", code));
        // The success data is a JSON string describing the user, parsed here to check the phone
        // number.
        JSONObject user = JSON.parseObject(right.success.getData());
        assertEquals("13800000001", user.getString("phone"));
    }
}
