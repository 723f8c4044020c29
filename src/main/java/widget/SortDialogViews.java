package widget;

import android.view.View;

/**
 * Views of a voucher card row: the voucher image, title and amount, the info icon, and the
 * guide, transfer and history links. The caller assigns each view after looking it up.
 */
public final class SortDialogViews {
    public final int kind;
    public View viewGuide;
    public View history;
    public View info;
    public View transfer;
    public View voucherImage;
    public View voucherMoney;
    public View voucherTitle;

    public SortDialogViews(int kind) {
        this.kind = kind;
    }
}
