/*
 * Builds the unlock-premium dialog around a supplied ArchView. t inflates dialog_unlock_premium,
 * requires seven child views and stores them with the root in a CalendarViewHolder. It gives the
 * unlock button an UnlockPremiumClickListener in mode 0 and the binding's button view one in mode
 * 1. A styles the window of the Dialog in d0 with the bg_transparent_corners drawable and the
 * dialog_animation_left style. The archController passed to the constructor is what mode 0 later
 * calls unlockPremium on.
 */
package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.n_2;

import com.arccalculator.brickarchcalculator.R;

import app.brivavel.ArchView;
import common.ArchGlobals;
import app.arch.ui.CalendarViewHolder;
import ui.Animatable;

public final class UnlockPremiumDialogFragment extends n_2 {
    public CalendarViewHolder binding;
    /**
     * Fixed at construction; UnlockPremiumClickListener casts it to BaseArchActivity when the
     * unlock button is pressed, so that path needs it to be that type.
     */
    public final ArchView archController;

    public UnlockPremiumDialogFragment(ArchView archView) {
        ArchGlobals.checkNotNullParameter(archView, "iArch");
        this.archController = archView;
    }

    @Override
    public void A(View view) {
        Window window;
        ArchGlobals.checkNotNullParameter(view, "view");
        // These are the same window steps as in SettingsDialogFragment.A but with the
        // dialog_animation_left style; each step is skipped when d0 or its window is null.
        Dialog dialog = this.d0;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setBackgroundDrawableResource(R.drawable.bg_transparent_corners);
        }
        Dialog dialog2 = this.d0;
        WindowManager.LayoutParams attributes = null;
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            attributes.windowAnimations = R.style.dialog_animation_left;
        }
    }

    @Override
    public View t(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ArchGlobals.checkNotNullParameter(layoutInflater, "inflater");
        View inflateView = layoutInflater.inflate(R.layout.dialog_unlock_premium, viewGroup, false);
        // i tracks the id under lookup. A null result drops out of every nested if to the
        // exception at the end, which names that id, e.g. R.id.btnUnlockPremium if the Button is
        // absent.
        int i = R.id.banner;
        LinearLayout linearLayout = (LinearLayout) Animatable.findChildViewById(inflateView, R.id.banner);
        if (linearLayout != null) {
            i = R.id.btnCancel;
            ImageButton imageButton = (ImageButton) Animatable.findChildViewById(inflateView, R.id.btnCancel);
            if (imageButton != null) {
                i = R.id.btnUnlockPremium;
                Button button = (Button) Animatable.findChildViewById(inflateView, R.id.btnUnlockPremium);
                if (button != null) {
                    i = R.id.buyPremiumView;
                    LinearLayout linearLayout2 = (LinearLayout) Animatable.findChildViewById(inflateView, R.id.buyPremiumView);
                    if (linearLayout2 != null) {
                        i = R.id.infoGetPremium;
                        TextView textView = (TextView) Animatable.findChildViewById(inflateView, R.id.infoGetPremium);
                        if (textView != null) {
                            i = R.id.scrollView1;
                            ScrollView scrollView = (ScrollView) Animatable.findChildViewById(inflateView, R.id.scrollView1);
                            if (scrollView != null) {
                                i = R.id.titleArchList;
                                TextView textView2 = (TextView) Animatable.findChildViewById(inflateView, R.id.titleArchList);
                                if (textView2 != null) {
                                    // Every view found here goes into the binding, passed in
                                    // lookup order after the root.
                                    this.binding = new CalendarViewHolder((RelativeLayout) inflateView, linearLayout, imageButton, button, linearLayout2, textView, scrollView, textView2);
                                    // The unlock listener is attached to the local Button
                                    // directly. The second listener is attached through the
                                    // binding's button field, cast to ImageButton, and as mode 1
                                    // it only calls J(false, false).
                                    button.setOnClickListener(new UnlockPremiumClickListener(this, 0));
                                    CalendarViewHolder calendarViewHolder = this.binding;
                                    if (calendarViewHolder != null) {
                                        ((ImageButton) calendarViewHolder.button).setOnClickListener(new UnlockPremiumClickListener(this, 1));
                                        CalendarViewHolder calendarViewHolder2 = this.binding;
                                        if (calendarViewHolder2 != null) {
                                            return (RelativeLayout) calendarViewHolder2.container;
                                        }
                                    }
                                    // Reached only when binding reads null after the assignment;
                                    // the name "bindView" is passed to throwUninitializedProperty.
                                    ArchGlobals.throwUninitializedProperty("bindView");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the first missing view in lookup order.
        String resourceName = inflateView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
