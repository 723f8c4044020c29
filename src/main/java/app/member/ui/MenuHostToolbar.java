package app.member.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import app.fragment.MenuEntry;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A toolbar that keeps the menu entries registered with it (T.p), so that its menu view can
 * offer each click to them in order.
 */
public class MenuHostToolbar extends Toolbar {
    /** The registered entries; a copy-on-write list, so dispatch may run while they change. */
    public static final class Entries {
        public final CopyOnWriteArrayList<MenuEntry> p = new CopyOnWriteArrayList<>();
    }

    public final Entries T = new Entries();

    public MenuHostToolbar(Context context) {
        super(context);
    }

    public MenuHostToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addMenuEntry(MenuEntry entry) {
        T.p.add(entry);
    }

    public void removeMenuEntry(MenuEntry entry) {
        T.p.remove(entry);
    }
}
