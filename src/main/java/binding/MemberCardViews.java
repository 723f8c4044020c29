package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of the member card screen, looked up once when the fragment builds its layout: the
 * bonus and credit entries, the card face, its number, dates and status, the card code and its
 * countdown, and the card actions.
 */
public final class MemberCardViews {
    public final int kind;
    public View bonusLayout;
    public View creditLayout;
    public ImageView cardImage;
    public View cardType;
    public View titleText;
    public View cardTitle;
    public View cardDivider;
    public TextView cardNumberText;
    public View expiryDateText;
    public TextView expiryText;
    public View statusText;
    public View cardCodeImage;
    public View actionButton;
    public View noticeText;
    public TextView countdownText;
    public View couponQtyText;
    public View moneyView;
    public View placeholderView;
    public View subtitleText;
    public View detailText;
    public View cardSwitchButton;
    public View cardMoreButton;

    public MemberCardViews(int kind) {
        this.kind = kind;
    }
}
