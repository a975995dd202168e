/*
 * A view-model factory whose b ignores the requested class and always returns a new
 * ClearingViewModel, whatever kind holds.
 */
package factory;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;

import viewmodel.ClearingViewModel;

/**
 * Creates ClearingViewModel instances.
 */
public final class ProviderFactory implements j0_2 {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public i0_2 b(Class modelClass) {
        return new ClearingViewModel();
    }
}
