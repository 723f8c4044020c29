package app.encoding;

/** The name of the format an event payload is encoded in (for example "proto" or "json"). */
public final class PayloadEncoding {

    public final String name;

    public PayloadEncoding (String name) {
        if (name == null) {
            throw new NullPointerException("encoding name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals (Object other) {
        return other instanceof PayloadEncoding && name.equals(((PayloadEncoding) other).name);
    }

    @Override
    public int hashCode () {
        return name.hashCode();
    }

    @Override
    public String toString () {
        return "Encoding{name=\"" + name + "\"}";
    }
}
