package proto;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A message that writes itself in its wire form.
 */
public interface ProtoMessage {
    void writeTo(OutputStream out) throws IOException;
}
