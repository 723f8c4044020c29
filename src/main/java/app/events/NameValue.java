/*
 * Pairs a name with a value and compares rows by both fields, so two rows are equal exactly when
 * name and value both match, with null allowed in either.
 */
package app.events;

/** One metadata row of a stored event: a name and its value. */
public final class NameValue {

    public final String name;
    public final String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NameValue)) {
            return false;
        }
        NameValue other = (NameValue) o;
        return java.util.Objects.equals(name, other.name) && java.util.Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal rows always give equal hashes.
        return java.util.Objects.hash(name, value);
    }
}
