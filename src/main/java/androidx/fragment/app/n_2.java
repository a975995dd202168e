package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * DialogFragment under the short names the app's dialogs use: t = onCreateView, A =
 * onViewCreated, r = onAttach, q = onActivityResult, d0 = getDialog(), J = dismiss().
 */
public class n_2 extends DialogFragment {
    /** The fragment's dialog, as getDialog() returns it when the view is made. */
    public Dialog d0;

    public View t(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void A(View view) {
    }

    public void r(Context context) {
    }

    public void q(int requestCode, int resultCode, Intent intent) {
    }

    public void J(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** J under the name the Kotlin callers use. */
    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        J(allowStateLoss, fromOnDismiss);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        d0 = getDialog();
        return t(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        d0 = getDialog();
        A(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        r(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        q(requestCode, resultCode, data);
    }
}
