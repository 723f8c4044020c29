package home;

import com.alnovik.welravio.taglist.WelraVioHomeActivity;

/**
 * Click listener of the home screen's tag cells; target is the screen the clicks go to.
 */
public final class TagClickListener {
    public final WelraVioHomeActivity target;

    public TagClickListener(WelraVioHomeActivity target) {
        this.target = target;
    }
}
