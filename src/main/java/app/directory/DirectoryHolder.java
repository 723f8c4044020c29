package app.directory;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a selector form row: the start and clear icons, the read-only input, its container,
 * and the label and error texts.
 */
public final class DirectoryHolder {
    public final ImageView startIcon;
    public final EditText inputText;
    public final ImageView clearIcon;
    public final LinearLayout container;
    public final TextView errorText;
    public final TextView labelText;

    public DirectoryHolder(ImageView startIcon, EditText inputText, ImageView clearIcon, LinearLayout container,
                           TextView errorText, TextView labelText) {
        this.startIcon = startIcon;
        this.inputText = inputText;
        this.clearIcon = clearIcon;
        this.container = container;
        this.errorText = errorText;
        this.labelText = labelText;
    }
}
