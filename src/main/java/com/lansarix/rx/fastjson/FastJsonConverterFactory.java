/*
 * Decrypts each response body's text with SM4 and parses it with fastjson into the requested type.
 * Only BaseResponse<String> is assembled field by field, so that its data stays as text.
 */
package com.lansarix.rx.fastjson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.encryte.SM4;
import com.lansarix.rx.beans.BaseResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 用 fastjson 解析响应体。响应体先经 SM4 解密（明文 JSON 原样返回），BaseResponse<String> 的 data
 * 保存为 JSON 原文，由调用者再解析。
 */
public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, Object>) body -> {
            try {
                String text = SM4.decrypt(body.string());
                // Only the exact type BaseResponse<String> takes this path. Other
                // parameterisations and raw types go through fastjson's typed parsing.
                if (isStringResponse(type)) {
                    JSONObject object = JSON.parseObject(text);
                    BaseResponse<String> response = new BaseResponse<>();
                    // getIntValue yields 0 when code is missing.
                    response.setCode(object.getIntValue("code"));
                    response.setMessage(object.getString("message"));
                    Object data = object.get("data");
                    // String data is kept as it is, and other data is re-serialised; for example,
                    // a data value of {"a":1} becomes the text {"a":1}.
                    response.setData(data == null ? null : data instanceof String ? (String) data : JSON.toJSONString(data));
                    return response;
                }
                return JSON.parseObject(text, type);
            } catch (RuntimeException e) {
                // Runtime parse failures become an IOException, which reaches BaseObserver.onError
                // as a non-HTTP error with code -1.
                throw new IOException("response parse error", e);
            } finally {
                // The body is closed on both success and failure.
                body.close();
            }
        };
    }

    private static boolean isStringResponse(Type type) {
        if (!(type instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType p = (ParameterizedType) type;
        return p.getRawType() == BaseResponse.class && p.getActualTypeArguments()[0] == String.class;
    }
}
