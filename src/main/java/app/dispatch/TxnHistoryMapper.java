package app.dispatch;

import com.bumptech.glide.h_2;

/**
 * Turns bank wallet transactions into rows of the transaction history list. titleHolder.p keeps
 * the month of the last header row, so that a header is added only when the month changes.
 */
public final class TxnHistoryMapper {

    public final h_2 titleHolder;

    public TxnHistoryMapper (h_2 titleHolder) {
        this.titleHolder = titleHolder;
    }
}
