package B;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintAttribute;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

/** Custom attributes of a constraint, read with the constraint layout's own parser. */
public final class a_2 {
    private a_2() {
    }

    /** Adds the CustomAttribute or CustomMethod at the parser's position to custom. */
    public static void a(Context context, XmlPullParser parser, HashMap<String, ConstraintAttribute> custom) {
        ConstraintAttribute.parse(context, parser, custom);
    }
}
