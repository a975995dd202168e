/*
 * Drives the result screen of an arch calculator for one of three variants fixed at construction:
 * 0, 1, or any other value, which takes the default branch. A calculation goes through calculate2
 * or onCalculationReady. These fill default inputs, check the static result state, draw preview
 * bitmaps or zero the shared ArchGlobals values, update the count label and slide the result panel
 * into view. Many methods read or write static state in ArchGlobals, ContentLayout, Animatable and
 * CalculationStore, so the order of calls matters. Projects round-trip through Gson, with
 * loadProject and exportProject using the same data class and fields for each variant.
 */
package app.telvolix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import app.arch.ArchFieldUpdater;
import app.arch.input.ArchFieldSet;
import app.brivavel.ArchPresenter;
import app.brivavel.ArchView;
import app.segment.SegmentDrawable;
import app.ui.fields.ArchFieldPanel;
import app.ui.fields.ShapePanelBuilder;
import app.units.NumberFormatter;
import androidx.activity.result.d_2;
import ui.AppHelper;

import d.o0_2;

import drawings.Animatable;
import app.arch.model.ArchShape;
import com.google.gson.Gson;
import content.ContentLayout;
import app.model.ArchDrawModel;
import model2.Measurement;
import app.arch.info.ArchInfo;
import store.CalculationStore;
import app.common.ArchGlobals;
import calc.CalcHelper;
import cutproject.CutProjectData;
import uncutproject.UncutProjectData;

import java.util.Objects;

/**
 * Uses the inherited view, inputs, inputRowFactory, popupWrapper and sizeSpinner. Every method
 * casts view to BaseArchActivity, so the presenter works only when its view is that activity; any
 * other ArchView causes a ClassCastException.
 */
public final class ResultController extends ArchPresenter {
    /**
     * Built once from the inherited inputRowFactory, inputs and popupWrapper, and handed to every
     * ArchFieldPanel this class creates.
     */
    public final d_2 launcher;
    /**
     * Shared by populateLayout, slideResults and clearResult, so every panel animation goes
     * through one helper built with the activity context.
     */
    public final AppHelper animations;
    /**
     * Values 0 and 1 select their own branches, and any other value falls to the default branch.
     * Helpers receive an index mapped from it, so for example 7 becomes 2 for ArchFieldPanel.
     */
    public final int variant;
    /**
     * Becomes true once populateLayout has filled the result panel. slideResults uses it to choose
     * between first display and slide-out, and clearResult passes it to hideLayout before setting
     * it back to false.
     */
    public boolean panelShown;

    /**
     * All three branches build identical helpers. launcher reads inputRowFactory, inputs and
     * popupWrapper, which are available only after super(iArch) has run. The cast throws
     * ClassCastException unless iArch is a BaseArchActivity.
     */
    public ResultController(ArchView iArch, int variantIndex) {
        super(iArch);
        this.variant = variantIndex;
        switch (variantIndex) {
            case 0 -> {
                this.animations = new AppHelper(((BaseArchActivity) iArch).getArchContext(), 5);
                this.launcher = new d_2(this.inputRowFactory, this.inputs, this.popupWrapper);
            }
            case 1 -> {
                this.animations = new AppHelper(((BaseArchActivity) iArch).getArchContext(), 5);
                this.launcher = new d_2(this.inputRowFactory, this.inputs, this.popupWrapper);
            }
            default -> {
                this.animations = new AppHelper(((BaseArchActivity) iArch).getArchContext(), 5);
                this.launcher = new d_2(this.inputRowFactory, this.inputs, this.popupWrapper);
            }
        }
    }

    /**
     * Updates the label, slides the panel in, draws or clears the results, then marks the
     * calculation through initialize. updateResultLabel runs before resetValues, so the label
     * keeps the brick count even when resetValues then zeroes ArchGlobals.brickCount. The default
     * variant skips updateResultLabel, so its label stays as it was.
     */
    @Override
    public final void onCalculationReady() {
        switch (variant) {
            case 0 -> {
                new d_2(13).h(inputs);
                updateResultLabel();
                BaseArchActivity act = (BaseArchActivity) view;
                LinearLayout resultPanel = act.getBinding().resultPanel;
                slideResults(resultPanel);
                resetValues(act.getDrawingLayout());
                initialize();
            }
            case 1 -> {
                new d_2(13).h(inputs);
                updateResultLabel();
                BaseArchActivity act = (BaseArchActivity) view;
                LinearLayout resultPanel = act.getBinding().resultPanel;
                slideResults(resultPanel);
                resetValues(act.getDrawingLayout());
                initialize();
            }
            default -> {
                new d_2(13).h(inputs);
                BaseArchActivity act = (BaseArchActivity) view;
                LinearLayout resultPanel = act.getBinding().resultPanel;
                slideResults(resultPanel);
                resetValues(act.getDrawingLayout());
                initialize();
            }
        }
    }

    /**
     * Every variant builds the updater with mode 3, so the result does not depend on variant.
     * calculate2 proceeds only when this returns false.
     */
    @Override
    public final boolean validateInputs() {
        return switch (variant) {
            case 0 -> new ArchFieldUpdater(inputs, 3).isInputComplete();
            case 1 -> new ArchFieldUpdater(inputs, 3).isInputComplete();
            default -> new ArchFieldUpdater(inputs, 3).isInputComplete();
        };
    }

    /**
     * Variants 0 and 1 call renderDrawings, then show primaryBitmap and secondaryBitmap with a 5.0f
     * space between them. The default variant draws a single bitmap and shows only that one.
     */
    public final void drawPreview(LinearLayout container) {
        switch (variant) {
            case 0 -> {
                renderDrawings();
                // The container is emptied only after rendering. The 0.0f space leads, and the
                // 5.0f space separates the two images.
                container.removeAllViews();
                sizeSpinner.addSpace(container, 0.0f);
                sizeSpinner.addImage(container, Animatable.primaryBitmap);
                sizeSpinner.addSpace(container, 5.0f);
                sizeSpinner.addImage(container, Animatable.secondaryBitmap);
            }
            case 1 -> {
                renderDrawings();
                container.removeAllViews();
                sizeSpinner.addSpace(container, 0.0f);
                sizeSpinner.addImage(container, Animatable.primaryBitmap);
                sizeSpinner.addSpace(container, 5.0f);
                sizeSpinner.addImage(container, Animatable.secondaryBitmap);
            }
            default -> {
                Context ctx = ((BaseArchActivity) view).getArchContext();
                ArchDrawModel shape = new ArchDrawModel(ctx);
                SegmentDrawable previewDrawable = new SegmentDrawable(shape, 2);

                // The float sizes are truncated toward zero, so 120.7 becomes 120 and 0.9 becomes
                // 0. Bitmap.createBitmap throws IllegalArgumentException when either size is 0 or
                // less.
                int bmpWidth = (int) previewDrawable.computeWidth();
                int bmpHeight = (int) previewDrawable.computeHeight();

                Bitmap bitmap = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                previewDrawable.draw(canvas);

                // Replaces the static primaryBitmap, so every other reader of Animatable sees this
                // preview from now on.
                Animatable.primaryBitmap = bitmap;
                container.removeAllViews();
                sizeSpinner.addSpace(container, 0.0f);
                sizeSpinner.addImage(container, Animatable.primaryBitmap);
            }
        }

    }

    /**
     * Only variant 0 uses CalcHelper(0); variant 1 and every other value use CalcHelper(1).
     * drawPreview calls this only for variants 0 and 1.
     */
    public final void renderDrawings() {
        switch (variant) {
            case 0 -> new CalcHelper(0).renderDrawings(((BaseArchActivity) view).getArchContext());
            default -> new CalcHelper(1).renderDrawings(((BaseArchActivity) view).getArchContext());
        }
    }

    /**
     * Maps the variant to panel index 0, 1 or 2 and calls clearInputs on a new ArchFieldPanel.
     * calculate2 calls it before and after the drawing step, and clearResult calls it after
     * resetting the label.
     */
    public final void prepareCalculation() {
        var helper = switch (variant) {
            case 0 -> new ArchFieldPanel(launcher, 0);
            case 1 -> new ArchFieldPanel(launcher, 1);
            default -> new ArchFieldPanel(launcher, 2);
        };
        helper.clearInputs();
    }

    /**
     * Uses the same variant-to-index mapping as prepareCalculation and builds the fields into the
     * given container.
     */
    public final void attachDrawings(LinearLayout container) {
        switch (variant) {
            case 0 -> new ArchFieldPanel(launcher, 0).buildFields(container);
            case 1 -> new ArchFieldPanel(launcher, 1).buildFields(container);
            default -> new ArchFieldPanel(launcher, 2).buildFields(container);
        }
    }

    /**
     * Builds the shape panel for the variant index and shows it through the shared animations
     * helper. slideResults calls this directly on first display.
     */
    public final void populateLayout(LinearLayout container) {
        switch (variant) {
            case 0 ->
                    new ShapePanelBuilder(((BaseArchActivity) view).getArchContext(), 0).showWithAnimation(container, animations);
            case 1 ->
                    new ShapePanelBuilder(((BaseArchActivity) view).getArchContext(), 1).showWithAnimation(container, animations);
            default ->
                    new ShapePanelBuilder(((BaseArchActivity) view).getArchContext(), 2).showWithAnimation(container, animations);
        }
    }

    /**
     * Runs only when validateInputs returns false. The steps are clearInputs, applying defaults,
     * calling h on a new d_2(13), then drawing or clearing the results. If getMessage() returns
     * null, the toast text ends in "null", because string concatenation prints it that way.
     */
    public final void calculate2() {
        switch (variant) {
            case 0 -> {
                if (!validateInputs()) {
                    prepareCalculation();
                    computeCut();
                    // Only these two calls are guarded. An exception from prepareCalculation or
                    // computeCut goes on to the caller and skips the closing prepareCalculation.
                    try {
                        new d_2(13).h(inputs);
                        resetValues(((BaseArchActivity) view).getDrawingLayout());
                    } catch (Exception e) {
                        Context context = ((BaseArchActivity) view).getArchContext();
                        String message = "Error on displaying drawings - " + e.getMessage();
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                    // Runs whether or not the guarded step threw, and calls clearInputs a second
                    // time.
                    prepareCalculation();
                }
            }
            case 1 -> {
                if (!validateInputs()) {
                    prepareCalculation();
                    computeCut();
                    try {
                        new d_2(13).h(inputs);
                        resetValues(((BaseArchActivity) view).getDrawingLayout());
                    } catch (Exception e) {
                        Context context = ((BaseArchActivity) view).getArchContext();
                        String message = "Error on displaying drawings - " + e.getMessage();
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                    prepareCalculation();
                }
            }
            default -> {
                if (!validateInputs()) {
                    prepareCalculation();
                    computeCut();
                    try {
                        new d_2(13).h(inputs);
                        resetValues(((BaseArchActivity) view).getDrawingLayout());
                    } catch (Exception e) {
                        Context context = ((BaseArchActivity) view).getArchContext();
                        String message = "Error on displaying drawings - " + e.getMessage();
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                    prepareCalculation();
                }
            }
        }
    }

    /**
     * Both branches pad the formatted brickCount with one space on each side, in the same format
     * as the " 0 " that clearResult writes.
     */
    public final void updateResultLabel() {
        switch (variant) {
            case 0 -> {
                String formatted = NumberFormatter.formatDecimal(ArchGlobals.brickCount, 1);
                String display = " " + formatted + " ";
                ((BaseArchActivity) view).getResultLabel().setText(display);
            }
            default -> {
                String formatted = NumberFormatter.formatDecimal(ArchGlobals.brickCount, 1);
                String display = " " + formatted + " ";
                ((BaseArchActivity) view).getResultLabel().setText(display);
            }
        }
    }

    /**
     * Fills default values through an ArchFieldUpdater built with the variant's mode. Only variant
     * 1 checks the shape: SEMICIRCULAR_BRICK_UNCUT uses applyAlternateDefaults and every other
     * shape uses applyDefaults. Variant 0 and the default call applyDefaultsForMode.
     */
    public final void computeCut() {
        switch (variant) {
            case 0 -> {
                var updater = new ArchFieldUpdater(inputs, 0);
                updater.applyDefaultsForMode();
            }
            case 1 -> {
                var updater = new ArchFieldUpdater(inputs, 1);
                if (ArchGlobals.currentShape == ArchShape.SEMICIRCULAR_BRICK_UNCUT) {
                    updater.applyAlternateDefaults();
                } else {
                    updater.applyDefaults();
                }
            }
            default -> {
                var updater = new ArchFieldUpdater(inputs, 2);
                updater.applyDefaultsForMode();
            }
        }
    }

    // Draws the results when they are valid; otherwise reports it and clears all result values.
    public final void resetValues(LinearLayout container) {
        // Validity comes from the static ContentLayout.resultState, not from the container, so it
        // reflects whatever calculation last set it.
        switch (variant) {
            case 0 -> {
                if (CalcHelper.isValid(ContentLayout.resultState)) {
                    drawPreview(container);
                } else {
                    BaseArchActivity activity = (BaseArchActivity) view;
                    // getClass() throws NullPointerException if view is null, before
                    // showInvalidMessage runs.
                    activity.getClass();
                    CalcHelper.showInvalidMessage(activity);
                    // Zeroes fourteen shared values, brickCount included, so a later
                    // updateResultLabel and other readers of ArchGlobals get 0 instead of the
                    // previous result.
                    ArchGlobals.rise = 0.0;
                    ArchGlobals.span = 0.0;
                    ArchGlobals.angle = 0.0;
                    ArchGlobals.circumference = 0.0;
                    ArchGlobals.radius = 0.0;
                    ArchGlobals.brickHeight = 0.0;
                    ArchGlobals.brickWidth = 0.0;
                    ArchGlobals.jointThickness = 0.0;
                    ArchGlobals.jointInside = 0.0;
                    ArchGlobals.jointOutside = 0.0;
                    ArchGlobals.brickCount = 0.0;
                    ArchGlobals.innerBrickWidth = 0.0;
                    ArchGlobals.insideCircumference = 0.0;
                    ArchGlobals.outsideCircumference = 0.0;
                }
            }
            case 1 -> {
                if (CalcHelper.isValid(ContentLayout.resultState)) {
                    drawPreview(container);
                } else {
                    BaseArchActivity activity = (BaseArchActivity) view;
                    activity.getClass();
                    CalcHelper.showInvalidMessage(activity);
                    ArchGlobals.rise = 0.0;
                    ArchGlobals.span = 0.0;
                    ArchGlobals.angle = 0.0;
                    ArchGlobals.circumference = 0.0;
                    ArchGlobals.radius = 0.0;
                    ArchGlobals.brickHeight = 0.0;
                    ArchGlobals.brickWidth = 0.0;
                    ArchGlobals.jointThickness = 0.0;
                    ArchGlobals.jointInside = 0.0;
                    ArchGlobals.jointOutside = 0.0;
                    ArchGlobals.brickCount = 0.0;
                    ArchGlobals.innerBrickWidth = 0.0;
                    ArchGlobals.insideCircumference = 0.0;
                    ArchGlobals.outsideCircumference = 0.0;
                }
            }
            default -> {
                if (CalcHelper.isValid(ContentLayout.resultState)) {
                    drawPreview(container);
                } else {
                    BaseArchActivity activity = (BaseArchActivity) view;
                    activity.getClass();
                    CalcHelper.showInvalidMessage(activity);
                    ArchGlobals.rise = 0.0;
                    ArchGlobals.span = 0.0;
                    ArchGlobals.angle = 0.0;
                    ArchGlobals.circumference = 0.0;
                    ArchGlobals.radius = 0.0;
                    ArchGlobals.brickHeight = 0.0;
                    ArchGlobals.brickWidth = 0.0;
                    ArchGlobals.jointThickness = 0.0;
                    ArchGlobals.jointInside = 0.0;
                    ArchGlobals.jointOutside = 0.0;
                    ArchGlobals.brickCount = 0.0;
                    ArchGlobals.innerBrickWidth = 0.0;
                    ArchGlobals.insideCircumference = 0.0;
                    ArchGlobals.outsideCircumference = 0.0;
                }
            }
        }
    }

    /**
     * bindInputs runs first, then the label is set to " 0 " and clearInputs is called. hideLayout
     * receives the old panelShown before it is cleared, so the next slideResults takes the
     * first-display path.
     */
    public final void clearResult(LinearLayout container) {
        switch (variant) {
            case 0 -> {
                bindInputs();
                ((BaseArchActivity) view).getResultLabel().setText(" 0 ");
                prepareCalculation();
                animations.hideLayout(container, panelShown);
                panelShown = false;
            }
            case 1 -> {
                bindInputs();
                ((BaseArchActivity) view).getResultLabel().setText(" 0 ");
                prepareCalculation();
                animations.hideLayout(container, panelShown);
                panelShown = false;
            }
            default -> {
                bindInputs();
                ((BaseArchActivity) view).getResultLabel().setText(" 0 ");
                prepareCalculation();
                animations.hideLayout(container, panelShown);
                panelShown = false;
            }
        }
    }

    /**
     * Variant 0 reads CutProjectData, variant 1 UncutProjectData, the plain one Measurement. Each value is
     * written with the unit stored in the project.
     */
    public final void loadProject(ArchInfo proj) {
        // Gson fills the variant's data class from the stored JSON. The layout field is written
        // only when currentShape matches that variant's segmental shape; otherwise the field keeps
        // its current text.
        switch (variant) {
            case 0 -> {
                CutProjectData archData = new Gson().fromJson(proj.jsonData, CutProjectData.class);
                if (ArchGlobals.currentShape == ArchShape.SEGMENTAL_BRICK_CUT) {
                    ContentLayout.setFieldValue(archData.layoutValue, (EditText) inputs.layout, archData.unit);
                }
                // After layout, variant 0 writes button, titleView, subtitleView and dividerView.
                // Variant 1 writes contentView in place of dividerView, and the default writes
                // button only.
                ContentLayout.setFieldValue(archData.buttonValue, (EditText) inputs.button, archData.unit);
                ContentLayout.setFieldValue(archData.titleValue, (EditText) inputs.titleView, archData.unit);
                ContentLayout.setFieldValue(archData.subtitleValue, (EditText) inputs.subtitleView, archData.unit);
                ContentLayout.setFieldValue(archData.dividerValue, (EditText) inputs.dividerView, archData.unit);
            }
            case 1 -> {
                UncutProjectData archData = new Gson().fromJson(proj.jsonData, UncutProjectData.class);
                if (ArchGlobals.currentShape == ArchShape.SEGMENTAL_BRICK_UNCUT) {
                    ContentLayout.setFieldValue(archData.layoutValue, (EditText) inputs.layout, archData.unit);
                }
                ContentLayout.setFieldValue(archData.buttonValue, (EditText) inputs.button, archData.unit);
                ContentLayout.setFieldValue(archData.titleValue, (EditText) inputs.titleView, archData.unit);
                ContentLayout.setFieldValue(archData.subtitleValue, (EditText) inputs.subtitleView, archData.unit);
                ContentLayout.setFieldValue(archData.contentValue, (EditText) inputs.contentView, archData.unit);
            }
            default -> {
                Measurement archData = new Gson().fromJson(proj.jsonData, Measurement.class);
                if (ArchGlobals.currentShape == ArchShape.SEGMENTAL) {
                    ContentLayout.setFieldValue(archData.layoutValue, (EditText) inputs.layout, archData.unit);
                }
                ContentLayout.setFieldValue(archData.buttonValue, (EditText) inputs.button, archData.unit);
            }
        }
    }

    // Serializes the current inputs; empty fields are stored as 0.
    public final String exportProject() {
        // Mirrors loadProject with the same data class, fields and shape check for each variant,
        // so JSON written here loads back into the same fields.
        switch (variant) {
            case 0 -> {
                CutProjectData archData = new CutProjectData();
                // The unit comes from ArchGlobals.units, not from any field, and loadProject
                // passes it back with each value.
                archData.unit = ArchGlobals.units;
                if (ArchGlobals.currentShape == ArchShape.SEGMENTAL_BRICK_CUT) {
                    EditText field = (EditText) inputs.layout;
                    CharSequence text = field.getText();
                    // Double.parseDouble throws NumberFormatException for text that isn't a
                    // number, such as "12,5". When the shape doesn't match, layoutValue is not
                    // assigned and keeps whatever the data class gives it.
                    archData.layoutValue = text == null || text.length() == 0
                            ? 0.0 : Double.parseDouble(field.getText().toString());
                }
                // These fields go through ContentLayout.readDouble. The default branch parses
                // button inline with the same empty check as layout.
                archData.buttonValue = ContentLayout.readDouble((EditText) inputs.button);
                archData.titleValue = ContentLayout.readDouble((EditText) inputs.titleView);
                archData.subtitleValue = ContentLayout.readDouble((EditText) inputs.subtitleView);
                archData.dividerValue = ContentLayout.readDouble((EditText) inputs.dividerView);
                return new Gson().toJson(archData);
            }
            case 1 -> {
                UncutProjectData archData = new UncutProjectData();
                archData.unit = ArchGlobals.units;
                if (ArchGlobals.currentShape == ArchShape.SEGMENTAL_BRICK_UNCUT) {
                    EditText field = (EditText) inputs.layout;
                    CharSequence text = field.getText();
                    archData.layoutValue = text == null || text.length() == 0
                            ? 0.0 : Double.parseDouble(field.getText().toString());
                }
                archData.buttonValue = ContentLayout.readDouble((EditText) inputs.button);
                archData.titleValue = ContentLayout.readDouble((EditText) inputs.titleView);
                archData.subtitleValue = ContentLayout.readDouble((EditText) inputs.subtitleView);
                archData.contentValue = ContentLayout.readDouble((EditText) inputs.contentView);
                return new Gson().toJson(archData);
            }
            default -> {
                Measurement archData = new Measurement();
                archData.unit = ArchGlobals.units;
                if (ArchGlobals.currentShape == ArchShape.SEGMENTAL) {
                    EditText field = (EditText) inputs.layout;
                    CharSequence text = field.getText();
                    archData.layoutValue = text == null || text.length() == 0
                            ? 0.0 : Double.parseDouble(field.getText().toString());
                }
                EditText buttonField = (EditText) inputs.button;
                CharSequence buttonText = buttonField.getText();
                archData.buttonValue = buttonText == null || buttonText.length() == 0
                        ? 0.0 : Double.parseDouble(buttonField.getText().toString());
                return new Gson().toJson(archData);
            }
        }
    }

    // Shows the panel at once the first time; later slides it out and refills it after the animation.
    public final void slideResults(LinearLayout container) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the UI thread. In each branch an o0_2 built with this, the container
        // and an id of 2, 3 or 4 is posted 600 ms after the slide-out starts.
        switch (variant) {
            case 0 -> {
                container.setVisibility(View.VISIBLE);
                if (!panelShown) {
                    populateLayout(container);
                    panelShown = true;
                } else {
                    container.startAnimation(animations.loadAnimation(R.anim.obj_slide_out_up));
                    (new Handler()).postDelayed(new o0_2(this, 2, container), 600L);
                }
            }
            case 1 -> {
                container.setVisibility(View.VISIBLE);
                if (!panelShown) {
                    populateLayout(container);
                    panelShown = true;
                } else {
                    container.startAnimation(animations.loadAnimation(R.anim.obj_slide_out_up));
                    (new Handler()).postDelayed(new o0_2(this, 3, container), 600L);
                }
            }
            default -> {
                container.setVisibility(View.VISIBLE);
                if (!panelShown) {
                    populateLayout(container);
                    panelShown = true;
                } else {
                    container.startAnimation(animations.loadAnimation(R.anim.obj_slide_out_up));
                    (new Handler()).postDelayed(new o0_2(this, 4, container), 600L);
                }
            }
        }
    }

    /**
     * Calls CalculationStore.reset, selects fields for the variant index through ArchFieldSet,
     * then sets CalculationStore.calculated. Because the flag is set last, it is true on return
     * whatever reset or selectFields did to it.
     */
    public final void initialize() {
        switch (variant) {
            case 0 -> {
                CalculationStore.reset();
                // Throws NullPointerException for a null view before ArchFieldSet receives it.
                Objects.requireNonNull((BaseArchActivity) view);
                new ArchFieldSet((BaseArchActivity) view, 0).selectFields();
                CalculationStore.calculated = true;
            }
            case 1 -> {
                CalculationStore.reset();
                Objects.requireNonNull((BaseArchActivity) view);
                new ArchFieldSet((BaseArchActivity) view, 1).selectFields();
                CalculationStore.calculated = true;
            }
            default -> {
                CalculationStore.reset();
                Objects.requireNonNull((BaseArchActivity) view);
                new ArchFieldSet((BaseArchActivity) view, 2).selectFields();
                CalculationStore.calculated = true;
            }
        }
    }
}
