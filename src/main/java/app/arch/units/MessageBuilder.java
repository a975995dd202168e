package app.arch.units;

import android.content.Context;

import app.common.Animatable;

/** Reads the unit the user chose ("in", "cm" or "mm"; "cm" until chosen) from the preferences. */
public final class MessageBuilder {
    public final Context context;
    public final int kind;

    public MessageBuilder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public final String readUnit() {
        return Animatable.getPreferences(context).getString("KEY_UNIT", "cm");
    }
}
