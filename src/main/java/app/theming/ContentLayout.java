package app.theming;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

/** Theme look-ups of the Material library, under the names the calendar style reads. */
public final class ContentLayout {
    private ContentLayout() {
    }

    /** The theme's value of the attribute; throws when the theme does not set it. */
    public static TypedValue resolveAttribute(int attribute, Context context, String component) {
        TypedValue value = new TypedValue();
        value.data = MaterialAttributes.resolveOrThrow(context, attribute, component);
        return value;
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
