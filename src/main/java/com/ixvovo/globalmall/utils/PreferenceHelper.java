/*
 * Static helpers that keep app state in private SharedPreferences files: member data in
 * member_pref, cities in city_pref, the push token in token_pref, shops in shop_pref and config
 * entries in config_pref. Plain values are stored as strings and lists or objects as Gson JSON.
 * The member id is stored as Base64 AES cipher text, guarded by a flag that turns on the first
 * time it is saved. Logging out clears member_pref along with several shared singletons, and
 * fetchMemberInfo reports a member search through a ProgressCallback. Glide image loading with
 * placeholder and error handling also lives here.
 */
package com.ixvovo.globalmall.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.CookieManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.B_2;
import com.google.gson.Gson;
import com.pelteno.insider.Insider;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.model.city.City;
import com.ixvovo.globalmall.model.config.ConfigInfo;
import com.ixvovo.globalmall.model.member.GetMemberGradeInfoResponse;
import com.ixvovo.globalmall.model.member.MemberLogoutBody;
import com.ixvovo.globalmall.model.member.MemberSearchBody;

import app.dispatch2.ResponseCallback;
import crypto.AesCrypto;
import app.member.MemberRepository;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import app.wallet.WalletCardHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods; because it is abstract, it cannot be instantiated directly.
 */
public abstract class PreferenceHelper {

    /**
     * Boolean in member_pref marking member_id as stored encrypted; saveMemberId turns it on, and
     * getMemberId reads it to choose between decrypting and converting.
     */
    private static final String ENCRYPT_MEMBER_PREF = "member_pref_encrypt";

    /**
     * apply() writes asynchronously, so getUserToken sees the new token at once in this process,
     * though it may reach disk later.
     */
    public static void saveUserToken(Context context, String userToken) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("member_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit(); //開啟 writer
        editor.putString("user_token", userToken);
        editor.apply(); // save changes
    }

    /**
     * Stores the whole list as one JSON array string under vToken, which getVToken decodes back.
     */
    public static void saveVToken(Context context, List<String> vToken) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("member_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit(); //開啟 writer
        Gson gson = new Gson();
        String ptreferenceSerialize = gson.toJson(vToken);
        editor.putString("vToken", ptreferenceSerialize);
        editor.apply(); // save changes
    }


    /**
     * With nothing stored, returns a new empty list; otherwise decodes through StringListTypeToken
     * so Gson knows the element type is String.
     */
    public static List<String> getVToken(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("member_pref", Context.MODE_PRIVATE);
        String preferenceSerialize = sharedPreferences.getString("vToken", "");
        if (!preferenceSerialize.isEmpty()) {
            Gson preferenceGSon = new Gson();
            return preferenceGSon.fromJson(preferenceSerialize, new StringListTypeToken().getType());

        }
        return new ArrayList<>();
    }


    /**
     * Returns an empty string rather than null when no token is stored; isLoggedIn relies on that.
     */
    public static String getUserToken(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("member_pref", Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_token", "");

    }

    /**
     * With the flag set, Base64-decodes and AES-decrypts member_id, returning an empty string if
     * anything throws. With the flag off, the stored value is plain text and is returned as is.
     * For example, a plain "A123" is returned as "A123" and re-saved encrypted, so the next call
     * decrypts it.
     */
    public static String getMemberId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("member_pref", Context.MODE_PRIVATE);
        String memberId = "";
        String encryptId = sharedPreferences.getString("member_id", "");
        boolean isEncrypt = context.getSharedPreferences("member_pref", Context.MODE_PRIVATE).getBoolean(ENCRYPT_MEMBER_PREF, false);
        if (isEncrypt) {
            String keySource = AesCrypto.keySource;
            String encoded = encryptId == null ? "" : encryptId;
            try {
                // first 32 characters are the key, the next 16 the IV
                String keyMaterial = AesCrypto.resolveKey(AesCrypto.keySource).replace(" ", "");
                String key = keyMaterial.substring(0, 32);
                // decrypt takes the IV bytes first, then the key bytes, then the Base64-decoded
                // cipher text.
                byte[] decrypted = AesCrypto.decrypt(keyMaterial.substring(32, 48).getBytes("UTF-8"), key.getBytes("UTF-8"),
                        Base64.decode(encoded.getBytes("UTF-8"), Base64.DEFAULT));
                memberId = new String(decrypted, "UTF-8");
            } catch (Exception e) {
                Log.d("xxxxx", "AES_Decode Exception:" + e);
                e.printStackTrace();
            }
            return memberId;
        } else {
            // The flag is off here, so member_id holds plain text or nothing. Saving it now
            // encrypts it and turns the flag on for later reads, even when the value is empty.
            saveMemberId(context, encryptId);// 第一次取，需轉換
            return encryptId;
        }
    }

    /**
     * Turns the flag on in its own apply before writing the value. A null id is encrypted as an
     * empty string. If encryption throws, member_id is written as an empty string while the flag
     * stays on.
     */
    public static void saveMemberId(Context context, String userId) {
        boolean isEncrypt = context.getSharedPreferences("member_pref", Context.MODE_PRIVATE).getBoolean(ENCRYPT_MEMBER_PREF, false);
        if (!isEncrypt) {
            SharedPreferences st = context.getSharedPreferences("member_pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor mt = st.edit();
            mt.putBoolean(ENCRYPT_MEMBER_PREF, true); // 第一次設定為true
            mt.apply();
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("member_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit(); //開啟 writer
        String keySource = AesCrypto.keySource;
        java.lang.String xxx = "";
        String plain = userId == null ? "" : userId;
        try {
            // first 32 characters are the key, the next 16 the IV
            String keyMaterial = AesCrypto.resolveKey(AesCrypto.keySource).replace(" ", "");
            String key = keyMaterial.substring(0, 32);
            // Same byte order as in getMemberId: IV, key, then the UTF-8 plain text; the cipher
            // text is stored Base64-encoded with default flags.
            xxx = Base64.encodeToString(AesCrypto.encrypt(keyMaterial.substring(32, 48).getBytes("UTF-8"), key.getBytes("UTF-8"),
                    plain.getBytes("UTF-8")), Base64.DEFAULT);
        } catch (Exception e) {
            Log.d("xxxxx", "AES_Encode Exception:" + e);
            e.printStackTrace();
        }
        editor.putString("member_id", xxx);
        editor.apply(); // save changes

    }

    /**
     * Logged in means a non-empty user_token; the clear in logout2 makes this false.
     */
    public static boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(getUserToken(context));
    }

    /**
     * A null result becomes an empty list, so callers never receive null.
     */
    public static List<City> getCityList(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("city_pref", Context.MODE_PRIVATE);
        String preferenceSerialize = sharedPreferences.getString("city_list", null);
        List<City> cityList = android.support.v4.media.session.a_2.I(City.class, preferenceSerialize);
        if (cityList == null) {
            cityList = new ArrayList<>();
        }
        return cityList;
    }

    /**
     * Kept in token_pref, a file separate from member_pref, so logout2 leaves the push token in
     * place.
     */
    public static void savePushToken(ContextWrapper context, String pushToken) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("token_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit(); //開啟 writer
        editor.putString("push_token", pushToken);
        editor.apply(); // save changes
    }

    public static String getPushToken(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("token_pref", Context.MODE_PRIVATE);
        return sharedPreferences.getString("push_token", "");
    }

    /**
     * As with cities, a null result becomes an empty list.
     */
    public static List<ShopList> getShopList(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("shop_pref", Context.MODE_PRIVATE);
        String preferenceSerialize = sharedPreferences.getString("shop_list", null);
        List<ShopList> shopList = android.support.v4.media.session.a_2.I(ShopList.class, preferenceSerialize);
        if (shopList == null) {
            shopList = new ArrayList<>();
        }
        return shopList;
    }

    /**
     * Returns the first shop whose code equals code, or a new ShopList when none matches, so the
     * result is never null. Every stored shop needs a non-null code because equals is called on
     * it.
     */
    public static ShopList getShop(Context context, final String code) {
        List<ShopList> shopList = getShopList(context);
        Optional firstMatch = Stream.of(shopList)
                .filter(shop -> ((ShopList) shop).getCode().equals(code))
                .findFirst();
        ShopList fallback = new ShopList();
        Object value = firstMatch.orElse(null);
        return (ShopList) (value != null ? value : fallback);
    }

    /**
     * Same lookup as getShop; when nothing matches, the name comes from a freshly constructed
     * ShopList.
     */
    public static String getShopName(Context context, final String code) {
        List<ShopList> shopList = getShopList(context);
        Optional firstMatch = Stream.of(shopList)
                .filter(shop -> ((ShopList) shop).getCode().equals(code))
                .findFirst();
        ShopList fallback = new ShopList();
        Object value = firstMatch.orElse(null);
        return ((ShopList) (value != null ? value : fallback)).getShop_name();
    }

    /**
     * Stored under shop_select in shop_pref, next to the shop_list that getShopList reads.
     */
    public static void saveSelectedShop(Context context, ShopList shop) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("shop_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit(); //開啟 writer
        Gson gson = new Gson();
        String ptreferenceSerialize = gson.toJson(shop);
        editor.putString("shop_select", ptreferenceSerialize);
        editor.apply(); // save changes
    }

    /**
     * Returns null when nothing has been selected, since Gson returns null for a null JSON string.
     */
    public static ShopList getSelectedShop(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("shop_pref", Context.MODE_PRIVATE);
        String preferenceSerialize = sharedPreferences.getString("shop_select", null);
        Gson preferenceGSon = new Gson();
        return (ShopList) preferenceGSon.fromJson(preferenceSerialize, ShopList.class);
    }

    /**
     * Each config key holds one ConfigInfo as JSON; a missing key reads as an empty string, for
     * which Gson returns null.
     */
    public static ConfigInfo getConfigInfo(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("config_pref", Context.MODE_PRIVATE);
        String preferenceSerialize = sharedPreferences.getString(key, "");
        Gson preferenceGSon = new Gson();
        return (ConfigInfo) preferenceGSon.fromJson(preferenceSerialize, ConfigInfo.class);
    }

    /**
     * Reads and parses the entry twice; returns an empty string when it is missing.
     */
    public static String getConfigValue(Context context, String key) {
        if (getConfigInfo(context, key) == null) return "";
        return getConfigInfo(context, key).getValue();
    }

    public static String getConfigTitle(Context context, String key) {
        if (getConfigInfo(context, key) == null) return "";
        return getConfigInfo(context, key).getTitle();
    }

    /**
     * Returns null when no grade info is stored and also when parsing fails, since the error is
     * swallowed.
     */
    public static GetMemberGradeInfoResponse getMemberGradeInfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("member_pref", Context.MODE_PRIVATE);
        String preferenceSerialize = sharedPreferences.getString("member_grade_info", null);
        if (!android.text.TextUtils.isEmpty(preferenceSerialize)) {
            try {
                Gson preferenceGSon = new Gson();
                return (GetMemberGradeInfoResponse) preferenceGSon.fromJson(preferenceSerialize, GetMemberGradeInfoResponse.class);
            } catch (Throwable th) {
            }
        }
        return null;
    }


    /**
     * The steps run in order: tracker logout, server logout request, singleton reset, cookie
     * removal, then clearing member_pref.
     */
    public static void logout2(final Context context) {
        InsiderEventTracker.getInstance();
        Insider.Instance.getCurrentUser().logout();

        MemberRepository memberRepository = MemberRepository.getInstance();
        // The token is read before member_pref is cleared at the end of this method; doing the
        // clear first would send an empty token.
        memberRepository.execute(memberRepository.api.logout(new MemberLogoutBody(PreferenceHelper.getUserToken(context))),
                new B_2(context, (ResponseCallback) null));

        WalletCardHelper.sharedInstance();
        // Drops the shared WalletCardHelper by nulling its static instance.
        WalletCardHelper.instance = null;

        com.bumptech.glide.h_2.n();
        com.bumptech.glide.h_2.q = null;

        CookieManager cookieManager = CookieManager.getInstance();
        // A null callback means the removal is not reported back when it completes.
        cookieManager.removeAllCookies(null);
        SharedPreferences sharedPreferences = context.getSharedPreferences("member_pref", Context.MODE_PRIVATE);
        // Clears every member_pref key: token, vToken, member id, encrypted flag and grade info.
        // The city, shop, token and config files are left untouched.
        sharedPreferences.edit().clear().apply();
    }

    /**
     * showProgress runs synchronously before the request is sent. The search carries the stored
     * user token, and the callback and activity go to the response handler passed to
     * searchMembers.
     */
    public static void fetchMemberInfo(final Activity activity, final ProgressCallback callback) {
        callback.showProgress();
        MemberRepository memberRepository = MemberRepository.getInstance();
        MemberSearchBody searchBody = new MemberSearchBody(getUserToken(activity));

        memberRepository.searchMembers(searchBody,
                new B_2(activity, new com.bumptech.glide.h_2(callback, activity, 9, false)));

    }

    public static void loadImage(Context context, ImageView imageView, String imageUrl) {
        // Uses one resource for both the placeholder and the error image.
        loadImageWithPlaceholder(context, imageView, imageUrl, 2131624173, 2131624173);
    }


    /**
     * Does nothing when the context check returns true. With a null or empty URL, no request is
     * made and a non-zero placeholder is set directly. Otherwise Glide loads with full disk
     * caching, and a zero placeholder or error id skips that option.
     */
    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String imageUrl, int placeholder, int errorImage) {
        if (!android.support.v4.media.session.a_2.p(context)) {
            if (!TextUtils.isEmpty(imageUrl)) {
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL);
                if (placeholder != 0) {
                    requestBuilder = requestBuilder.placeholder(placeholder);
                }
                if (errorImage != 0) {
                    requestBuilder = requestBuilder.error(errorImage);
                }
                final ImageFallback fallback = new ImageFallback(imageView, errorImage);
                requestBuilder = requestBuilder.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning true after setting the error resource tells Glide the failure
                        // is handled, so it does not apply its own error drawable. With an error
                        // id of 0 it returns false and Glide handles the failure.
                        if (fallback.resourceId != 0) {
                            fallback.imageView.setImageResource(fallback.resourceId);
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // false lets Glide put the loaded drawable into the view as usual.
                        return false;
                    }
                });
                // into() must run on the main thread; it fits the picture to the view's scale
                // type (centre crop, centre inside or fit centre).
                requestBuilder.into(imageView);
            } else {
                // With no URL and a zero placeholder, the view keeps whatever image it already
                // had.
                if (placeholder != 0) {
                    imageView.setImageResource(placeholder);
                }
            }
        }
    }

    /** Same as saveVToken. */
    public static void saveVtoken(Context context, List<String> vToken) {
        saveVToken(context, vToken);
    }

    /** The mall the user has selected; same as getSelectedShop. */
    public static ShopList getCurrentMall(Context context) {
        return getSelectedShop(context);
    }

    /** The signed-in member's id; same as getMemberId. */
    public static String getUserId(Context context) {
        return getMemberId(context);
    }

    /** The signed-in user's token; same as getUserToken. */
    public static String getAccessToken(Context context) {
        return getUserToken(context);
    }

    /** Same as fetchMemberInfo, under the name the wallet menu uses. */
    public static void runIfAllowed(final Activity activity, final ProgressCallback callback) { fetchMemberInfo(activity, callback); }

    /** Same as getMemberId, under the name the restaurant profile callback uses. */
    public static String readValue(Context context) { return getMemberId(context); }

    /** Same as fetchMemberInfo, under the name the wallet card's bind-card button uses. */
    public static void open(final Activity activity, final ProgressCallback callback) { fetchMemberInfo(activity, callback); }

    /**
     * fetchMemberInfo for a screen presenter (onStart, onError, onComplete) such as
     * app.member.ui.MultiCallback kind 15: see {@link PresenterProgress}.
     */
    public static void fetchMemberInfo(final Activity activity, final app.presenter.Presenter presenter) {
        // The presenter is wrapped so that the ProgressCallback overload does all the work.
        fetchMemberInfo(activity, new PresenterProgress(presenter));
    }

    /** Same as fetchMemberInfo(Activity, Presenter), under the name the wallet menu uses. */
    public static void runIfAllowed(final Activity activity, final app.presenter.Presenter presenter) {
        fetchMemberInfo(activity, presenter);
    }
}
