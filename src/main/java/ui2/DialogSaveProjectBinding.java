/*
 * Inflates the dialog_save_project layout and holds typed references to its views. inflate() looks
 * up each required child by id in a fixed sequence, one nested if per view, and only when every
 * lookup succeeds does it call the second constructor with the views it keeps. The first lookup
 * that yields null ends the chain early, and the id recorded just before it becomes the resource
 * name in a NullPointerException message. Some views must exist but are not kept, and several
 * fields are declared with a wider type than the view they hold.
 */
package ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.arccalculator.brickarchcalculator.R;

import support.FontCallback;

public final class DialogSaveProjectBinding {
    /**
     * The inflated layout root; inflate() passes the same RelativeLayout here and to rootLayout,
     * so getRoot() and rootLayout refer to one object.
     */
    public final RelativeLayout root;
    public final ImageButton clearContactButton;
    public final ImageButton clearInfoButton;
    public final ImageButton clearNameButton;
    public final ImageButton closeButton;
    /**
     * Declared as Button but filled by inflate() with the RadioButton found under colorBlue.
     */
    public final Button colorBlueButton;
    /**
     * Holds the RadioButton for colorOrange; TextView is only a supertype, so using RadioButton
     * methods such as isChecked needs a cast at the call site.
     */
    public final TextView colorOrangeButton;
    public final TextView colorRedButton;
    public final TextView colorSelectedText;
    /**
     * Holds the RadioGroup found under colorSelector; typed only as View, so reading the checked
     * button needs a cast to RadioGroup.
     */
    public final View colorSelector;
    public final TextView colorYellowButton;
    public final LinearLayout dialogButtons;
    public final ImageView iconView;
    public final TextView infoLimitedText;
    public final TextView lineView;
    /**
     * Same object as root when built by inflate(), typed here as View.
     */
    public final View rootLayout;
    public final EditText projectContactInput;
    public final EditText projectInfoInput;
    public final EditText projectNameInput;
    /**
     * Holds the Space found under space1.
     */
    public final View spaceView;
    /**
     * Holds the LinearLayout found under top_banner.
     */
    public final ViewGroup topBanner;
    public final TextView titleText;
    public final TextView warningPremiumText;
    public final ImageButton saveButton;

    public DialogSaveProjectBinding(RelativeLayout root, ImageButton clearContactButton, ImageButton clearInfoButton, ImageButton clearNameButton, ImageButton closeButton, Button colorBlueButton, ImageButton saveButton,
                                    TextView colorSelectedText, TextView infoLimitedText, TextView lineView, TextView titleText,
                                    EditText projectContactInput, EditText projectInfoInput, EditText projectNameInput, ImageView iconView, SwitchCompat spaceView,
                                    TextView warningPremiumText, LinearLayout dialogButtons, EditText colorSelector, EditText colorYellowButton,
                                    EditText rootLayout, Spinner topBanner, TextView colorOrangeButton, TextView colorRedButton) {
        this.root = root;
        this.clearContactButton = clearContactButton;
        this.clearInfoButton = clearInfoButton;
        this.clearNameButton = clearNameButton;
        this.closeButton = closeButton;
        this.colorBlueButton = colorBlueButton;
        this.saveButton = saveButton;
        this.colorSelectedText = colorSelectedText;
        this.infoLimitedText = infoLimitedText;
        this.lineView = lineView;
        this.titleText = titleText;
        this.projectContactInput = projectContactInput;
        this.projectInfoInput = projectInfoInput;
        this.projectNameInput = projectNameInput;
        this.iconView = iconView;
        this.spaceView = spaceView;
        this.warningPremiumText = warningPremiumText;
        this.dialogButtons = dialogButtons;
        this.colorSelector = colorSelector;
        this.colorYellowButton = colorYellowButton;
        this.rootLayout = rootLayout;
        this.topBanner = topBanner;
        this.colorOrangeButton = colorOrangeButton;
        this.colorRedButton = colorRedButton;
    }

    /**
     * Inflates the layout without attaching it and binds all required views, throwing instead of
     * returning a partial binding. Lookups run in the written order, so when several ids are
     * missing only the first in this sequence is reported; e.g. with btnClose and colorRed both
     * absent, missingId is R.id.btnClose when the chain stops and the message names btnClose.
     */
    public static DialogSaveProjectBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the view is not added to parent; parent only lets the inflater
        // build layout params for the root, and the caller attaches the view itself.
        var root = inflater.inflate(R.layout.dialog_save_project, parent, false);
        // id of the view currently looked up, reported when it is missing
        int missingId = R.id.btnClearContact;
        // A null result counts as the view being absent; a view that exists but has a different
        // class fails at the cast with ClassCastException instead, never reaching the missing-id
        // message.
        var clearContactButton = (ImageButton) FontCallback.findChildViewById(root, R.id.btnClearContact);
        // Each check nests all later lookups, so any failure skips past the closing braces
        // straight to the throw.
        if (clearContactButton != null) {
            // missingId moves to the next id before each lookup so that, if this lookup fails, the
            // throw below reports exactly this id.
            missingId = R.id.btnClearInfo;
            var clearInfoButton = (ImageButton) FontCallback.findChildViewById(root, R.id.btnClearInfo);
            if (clearInfoButton != null) {
                missingId = R.id.btnClearName;
                var clearNameButton = (ImageButton) FontCallback.findChildViewById(root, R.id.btnClearName);
                if (clearNameButton != null) {
                    missingId = R.id.btnClose;
                    // btnClose and btnSave are bound as ImageButton, the same as the three clear
                    // buttons.
                    var closeButton = (ImageButton) FontCallback.findChildViewById(root, R.id.btnClose);
                    if (closeButton != null) {
                        missingId = R.id.btnSave;
                        var saveButton = (ImageButton) FontCallback.findChildViewById(root, R.id.btnSave);
                        if (saveButton != null) {
                            missingId = R.id.colorBlue;
                            // Looked up as RadioButton and later stored in the Button-typed
                            // colorBlueButton field.
                            var colorBlueButton = (RadioButton) FontCallback.findChildViewById(root, R.id.colorBlue);
                            if (colorBlueButton != null) {
                                missingId = R.id.colorGreen;
                                // colorGreen must exist for inflation to succeed, but the found
                                // view is not passed on and no field keeps it.
                                RadioButton radioButton = (RadioButton) FontCallback.findChildViewById(root, R.id.colorGreen);
                                if (radioButton != null) {
                                    missingId = R.id.colorOrange;
                                    // colorOrange and colorRed are found as RadioButton but stored
                                    // in TextView-typed fields.
                                    var colorOrangeButton = (RadioButton) FontCallback.findChildViewById(root, R.id.colorOrange);
                                    if (colorOrangeButton != null) {
                                        missingId = R.id.colorPurple;
                                        // colorPurple is likewise checked for presence only and
                                        // then dropped.
                                        RadioButton radioButton2 = (RadioButton) FontCallback.findChildViewById(root, R.id.colorPurple);
                                        if (radioButton2 != null) {
                                            missingId = R.id.colorRed;
                                            var colorRedButton = (RadioButton) FontCallback.findChildViewById(root, R.id.colorRed);
                                            if (colorRedButton != null) {
                                                missingId = R.id.colorSelected;
                                                var colorSelectedText = (TextView) FontCallback.findChildViewById(root, R.id.colorSelected);
                                                if (colorSelectedText != null) {
                                                    missingId = R.id.colorSelector;
                                                    // The group of colour buttons is looked up on its
                                                    // own; each button is still searched for from root,
                                                    // not from this group.
                                                    var colorSelector = (RadioGroup) FontCallback.findChildViewById(root, R.id.colorSelector);
                                                    if (colorSelector != null) {
                                                        missingId = R.id.colorYellow;
                                                        var colorYellowButton = (RadioButton) FontCallback.findChildViewById(root, R.id.colorYellow);
                                                        if (colorYellowButton != null) {
                                                            missingId = R.id.dialogButtons;
                                                            var dialogButtons = (LinearLayout) FontCallback.findChildViewById(root, R.id.dialogButtons);
                                                            if (dialogButtons != null) {
                                                                missingId = R.id.iconView;
                                                                var iconView = (ImageView) FontCallback.findChildViewById(root, R.id.iconView);
                                                                if (iconView != null) {
                                                                    missingId = R.id.infoLimited;
                                                                    var infoLimitedText = (TextView) FontCallback.findChildViewById(root, R.id.infoLimited);
                                                                    if (infoLimitedText != null) {
                                                                        missingId = R.id.infoPdfBox;
                                                                        // infoPdfBox is another presence-only view:
                                                                        // required, then discarded.
                                                                        LinearLayout infoPdfBox = (LinearLayout) FontCallback.findChildViewById(root, R.id.infoPdfBox);
                                                                        if (infoPdfBox != null) {
                                                                            missingId = R.id.line;
                                                                            var lineView = (TextView) FontCallback.findChildViewById(root, R.id.line);
                                                                            if (lineView != null) {
                                                                                // The inflated root itself is cast here; a layout
                                                                                // whose top element is not a RelativeLayout fails
                                                                                // with ClassCastException even when every child is
                                                                                // present.
                                                                                var rootLayout = (RelativeLayout) root;
                                                                                missingId = R.id.projectContact;
                                                                                // The three text inputs are bound as EditText and
                                                                                // exposed directly, so reading or validating their
                                                                                // text is left to the code that uses the binding.
                                                                                var projectContactInput = (EditText) FontCallback.findChildViewById(root, R.id.projectContact);
                                                                                if (projectContactInput != null) {
                                                                                    missingId = R.id.projectInfo;
                                                                                    var projectInfoInput = (EditText) FontCallback.findChildViewById(root, R.id.projectInfo);
                                                                                    if (projectInfoInput != null) {
                                                                                        missingId = R.id.projectName;
                                                                                        var projectNameInput = (EditText) FontCallback.findChildViewById(root, R.id.projectName);
                                                                                        if (projectNameInput != null) {
                                                                                            // scrollView1 is required but not kept, like
                                                                                            // colorGreen, colorPurple and infoPdfBox.
                                                                                            missingId = R.id.scrollView1;
                                                                                            var scrollView = (ScrollView) FontCallback.findChildViewById(root, R.id.scrollView1);
                                                                                            if (scrollView != null) {
                                                                                                missingId = R.id.space1;
                                                                                                // Cast to Space here and stored in spaceView, whose
                                                                                                // field type is the general View.
                                                                                                var spaceView = (Space) FontCallback.findChildViewById(root, R.id.space1);
                                                                                                if (spaceView != null) {
                                                                                                    missingId = R.id.top_banner;
                                                                                                    // Cast to LinearLayout but stored in the
                                                                                                    // ViewGroup-typed topBanner field.
                                                                                                    var topBanner = (LinearLayout) FontCallback.findChildViewById(root, R.id.top_banner);
                                                                                                    if (topBanner != null) {
                                                                                                        missingId = R.id.tvTitle;
                                                                                                        var titleText = (TextView) FontCallback.findChildViewById(root, R.id.tvTitle);
                                                                                                        if (titleText != null) {
                                                                                                            missingId = R.id.warningPremium;
                                                                                                            // Last lookup; only after it succeeds is a binding
                                                                                                            // built.
                                                                                                            var warningPremiumText = (TextView) FontCallback.findChildViewById(root, R.id.warningPremium);
                                                                                                            if (warningPremiumText != null) {
                                                                                                                // Reached only when every lookup returned non-null;
                                                                                                                // arguments follow the second constructor's order,
                                                                                                                // with rootLayout given twice so root and rootLayout
                                                                                                                // get the same object.
                                                                                                                return new DialogSaveProjectBinding(rootLayout, clearContactButton, clearInfoButton, clearNameButton, closeButton, saveButton, colorBlueButton, colorOrangeButton, colorRedButton, colorSelectedText, colorSelector, colorYellowButton, dialogButtons, iconView, infoLimitedText, lineView, rootLayout, projectContactInput, projectInfoInput, projectNameInput, spaceView, topBanner, titleText, warningPremiumText);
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
            }
        }

        // Reached only after some lookup returned null; getResourceName turns the recorded id into
        // its full name in package:type/entry form, e.g. ending in id/btnClose.
        var resourceName = root.getResources().getResourceName(missingId);
        // The failure is a NullPointerException carrying that name, not a null return, so callers
        // never receive a binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Used by inflate(): parameter types match the views as found, and each argument is stored in
     * the field of the same name without checks.
     */
    public DialogSaveProjectBinding(RelativeLayout root, ImageButton clearContactButton, ImageButton clearInfoButton, ImageButton clearNameButton, ImageButton closeButton, ImageButton saveButton,
                                    RadioButton colorBlueButton, RadioButton colorOrangeButton, RadioButton colorRedButton, TextView colorSelectedText, RadioGroup colorSelector,
                                    RadioButton colorYellowButton, LinearLayout dialogButtons, ImageView iconView, TextView infoLimitedText, TextView lineView,
                                    RelativeLayout rootLayout, EditText projectContactInput, EditText projectInfoInput, EditText projectNameInput,
                                    Space spaceView, LinearLayout topBanner, TextView titleText, TextView warningPremiumText) {
        this.root = root;
        this.clearContactButton = clearContactButton;
        this.clearInfoButton = clearInfoButton;
        this.clearNameButton = clearNameButton;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.colorBlueButton = colorBlueButton;
        this.colorOrangeButton = colorOrangeButton;
        this.colorRedButton = colorRedButton;
        this.colorSelectedText = colorSelectedText;
        this.colorSelector = colorSelector;
        this.colorYellowButton = colorYellowButton;
        this.dialogButtons = dialogButtons;
        this.iconView = iconView;
        this.infoLimitedText = infoLimitedText;
        this.lineView = lineView;
        this.rootLayout = rootLayout;
        this.projectContactInput = projectContactInput;
        this.projectInfoInput = projectInfoInput;
        this.projectNameInput = projectNameInput;
        this.spaceView = spaceView;
        this.topBanner = topBanner;
        this.titleText = titleText;
        this.warningPremiumText = warningPremiumText;
    }

    /**
     * Returns the inflated RelativeLayout, the view the caller attaches or shows.
     */
    public final RelativeLayout getRoot() {
        return root;
    }

}
