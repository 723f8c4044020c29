package app.member.ui;

import com.annimon.stream.function.Predicate;

/**
 * Splits food vouchers by validity: mode 10 keeps the valid ones, mode 11 the used or expired
 * ones (the same tests as ResponseMapper's modes 10 and 11).
 */
public final class FoodPredicate implements Predicate {
    private final ResponseMapper test;

    public FoodPredicate(int mode) {
        this.test = new ResponseMapper(mode);
    }

    @Override
    public boolean test(Object item) {
        return test.test(item);
    }
}
