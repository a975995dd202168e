package androidx.appcompat.widget;

import android.content.Context;
import android.widget.TextView;

import app.transport.EncodedPayload;
import app.transport.TransportEvent;

import java.util.Map;

/**
 * Three roles by constructor. With six views, the views of a small layout in order (for
 * dialog_bottom_project_list the root, btnCancel, iconEmpty, pbLoading, the RecyclerView and
 * titleArchList). With a Context, b to f are the unit labels of the five input fields.
 * With a code, it builds a TransportEvent: b the event code, d and e the event and uptime millis,
 * f the metadata; i() sets the name, g() the payload and c() builds.
 */
public final class w_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public String name;
    public EncodedPayload payload;

    public w_2(Object a, Object b, Object c, Object d, Object e, Object f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public w_2(Context context) {
        this.b = new TextView(context);
        this.c = new TextView(context);
        this.d = new TextView(context);
        this.e = new TextView(context);
        this.f = new TextView(context);
    }

    public w_2(int code) {
        this.a = code;
    }

    public final void i(String transportName) {
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        this.name = transportName;
    }

    public final void g(EncodedPayload encodedPayload) {
        if (encodedPayload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.payload = encodedPayload;
    }

    @SuppressWarnings("unchecked")
    public final TransportEvent c() {
        return new TransportEvent(name, payload, (Integer) b, (Long) d, (Long) e, (Map<String, String>) f);
    }
}
