/*
 * Inflates activity_subscription and resolves its views once by id into final fields. Each second
 * name is then pointed at the view already found, with no second search. Code that updates the
 * plan card through one name and code that reads it through the other therefore touch the same
 * object. Text, check state or visibility set through one name is seen through the other.
 */
package ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.arccalculator.brickarchcalculator.R;

/**
 * Typed view references for the activity_subscription layout. The Java listeners and the Kotlin
 * presenter know some views under two names; both names hold the same view.
 */
public final class SubsBinding {
    public final View root;
    public final View offerLayout;
    public final View premiumLayout;
    public final TextView yearlyPrice;
    public final TextView monthlyPrice;
    public final TextView monthlyActivePrice;
    public final TextView monthlyPerYear;
    public final TextView planText;
    public final TextView yearlyPerMonth;
    public final LinearLayout checkYearly;
    public final LinearLayout yearToggle;
    public final LinearLayout checkMonthly;
    public final LinearLayout monthToggle;
    public final RadioButton radioYearly;
    public final RadioButton yearlyRadio;
    public final RadioButton radioMonthly;
    public final RadioButton monthlyRadio;
    public final View yearlyExtra;
    public final View yearlyOffer;
    public final View yearlyInfo;
    public final View monthlyInfo;
    public final Button buttonSubscribe;
    public final Button yearCard;
    public final Button btnCheckPurchases;
    public final Button btnPrivacyPolicy;
    public final Button btnBack;

    private SubsBinding(View root) {
        this.root = root;
        this.offerLayout = root.findViewById(R.id.offerLayout);
        this.premiumLayout = root.findViewById(R.id.premiumLayout);
        this.yearlyPrice = root.findViewById(R.id.yearlyPrice);
        this.monthlyPrice = root.findViewById(R.id.monthlyPrice);
        this.monthlyActivePrice = root.findViewById(R.id.monthlyActivePrice);
        this.monthlyPerYear = root.findViewById(R.id.monthlyPerYear);
        this.planText = root.findViewById(R.id.planText);
        // Alias, not a lookup: yearlyPerMonth is planText, so the per-month figure of the yearly
        // plan lives in that one text view.
        this.yearlyPerMonth = this.planText;
        this.checkYearly = root.findViewById(R.id.checkYearly);
        // Each toggle name is the same LinearLayout as its check row, so a click listener set on
        // yearToggle or monthToggle is the listener of checkYearly or checkMonthly.
        this.yearToggle = this.checkYearly;
        this.checkMonthly = root.findViewById(R.id.checkMonthly);
        this.monthToggle = this.checkMonthly;
        this.radioYearly = root.findViewById(R.id.radioYearly);
        this.yearlyRadio = this.radioYearly;
        this.radioMonthly = root.findViewById(R.id.radioMonthly);
        this.monthlyRadio = this.radioMonthly;
        this.yearlyExtra = root.findViewById(R.id.yearlyExtra);
        this.yearlyOffer = this.yearlyExtra;
        this.yearlyInfo = root.findViewById(R.id.yearlyInfo);
        this.monthlyInfo = root.findViewById(R.id.monthlyInfo);
        this.buttonSubscribe = root.findViewById(R.id.buttonSubscribe);
        // yearCard is the subscribe button itself; no separate view is found for it.
        this.yearCard = this.buttonSubscribe;
        this.btnCheckPurchases = root.findViewById(R.id.btnCheckPurchases);
        this.btnPrivacyPolicy = root.findViewById(R.id.btnPrivacyPolicy);
        this.btnBack = root.findViewById(R.id.btnBack);
    }

    public static SubsBinding inflate(LayoutInflater inflater) {
        // The root is returned unattached (null parent, attachToRoot false) for the screen to
        // install.
        return new SubsBinding(inflater.inflate(R.layout.activity_subscription, null, false));
    }
}
