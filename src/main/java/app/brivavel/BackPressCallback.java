package app.brivavel;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import common.ArchGlobals;

/**
 * Back press callback that hands the event over to the activity.
 */
public final class BackPressCallback extends Lambda implements Function1 {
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
    return Unit.INSTANCE;
  }

  /**
   * @param activity the activity receiving the back press
   */
  public BackPressCallback(Object activity) {
    super(1);
    this.activity=activity;
  }
}
