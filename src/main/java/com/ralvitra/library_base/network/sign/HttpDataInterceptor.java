/*
 * Rewrites every outgoing OkHttp request before it is sent, choosing one of three header schemes
 * from the request's String tag. Untagged requests, and requests with an unrecognised tag, get the
 * full signing path: it merges form or JSON body fields, query parameters, a nonce and a
 * millisecond timestamp into a key-sorted string, appends a key, and sends the upper-cased MD5 of
 * that string as the Sign header. The SMS tag signs only areaCode and phone, with its own nonce
 * and timestamp headers. The no-sign tag only adds token, user agent and encoded version info.
 * Each path builds a new request from the original, so the body is passed on unchanged.
 */
package com.ralvitra.library_base.network.sign;

import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ralvitra.library_base.application.BaseApplication;
import com.ralvitra.library_base.manager.LoginManager;
import com.ralvitra.library_base.utils.SPUtils;
import com.ralvitra.library_base.utils.VersionUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class HttpDataInterceptor implements Interceptor {

    /**
     * Tag values compared by intercept; a request must carry one of these as its String tag to
     * leave the default signing path.
     */
    public static String NOT_SIGN = "RETROFIT_TAG_SIGN_NOT";
    public static String SMS_SIGN = "SMS_SIGN";


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Only a tag registered under String.class is seen here; a tag stored under any other type
        // leaves this null and the request is signed.
        Object tag = request.tag(String.class);
        if (tag == null) {
            // 自动签名
            request = getSignData(request);
        } else {
            String signType = tag.toString();
            if (signType.equals(SMS_SIGN)) {
                // 发送验证码 特别处理
                request = getSmsData(request);
            } else if (signType.equals(NOT_SIGN)) {
                // 默认请求方式,适合不需要加密的请求
                request = getOrdinaryData(request);
            } else {
                // 自动签名
                request = getSignData(request);
            }
        }

        return chain.proceed(request);
    }


    /**
     * 专门发送短信,验证码,的签名加密
     *
     * @param request
     * @return
     */
    private Request getSmsData(Request request) {
        Request.Builder builder = request.newBuilder();
        String areaCode = "";
        String phone = "";
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer requestBuffer = new Buffer();
            try {
                request.body().writeTo(requestBuffer);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            String parmas = requestBuffer.readString(Charset.forName("UTF-8"));
            String[] parmas_array = parmas.split("&");
            try {
                if (parmas_array.length > 0) {
                    for (String str : parmas_array) {
                        if (!"".equals(str)) {
                            // A JSON body has no "&" and no "=" in its only piece, so indexOf
                            // gives -1 and substring throws; the catch below then re-reads the
                            // whole text as JSON, e.g. {"phone":"123"}.
                            String key = str.substring(0, str.indexOf("="));
                            String value = str.substring(str.indexOf("=") + 1);
                            if ("areaCode".equals(key)) {
                                // Other keys are ignored, and a missing areaCode or phone stays an
                                // empty string inside the signed text.
                                areaCode = value;
                            } else if ("phone".equals(key)) {
                                phone = value;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                try {
                    JSONObject jsonObj = JSONObject.parseObject(parmas);
                    if (jsonObj != null) {
                        for (Map.Entry<String, Object> entry : jsonObj.entrySet()) {
                            if (entry.getValue() != null) {
                                if ("areaCode".equals(entry.getKey())) {
                                    areaCode = entry.getValue().toString();
                                } else if ("phone".equals(entry.getKey())) {
                                    phone = entry.getValue().toString();
                                }
                            }
                        }
                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

        }

        String nonce = new RandomString(16).nextString();
        long timestamp = System.currentTimeMillis();

        String key = "YOUR_SMS_SIGN_KEY";
        // The field order is fixed here, e.g. areaCode=86&phone=123&nonce=…&timestamp=…&key=…,
        // unlike the key-sorted map used by getSignData.
        String sing = "areaCode=" + areaCode + "&phone=" + phone + "&nonce=" + nonce + "&timestamp=" + timestamp + "&key=" + key;
        // These header names are lower-case sign, nonce and timestamp, unlike Sign, nonceStr and
        // utcStr in getSignData.
        builder.addHeader("sign", Md5Util.md5(sing));
        builder.addHeader("key", key);
        builder.addHeader("timestamp", String.valueOf(timestamp));
        builder.addHeader("nonce", nonce);

        return builder.build();
    }

    /**
     * 普通的请求
     *
     * @param request
     * @return
     */
    private Request getOrdinaryData(Request request) throws IOException {


        //不需要签名,不需要加密
        Request.Builder builder = request.newBuilder();

        //其他标记
        String versionCode = VersionUtil.getVersionName(BaseApplication.Companion.getInstance());
        // HashMap.toString gives text like {appType=1, platformType=1, versionCode=…} in
        // unspecified key order rather than JSON as in getSignData, and it is encoded as UTF-8
        // before Base64.
        Map<String, String> headers_VersionInfo = new HashMap();
        headers_VersionInfo.put("appType", "1");
        headers_VersionInfo.put("platformType", "1");
        headers_VersionInfo.put("versionCode", versionCode);

        String token = LoginManager.INSTANCE.getToken();
        // The token header is added only when a login token is present, so calls made without a
        // login go out without it.
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("token", token);
        }

        String VersionInfo = Base64.encode(headers_VersionInfo.toString().getBytes("UTF-8"));
        builder.addHeader("user-agent", "android");
        builder.addHeader("VersionInfo", VersionInfo);
        return builder.build();
    }

    /**
     * 添加签名方式拦截器
     *
     * @param request
     * @return
     */
    private Request getSignData(Request request) throws IOException {

        String versionCode = VersionUtil.getVersionName(BaseApplication.Companion.getInstance());
        // Version info is JSON text here and is turned into bytes with the platform default
        // charset before encoding.
        JSONObject VersionInfo = new JSONObject();
        VersionInfo.put("appType", "1");
        VersionInfo.put("platformType", "1");
        VersionInfo.put("versionCode", versionCode);


        //固定前缀
        Request.Builder builder = request.newBuilder();

        //内容类型:json
        builder.addHeader("Content-Type", "application/json;charset=utf-8")
                .addHeader("VersionInfo", Base64.encode(VersionInfo.toString().getBytes()));
        //token
        String token = LoginManager.INSTANCE.getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("token", token);
        }
        //随机字符串
        String nonce = new RandomString(16).nextString();
        //时间戳，单位为毫秒
        String utcStr = String.valueOf(System.currentTimeMillis());
        // The same nonce and timestamp are sent as headers and are also mixed into the signed
        // parameters below, which ties the signature to these header values.
        builder.addHeader("nonceStr", nonce);
        builder.addHeader("utcStr", utcStr);

        Set<String> query_names = request.url().queryParameterNames();
        //1、设置参数,表单提交或json字符串提交
        TreeMap<String, String> params = new TreeMap<>();
        if (request.body() != null) {
            Buffer requestBuffer = new Buffer();
            // Same parsing fallback as getSmsData: a form body becomes key/value pairs, and a JSON
            // body contributes its top-level fields with non-null values via toString, so a nested
            // object becomes its JSON text.
            request.body().writeTo(requestBuffer);
            String parmas = requestBuffer.readString(Charset.forName("UTF-8"));
            //字符串 表单提交
            String[] parmas_array = parmas.split("&");
            try {
                if (parmas_array.length > 0) {
                    for (String str : parmas_array) {
                        if (!"".equals(str))
                            params.put(str.substring(0, str.indexOf("=")), str.substring(str.indexOf("=") + 1));
                    }
                }
            } catch (Exception e) {
                // json 字符串提交
                try {
                    JSONObject jsonObj = JSONObject.parseObject(parmas);
                    if (jsonObj != null) {
                        for (Map.Entry<String, Object> entry : jsonObj.entrySet()) {
                            if (entry.getValue() != null) {
                                params.put(entry.getKey(), entry.getValue().toString());
                            }
                        }
                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        // These are put after the body fields, so a body field named nonceStr or utcStr is
        // overwritten; query parameters are put afterwards and override both.
        params.put("nonceStr", nonce);
        params.put("utcStr", utcStr);


        //2、设置get 参数
        for (String param_name : query_names) {
            // queryParameter returns the first value of a repeated name and null for a name
            // without a value; null and empty values are dropped during joining.
            params.put(param_name, request.url().queryParameter(param_name));
        }


        //3、拼接
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        // TreeMap iterates keys in ascending String order, with upper case before lower case.
        // Entries with empty values are skipped along with their separator, so {b=2, a=1, c=}
        // yields a=1&b=2&nonceStr=…&utcStr=…& followed by key=….
        StringBuffer sb = new StringBuffer();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(value)) {
                sb.append(key + "=" + value);
            } else {
                continue;
            }
            sb.append("&");
        }
        String key = "YOUR_SIGN_KEY";
        sb.append("key=" + key);


        // 其他标记
        builder.addHeader("user-agent", "android");
        builder.addHeader("deviceId", getDeviceId());
        // The digest is upper-cased here, whereas the SMS path sends the Md5Util output unchanged.
        builder.addHeader("Sign", Md5Util.md5(sb.toString()).toUpperCase());

        //返回修改后的请求
        return builder.build();
    }

    /**
     * 本地保存的设备ID,没有时使用 ANDROID_ID
     *
     * @return String
     */
    public String getDeviceId() {
        // 获取本地生成的UUID
        String androidID = SPUtils.INSTANCE.getSp("DeviceID", "") + "";
        // The stored value is turned into a String by concatenation; only an empty result falls
        // back to the system ANDROID_ID setting.
        if (TextUtils.isEmpty(androidID)) {
            androidID = Settings.System.getString(BaseApplication.Companion.getInstance().getContentResolver(),
                    Settings.System.ANDROID_ID);
        }
        return androidID;
    }


}
