package app.brivavel;

import androidx.activity.OnBackPressedCallback;

import callbacks.ViewModelInitializerSpec;

import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import common.ArchGlobals;
import lambdas.FunctionBase;
import util.result.KotlinUnit;

/**
 * Back press callback that hands the event over to the activity.
 */
public final class BackPressCallback extends FunctionBase implements ViewModelInitializerSpec {
  /**
   * The activity receiving the back press.
   */
  public final Object activity;
  @Override
  public final Object invoke(Object callback) {
    // The argument must be an OnBackPressedCallback, and the activity a BaseArchActivity; a cast
    // fails before the back press is handed over otherwise.
    ArchGlobals.checkNotNullParameter((OnBackPressedCallback) callback,"$this$addCallback");
    ((BaseArchActivity)this.activity).handleBackPress();
    // The result is always the unit value.
    return KotlinUnit.INSTANCE;
  }

  /**
   * @param activity the activity receiving the back press
   */
  public BackPressCallback(Object activity) {
    super(1);
    this.activity=activity;
  }
}
