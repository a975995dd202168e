/*
 * Drives the arch screen. It seeds the two seek bars and their text fields with the default arch
 * height and diameter. It checks the five entered dimensions against unit-dependent bounds and
 * passes a valid set to the subclass's onCalculationReady. The view is cast to BaseArchActivity
 * throughout, so every ArchView passed in must be that activity. Subclasses decide in
 * validateInputs what counts as complete input. onCalculateClicked checks completeness first and
 * only then runs calculate, which stops at the first value out of range. showOptionsMenu wires the
 * popup menu to ArchMenuItemListener.
 */
package app.brivavel;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.ContextThemeWrapper;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.w_2;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import app.arch.ui.CalendarViewHolder;
import app.units.NumberFormatter;
import common.ArchGlobals;
import fields.FieldRowFactory;
import fields.LabeledFieldFactory;
import app.arch.units.MessageBuilder;
import ui.CallbackAdapter;


/**
 * Presenter of the arch screen.
 * Binds the inputs, checks them against their bounds
 * and starts the calculation.
 */
public abstract class ArchPresenter {

    /**
     * The current view.
     */
    public final ArchView view;

    /**
     * Holder of the input fields.
     */
    public final CalendarViewHolder inputs;

    public final FieldRowFactory inputRowFactory;

    public final w_2 popupWrapper;

    public final LabeledFieldFactory sizeSpinner;

    /**
     * Every helper is built once here from the activity's context and shared by all later calls; a
     * view that is not a BaseArchActivity throws ClassCastException.
     */
    public ArchPresenter(ArchView archView) {
        ArchGlobals.checkNotNullParameter(archView, "iArch");
        this.view=archView;
        this.inputRowFactory = new FieldRowFactory(((BaseArchActivity)archView).getArchContext());
        this.sizeSpinner = new LabeledFieldFactory(((BaseArchActivity)archView).getArchContext());
        // The holder's EditText fields are the ones bindInputs fills and calculate reads, in the
        // order listed in calculate.
        this.inputs = new CalendarViewHolder((BaseArchActivity)archView,0);
        this.popupWrapper = new w_2((BaseArchActivity)archView);
    }

    /**
     * Bind the inputs: sets the unit and the default values,
     * sets up the height and diameter seek bars and fills in their fields.
     */
    public final void bindInputs(){
        // A fresh state object is made on each bind. It starts with unit cm and the global
        // defaults, and its unit is then replaced by the stored setting.
        ArchInputState sizeInput = new ArchInputState(this.view,this);
        CalendarViewHolder inputs = this.inputs;
        ArchGlobals.checkNotNullParameter(inputs,"etInputs");
        BaseArchActivity activity = (BaseArchActivity)sizeInput.view;
        sizeInput.unit = new MessageBuilder(activity.getArchContext(),2).readUnit();

        // These reassign ArchGlobals.rise and span, the values the constructor already set, so the
        // fields below show these defaults.
        sizeInput.heightValue= ArchGlobals.rise;
        sizeInput.diameterValue= ArchGlobals.span;

        // Each bar gets its own MediaPlayer for the tick sound, at volume 0.02 on both channels.
        MediaPlayer heightTick = MediaPlayer.create(activity,R.raw.tick);
        heightTick.setVolume(0.02F,0.02F);
        ProgressBar heightBar = activity.getBinding().sbArchHeight;
        ArchGlobals.checkNotNullValue(heightBar,"bindView.sbArchHeight");
        // A range of 0 to 80 with progress 40 puts the thumb in the middle.
        // ArchInputState.unitOffset maps progress 40 to an offset of 0 in cm and mm (40 × 0.1 − 4
        // and 40 × 1 − 40), and maps 80 to +4 cm or +40 mm.
        heightBar.setMax(80);
        ProgressBar heightProgress = activity.getBinding().sbArchHeight;
        ArchGlobals.checkNotNullValue(heightProgress,"bindView.sbArchHeight");
        heightProgress.setProgress(40);
        SeekBar heightSeekBar = activity.getBinding().sbArchHeight;
        ArchGlobals.checkNotNullValue(heightSeekBar,"bindView.sbArchHeight");
        // The height and diameter listeners share sizeInput and inputs; the last argument, 1 here
        // and 0 for the diameter, is the only difference between them.
        SeekBar.OnSeekBarChangeListener heightListener = new PlaybackSeekListener(heightTick,sizeInput,inputs,1);
        heightSeekBar.setOnSeekBarChangeListener(heightListener);
        MediaPlayer diameterTick = MediaPlayer.create(activity,R.raw.tick);
        diameterTick.setVolume(0.02F,0.02F);
        ProgressBar diameterBar = activity.getBinding().sbArchDiameter;
        ArchGlobals.checkNotNullValue(diameterBar,"bindView.sbArchDiameter");
        diameterBar.setMax(80);
        ProgressBar diameterProgress = activity.getBinding().sbArchDiameter;
        ArchGlobals.checkNotNullValue(diameterProgress,"bindView.sbArchDiameter");
        diameterProgress.setProgress(40);
        SeekBar diameterSeekBar = activity.getBinding().sbArchDiameter;
        ArchGlobals.checkNotNullValue(diameterSeekBar,"bindView.sbArchDiameter");
        SeekBar.OnSeekBarChangeListener diameterListener = new PlaybackSeekListener(diameterTick,sizeInput,inputs,0);
        diameterSeekBar.setOnSeekBarChangeListener(diameterListener);
        // The fields are filled after the listeners are attached, from the state values formatted
        // by NumberFormatter.
        EditText heightField = (EditText)inputs.layout;
        String heightText = NumberFormatter.formatLength(sizeInput.heightValue);
        heightField.setText(heightText);
        EditText diameterField = (EditText)inputs.button;
        String diameterText = NumberFormatter.formatLength(sizeInput.diameterValue);
        diameterField.setText(diameterText);
    }

    /**
     * Calculates when the inputs are complete, otherwise or on failure shows a toast.
     */
    public final void onCalculateClicked() {
        // Both failure paths assign toast and fall through to the single show call; the success
        // path returns before it.
        Toast toast;
        // Incomplete input shows the error_more_inputs string and never reaches calculate.
        if (!this.validateInputs()) {
            ArchView face = this.view;
            Context context = ((BaseArchActivity)face).getArchContext() ;
            StringBuilder message = new StringBuilder();
            message.append(((BaseArchActivity)this.view).getArchContext().getString(R.string.error_more_inputs));
            String textfull = message.toString();
            ArchGlobals.checkNotNullParameter(textfull,"text");
            toast = Toast.makeText(context, textfull, Toast.LENGTH_SHORT);
        } else {
            // calculate shows its own toasts for values out of range; this catch covers exceptions
            // it throws, shown as "Incorrect values" plus the message.
            try {
                this.calculate();
                return;
            } catch (Exception e) {
                Context context = ((BaseArchActivity)this.view).getArchContext() ;
                String textfull = "Incorrect values " + e.getMessage();
                ArchGlobals.checkNotNullParameter(textfull,"text");
                toast = Toast.makeText(context, textfull, Toast.LENGTH_SHORT);
            }
        }
        toast.show();
    }

    /**
     * Returns whether the inputs are complete.
    */
    public abstract boolean validateInputs();

    /**
     * Checks every input against its bounds, shows a toast for the first
     * one out of range and calculates when all are valid.
     */
    public final void calculate() {
        // The adapter holds the input holder as target and the view as context; the code below
        // reads both back through casts.
        CallbackAdapter adapter = new CallbackAdapter(this.inputs,this.view);
        // Each bound comes from convertLength with a triple of values. Height and diameter use the
        // same triple, so they share one bound; brick height, brick width and joint each have
        // their own smaller triple.
        double errorHeight = adapter.convertLength(1000.0, 10000.0, 400.0);
        double errorWidth = adapter.convertLength(1000.0, 10000.0, 400.0);
        double errorBricH = adapter.convertLength(50.0, 500.0, 20.0);
        double errorBricW = adapter.convertLength(30.0, 300.0, 12.0);
        double errorBricTH = adapter.convertLength(10.0, 100.0, 4.0);
        // Field order: layout is arch height, button arch diameter, titleView brick height,
        // subtitleView brick width and dividerView (cut) or contentView (uncut) joint thickness.
        double archHeight = CallbackAdapter.parseText((EditText) ((CalendarViewHolder) adapter.target).layout);
        double archWidth = CallbackAdapter.parseText((EditText) ((CalendarViewHolder) adapter.target).button);
        double bricHeight = CallbackAdapter.parseText((EditText) ((CalendarViewHolder) adapter.target).titleView);
        double bricWidth = CallbackAdapter.parseText((EditText) ((CalendarViewHolder) adapter.target).subtitleView);
        // The joint can be entered in either of two fields. Taking the larger value checks
        // whichever is bigger: for values 8 and 10, 10 is checked.
        double bricTHeight = Math.max(CallbackAdapter.parseText((EditText) ((CalendarViewHolder) adapter.target).dividerView), CallbackAdapter.parseText((EditText) ((CalendarViewHolder) adapter.target).contentView));

        //Validating Arch Height
        boolean isValid;

        // isInRange tests the value against its bound. On failure the toast names the field by its
        // string label, and isValid becomes false.
        if (CallbackAdapter.isInRange(errorHeight,archHeight)){
            isValid=true;
        }else{
            Context context = ((BaseArchActivity)((ArchView)adapter.context)).getArchContext();
            String label = context.getString(R.string.arch_height);
            ArchGlobals.checkNotNullValue(label,"mView.applicationContext\u2026ing(R.string.arch_height)");
            adapter.showToast(errorHeight,label);
            isValid=false;
        }
        //Validating Arch Diameter
        if (isValid){
            if (CallbackAdapter.isInRange(errorWidth,archWidth)){
                isValid=true;
            }else{
                Context context = ((BaseArchActivity)((ArchView)adapter.context)).getArchContext();
                String label = context.getString(R.string.arch_diameter);
                ArchGlobals.checkNotNullValue(label,"mView.applicationContext\u2026g(R.string.arch_diameter)");
                adapter.showToast(errorWidth,label);
                isValid=false;
            }
        }else{
            isValid=false;
        }
        //Validating Brick Height
        if (isValid){
            if (CallbackAdapter.isInRange(errorBricH,bricHeight)){
                isValid=true;
            }else{
                Context context = ((BaseArchActivity)((ArchView)adapter.context)).getArchContext();
                String label = context.getString(R.string.brick_height);
                ArchGlobals.checkNotNullValue(label,"mView.applicationContext\u2026ng(R.string.brick_height)");
                adapter.showToast(errorBricH,label);
                isValid=false;
            }
        }else{
            isValid=false;
        }
        //Validating Brick Width
        if (isValid){
            if (CallbackAdapter.isInRange(errorBricW,bricWidth)){
                isValid=true;
            }else{
                Context context = ((BaseArchActivity)((ArchView)adapter.context)).getArchContext();
                String label = context.getString(R.string.brick_width);
                ArchGlobals.checkNotNullValue(label,"mView.applicationContext\u2026ing(R.string.brick_width)");
                adapter.showToast(errorBricW,label);
                isValid=false;
            }
        }else{
            isValid=false;
        }
        //Validating Joint Thickness
        if (isValid){
            if (CallbackAdapter.isInRange(errorBricTH,bricTHeight)){
                isValid=true;
            }else{
                Context context = ((BaseArchActivity)((ArchView)adapter.context)).getArchContext();
                String label = context.getString(R.string.joint_thickness);
                ArchGlobals.checkNotNullValue(label,"mView.applicationContext\u2026R.string.joint_thickness)");
                adapter.showToast(errorBricTH,label);
                isValid=false;
            }
        }else{
            isValid=false;
        }

        // onCalculationReady is reached only when all five checks pass; otherwise the method
        // returns after the toast.
        if (isValid){
            this.onCalculationReady();
        }

    }

    /**
     * Runs the calculation once all inputs are valid.
     */
    public abstract void onCalculationReady();

    /**
     * Shows the options popup menu.
     */
    public final void showOptionsMenu(ImageButton box) {
        // The menu uses a ContextThemeWrapper with the popupMenu style, so its look comes from
        // that style, and it is anchored to the given button.
        Context context = ((BaseArchActivity)this.view).getArchContext();
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context,R.style.popupMenu);
        PopupMenu menu = new PopupMenu(wrapper,box);
        menu.getMenuInflater().inflate(R.menu.list_of_options,menu.getMenu());
        // A new listener bound to this presenter is attached on every call.
        menu.setOnMenuItemClickListener(new ArchMenuItemListener(this));
        menu.show();
    }

}
