/*
 * Builds the dialog that collects customer details, prices, a logo and a currency before a PDF is
 * exported or emailed. t inflates dialog_save_pdf, checks that each expected view exists, stores
 * the views in bindView and wires the buttons, the switch and the currency spinner to listeners
 * that hold this dialog. The ArchActionArgs from the constructor sets the button title and the
 * prefilled project fields, and its activity's purchased flag decides whether saving is enabled. q
 * puts a picked image into the logo view and the static Animatable.logo. The add methods append
 * labelled entries to static lists in CalculationStore, and all of them need bindView, which only
 * t sets.
 */
package app.export.pdf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.n_2;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import store.CalculationStore;
import kotlin.collections.CollectionsKt;
import common.Animatable;
import androidx.core.os.LocaleListCompat;
import app.arch.action.ArchActionArgs;
import app.model.LabelledValue;
import app.arch.info.ArchInfo;
import ui2.DialogSaveProjectBinding;
import util.ArchGlobals;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * It overrides t, A and q. Besides what the superclass holds, the instance keeps only the three
 * fields below.
 */
public final class PdfExportDialog extends n_2 {

    /**
     * This is the same object as archHolder.archView, stored already cast.
     */
    public final BaseArchActivity activity;
    /**
     * It stays null until t runs. Every read checks it and goes through
     * ArchGlobals.throwUninitializedPropertyAccessException while it is still null, and it cannot
     * be final because t assigns it after construction.
     */
    public DialogSaveProjectBinding bindView;
    /**
     * It is fixed for the dialog's life. Its archView, info and email fields decide what t shows
     * and prefills.
     */
    public final ArchActionArgs archHolder;

    public PdfExportDialog(ArchActionArgs archHolder) {
        this.archHolder = archHolder;
        // The cast throws ClassCastException unless archHolder.archView is a BaseArchActivity. The
        // constructor only stores references and does no view work.
        this.activity = (BaseArchActivity) archHolder.archView;
    }

    @Override
    public final void A(View view) {
        // A sets a transparent rounded background and the dialog_animation style on the Window of
        // the Dialog in d0. Each step is skipped when d0 or its window is null, so with no dialog
        // only this parameter check has an effect.
        ArchGlobals.checkNotNullParameter(view, "view");
        Dialog dialog = this.d0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.bg_transparent_corners);
            }
        }
        Dialog dialog2 = this.d0;
        WindowManager.LayoutParams attributes = null;
        // d0 and its window are read a second time here. If either is null, attributes stays null
        // and no animation style is set.
        Window window2 = dialog2 != null ? dialog2.getWindow() : null;
        if (window2 != null) {
            attributes = window2.getAttributes();
        }
        if (attributes != null) {
            // The style goes into the LayoutParams object that getAttributes returned for this
            // window.
            attributes.windowAnimations = R.style.dialog_animation;
        }
    }

    /**
     * Appends a label/value pair to the shared static CalculationStore.projectInputs. Nothing here
     * checks for duplicates, so two calls with the same arguments add two entries. The label comes
     * from the dialog view's context, so it follows that context's language.
     */
    public final void addToPrimaryList(String value, int labelResId) {
        // A null bindView means t has not run yet. The throw null only runs if the helper returns,
        // and then it raises a NullPointerException.
        DialogSaveProjectBinding binding = bindView;
        if (binding == null) {
            ArchGlobals.throwUninitializedPropertyAccessException("bindView");
            throw null;
        }
        // getString throws Resources.NotFoundException when labelResId is not a string resource,
        // and in that case nothing is added.
        String label = binding.getRoot().getContext().getString(labelResId);
        ArchGlobals.checkNotNullExpressionValue(label, "bindView.root.context.getString(name)");
        // For example, if labelResId resolves to "Material" and value is "45.50", the list gains
        // LabelledValue("Material", "45.50") at its end.
        LabelledValue labelled = new LabelledValue(label, value);
        CalculationStore.projectInputs.add(labelled);
    }

    /**
     * Same as addToPrimaryList, but appends to CalculationStore.projectResults. Calling either one
     * before t has set bindView ends in the uninitialized-property exception.
     */
    public final void addToSecondaryList(String value, int labelResId) {
        DialogSaveProjectBinding binding = bindView;
        if (binding == null) {
            ArchGlobals.throwUninitializedPropertyAccessException("bindView");
            throw null;
        }
        // The label is resolved against the dialog root's context, exactly as in addToPrimaryList,
        // before the entry is built.
        String label = binding.getRoot().getContext().getString(labelResId);
        ArchGlobals.checkNotNullExpressionValue(label, "bindView.root.context.getString(name)");
        LabelledValue labelled = new LabelledValue(label, value);
        CalculationStore.projectResults.add(labelled);
    }

    @Override
    public final void q(int requestCode, int resultCode, Intent intent) {
        // q takes the result of an activity started with request code 103 and loads the returned
        // Uri as the logo. The superclass q runs first, whatever the result is.
        super.q(requestCode, resultCode, intent);
        // Any other request code, or a result other than RESULT_OK, leaves the logo as it is. For
        // example, requestCode 103 with RESULT_CANCELED returns here.
        if (requestCode != 103 || resultCode != Activity.RESULT_OK) {
            return;
        }
        // A null intent, or one that carries no data Uri, also returns here without a message and
        // before bindView is read.
        Uri data = intent != null ? intent.getData() : null;
        if (data == null) {
            return;
        }
        DialogSaveProjectBinding binding = bindView;
        if (binding == null) {
            ArchGlobals.throwUninitializedPropertyAccessException("bindView");
            throw null;
        }
        // The resolver comes from the dialog root's context, so bindView must already be set even
        // on this path.
        ContentResolver contentResolver = binding.getRoot().getContext().getContentResolver();
        try {
            // Opening the Uri can throw, for example FileNotFoundException when the resolver
            // cannot open it. The outer catch turns that into a toast.
            InputStream openInputStream = contentResolver.openInputStream(data);
            // A null stream ends q with no change to the logo and no message.
            if (openInputStream == null) {
                return;
            }
            // th holds whatever the decoding block throws. The finally block then passes it,
            // together with the stream, to ArchGlobals.closeFinally, and that call runs on both
            // the normal and the failing path.
            Throwable th = null;
            try {
                // BitmapFactory.decodeStream returns null for content it cannot decode. The image
                // view is then cleared and Animatable.logo becomes null as well.
                Bitmap bitmap = BitmapFactory.decodeStream(openInputStream);
                DialogSaveProjectBinding binding2 = bindView;
                if (binding2 == null) {
                    ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                    throw null;
                }
                // The image view and Animatable.logo always receive the same bitmap object, so
                // both show the same logo.
                binding2.iconView.setImageBitmap(bitmap);
                // The decoded bitmap goes into a static field, so it outlives this dialog and is
                // visible to any code that reads Animatable.logo.
                Animatable.logo = bitmap;
            } catch (Throwable th2) {
                th = th2;
                // The throwable is rethrown after it is recorded, so an Exception still reaches
                // the outer catch. An Error, such as OutOfMemoryError from a very large image, is
                // not an Exception and leaves q without a toast.
                throw th2;
            } finally {
                ArchGlobals.closeFinally(openInputStream, th);
            }
        } catch (Exception e) {
            // Failures from opening the Uri, decoding the image or a guard end here. The stack
            // trace is printed and the user sees a short toast.
            e.printStackTrace();
            DialogSaveProjectBinding binding3 = bindView;
            if (binding3 == null) {
                ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                throw null;
            }
            Context context = binding3.getRoot().getContext();
            // String concatenation turns a null message into "null", so an exception without a
            // message shows "Error: null".
            Toast.makeText(context, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final View t(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // t inflates dialog_save_pdf, finds each required view, builds the binding, configures it
        // and returns the layout's root. A missing view makes it throw a NullPointerException that
        // names that view's resource.
        ArchGlobals.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the view comes back detached and is not added to viewGroup
        // here.
        View inflate = layoutInflater.inflate(R.layout.dialog_save_pdf, viewGroup, false);
        View view = inflate;
        // i is set to each id just before that id is looked up. When a lookup returns null,
        // control falls out of the nested ifs with i still naming the missing view, and the
        // message at the end is built from it. For example, with no currency2 view, i equals
        // R.id.currency2 when the exception is thrown.
        int i = R.id.btnClearContact;
        // A null from Animatable.findView counts as a missing view. Each cast also expects the
        // layout to declare the matching widget type, or it throws ClassCastException.
        ImageButton imageButton = (ImageButton) Animatable.findView(inflate, R.id.btnClearContact);
        if (imageButton != null) {
            i = R.id.btnClearInfo;
            ImageButton imageButton2 = (ImageButton) Animatable.findView(inflate, R.id.btnClearInfo);
            if (imageButton2 != null) {
                i = R.id.btnClearName;
                ImageButton imageButton3 = (ImageButton) Animatable.findView(inflate, R.id.btnClearName);
                if (imageButton3 != null) {
                    i = R.id.btnClose;
                    ImageButton imageButton4 = (ImageButton) Animatable.findView(inflate, R.id.btnClose);
                    if (imageButton4 != null) {
                        i = R.id.btnSavePdf;
                        Button button = (Button) Animatable.findView(inflate, R.id.btnSavePdf);
                        if (button != null) {
                            i = R.id.btnUploadLogo;
                            ImageButton imageButton5 = (ImageButton) Animatable.findView(inflate, R.id.btnUploadLogo);
                            if (imageButton5 != null) {
                                i = R.id.checkCustomerInfo;
                                TextView textView = (TextView) Animatable.findView(inflate, R.id.checkCustomerInfo);
                                if (textView != null) {
                                    i = R.id.currency1;
                                    TextView textView2 = (TextView) Animatable.findView(inflate, R.id.currency1);
                                    if (textView2 != null) {
                                        i = R.id.currency2;
                                        TextView textView3 = (TextView) Animatable.findView(inflate, R.id.currency2);
                                        if (textView3 != null) {
                                            i = R.id.currency3;
                                            TextView textView4 = (TextView) Animatable.findView(inflate, R.id.currency3);
                                            if (textView4 != null) {
                                                i = R.id.customerContact;
                                                EditText editText = (EditText) Animatable.findView(inflate, R.id.customerContact);
                                                if (editText != null) {
                                                    i = R.id.customer_info;
                                                    EditText editText2 = (EditText) Animatable.findView(inflate, R.id.customer_info);
                                                    if (editText2 != null) {
                                                        i = R.id.customerName;
                                                        EditText editText3 = (EditText) Animatable.findView(inflate, R.id.customerName);
                                                        if (editText3 != null) {
                                                            i = R.id.imgLogo;
                                                            ImageView imageView = (ImageView) Animatable.findView(inflate, R.id.imgLogo);
                                                            if (imageView != null) {
                                                                i = R.id.includeInfo;
                                                                SwitchCompat switchCompat = (SwitchCompat) Animatable.findView(inflate, R.id.includeInfo);
                                                                if (switchCompat != null) {
                                                                    i = R.id.infoExportPdf;
                                                                    TextView textView5 = (TextView) Animatable.findView(inflate, R.id.infoExportPdf);
                                                                    if (textView5 != null) {
                                                                        i = R.id.infoPdfBox;
                                                                        LinearLayout linearLayout = (LinearLayout) Animatable.findView(inflate, R.id.infoPdfBox);
                                                                        if (linearLayout != null) {
                                                                            i = R.id.labourPrice;
                                                                            EditText editText4 = (EditText) Animatable.findView(inflate, R.id.labourPrice);
                                                                            if (editText4 != null) {
                                                                                i = R.id.line;
                                                                                TextView textView6 = (TextView) Animatable.findView(inflate, R.id.line);
                                                                                if (textView6 != null) {
                                                                                    i = R.id.materialPrice;
                                                                                    EditText editText5 = (EditText) Animatable.findView(inflate, R.id.materialPrice);
                                                                                    if (editText5 != null) {
                                                                                        i = R.id.priceOther;
                                                                                        EditText editText6 = (EditText) Animatable.findView(inflate, R.id.priceOther);
                                                                                        if (editText6 != null) {
                                                                                            i = R.id.scrollView1;
                                                                                            ScrollView scrollView = (ScrollView) Animatable.findView(inflate, R.id.scrollView1);
                                                                                            if (scrollView != null) {
                                                                                                i = R.id.spinCurrency;
                                                                                                Spinner spinner2 = (Spinner) Animatable.findView(inflate, R.id.spinCurrency);
                                                                                                if (spinner2 != null) {
                                                                                                    i = R.id.top_banner;
                                                                                                    LinearLayout linearLayout2 = (LinearLayout) Animatable.findView(inflate, R.id.top_banner);
                                                                                                    if (linearLayout2 != null) {
                                                                                                        i = R.id.tvTitle;
                                                                                                        TextView textView7 = (TextView) Animatable.findView(inflate, R.id.tvTitle);
                                                                                                        if (textView7 != null) {
                                                                                                            i = R.id.uploadPath;
                                                                                                            TextView textView8 = (TextView) Animatable.findView(inflate, R.id.uploadPath);
                                                                                                            if (textView8 != null) {
                                                                                                                i = R.id.warningPremium;
                                                                                                                TextView textView9 = (TextView) Animatable.findView(inflate, R.id.warningPremium);
                                                                                                                if (textView9 != null) {
                                                                                                                    // This point is reached only when every lookup above
                                                                                                                    // found its view. The layout root must be a
                                                                                                                    // RelativeLayout for this cast to work.
                                                                                                                    RelativeLayout viewDialog = (RelativeLayout) view;
                                                                                                                    // The binding takes the root and the found views in
                                                                                                                    // this order. It goes into bindView at once, because
                                                                                                                    // every step below and the other methods reach the
                                                                                                                    // views only through that field.
                                                                                                                    DialogSaveProjectBinding dialogSaveProjectBinding = new DialogSaveProjectBinding(viewDialog, imageButton, imageButton2, imageButton3, imageButton4, button, imageButton5, textView, textView2, textView3, textView4, editText, editText2, editText3, imageView, switchCompat, textView5, linearLayout, editText4, editText5, editText6, spinner2, textView7, textView9);
                                                                                                                    this.bindView = dialogSaveProjectBinding;
                                                                                                                    ArchGlobals.checkNotNullExpressionValue(viewDialog, "bindView.root");
                                                                                                                    // archHolder.archView is cast to BaseArchActivity
                                                                                                                    // again here, and its purchased flag decides whether
                                                                                                                    // the three calls below run.
                                                                                                                    ArchActionArgs archHolder = this.archHolder;
                                                                                                                    // Without premium, saving is disabled and the premium warning is shown
                                                                                                                    if (!((BaseArchActivity) archHolder.archView).purchased) {
                                                                                                                        DialogSaveProjectBinding dialogSaveProjectBinding2 = bindView;
                                                                                                                        if (dialogSaveProjectBinding2 == null) {
                                                                                                                            ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // colorBlueButton is disabled and given the
                                                                                                                        // bg_btn_inactive background, and colorRedButton is
                                                                                                                        // made visible (0 is View.VISIBLE). When purchased
                                                                                                                        // is true none of these calls run, so the three
                                                                                                                        // views keep their layout defaults.
                                                                                                                        dialogSaveProjectBinding2.colorBlueButton.setEnabled(false);
                                                                                                                        DialogSaveProjectBinding dialogSaveProjectBinding3 = bindView;
                                                                                                                        if (dialogSaveProjectBinding3 == null) {
                                                                                                                            ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        dialogSaveProjectBinding3.colorBlueButton.setBackgroundResource(R.drawable.bg_btn_inactive);
                                                                                                                        DialogSaveProjectBinding dialogSaveProjectBinding4 = bindView;
                                                                                                                        if (dialogSaveProjectBinding4 == null) {
                                                                                                                            ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        dialogSaveProjectBinding4.colorRedButton.setVisibility(0);
                                                                                                                    }

                                                                                                                    // From here on every step runs whether or not the
                                                                                                                    // app has been purchased.
                                                                                                                    DialogSaveProjectBinding dialogSaveProjectBinding2 = bindView;
                                                                                                                    if (dialogSaveProjectBinding2 == null) {
                                                                                                                        ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // dialogButtons is hidden in every case.
                                                                                                                    dialogSaveProjectBinding2.dialogButtons.setVisibility(View.GONE);
                                                                                                                    // i now holds a string resource id rather than a
                                                                                                                    // view id. An ArchActionArgs built with email true,
                                                                                                                    // as CalculationActionListener builds it for any
                                                                                                                    // actionId other than 0, gets email_pdf, and false
                                                                                                                    // gets export_pdf.
                                                                                                                    if (archHolder.email) {
                                                                                                                        i = R.string.email_pdf;
                                                                                                                    } else {
                                                                                                                        i = R.string.export_pdf;
                                                                                                                    }

                                                                                                                    DialogSaveProjectBinding dialogSaveProjectBinding3 = bindView;
                                                                                                                    if (dialogSaveProjectBinding3 == null) {
                                                                                                                        ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // setText(int) looks the id up in the view's
                                                                                                                    // resources, so the title follows the current
                                                                                                                    // language.
                                                                                                                    dialogSaveProjectBinding3.colorOrangeButton.setText(i);

                                                                                                                    DialogSaveProjectBinding dialogSaveProjectBinding4 = bindView;
                                                                                                                    if (dialogSaveProjectBinding4 == null) {
                                                                                                                        ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // info can be null; for example,
                                                                                                                    // CalculationActionListener passes null while its
                                                                                                                    // project name panel is hidden. Every prefilled
                                                                                                                    // field then starts empty.
                                                                                                                    ArchInfo archInfo = archHolder.info;
                                                                                                                    String name = "";
                                                                                                                    // name falls back to "" both when info is null and
                                                                                                                    // when info.name is null. Otherwise the assignment
                                                                                                                    // inside the condition keeps info.name.
                                                                                                                    if (archInfo == null || (name = archInfo.name) == null) {
                                                                                                                        name = "";
                                                                                                                    }
                                                                                                                    dialogSaveProjectBinding4.projectNameInput.setText(name);
                                                                                                                    DialogSaveProjectBinding dialogSaveProjectBinding5 = bindView;
                                                                                                                    if (dialogSaveProjectBinding5 == null) {
                                                                                                                        ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    String str = null;
                                                                                                                    // contact is passed through even when it is null.
                                                                                                                    // TextView.setText shows a null text as empty, which
                                                                                                                    // matches the fallback used for the name.
                                                                                                                    dialogSaveProjectBinding5.projectContactInput.setText(archInfo != null ? archInfo.contact : null);
                                                                                                                    DialogSaveProjectBinding dialogSaveProjectBinding6 = bindView;
                                                                                                                    if (dialogSaveProjectBinding6 == null) {
                                                                                                                        ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    if (archInfo != null) {
                                                                                                                        str = archInfo.info;
                                                                                                                    }
                                                                                                                    // info.info is handled the same way: str stays null
                                                                                                                    // when archInfo is null, and the field shows empty.
                                                                                                                    dialogSaveProjectBinding6.projectInfoInput.setText(str);
                                                                                                                    DialogSaveProjectBinding dialogSaveProjectBinding7 = bindView;
                                                                                                                    if (dialogSaveProjectBinding7 == null) {
                                                                                                                        ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // The warningPremiumText text is set to
                                                                                                                    // info_to_export on every path, whatever purchased
                                                                                                                    // is.
                                                                                                                    dialogSaveProjectBinding7.warningPremiumText.setText(R.string.info_to_export);
                                                                                                                    DialogSaveProjectBinding dialogSaveProjectBinding8 = bindView;
                                                                                                                    if (dialogSaveProjectBinding8 == null) {
                                                                                                                        ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // The three clear buttons each get an
                                                                                                                    // ArchDialogClickListener that holds this dialog,
                                                                                                                    // with codes 3, 4 and 5. Save, close and
                                                                                                                    // colorBlueButton below get 0, 1 and 2, so each code
                                                                                                                    // is used once.
                                                                                                                    dialogSaveProjectBinding8.clearNameButton.setOnClickListener(new ArchDialogClickListener(this, 3));
                                                                                                                    DialogSaveProjectBinding dialogSaveProjectBinding9 = bindView;
                                                                                                                    if (dialogSaveProjectBinding9 == null) {
                                                                                                                        ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    dialogSaveProjectBinding9.clearInfoButton.setOnClickListener(new ArchDialogClickListener(this, 4));
                                                                                                                    DialogSaveProjectBinding dialogSaveProjectBinding10 = bindView;
                                                                                                                    if (dialogSaveProjectBinding10 == null) {
                                                                                                                        ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    dialogSaveProjectBinding10.clearContactButton.setOnClickListener(new ArchDialogClickListener(this, 5));

                                                                                                                    // The currency adapter below is built on the context
                                                                                                                    // of the inflated root.
                                                                                                                    Context context = viewDialog.getContext();
                                                                                                                    ArchGlobals.checkNotNullExpressionValue(context, "viewDialog.context");
                                                                                                                    // It gathers currency codes in order and can hold
                                                                                                                    // duplicates until the LinkedHashSet step.
                                                                                                                    ArrayList arrayList = new ArrayList();
                                                                                                                    // Currencies of the system locales, followed by EUR and USD
                                                                                                                    Configuration configuration = Resources.getSystem().getConfiguration();
                                                                                                                    LocaleListCompat localeList;
                                                                                                                    // LocaleList exists only from API 24 (N). Older
                                                                                                                    // devices offer just configuration.locale, so the
                                                                                                                    // loop then sees a single locale.
                                                                                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                                                                                        LocaleList platformLocales = configuration.getLocales();
                                                                                                                        localeList = LocaleListCompat.wrap(platformLocales);
                                                                                                                    } else {
                                                                                                                        localeList = LocaleListCompat.create(configuration.locale);
                                                                                                                    }
                                                                                                                    // One currency code per system locale, in the
                                                                                                                    // system's preference order. Currency.toString gives
                                                                                                                    // the ISO 4217 code, for example "USD". The locales
                                                                                                                    // come from Resources.getSystem(), so a per-app
                                                                                                                    // locale has no effect here.
                                                                                                                    // A locale with no region, or a region without a
                                                                                                                    // currency, adds none.
                                                                                                                    int count = localeList.size();
                                                                                                                    for (int i2 = 0; i2 < count; i2++) {
                                                                                                                        try {
                                                                                                                            // Currency.getInstance(Locale) throws
                                                                                                                            // IllegalArgumentException when the locale's country
                                                                                                                            // is not a supported ISO 3166 code. The empty catch
                                                                                                                            // skips that locale and the loop goes on with the
                                                                                                                            // next one.
                                                                                                                            Currency currency = Currency.getInstance(localeList.get(i2));
                                                                                                                            if (currency != null) arrayList.add(currency.toString());
                                                                                                                        } catch (IllegalArgumentException noCountry) {
                                                                                                                        }
                                                                                                                    }

                                                                                                                    // EUR and USD are always offered, and both codes are
                                                                                                                    // valid ISO 4217 codes, so these calls do not throw.
                                                                                                                    Currency eur = Currency.getInstance("EUR");
                                                                                                                    Currency usd = Currency.getInstance("USD");

                                                                                                                    // Each code is appended only if the locale loop has
                                                                                                                    // not already added it. It keeps its earlier place
                                                                                                                    // if a system locale produced it, and otherwise it
                                                                                                                    // comes last. For example, en-GB alone gives GBP,
                                                                                                                    // EUR, USD.
                                                                                                                    if (!arrayList.contains(eur.toString())) arrayList.add(eur.toString());
                                                                                                                    if (!arrayList.contains(usd.toString())) arrayList.add(usd.toString());

                                                                                                                    // LinkedHashSet drops duplicates and keeps
                                                                                                                    // first-seen order, and the result is copied into a
                                                                                                                    // List. For example, locales en-US and es-US both
                                                                                                                    // give USD, so arrayList is [USD, USD, EUR] and
                                                                                                                    // currencies is [USD, EUR].
                                                                                                                    List<String> currencies = CollectionsKt.toList(new LinkedHashSet(arrayList));
                                                                                                                    // simple_spinner_item shows the chosen code in the
                                                                                                                    // closed spinner, and spinner_currency_dropdown is
                                                                                                                    // used only for the open list.
                                                                                                                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, currencies);
                                                                                                                    arrayAdapter.setDropDownViewResource(R.layout.spinner_currency_dropdown);

                                                                                                                    // topBanner is cast to Spinner and given the
                                                                                                                    // adapter, so the binding must hold a Spinner in
                                                                                                                    // that field.
                                                                                                                    DialogSaveProjectBinding dialogSaveProjectBinding11 = this.bindView;
                                                                                                                    if (dialogSaveProjectBinding11 == null) {
                                                                                                                        ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    ((Spinner) dialogSaveProjectBinding11.topBanner).setAdapter(arrayAdapter);
                                                                                                                    // SpinnerSelectionListener receives the same
                                                                                                                    // currencies list the adapter shows, so a selected
                                                                                                                    // position points to the same code in both.
                                                                                                                    DialogSaveProjectBinding dialogSaveProjectBinding12 = this.bindView;
                                                                                                                    if (dialogSaveProjectBinding12 == null) {
                                                                                                                        ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    ((Spinner) dialogSaveProjectBinding12.topBanner).setOnItemSelectedListener(new SpinnerSelectionListener(this, currencies));
                                                                                                                    // saveButton gets code 0.
                                                                                                                    DialogSaveProjectBinding dialogSaveProjectBinding13 = this.bindView;
                                                                                                                    if (dialogSaveProjectBinding13 == null) {
                                                                                                                        ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    dialogSaveProjectBinding13.saveButton.setOnClickListener(new ArchDialogClickListener(this, 0));
                                                                                                                    // The SwitchCompat held in spaceView gets a
                                                                                                                    // CheckedChangeListener built with 0 and this
                                                                                                                    // dialog.
                                                                                                                    DialogSaveProjectBinding dialogSaveProjectBinding14 = this.bindView;
                                                                                                                    if (dialogSaveProjectBinding14 == null) {
                                                                                                                        ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    ((SwitchCompat) dialogSaveProjectBinding14.spaceView).setOnCheckedChangeListener(new CheckedChangeListener(0, this));
                                                                                                                    // closeButton gets code 1.
                                                                                                                    DialogSaveProjectBinding dialogSaveProjectBinding15 = bindView;
                                                                                                                    if (dialogSaveProjectBinding15 == null) {
                                                                                                                        ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    dialogSaveProjectBinding15.closeButton.setOnClickListener(new ArchDialogClickListener(this, 1));
                                                                                                                    // colorBlueButton gets code 2. The listener is
                                                                                                                    // attached even when the button was disabled above,
                                                                                                                    // and a disabled view does not deliver clicks.
                                                                                                                    DialogSaveProjectBinding dialogSaveProjectBinding16 = bindView;
                                                                                                                    if (dialogSaveProjectBinding16 == null) {
                                                                                                                        ArchGlobals.throwUninitializedPropertyAccessException("bindView");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    dialogSaveProjectBinding16.colorBlueButton.setOnClickListener(new ArchDialogClickListener(this, 2));
                                                                                                                    // The root is returned with every listener in place.
                                                                                                                    // The throw below is reached only from a failed
                                                                                                                    // lookup.
                                                                                                                    return viewDialog;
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
        }
        // getResourceName returns the full package:type/entry name, so a missing btnSavePdf yields
        // a message ending in id/btnSavePdf.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * parseTextValue reads an EditText as a double and treats empty text as 0.0. It is static and
     * reads nothing from the dialog.
     */
    public static double parseTextValue(EditText editText) {
        CharSequence inputText = editText.getText();
        // A null or zero-length text returns 0.0 without parsing, so a blank price field counts as
        // 0.0.
        boolean empty = inputText == null || inputText.length() == 0;
        if (empty) {
            return 0.0;
        }
        // Double.parseDouble trims surrounding whitespace, so " 12.5 " gives 12.5 and "1e3" gives
        // 1000.0. It accepts only a dot as the decimal separator, so "12,5", "abc" or a text of
        // only spaces throw NumberFormatException out of this method.
        return Double.parseDouble(editText.getText().toString());
    }
}
