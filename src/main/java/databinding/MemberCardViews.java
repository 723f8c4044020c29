package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvovo.globalmall.WebContentView;

/**
 * The views of the brand detail screen that its code uses: the contact rows (address, phone,
 * website, map, booking, waiting list), the brand picture and texts, and the brand story page.
 * The screen fills the fields after looking its views up.
 */
public final class MemberCardViews {

    public final int kind;
    public LinearLayout addressLayout;
    public LinearLayout phoneLayout;
    public LinearLayout websiteLayout;
    public LinearLayout mapLayout;
    public LinearLayout bookingLayout;
    public LinearLayout waitingLayout;
    public ImageView brandImage;
    public TextView titleText;
    public TextView subtitleText;
    public TextView contentText;
    public TextView noteText;
    public WebContentView webContentView;

    public MemberCardViews (int kind) {
        this.kind = kind;
    }
}
