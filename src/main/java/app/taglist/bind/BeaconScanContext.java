/*
 * Bundles the scan screen's activity, a B_2 instance and an empty insertion-ordered map for scan
 * callbacks; construction also overwrites that B_2's q field with a_2.q applied to a fixed string.
 */
package app.taglist.bind;

import com.facebook.B_2;
import com.alnovik.welravio.taglist.bind.ScanTagActivity;

import java.util.LinkedHashMap;

import app.base.BasePresenter;

import app.beacon.TagService;

public final class BeaconScanContext extends BasePresenter {
    public final ScanTagActivity activity;
    public final B_2 session;
    /**
     * Raw LinkedHashMap, so iteration follows insertion order; it starts empty and this class
     * never fills it.
     */
    public final LinkedHashMap tagsById;

    public BeaconScanContext(TagService scanHost, ScanTagActivity scanTagActivity, B_2 apiCallback) {
        this.activity = scanTagActivity;
        this.session = apiCallback;
        this.tagsById = new LinkedHashMap();
        apiCallback.q = android.support.v4.media.session.a_2.q("D8665702-1DC7-467C-AAF8-15A19C6D7C24");
    }
}
