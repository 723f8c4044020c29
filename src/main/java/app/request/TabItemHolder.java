package app.request;

import java.util.ArrayList;
import java.util.List;

/**
 * The items that one queued request carries (see RequestFactory): the tab entries it works on.
 */
public final class TabItemHolder {
    public final List<Object> items = new ArrayList<>();

    public TabItemHolder() {
    }

    public TabItemHolder(List<?> items) {
        this.items.addAll(items);
    }
}
