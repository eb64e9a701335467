package app.result;

import M3.e_2;

import java.io.Serializable;

/**
 * Wraps a single value and exposes it through getValue; toString prints the value, or "null" when
 * it is null.
 */
public final class Success implements e_2, Serializable {

    public final Object value;

    public Success(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
