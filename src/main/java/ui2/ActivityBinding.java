/*
 * Inflates the activity_arch layout once and looks up each named child by id, keeping the results
 * in final public fields so screen code reads views directly instead of searching the tree again.
 * A binding is only made through inflate(), which builds the root detached from any parent. The
 * private constructor then does every lookup in one pass, so the fields stay fixed for the
 * binding's life. A field is null when its id is not in the inflated tree, since findViewById
 * returns null in that case.
 */
package ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.arccalculator.brickarchcalculator.R;

/** Typed view references for the activity_arch layout, shared by the three arch screens. */
public final class ActivityBinding {
    /**
     * The inflated layout root; every other field is a view found under it.
     */
    public final View root;
    public final View projectNamePanel;
    public final TextView archTitle;
    public final View colorBar;
    public final TextView titleView;
    public final View tableContainer;
    public final View telvoLixGroup;
    public final View premiumBanner;
    public final View upgradeButton;
    public final View restoreButton;
    public final LinearLayout layoutInputsPanel;
    public final LinearLayout premiumFeatureList;
    public final View btnFirst;
    public final View btnSecond;
    public final View btnThird;
    public final View btnFourth;
    public final View btnFifth;
    public final View btnAction;
    public final View btnDismiss;
    public final View btnPremium;
    public final View emailButton;
    public final View saveButton;
    public final ImageButton menuButton;
    public final LinearLayout resultPanel;
    public final View calculateButton;
    public final SeekBar sbArchHeight;
    public final SeekBar sbArchDiameter;
    public final LinearLayout drawingLayout;
    public final TextView resultLabel;

    /**
     * Private, so a binding only ever wraps a tree that inflate() produced.
     */
    private ActivityBinding(View root) {
        this.root = root;
        projectNamePanel = root.findViewById(R.id.projectNamePanel);
        archTitle = root.findViewById(R.id.archTitle);
        colorBar = root.findViewById(R.id.colorBar);
        titleView = root.findViewById(R.id.titleView);
        tableContainer = root.findViewById(R.id.tableContainer);
        telvoLixGroup = root.findViewById(R.id.telvoLixGroup);
        premiumBanner = root.findViewById(R.id.premiumBanner);
        upgradeButton = root.findViewById(R.id.upgradeButton);
        restoreButton = root.findViewById(R.id.restoreButton);
        layoutInputsPanel = root.findViewById(R.id.layoutInputsPanel);
        premiumFeatureList = root.findViewById(R.id.premiumFeatureList);
        btnFirst = root.findViewById(R.id.btnFirst);
        btnSecond = root.findViewById(R.id.btnSecond);
        btnThird = root.findViewById(R.id.btnThird);
        btnFourth = root.findViewById(R.id.btnFourth);
        btnFifth = root.findViewById(R.id.btnFifth);
        btnAction = root.findViewById(R.id.btnAction);
        btnDismiss = root.findViewById(R.id.btnDismiss);
        btnPremium = root.findViewById(R.id.btnPremium);
        emailButton = root.findViewById(R.id.emailButton);
        saveButton = root.findViewById(R.id.saveButton);
        menuButton = root.findViewById(R.id.btnSecond);
        resultPanel = root.findViewById(R.id.lvResultPanel);
        // Not a separate lookup: calculateButton is the same object as btnFourth, so a listener
        // set through either name applies to that one view.
        calculateButton = btnFourth;
        sbArchHeight = root.findViewById(R.id.sbArchHeight);
        sbArchDiameter = root.findViewById(R.id.sbArchDiameter);
        drawingLayout = root.findViewById(R.id.layoutDrawings);
        resultLabel = root.findViewById(R.id.tvResult);
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root comes back unattached,
        // and the caller places it, for example as the activity's content view.
        return new ActivityBinding(inflater.inflate(R.layout.activity_arch, null, false));
    }
}
