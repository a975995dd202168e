package widgets;

/** The root widget of a constraint layout; layout() places its children. */
public class LayoutWidgetContainer extends LayoutWidget {
    public void layout() {
    }
}
