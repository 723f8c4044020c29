package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import app.home.HomeItemViewHolder;
import app.home.HomeSectionViewHolder;
import app.shared.CalendarItemStyle;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import product.ProductViewHolder;

/** Home's content opens what its links say: app links through the router, web links in the app. */
@RunWith(RobolectricTestRunner.class)
public class HomeContentTapsTest {
    private static String webUrl(HomeActivity home) {
        return home.getSharedPreferences("web_pref", 0).getString("url", null);
    }

    @Test
    public void eachTapOpensItsLink() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());

        // The popup ad: twglobalmall://mycoupon, for members only.
        Dialog popup = ShadowDialog.getLatestDialog();
        Intent ad = HomeShortcutsTest.tap(popup.findViewById(R.id.dialog_popup_ad_image_1));
        assertEquals(MemberLoginActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(MemberCouponActivity.class, ad.getSerializableExtra("destination_activity"));

        // A banner's web link, in the app's web screen.
        HomeShortcutsTest.open(WebActivity.class, HomeShortcutsTest.tap(home.bannerScroller.pager.getChildAt(0).findViewById(R.id.banner_image)));
        assertEquals("http://127.0.0.1:8080/web/page/12", webUrl(home));

        // A page-list item's web link, with the chosen mall's code filled in.
        HomeItemViewHolder page = (HomeItemViewHolder) home.binding.productGridLayout.findViewHolderForAdapterPosition(0);
        WebActivity web = HomeShortcutsTest.open(WebActivity.class, HomeShortcutsTest.tap(page.container));
        assertEquals("http://127.0.0.1:8080/web/store/BQ/news", shadowOf(web.binding.webView).getLastLoadedUrl());

        // The first short link: twglobalmall://food.
        HomeSectionViewHolder link = (HomeSectionViewHolder) home.binding.rvCategories.findViewHolderForAdapterPosition(0);
        assertEquals("Dining", link.title.getText().toString());
        assertEquals(GMRestaurantActivity.class.getName(), HomeShortcutsTest.tap(link.container).getComponent().getClassName());

        // The first index button: twglobalmall://member, for members only.
        Intent member = HomeShortcutsTest.tap(home.binding.indexButtons.getChildAt(0));
        assertEquals(MemberHomeActivity.class, member.getSerializableExtra("destination_activity"));

        // A hot product opens its shop page.
        ProductViewHolder product = (ProductViewHolder) home.binding.rvProducts.findViewHolderForAdapterPosition(0);
        Intent shop = HomeShortcutsTest.tap(product.layout);
        assertEquals("http://127.0.0.1:8080/ec/product?url=http://127.0.0.1:8080/ec/product/P1001", shop.getStringExtra("url"));
    }

    /** A partner link is opened signed in: the mall and the member's token filled in. */
    @Test
    public void aPartnerLinkGetsTheMallAndTheMembersToken() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        home.getSharedPreferences("member_pref", 0).edit().putString("user_token", "T1").commit();

        CalendarItemStyle.resolveUriAction(home, "http://127.0.0.1:8080/partner/gift?mall={{store_code}}&t={{token}}", false).execute();

        Intent partner = AppLauncher.nextStarted(ECWebActivity.class);
        assertEquals("http://127.0.0.1:8080/partner/gift?mall=BQ&t=T1&token=T1", partner.getStringExtra("url"));
    }
}
