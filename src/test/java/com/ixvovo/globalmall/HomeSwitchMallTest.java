/*
 * Switches the selected mall through the picker dialog opened from home's header title, then
 * checks what home reloads. collect walks the dialog's view tree depth first and gathers its radio
 * buttons in layout order, so index 0 is the first branch listed; pickBranch opens the picker and
 * clicks one of them by index. The first test checks the saved choice, header, tabs, banners and
 * page list after a switch. The second delays one page-list reply to check that the later pick
 * wins.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.MallStubServer;

/** The mall name in home's header switches the mall, and home shows that branch. */
@RunWith(RobolectricTestRunner.class)
public class HomeSwitchMallTest {
    @Test
    public void pickingAnotherBranchSavesItAndReloadsHomeWithItsContent() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        int pageLists = server.requestCount("auth/v1/www/getPageList");
        // Banqiao's banners are in before the switch, so a new adapter is Zhonghe's.
        Object banners = AppLauncher.waitFor(() -> home.bannerScroller.presenter, 20000);

        // The header title opens the picker, which is then the latest dialog.
        home.binding.tvTextView.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<RadioButton> branches = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), branches);
        assertEquals("Global Mall Banqiao", branches.get(0).getText().toString());
        assertTrue(branches.get(0).isChecked());
        // Clicking a branch both saves the choice and closes the picker, as the next two checks
        // show.
        branches.get(1).performClick();

        assertFalse(picker.isShowing());
        assertEquals("ZH", PreferenceHelper.getSelectedShop(home).getCode());
        // All three must hold: a page-list request after the switch, a banner presenter other than
        // the one captured before (compared by identity), and text from the new branch's pages.
        // Only then are home's header, tabs and banners checked.
        AppLauncher.waitFor(() -> server.requestCount("auth/v1/www/getPageList") > pageLists
                && home.bannerScroller.presenter != banners
                && AppLauncher.visibleText(home).contains("Food court renewal") ? home : null, 20000);
        assertEquals("Global Mall Zhonghe", home.binding.tvTextView.getText().toString());
        assertEquals(2, home.binding.tabLayout.getTabCount());
        assertEquals("Offers", String.valueOf(home.binding.tabLayout.getTabAt(1).getText()));
        // Zhonghe's banner and the one for every store.
        assertEquals(2, home.bannerScroller.pager.getAdapter().getCount());
        // The first branch's page must be gone after the reload.
        assertFalse(AppLauncher.visibleText(home).contains("New stores on 3F"));
    }

    /** Two malls picked in a row: the list shows the last one's pages, though the first's reply comes after. */
    @Test
    public void theLastBranchPickedKeepsItsPageList() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        int pageLists = server.requestCount("auth/v1/www/getPageList");
        // Holds back the reply to the first pick's page-list request, so that it comes after the
        // second pick's reply.
        server.delayNextReply("auth/v1/www/getPageList", 1500);

        pickBranch(home, 1);
        AppLauncher.waitFor(() -> server.requestCount("auth/v1/www/getPageList") > pageLists ? home : null, 20000);
        // The second branch is picked only once the first pick's request has been sent, so its
        // delayed reply is still pending.
        pickBranch(home, 2);

        AppLauncher.waitFor(() -> AppLauncher.visibleText(home).contains("Station shuttle timetable") ? home : null, 20000);
        // Zhonghe's late reply has come back.
        server.awaitQuiet(500, 20000);
        // Lets the late reply be processed on the main thread, if it is going to be, before the
        // state is checked.
        AppLauncher.waitFor(() -> Boolean.TRUE, 500);
        assertEquals("Global Mall Taoyuan A8", home.binding.tvTextView.getText().toString());
        // One item is the last branch's list; if the delayed reply had been bound, the adapter
        // would hold the other branch's pages.
        assertEquals(1, home.productAdapter.getItemCount());
        assertTrue(AppLauncher.visibleText(home).contains("Station shuttle timetable"));
    }

    private static void pickBranch(HomeActivity home, int index) {
        home.binding.tvTextView.performClick();
        List<RadioButton> branches = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), branches);
        branches.get(index).performClick();
    }

    /**
     * Checks each view before its children, and only ViewGroups recurse, so leaf views end the
     * walk.
     */
    private static void collect(View view, List<RadioButton> out) {
        if (view instanceof RadioButton) {
            out.add((RadioButton) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
