/*
 * Given an object that may be a Failure, returns its exception; anything else, including null,
 * gives null.
 */
package util.result;

import java.io.Serializable;

public abstract class Result implements Serializable {


    public static final Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
