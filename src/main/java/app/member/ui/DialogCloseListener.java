package app.member.ui;

import com.annimon.stream.function.Function;
import com.ixvovo.globalmall.model.member.Message;

/**
 * Mappers of the message screen, chosen by kind. Kind 2 maps a listed message to its record id
 * in String form, the form MessageAdapter keeps in selectedIds, so "select all" builds the same
 * ids that a tap on one row adds.
 */
public final class DialogCloseListener implements Function {

    public final int kind;

    public DialogCloseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 2:
                return String.valueOf(((Message) item).getRecord_id());
            default:
                throw new IllegalStateException("No mapping of kind " + kind);
        }
    }
}
