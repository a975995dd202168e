/*
 * Wraps an encoding name; two Encodings are equal exactly when their names are equal, and hashCode
 * follows the name. A null name makes equals and hashCode throw.
 */
package app.transport.api;

/** The name of a payload encoding, e.g. "proto". */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Encoding && name.equals(((Encoding) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
