/*
 * Builds a settings dialog in which the user picks a length unit from three radio buttons. t
 * inflates dialog_settings, requires a fixed set of child views, and stores the root and the
 * buttons in a SettingsDialogBinding. It then checks the radio button that matches the unit read
 * through MessageBuilder and attaches listener objects to the save and close buttons. A styles the
 * window of the Dialog held in d0 with the bg_transparent_corners drawable and the
 * dialog_animation style, and r keeps the attaching context as listener when it fits that
 * interface.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.n_2;

import com.arccalculator.brickarchcalculator.R;

import ui2.SettingsDialogBinding;
import common.ArchGlobals;
import app.telvolix.ArchActionClickListener;
import app.arch.units.MessageBuilder;
import ui.Animatable;

public final class SettingsDialogFragment extends n_2 {
    /**
     * Assigned in t once every required view is found, and t returns its root; a null read of it
     * ends in throwUninitializedProperty with the name "bindView".
     */
    public SettingsDialogBinding binding;
    /**
     * Not set by any constructor; r is the only place in this class that writes it.
     */
    public OnValueChangedListener listener;

    @Override
    public void A(View view) {
        Window window;
        ArchGlobals.checkNotNullParameter(view, "view");
        // Each window step is skipped when d0 is null or has no window, so running A without a
        // Dialog changes nothing.
        Dialog dialog = this.d0;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setBackgroundDrawableResource(R.drawable.bg_transparent_corners);
        }
        Dialog dialog2 = this.d0;
        WindowManager.LayoutParams attributes = null;
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            attributes = window.getAttributes();
        }
        // attributes stays null when either check above failed; otherwise the animation style is
        // written into the LayoutParams object returned by getAttributes.
        if (attributes != null) {
            attributes.windowAnimations = R.style.dialog_animation;
        }
    }

    @Override
    public View t(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ArchGlobals.checkNotNullParameter(layoutInflater, "inflater");
        View inflateView = layoutInflater.inflate(R.layout.dialog_settings, viewGroup, false);
        // i always holds the id of the view being looked up. When a lookup returns null, control
        // falls out of the nested ifs to the exception at the end with that id, so a layout
        // lacking rbtnInch leaves i = R.id.rbtnInch and later views are never looked up.
        int i = R.id.btnCloseUnits;
        ImageButton imageButton = (ImageButton) Animatable.findChildViewById(inflateView, R.id.btnCloseUnits);
        if (imageButton != null) {
            i = R.id.btnSaveUnits;
            ImageButton imageButton2 = (ImageButton) Animatable.findChildViewById(inflateView, R.id.btnSaveUnits);
            if (imageButton2 != null) {
                i = R.id.linearLayout1;
                // The two LinearLayouts, the ScrollView, the Space and both TextViews must exist,
                // but only the root, the two ImageButtons and the three RadioButtons are passed
                // into the binding.
                LinearLayout linearLayout = (LinearLayout) Animatable.findChildViewById(inflateView, R.id.linearLayout1);
                if (linearLayout != null) {
                    i = R.id.linearLayout2;
                    LinearLayout linearLayout2 = (LinearLayout) Animatable.findChildViewById(inflateView, R.id.linearLayout2);
                    if (linearLayout2 != null) {
                        i = R.id.rbtnCentimeter;
                        RadioButton radioButton = (RadioButton) Animatable.findChildViewById(inflateView, R.id.rbtnCentimeter);
                        if (radioButton != null) {
                            i = R.id.rbtnInch;
                            RadioButton radioButton2 = (RadioButton) Animatable.findChildViewById(inflateView, R.id.rbtnInch);
                            if (radioButton2 != null) {
                                i = R.id.rbtnMillimeter;
                                RadioButton radioButton3 = (RadioButton) Animatable.findChildViewById(inflateView, R.id.rbtnMillimeter);
                                if (radioButton3 != null) {
                                    i = R.id.rgSetUnits;
                                    RadioGroup radioGroup = (RadioGroup) Animatable.findChildViewById(inflateView, R.id.rgSetUnits);
                                    if (radioGroup != null) {
                                        i = R.id.scrollView1;
                                        ScrollView scrollView = (ScrollView) Animatable.findChildViewById(inflateView, R.id.scrollView1);
                                        if (scrollView != null) {
                                            i = R.id.space1;
                                            Space space = (Space) Animatable.findChildViewById(inflateView, R.id.space1);
                                            if (space != null) {
                                                i = R.id.titleSelectUnits;
                                                TextView textView = (TextView) Animatable.findChildViewById(inflateView, R.id.titleSelectUnits);
                                                if (textView != null) {
                                                    i = R.id.titleSettings;
                                                    TextView textView2 = (TextView) Animatable.findChildViewById(inflateView, R.id.titleSettings);
                                                    if (textView2 != null) {
                                                        this.binding = new SettingsDialogBinding((RelativeLayout) inflateView, imageButton, imageButton2, radioButton, radioButton2, radioButton3);
                                                        // The stored unit is read with the root view's
                                                        // context, and the string readUnit returns is
                                                        // compared exactly against "in", "cm" and "mm".
                                                        Context context = ((RelativeLayout) inflateView).getContext();
                                                        ArchGlobals.checkNotNullExpressionValue(context, "bindView.root.context");
                                                        String b = new MessageBuilder(context, 2).readUnit();
                                                        SettingsDialogBinding settingsDialogBinding = this.binding;
                                                        if (settingsDialogBinding != null) {
                                                            // Each button is checked only on an exact match, so
                                                            // a stored value outside the three strings leaves
                                                            // all three unchecked; at most one can match because
                                                            // the strings differ.
                                                            settingsDialogBinding.rbtnInch.setChecked(ArchGlobals.areEqual(b, "in"));
                                                            SettingsDialogBinding settingsDialogBinding2 = this.binding;
                                                            if (settingsDialogBinding2 != null) {
                                                                settingsDialogBinding2.rbtnCentimeter.setChecked(ArchGlobals.areEqual(b, "cm"));
                                                                SettingsDialogBinding settingsDialogBinding3 = this.binding;
                                                                if (settingsDialogBinding3 != null) {
                                                                    settingsDialogBinding3.rbtnMillimeter.setChecked(ArchGlobals.areEqual(b, "mm"));
                                                                    SettingsDialogBinding settingsDialogBinding4 = this.binding;
                                                                    if (settingsDialogBinding4 != null) {
                                                                        // The save listener gets this fragment, the code 3
                                                                        // and the unit string read above, which is the unit
                                                                        // in effect when the view was built.
                                                                        settingsDialogBinding4.btnSaveUnits.setOnClickListener(new ArchActionClickListener(this, 3, b));
                                                                        SettingsDialogBinding settingsDialogBinding5 = this.binding;
                                                                        if (settingsDialogBinding5 != null) {
                                                                            // The close button gets a DialogActionListener built
                                                                            // with code 0 and this fragment.
                                                                            settingsDialogBinding5.btnCloseUnits.setOnClickListener(new DialogActionListener(0, this));
                                                                            SettingsDialogBinding settingsDialogBinding6 = this.binding;
                                                                            if (settingsDialogBinding6 != null) {
                                                                                return settingsDialogBinding6.root;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached only when a read of binding comes back
                                                        // null; the name "bindView" is passed to
                                                        // throwUninitializedProperty, and throw null ends
                                                        // the method either way.
                                                        ArchGlobals.throwUninitializedProperty("bindView");
                                                        throw null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full package:type/entry name, so the message names
        // the first missing view in lookup order, e.g. one ending in id/rbtnInch.
        String resourceName = inflateView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the context as listener only when it implements OnValueChangedListener. A failed cast
     * is swallowed, so listener keeps its previous value, which is null if it was never set.
     */
    @Override
    public void r(Context context) {
        ArchGlobals.checkNotNullParameter(context, "context");
        // super.r runs before the cast, so the base class handles the context even when the cast
        // fails.
        super.r(context);
        try {
            this.listener = (OnValueChangedListener) context;
        } catch (Exception unused) {
        }
    }
}
