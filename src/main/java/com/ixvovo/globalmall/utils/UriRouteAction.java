/*
 * Routes an in-app deep link to a screen. The routeType given at construction picks one branch of
 * handleUri. That branch reads query parameters such as store_id from the inherited data, treated
 * as a Uri, and starts the matching activity, web page or dialog. Many branches first check login,
 * through BaseActivity.ensureLoggedInFor or PreferenceHelper.isLoggedIn, and a logged-out user is
 * sent to MemberLoginActivity with the inherited destination. Most branches cast the inherited
 * context to Activity or BaseActivity, so callers must pass an activity. shouldFetchUri answers
 * true for one type and otherwise defers to the superclass.
 */
package com.ixvovo.globalmall.utils;

import app.callback.CallbackDispatcher;
import deeplink.DeepLinkHandler;
import app.adapter.DialogChoiceListener;
import com.annimon.stream.Stream;
import app.ui3.BaseActivity;
import url.UrlBuilder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixvovo.globalmall.ECWebActivity;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.WebActivity;
import com.ixvovo.globalmall.activity.ActivitySignupActivity;
import com.ixvovo.globalmall.exchange.ExchangeActivity;
import com.ixvovo.globalmall.exchange.PathMapper;
import com.ixvovo.globalmall.exchange.PointsMallActivity;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberBonusActivity;
import com.ixvovo.globalmall.member.MemberCardActivity;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberInvoiceActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.MemberPhoneBarcodeActivity;
import com.ixvovo.globalmall.member.MemberTxRecordActivity;
import com.ixvovo.globalmall.member.MessageActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;
import com.ixvovo.globalmall.model.local.ButtonObject;
import com.ixvovo.globalmall.park.ParkingDiscountInputActivity;
import com.ixvovo.globalmall.park.ParkingInfoActivity;
import com.ixvovo.globalmall.reservation.ReserveHistoryActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;

public final class UriRouteAction extends DeepLinkHandler {
    /**
     * Selects the branch of handleUri. Values 0 to 27 each have a case, 28 only changes
     * shouldFetchUri, and any other value does nothing.
     */
    public final int routeType;

    public UriRouteAction(int type, Context context, String data) {
        super(context, data);
        this.routeType = type;
    }

    @Override
    public final void handleUri() {
        switch (routeType) {
            case 0:
                Uri destinationUri0 = (Uri) data;
                // A missing or empty store_id takes the else branch, which opens the same signup
                // screen without the store extra.
                String storeCode = destinationUri0.getQueryParameter("store_id");
                if (!TextUtils.isEmpty(storeCode)) {
                    // The signup screen is started only when ensureLoggedInFor returns true;
                    // otherwise nothing is launched from here.
                    if (BaseActivity.ensureLoggedInFor((Activity) context, ActivitySignupActivity.class)) {
                        Intent intent = new Intent((Activity) context, ActivitySignupActivity.class);
                        intent.putExtra("store_id", storeCode);
                        ((Activity) context).startActivity(intent);
                    }
                } else {
                    if (BaseActivity.ensureLoggedInFor((Activity) context, ActivitySignupActivity.class)) {
                        ((Activity) context).startActivity
                                (new Intent((Activity) context, ActivitySignupActivity.class));
                    }
                }
                break;
            case 1:
                Uri destinationUri1 = (Uri) data;
                String storeCode1 = destinationUri1.getQueryParameter("store_id");
                Context context1 = context;
                // Unlike case 0, this branch checks the stored login state directly. When logged
                // out, it hands the inherited destination to the login screen instead of calling
                // ensureLoggedInFor.
                if (PreferenceHelper.isLoggedIn(context1)) {
                    // 交換中心 | 免費券
                    Intent intent = new Intent((Activity) context, ExchangeActivity.class);
                    // The store id is passed even when the parameter is absent, in which case the
                    // extra is null.
                    intent.putExtra("BUNDLE_KEY_STORE_ID", storeCode1);
                    intent.putExtra("BUNDLE_KEY_DEFAULT_SHOWN_PAGE", "DEFAULT_SHOWN_FREE_COUPON");
                    // CLEAR_TOP with SINGLE_TOP reuses an ExchangeActivity already in the back
                    // stack. It closes the screens above that instance and delivers this intent to
                    // it, instead of creating a second copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    ((Activity) context).startActivity(intent);
                } else {
                    // 未登入
                    MemberLoginActivity.launchWithScheme((Activity) context, destination);
                }
                break;
            case 2:
                Uri destinationUri2 = (Uri) data;
                String storeCode2 = destinationUri2.getQueryParameter("store_id");
                // Opens the home screen with the GO_CHILD flag and the store id, which may be
                // null.
                HomeActivity.startWithFlagAndId((Activity) context, "GO_CHILD", storeCode2);
                break;
            case 3:
                Uri destinationUri3 = (Uri) data;
                String storeCode3 = destinationUri3.getQueryParameter("store_id");
                // list_code is used unchanged as the page selector, so the link itself decides
                // which ExchangeActivity page shows; case 1 fixes the free coupon page instead.
                String ListCode3 = destinationUri3.getQueryParameter("list_code");
                Intent intent = new Intent((Activity) context, ExchangeActivity.class);
                intent.putExtra("BUNDLE_KEY_STORE_ID", storeCode3);
                intent.putExtra("BUNDLE_KEY_DEFAULT_SHOWN_PAGE", ListCode3);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ((Activity) context).startActivity(intent);
                break;
            case 4:
                Uri destinationUri4 = (Uri) data;
                // The value of the code parameter is handed to ExchangeActivity together with the
                // page key for discount-code entry; a missing parameter gives a null extra.
                String DiscountCode4 = destinationUri4.getQueryParameter("code");
                // 輸入優惠代碼頁面
                Intent intent4 = new Intent((Activity) context, ExchangeActivity.class);
                intent4.putExtra("BUNDLE_KEY_DEFAULT_SHOWN_PAGE", "DEFAULT_SHOWN_DISCOUNT_CODE");
                intent4.putExtra("BUNDLE_KEY_DISCOUNT_CODE", DiscountCode4);
                intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ((Activity) context).startActivity(intent4);
                break;
            case 5:
                ((BaseActivity) context).trackScreen(R.string.privacy_policy_title);
                // UrlBuilder turns the privacy path resource into the full address that
                // ECWebActivity loads.
                ECWebActivity.start((Activity) context, UrlBuilder.build
                        (context, context.getString(R.string.privacy_url_path)));
                break;
            case 6:
                ((BaseActivity) context).trackScreen(R.string.term_service_title);
                // Terms of service go through WebActivity with type 6 rather than through
                // ECWebActivity.
                WebActivity.startWithType
                        ((Activity) context, context.getString(R.string.term_service_page_title),
                                6);
                break;
            case 7:
                Uri destinationUri7 = (Uri) data;
                String storeCode7 = destinationUri7.getQueryParameter("store_id");
                // Opens the restaurant list for the store with the delivery filter preselected.
                // This case and case 8 pass context without an Activity cast.
                GMRestaurantActivity.startWithStoreAndFilter(context, storeCode7, "FILTER_DELIVERY");
                break;
            case 8:
                Uri destinationUri8 = (Uri) data;
                String storeCode8 = destinationUri8.getQueryParameter("store_id");
                // Same destination as case 7 but without a filter, reusing an existing
                // GMRestaurantActivity through the clear-top flags.
                Intent intent8 = new Intent(context, GMRestaurantActivity.class);
                intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent8.putExtra("BUNDLE_KEY_STORE_ID", storeCode8);
                context.startActivity(intent8);
                break;
            case 9:
                MemberCardActivity.start((Activity) context);
                break;
            case 10:
                ((BaseActivity) context).trackScreen(R.string.ec_part_title);
                Context context10 = context;
                // When logged out, this branch launches login from MyApplication.currentActivity
                // rather than from context, unlike the other login fallbacks in this switch.
                if (PreferenceHelper.isLoggedIn(context)) {
                    Uri destinationUri10 = (Uri) data;
                    String storeCode10 = destinationUri10.getQueryParameter("store_id");
                    // With a store_id, the WebActivity intent is built by hand so the store can be
                    // added to it. Without one, startWithType opens the same type 4 page with no
                    // store.
                    if (!TextUtils.isEmpty(storeCode10)) {
                        Intent intent5 = new Intent
                                ((Activity) context10, WebActivity.class);
                        intent5.putExtra("title",
                                context.getString(R.string.ec_part_page_title));
                        intent5.putExtra("type", 4);
                        intent5.putExtra("store_id", storeCode10);
                        ((Activity) context10).startActivity(intent5);
                    } else {
                        WebActivity.startWithType((Activity) context,
                                context.getString(R.string.ec_part_page_title), 4);
                    }
                } else {
                    // 未登入
                    MemberLoginActivity.launchWithScheme
                            (MyApplication.currentActivity, destination);
                }
                break;
            case 11:
                Uri destinationUri11 = (Uri) data;
                String storeCode11 = destinationUri11.getQueryParameter("store_id");
                // 往選定商場首頁去
                Intent intent3 = new Intent((Activity) context, HomeActivity.class);
                // HomeActivity receives the store under the STORE_ID key, not the
                // BUNDLE_KEY_STORE_ID key that the exchange, restaurant and points mall screens
                // use.
                intent3.putExtra("STORE_ID", storeCode11);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ((Activity) context).startActivity(intent3);
                break;
            case 12:
                MemberBonusActivity.start((Activity) context);
                break;
            case 13:
                // 跳到個人資訊頁
                if (BaseActivity.ensureLoggedInFor((Activity) context, MemberHomeActivity.class)) {
                    Intent intent2 = new Intent((Activity) context, MemberHomeActivity.class);
                    // Unlike case 14, which calls MemberHomeActivity.start, this sets
                    // enter_profile to true and reuses an existing instance through the clear-top
                    // flags.
                    intent2.putExtra("enter_profile", true);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    ((Activity) context).startActivity(intent2);
                }
                break;
            case 14:
                MemberHomeActivity.start((Activity) context);
                break;
            case 15:
                MemberInvoiceActivity.start((Activity) context);
                break;
            case 16:
                // The transaction record opens only after ensureLoggedInFor approves, and an
                // existing instance is brought forward rather than stacked.
                if (BaseActivity.ensureLoggedInFor((Activity) context, MemberTxRecordActivity.class)) {
                    // 消費紀錄
                    Intent intent6 = new Intent((Activity) context, MemberTxRecordActivity.class);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    ((Activity) context).startActivity(intent6);
                }
                break;
            case 17:
                MessageActivity.start((Activity) context);
                break;
            case 18:
                if (BaseActivity.ensureLoggedInFor((Activity) context, MemberPhoneBarcodeActivity.class)) {
                    // 手機條碼
                    Intent intent7 = new Intent((Activity) context, MemberPhoneBarcodeActivity.class);
                    ((Activity) context).startActivity(intent7);
                }
                break;
            case 19:
                if (BaseActivity.ensureLoggedInFor((Activity) context, MemberCouponActivity.class)) {
                    // 兌換券
                    Intent couponIntent = new Intent((Activity) context, MemberCouponActivity.class);
                    // The tab extra is set to activity; case 20 opens the same coupon screen
                    // through its start helper without any tab extra.
                    couponIntent.putExtra("tab", "activity");
                    ((Activity) context).startActivity(couponIntent);
                }
                break;
            case 20:
                MemberCouponActivity.start((Activity) context);
                break;
            case 21:
                ReserveHistoryActivity.start((Activity) context, "activity");
                break;
            case 22:
                Uri destinationUri15 = (Uri) data;
                String storeCode15 = destinationUri15.getQueryParameter("store_id");
                Context context15 = context;
                if (PreferenceHelper.isLoggedIn(context15)) {
                    Intent intent15 = new Intent((Activity) context15, ParkingInfoActivity.class);
                    intent15.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent15.putExtra("store_id", storeCode15);
                    // Cases 22 and 24 differ only in this status extra, 0 here and 1 there, passed
                    // to ParkingInfoActivity.
                    intent15.putExtra("status", 0);
                    ((Activity) context15).startActivity(intent15);
                } else {
                    // 未登入
                    MemberLoginActivity.launchWithScheme((Activity) context, destination);
                }
                break;
            case 23:
                Context context22 = context;
                // Logged-in users still pass through ensureLoggedInFor. Logged-out users go to
                // login with ParkingDiscountInputActivity as the class to reach, not with the
                // scheme destination used by the other cases.
                if (PreferenceHelper.isLoggedIn(context22)) {
                    // 輸入停車折價券
                    if (BaseActivity.ensureLoggedInFor
                            ((Activity) context, ParkingDiscountInputActivity.class)) {
                        ((Activity) context22).startActivity
                                (new Intent((Activity) context, ParkingDiscountInputActivity.class));
                    }
                } else {
                    // 未登入
                    MemberLoginActivity.launchWithDestination
                            ((Activity) context, ParkingDiscountInputActivity.class);
                }
                break;
            case 24:
                Uri destinationUri17 = (Uri) data;
                String storeCode17 = destinationUri17.getQueryParameter("store_id");
                Context context17 = context;
                if (PreferenceHelper.isLoggedIn(context17)) {
                    Intent intent17 = new Intent((Activity) context17, ParkingInfoActivity.class);
                    intent17.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent17.putExtra("store_id", storeCode17);
                    intent17.putExtra("status", 1);
                    ((Activity) context17).startActivity(intent17);
                } else {
                    // 未登入
                    MemberLoginActivity.launchWithScheme((Activity) context, destination);
                }
                break;
            case 25:
                Uri destinationUri18 = (Uri) data;
                String iStoreCode18 = destinationUri18.getQueryParameter("store_id");
                Context context18 = context;
                String storeCode18;
                // An empty store_id falls back to the shop saved in preferences. For example, no
                // parameter and a saved shop coded TWA4 leads to the page built from
                // tw_a4_park_url below.
                if (TextUtils.isEmpty(iStoreCode18)) {
                    storeCode18 = PreferenceHelper.getSelectedShop(context18).getCode();
                } else {
                    // 交換中心 | 免費券
                    storeCode18 = iStoreCode18;
                    Intent intent18 = new Intent((Activity) context18, ExchangeActivity.class);
                    intent18.putExtra("BUNDLE_KEY_STORE_ID", storeCode18);
                    intent18.putExtra("BUNDLE_KEY_DEFAULT_SHOWN_PAGE", "DEFAULT_SHOWN_FREE_COUPON");
                    intent18.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }
                ((BaseActivity) context18).trackScreen(R.string.dep_parking_title);
                // The store code picks the destination. Three codes open ParkingInfoActivity with
                // the store id, and five open ECWebActivity on a per-store URL resource. Any other
                // code opens nothing, although the screen view has already been tracked.
                switch (storeCode18) {
                    case "TWA1":
                    case "TWA2DB":
                    case "TWA6":
                        Intent intent6 = new Intent((Activity) context18, ParkingInfoActivity.class);
                        intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent6.putExtra("store_id", storeCode18);
                        ((Activity) context18).startActivity(intent6);
                        break;
                    case "TWA4":
                        ECWebActivity.start
                                (((Activity) context18),
                                        UrlBuilder.build
                                                (context18, context.getString(R.string.tw_a4_park_url)));
                        break;
                    case "TWA5":
                        ECWebActivity.start
                                (((Activity) context18),
                                        UrlBuilder.build
                                                (context18, context.getString(R.string.tw_a5_park_url)));
                        break;
                    case "TWB1":
                        ECWebActivity.start
                                (((Activity) context18),
                                        UrlBuilder.build
                                                (context18, context.getString(R.string.tw_b1_park_url)));
                        break;
                    case "TWC1":
                        ECWebActivity.start
                                (((Activity) context18),
                                        UrlBuilder.build
                                                (context18, context.getString(R.string.tw_c1_park_url)));
                        break;
                    case "TWG1":
                        ECWebActivity.start
                                (((Activity) context18),
                                        UrlBuilder.build
                                                (context18, context.getString(R.string.tw_g1_park_url)));
                        break;
                }
                break;
            case 26:
                Uri destinationUri19 = (Uri) data;
                String storeCode19 = destinationUri19.getQueryParameter("store_id");
                Intent intent19 = new Intent((Activity) context, PointsMallActivity.class);
                // PointsMallActivity gets the store id under the same key that the exchange
                // screens use.
                intent19.putExtra("BUNDLE_KEY_STORE_ID", storeCode19);
                intent19.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ((Activity) context).startActivity(intent19);
                break;
            case 27:
                // Builds a list dialog whose entries come from the public transport part of the
                // bundled button.json.txt asset.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                // The dispatcher carries the parsed ButtonObject to the dialog's choice listener
                // through its target field.
                CallbackDispatcher dispatcher = new CallbackDispatcher(16);
                String json = null;
                try {
                    InputStream is = context.getAssets().open("button.json.txt");

                    // The buffer is sized by available() and filled by a single read, then decoded
                    // as UTF-8 into the JSON text.
                    int size = is.available();

                    byte[] buffer = new byte[size];

                    is.read(buffer);

                    is.close();

                    json = new String(buffer, "UTF-8");


                } catch (IOException ex) {
                    // On a read failure the stack trace is printed and json stays null.
                    ex.printStackTrace();
                }
                Gson gson = new Gson();
                ButtonObject aa = gson.fromJson(json, ButtonObject.class);
                dispatcher.target = aa;

                // Each public transport entry is mapped through PathMapper, with the context, into
                // the label the dialog will list.
                Stream ob = Stream.of(aa.getPublic_transport()).map(new PathMapper(2, context));

                // 將轉換結果收集成字串陣列
                ArrayList<Object> items = new ArrayList<>();
                // Drains the mapped stream into the list one element at a time.
                while (ob.iterator().hasNext()) {
                    items.add(ob.iterator().next());
                }
                int itemCount = items.size();
                // Counts at or above this bound are rejected before any array is allocated, with
                // the message naming the array size limit.
                if (itemCount >= 2147483639L) {
                    throw new IllegalArgumentException("Stream size exceeds max array size");
                }
                Object[] template = new Object[0];
                try {
                    // Grows the empty template to itemCount slots so that toArray fills it in
                    // place. The catch builds an equally sized array by reflection when
                    // Arrays.copyOf is not available.
                    template = Arrays.copyOf(template, itemCount);
                } catch (NoSuchMethodError e) {
                    Object[] copy = (Object[]) Array.newInstance(template.getClass().getComponentType(), itemCount);
                    System.arraycopy(template, 0, copy, 0, Math.min(itemCount, 0));
                    template = copy;
                }
                Object[] collected = items.toArray(template);
                // The labels are copied into a String array because setItems takes text entries;
                // every collected element must be a String, or arraycopy throws
                // ArrayStoreException.
                String[] publicTransportButtonStr = new String[itemCount];
                System.arraycopy(collected, 0, publicTransportButtonStr, 0, itemCount);

                // Choosing an entry is handled by DialogChoiceListener, which gets the dispatcher
                // holding the parsed buttons and the context.
                builder.setTitle(R.string.public_transport)
                        .setItems(publicTransportButtonStr,
                                new DialogChoiceListener(dispatcher, 6, context));
                builder.show();
                break;
        }

    }

    /**
     * Only type 28 asks for the link to be fetched. That type has no case in handleUri, and every
     * other type keeps the superclass answer.
     */
    @Override
    public boolean shouldFetchUri() {
        switch (routeType){
            case 28:
                return true;
            default:
                return super.shouldFetchUri();
        }
    }
}
