/*
 * Pulls a Throwable out of a j_2 value; anything else, including null, yields null.
 */
package app.result;

import M3.j_2;

import java.io.Serializable;

public abstract class Result implements Serializable {
    public static final Throwable exceptionOrNull(Object unwrap) {
        if (unwrap instanceof j_2) {
            return ((j_2) unwrap).h;
        }
        return null;
    }
}
