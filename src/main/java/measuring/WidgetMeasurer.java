package measuring;

import measure.MeasureResult;
import widgets.LayoutWidget;

/** Measures a widget into the given result. */
public interface WidgetMeasurer {
    void measure(LayoutWidget widget, MeasureResult result);
}
