/*
 * A static bridge with no instances: b passes its context and style resource straight to the
 * package's factory.
 */
package com.google.android.material.datepicker;

import android.content.Context;

/** Reaches the library's package-private CalendarItemStyle.create. */
public final class r_2 {
    private r_2() {
    }

    public static Object b(Context context, int styleResId) {
        return CalendarItemStyle.create(context, styleResId);
    }
}
