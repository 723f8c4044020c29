package app.network;

import app.auth.AuthManager;
import app.ui3.AppUtils;

import client.SessionInfo;

import scope.ScopeProvider;

import J1.g_2;

import com.google.crypto.tink.internal.q_2;
import com.google.gson.j;
import com.google.gson.k_2;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.welravio.AuthorizationBody;

import f8.o_2;
import f8.p_2;
import f8.w_2;
import f8.x_2;
import f8.z_2;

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

import k8.f_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The header set depends on type, and any type outside 0 to 11 falls to the default branch.
 */
public final class HeaderInterceptor implements p_2 {

    public final int type;

    public HeaderInterceptor(ScopeProvider scopeProvider, int type) {
        super();
        this.type = type;
    }

    public HeaderInterceptor(int kind) {
        super();
        this.type = kind;

    }

    @Override
    public final z_2 a(f_2 chain) {
        String body;
        String uuid;
        String digest;
        // Authorization stays empty unless case 7 finishes signing, so that header is added only
        // on success.
        String authorization = "";
        switch(this.type) {
            case 0: {
                q_2 request = chain.e;
                g_2 builder = request.e();
                builder.b("Accept", "application/json");
                builder.b("X-APP-TOKEN", "YOUR_APP_TOKEN_1");
                return chain.b(builder.d());
            }
            case 1: {
                q_2 request = chain.e;
                g_2 builder = request.e();
                builder.b("Accept", "application/json");
                builder.b("X-APP-TOKEN", "YOUR_APP_TOKEN_1");
                return chain.b(builder.d());
            }
            case 2: {
                q_2 request = chain.e;
                g_2 builder = request.e();
                builder.b("Content-Type", "application/json");
                builder.b("Accept-Language", "zh-TW");
                builder.b("X-API-Key", MyApplication.appContext.getString(R.string.mall_api_key));
                return chain.b(builder.d());
            }
            case 3: {
                StringBuilder digestSource = new StringBuilder();
                q_2 request = chain.e;
                try {
                    s8.f_2 buffer = new s8.f_2();
                    x_2 requestBody = (x_2)request.e;
                    if(requestBody != null) {
                        requestBody.d(buffer);
                        body = buffer.C();
                    }
                    else {
                        body = "";
                    }
                }
                catch(IOException e) {
                    body = "did not work";
                }
                String source = digestSource.append(body).append(MyApplication.appContext.getString(R.string.alipay_ec_secret)).toString();
                try {
                    // The digest is SHA-256 of the UTF-8 body text followed by the secret string
                    // resource.
                    byte[] hash = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
                    StringBuilder hex = new StringBuilder();
                    for(byte value : hash) {
                        // Masking with 0xFF makes the byte unsigned, and one-digit parts get a
                        // leading zero, so 0x0A becomes "0a" and the result is always 64 hex
                        // characters.
                        String part = Integer.toHexString(value & 0xFF);
                        if(part.length() == 1) {
                            hex.append('0');
                        }
                        hex.append(part);
                    }
                    digest = hex.toString();
                }
                catch(NoSuchAlgorithmException e) {
                    // If SHA-256 is not available, the digest is empty.
                    digest = "";
                }
                g_2 builder = request.e();
                builder.b("Content-Type", "application/json; charset=utf-8");
                // The digest is always computed, but the Digest header goes out only with a bearer
                // token.
                if(!TextUtils.isEmpty(AuthManager.token)) {
                    builder.b("Authorization", "Bearer " + AuthManager.token);
                    builder.b("Digest", digest);
                }
                return chain.b(builder.d());
            }
            case 4: {
                q_2 request = chain.e;
                g_2 builder = request.e();
                builder.b("Content-Type", "application/json; charset=utf-8");
                // X-Client-Info is sent only together with a non-empty token.
                if(!TextUtils.isEmpty(SessionInfo.token)) {
                    builder.b("X-Authorization", SessionInfo.token);
                    builder.b("X-Client-Info", SessionInfo.clientInfo);
                }
                return chain.b(builder.d());
            }
            case 5: {
                q_2 request = chain.e;
                g_2 builder = request.e();
                builder.b("content-type", "application/json");
                builder.b("Authorization", "Basic " + MyApplication.appContext.getString(R.string.LineDeveloper_Channel_Secret));
                return chain.b(builder.d());
            }
            case 6: {
                q_2 request = chain.e;
                g_2 builder = request.e();
                builder.b("Accept", "application/json");
                builder.b("X-APP-TOKEN", "YOUR_APP_TOKEN_2");
                return chain.b(builder.d());
            }
            case 7: {
                q_2 request = chain.e;
                g_2 builder = request.e();
                builder.b("content-type", "application/json");
                SimpleDateFormat defaultFormat = AppUtils.defaultFormat;
                String timestamp = AppUtils.timestampFormat.format(new Date());
                o_2 url = (o_2)request.c;
                List namesAndValues = url.g;
                uuid = null;
                if(namesAndValues != null) {
                    // Query names and values alternate, so only even indexes hold names.
                    L7.a_2 progression = Y3.b_2.D0(Y3.b_2.G0(0, namesAndValues.size()), 2);
                    int index = progression.n;
                    int last = progression.o;
                    int step = progression.p;
                    // The loop runs only when the progression holds at least one index in its
                    // direction, so an empty query list skips the search.
                    if(step > 0 && index <= last || step < 0 && last <= index) {
                        while(true) {
                            // The first "uuid" name wins, and its value is the next entry.
                            if("uuid".equals(namesAndValues.get(index))) {
                                uuid = (String)namesAndValues.get(index + 1);
                                break;
                            }
                            // The step is applied only between indexes, so the loop stops after
                            // the last one is checked.
                            if(index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                }
                // Signing happens only when the query carries a non-empty uuid.
                if(!TextUtils.isEmpty(uuid)) {
                    try {
                        try {
                            s8.f_2 buffer = new s8.f_2();
                            x_2 requestBody = (x_2)request.e;
                            if(requestBody != null) {
                                requestBody.d(buffer);
                                body = buffer.C();
                            }
                            else {
                                body = "";
                            }
                        }
                        catch(IOException e) {
                            body = "did not work";
                        }
                        // The body must parse as a JSON object, so an empty or non-JSON body
                        // throws and no Authorization header is added.
                        JSONObject json = new JSONObject(body);
                        // uuid and timestamp are merged into the body fields before signing, so
                        // the server can rebuild the same string.
                        json.put("uuid", uuid);
                        json.put("timestamp", timestamp);
                        ArrayList params = new ArrayList();
                        HashMap map = (HashMap)new j().b(HashMap.class, json.toString());
                        Object[] keys = map.keySet().toArray();
                        // Keys are sorted, so the signed string has a stable order, for example
                        // "a=1&timestamp=...&uuid=...".
                        Arrays.sort(keys);
                        for(int keyIndex = 0; keyIndex < keys.length; ++keyIndex) {
                            Object key = keys[keyIndex];
                            StringBuilder pair = new StringBuilder();
                            StringBuilder pairPrefix = pair.append(key).append("=");
                            String value = map.get(key).toString();
                            try {
                                // URLEncoder turns spaces into '+', and those become %20, so "a b"
                                // is signed as "a%20b".
                                value = URLEncoder.encode(value, "UTF-8").replaceAll("\\+", "%20");
                            }
                            catch(UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            params.add(pairPrefix.append(value).toString());
                        }
                        String query;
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
                        String signature = AppUtils.hmacSha256(MyApplication.appContext, query);
                        AuthorizationBody authorizationBody = new AuthorizationBody();
                        authorizationBody.setTimestamp(timestamp);
                        authorizationBody.setSignature(signature);
                        k_2 gsonBuilder = new k_2();
                        gsonBuilder.i = false;
                        String authorizationJson = gsonBuilder.a().i(authorizationBody);
                        // Flag 0 is DEFAULT, which pads and may wrap lines; the swaps give
                        // URL-safe Base64 with no padding or line breaks, so "a" encodes to "YQ"
                        // rather than "YQ==".
                        authorization = Base64.encodeToString(authorizationJson.getBytes(), 0).replace('+', '-').replace('/', '_').replaceAll("=", "").replaceAll("\r|\n", "");
                    }
                    catch(Exception exception) {
                        // Any failure while signing leaves authorization empty, and the request
                        // goes on without the header.
                        exception.printStackTrace();
                    }
                }
                if(!TextUtils.isEmpty(authorization)) {
                    builder.b("Authorization", authorization);
                }
                return chain.b(builder.d());
            }
            case 8: {
                // One requestTime feeds both the token header and the request_time body field, so
                // the two always match.
                String requestTime = AppUtils.requestTimeFormat.format(new Date());
                g_2 builder = chain.e.e();
                builder.b("content-type", "application/json");
                builder.b("token", AppUtils.md5Hex("global" + requestTime));
                q_2 request = builder.d();
                x_2 requestBody = (x_2)request.e;
                body = "did not work";
                try {
                    s8.f_2 buffer = new s8.f_2();
                    if(requestBody != null) {
                        requestBody.d(buffer);
                        body = buffer.C();
                    }
                    else {
                        // An empty body fails the JSON parse below, so a request without a body is
                        // sent with only the headers.
                        body = "";
                    }
                }
                catch(IOException e) {
                    // The unread body fails the JSON parse below, leaving the request unchanged.
                }
                w_2 newBody;
                try {
                    JSONObject json = new JSONObject(body);
                    json.put("request_time", requestTime);
                    newBody = x_2.c(requestBody.b(), json.toString());
                }
                catch(JSONException jsonException) {
                    jsonException.printStackTrace();
                    newBody = null;
                }
                // The request is replaced only when the body was rebuilt; otherwise the
                // header-only request from the builder goes on.
                if(newBody != null) {
                    g_2 postBuilder = request.e();
                    postBuilder.q("POST", newBody);
                    request = postBuilder.d();
                }
                return chain.b(request);
            }
            case 9: {
                q_2 request = chain.e;
                g_2 builder = request.e();
                builder.b("Accept", "application/json");
                builder.b("X-APP-TOKEN", "YOUR_APP_TOKEN_3");
                return chain.b(builder.d());
            }
            case 10: {
                q_2 request = chain.e;
                g_2 builder = request.e();
                builder.b("Accept", "application/json");
                builder.b("X-APP-TOKEN", "YOUR_APP_TOKEN_3");
                return chain.b(builder.d());
            }
            case 11: {
                q_2 request = chain.e;
                g_2 builder = request.e();
                builder.b("Accept", "application/json");
                builder.b("X-APP-TOKEN", "YOUR_APP_TOKEN_2");
                return chain.b(builder.d());
            }
            default: {
                q_2 request = chain.e;
                g_2 builder = request.e();
                builder.b("Accept", "application/json");
                builder.b("X-APP-TOKEN", "YOUR_APP_TOKEN_2");
                return chain.b(builder.d());
            }
        }
    }
}
