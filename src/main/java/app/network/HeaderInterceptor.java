/*
 * Provides an OkHttp interceptor whose `type`, fixed at construction, decides which headers or
 * signature a request gets before `chain.proceed` sends it on. Most types just add Accept or
 * Content-Type plus a fixed app token or an API key from string resources. Type 3 hashes the body
 * plus a secret resource with SHA-256 and sends that digest with a bearer token. Type 4 copies the
 * session token and client info. Type 7 signs a sorted, URL-encoded parameter string built from
 * the JSON body, uuid and timestamp, and sends it as a URL-safe Base64 header. Type 8 adds a
 * time-based token and writes `request_time` into the JSON body. Static state in `AuthManager`,
 * `SessionInfo`, `AppUtils` and `MyApplication` supplies tokens, formats and the context.
 */
package app.network;

import app.auth.AuthManager;
import app.ui3.AppUtils;

import app.base.BaseApiManager;

import client.SessionInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;



import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.welravio.AuthorizationBody;


import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import android.text.TextUtils;
import android.util.Base64;


import org.json.JSONException;
import org.json.JSONObject;

public final class HeaderInterceptor implements Interceptor {

    /**
     * Values outside 0 to 11 fall to the default branch, which adds Accept and an app token.
     */
    public final int type;

    /**
     * The manager argument is not stored; only `type` affects behavior.
     */
    public HeaderInterceptor(BaseApiManager manager, int type) {
        super();
        this.type = type;
    }

    public HeaderInterceptor(int kind) {
        super();
        this.type = kind;

    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String body;
        String uuid;
        String digest;
        // Starts empty, so type 7 adds no Authorization header unless every signing step succeeds.
        String authorization = "";
        switch(this.type) {
            case 0: {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                // Requests are immutable, so each branch copies through `newBuilder` and proceeds
                // with the built copy. `addHeader` appends, so a header already present with the
                // same name stays alongside the new one.
                builder.addHeader("Accept", "application/json");
                builder.addHeader("X-APP-TOKEN", "YOUR_APP_TOKEN_1");
                return chain.proceed(builder.build());
            }
            case 1: {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                builder.addHeader("Accept", "application/json");
                builder.addHeader("X-APP-TOKEN", "YOUR_APP_TOKEN_1");
                return chain.proceed(builder.build());
            }
            case 2: {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                builder.addHeader("Content-Type", "application/json");
                builder.addHeader("Accept-Language", "zh-TW");
                // The key is read from resources through the application context, which must be
                // set before the first request goes out.
                builder.addHeader("X-API-Key", MyApplication.appContext.getString(R.string.mall_api_key));
                return chain.proceed(builder.build());
            }
            case 3: {
                StringBuilder digestSource = new StringBuilder();
                Request request = chain.request();
                try {
                    // The body is read by writing it into an okio `Buffer`. A missing body hashes
                    // as empty, and a write failure substitutes the fixed text "did not work".
                    Buffer buffer = new Buffer();
                    RequestBody requestBody = request.body();
                    if(requestBody != null) {
                        requestBody.writeTo(buffer);
                        body = buffer.readUtf8();
                    }
                    else {
                        body = "";
                    }
                }
                catch(IOException e) {
                    body = "did not work";
                }
                // Digest input is the body immediately followed by the secret resource, with no
                // separator between them.
                String source = digestSource.append(body).append(MyApplication.appContext.getString(R.string.alipay_ec_secret)).toString();
                try {
                    byte[] hash = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
                    StringBuilder hex = new StringBuilder();
                    for(byte value : hash) {
                        // Masking with `0xFF` maps each signed byte to 0–255, and single digits
                        // get a leading zero. So byte 10 becomes "0a" and byte -1 becomes "ff",
                        // giving 64 hex characters in all.
                        String part = Integer.toHexString(value & 0xFF);
                        if(part.length() == 1) {
                            hex.append('0');
                        }
                        hex.append(part);
                    }
                    digest = hex.toString();
                }
                catch(NoSuchAlgorithmException e) {
                    // If SHA-256 is unavailable, the digest is empty but the request still
                    // proceeds.
                    digest = "";
                }
                Request.Builder builder = request.newBuilder();
                builder.addHeader("Content-Type", "application/json; charset=utf-8");
                // Both headers depend on a non-empty token; without one, the request carries only
                // Content-Type and the computed digest is not sent.
                if(!TextUtils.isEmpty(AuthManager.token)) {
                    builder.addHeader("Authorization", "Bearer " + AuthManager.token);
                    builder.addHeader("Digest", digest);
                }
                return chain.proceed(builder.build());
            }
            case 4: {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                builder.addHeader("Content-Type", "application/json; charset=utf-8");
                // Client info is sent only together with a non-empty session token.
                if(!TextUtils.isEmpty(SessionInfo.token)) {
                    builder.addHeader("X-Authorization", SessionInfo.token);
                    builder.addHeader("X-Client-Info", SessionInfo.clientInfo);
                }
                return chain.proceed(builder.build());
            }
            case 5: {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                builder.addHeader("content-type", "application/json");
                // The value after "Basic " is the resource text exactly as stored; nothing here
                // encodes it.
                builder.addHeader("Authorization", "Basic " + MyApplication.appContext.getString(R.string.LineDeveloper_Channel_Secret));
                return chain.proceed(builder.build());
            }
            case 6: {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                builder.addHeader("Accept", "application/json");
                builder.addHeader("X-APP-TOKEN", "YOUR_APP_TOKEN_2");
                return chain.proceed(builder.build());
            }
            case 7: {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                builder.addHeader("content-type", "application/json");
                SimpleDateFormat defaultFormat = AppUtils.defaultFormat;
                // The same timestamp string is both signed and placed in the authorization body,
                // so the two always match.
                String timestamp = AppUtils.timestampFormat.format(new Date());
                HttpUrl url = request.url();
                // The first "uuid" query parameter wins.
                uuid = url.queryParameter("uuid");
                // Signing runs only when the URL carries a non-empty uuid; otherwise the request
                // proceeds without Authorization.
                if(!TextUtils.isEmpty(uuid)) {
                    try {
                        try {
                            Buffer buffer = new Buffer();
                            RequestBody requestBody = request.body();
                            if(requestBody != null) {
                                requestBody.writeTo(buffer);
                                body = buffer.readUtf8();
                            }
                            else {
                                body = "";
                            }
                        }
                        catch(IOException e) {
                            body = "did not work";
                        }
                        // An empty or non-JSON body throws here, caught below, so the request goes
                        // out unsigned. The uuid and timestamp overwrite any body fields of the
                        // same name.
                        JSONObject json = new JSONObject(body);
                        json.put("uuid", uuid);
                        json.put("timestamp", timestamp);
                        ArrayList params = new ArrayList();
                        // Gson parses numbers into this `HashMap` as doubles, so a body value 1 is
                        // signed as "1.0".
                        HashMap map = (HashMap)new Gson().fromJson(json.toString(), HashMap.class);
                        Object[] keys = map.keySet().toArray();
                        // Keys are sorted, so the signed string has a stable order, for example
                        // "a=1&timestamp=...&uuid=...".
                        Arrays.sort(keys);
                        for(int keyIndex = 0; keyIndex < keys.length; ++keyIndex) {
                            Object key = keys[keyIndex];
                            StringBuilder pair = new StringBuilder();
                            StringBuilder pairPrefix = pair.append(key).append("=");
                            // Values are URL-encoded as UTF-8 with spaces as %20 instead of +, so
                            // "a b" signs as "a%20b"; keys are appended unencoded.
                            String value = map.get(key).toString();
                            try {
                                value = URLEncoder.encode(value, "UTF-8").replaceAll("\\+", "%20");
                            }
                            catch(UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            params.add(pairPrefix.append(value).toString());
                        }
                        String query;
                        // Pairs are joined with "&" only between entries, so there is no trailing
                        // separator.
                        if(params.size() > 0) {
                            StringBuilder joined = new StringBuilder();
                            for(int i = 0; i < params.size(); ++i) {
                                joined.append(((String)params.get(i)));
                                if(i != params.size() - 1) {
                                    joined.append("&");
                                }
                            }
                            query = joined.toString();
                        }
                        else {
                            query = "";
                        }
                        // HMAC-SHA256 of the joined string, computed by `AppUtils` with the
                        // application context.
                        String signature = AppUtils.hmacSha256(MyApplication.appContext, query);
                        AuthorizationBody authorizationBody = new AuthorizationBody();
                        authorizationBody.setTimestamp(timestamp);
                        authorizationBody.setSignature(signature);
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.disableHtmlEscaping();
                        String authorizationJson = gsonBuilder.create().toJson(authorizationBody);
                        // Base64 flag 0 wraps long output with line breaks, so those are stripped.
                        // The result is made URL-safe: + becomes -, / becomes _, and = padding is
                        // dropped, so "ab+/==" becomes "ab-_".
                        authorization = Base64.encodeToString(authorizationJson.getBytes(), 0).replace('+', '-').replace('/', '_').replaceAll("=", "").replaceAll("\r|\n", "");
                    }
                    catch(Exception exception) {
                        exception.printStackTrace();
                    }
                }
                if(!TextUtils.isEmpty(authorization)) {
                    builder.addHeader("Authorization", authorization);
                }
                return chain.proceed(builder.build());
            }
            case 8: {
                // One `requestTime` feeds both the token header and the body field, so both
                // describe the same moment.
                String requestTime = AppUtils.requestTimeFormat.format(new Date());
                Request.Builder builder = chain.request().newBuilder();
                builder.addHeader("content-type", "application/json");
                // The token is the MD5 hex of the constant prefix "global" joined directly with
                // the formatted time.
                builder.addHeader("token", AppUtils.md5Hex("global" + requestTime));
                Request request = builder.build();
                RequestBody requestBody = request.body();
                // The body starts as this text, so if writing into the buffer fails, it is not
                // valid JSON.
                body = "did not work";
                try {
                    Buffer buffer = new Buffer();
                    if(requestBody != null) {
                        requestBody.writeTo(buffer);
                        body = buffer.readUtf8();
                    }
                    else {
                        body = "";
                    }
                }
                catch(IOException e) {
                    // The unread body fails the JSON parse below, leaving the request unchanged.
                }
                RequestBody newBody;
                try {
                    // A null body reads as "" and fails parsing, so the request is sent with only
                    // the added headers and `contentType()` is never called on null.
                    JSONObject json = new JSONObject(body);
                    json.put("request_time", requestTime);
                    // The rewritten body keeps the original content type.
                    newBody = RequestBody.create(requestBody.contentType(), json.toString());
                }
                catch(JSONException jsonException) {
                    jsonException.printStackTrace();
                    newBody = null;
                }
                if(newBody != null) {
                    Request.Builder postBuilder = request.newBuilder();
                    // The request is rebuilt as POST with the new body, whatever its original
                    // method was.
                    postBuilder.method("POST", newBody);
                    request = postBuilder.build();
                }
                return chain.proceed(request);
            }
            case 9: {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                builder.addHeader("Accept", "application/json");
                builder.addHeader("X-APP-TOKEN", "YOUR_APP_TOKEN_3");
                return chain.proceed(builder.build());
            }
            case 10: {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                builder.addHeader("Accept", "application/json");
                builder.addHeader("X-APP-TOKEN", "YOUR_APP_TOKEN_3");
                return chain.proceed(builder.build());
            }
            case 11: {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                builder.addHeader("Accept", "application/json");
                builder.addHeader("X-APP-TOKEN", "YOUR_APP_TOKEN_2");
                return chain.proceed(builder.build());
            }
            default: {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                builder.addHeader("Accept", "application/json");
                builder.addHeader("X-APP-TOKEN", "YOUR_APP_TOKEN_2");
                return chain.proceed(builder.build());
            }
        }
    }
}
