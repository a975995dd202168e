package inputcontent;

import android.net.Uri;

/** The content part of an input content info: e() the content URI, c() the link URI, d() the framework info. */
public interface ContentDetails {
    Uri e();

    Uri c();

    Object d();
}
