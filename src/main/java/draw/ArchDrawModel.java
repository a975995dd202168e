package draw;

import android.content.Context;

/** The drawing model under the name the result screen uses; the class is app.model.ArchDrawModel. */
public final class ArchDrawModel extends app.model.ArchDrawModel {
    public ArchDrawModel(Context context) {
        super(context);
    }
}
