/*
 * Robolectric tests of the tag finder's help screens and its scan list. Before each test,
 * TagFinder opens My tags with no stored tags; after it, close stops the SDK's refresh and
 * destroys My tags. A tap records a started intent, and the test waits for it and builds that
 * screen from it, or uses AppLauncher.open. The first test walks the home guide, the scan guide
 * and the bind screen's terms; the second returns from the scan guide and checks that heard tags
 * are still listed.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovik.welravio.common.webview.WebViewActivity;
import com.alnovik.welravio.taglist.WelraVioHomeGuideActivity;
import com.alnovik.welravio.taglist.bind.BindTagActivity;
import com.alnovik.welravio.taglist.bind.ScanTagActivity;
import com.alnovik.welravio.taglist.bind.ScanTagGuideActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TagGuidesTest {
    private TagFinder finder;

    @Before
    public void openMyTags() throws Exception {
        // No arguments, so the tag database is left empty.
        finder = TagFinder.open();
    }

    @After
    public void close() {
        // Without this, the SDK's event refresh would go on into later tests.
        finder.close();
    }

    /** My tags' guide, the scan screen's guide and the bind screen's terms show when tapped. */
    @Test
    public void theGuideAndTheTermsShow() throws Exception {
        finder.home.findViewById(R.id.ivGuide).performClick();
        Intent guideIntent = AppLauncher.waitFor(() -> AppLauncher.nextStarted(WelraVioHomeGuideActivity.class), 5000);
        // The tap only records the start, so the guide is built from its intent.
        WelraVioHomeGuideActivity guide = Robolectric.buildActivity(WelraVioHomeGuideActivity.class, guideIntent).setup().get();
        assertEquals("How the tag finder works", AppLauncher.visibleText(guide).get(0));
        guide.findViewById(R.id.btnOK).performClick();
        // Its OK button finishes the guide.
        assertTrue(guide.isFinishing());

        ScanTagActivity scan = finder.openScanScreen();
        scan.findViewById(R.id.scan_tag_guide_icon).performClick();
        Intent scanGuideIntent = AppLauncher.waitFor(() -> AppLauncher.nextStarted(ScanTagGuideActivity.class), 5000);
        ScanTagGuideActivity scanGuide = Robolectric.buildActivity(ScanTagGuideActivity.class, scanGuideIntent).setup().get();
        assertEquals("How to add a tag", AppLauncher.visibleText(scanGuide).get(0));

        // The scan screen hears minor 2 at -50 and picks the first listed row to reach the bind
        // screen.
        BindTagActivity bind = finder.openBindScreen(scan, 2);
        bind.findViewById(R.id.bind_tag_terms_icon).performClick();
        Intent termsIntent = AppLauncher.waitFor(() -> AppLauncher.nextStarted(WebViewActivity.class), 5000);
        WebViewActivity terms = Robolectric.buildActivity(WebViewActivity.class, termsIntent).setup().get();
        assertEquals("Terms of use", AppLauncher.visibleText(terms).get(0));
        // The terms screen loads this fixed address.
        assertEquals("https://geofence.shop.example/agreement", terms.url);
    }

    /** Back from the scan guide, the scan screen still lists a tag that it hears. */
    @Test
    public void theScanScreenListsATagHeardAfterItsGuide() throws Exception {
        ScanTagActivity scan = finder.openScanScreen();
        scan.findViewById(R.id.scan_tag_guide_icon).performClick();
        ScanTagGuideActivity guide = AppLauncher.open(ScanTagGuideActivity.class, scan);
        guide.findViewById(R.id.back_icon).performClick();
        assertTrue(guide.isFinishing());
        // The scan screen is brought back to the front before scanning, as it would be after its
        // guide closes.
        AppLauncher.resume(scan);
        finder.hear(-50, 2);
        RecyclerView found = scan.findViewById(R.id.scan_tag_list);
        // The list gaining a child within the wait shows the heard tag was listed.
        AppLauncher.waitFor(() -> found.getChildCount() > 0 ? found : null, 5000);
    }
}
