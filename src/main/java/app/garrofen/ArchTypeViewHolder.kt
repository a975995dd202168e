package app.garrofen

import android.widget.ImageView
import android.widget.TextView

/** The views of one box_arch_type cell, kept in its tag. */
class ArchTypeViewHolder {
    var imageView: ImageView? = null
    var badge: TextView? = null
}
