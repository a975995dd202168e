package contentinfo;

import android.content.ClipDescription;

/** The description part of an input content info: a() the description, b() requests permission. */
public interface ContentPayload {
    ClipDescription a();

    void b();
}
