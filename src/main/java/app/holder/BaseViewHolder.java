package app.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A section of a form screen that inflates its own layout when it is built. Subclasses name the
 * layout in getLayoutId and find their views in rootView from their constructor on.
 */
public abstract class BaseViewHolder {
    public final Context context;
    public final View rootView;

    public BaseViewHolder(Context context) {
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
    }

    public abstract int getLayoutId();
}
