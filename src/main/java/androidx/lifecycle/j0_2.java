package androidx.lifecycle;

import app.viewmodel.MutableCreationExtras;

/**
 * Creates view models: b from the class alone, d from the class and creation extras.
 */
public interface j0_2 {
    i0_2 b(Class modelClass);

    default i0_2 d(Class modelClass, MutableCreationExtras extras) {
        return b(modelClass);
    }
}
