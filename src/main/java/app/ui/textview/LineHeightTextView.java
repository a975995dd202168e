/*
 * Text view that takes its line height from the Material text attributes: first from the view's
 * own attributes, then from its text appearance style. It applies the style's value again whenever
 * setTextAppearance is called. All of this is skipped when the theme's
 * textAppearanceLineHeightEnabled attribute resolves to false; it counts as true when absent.
 */
package app.ui.textview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.arccalculator.brickarchcalculator.R;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/**
 * LineHeightTextView is a subclass of {@link AppCompatTextView} that applies the line height given in its attributes or in its text appearance.
 */
public final class LineHeightTextView extends AppCompatTextView {

  /**
   * Applies the line height from the attributes; when none is set there, applies it from the text appearance style.
   */
  public LineHeightTextView(Context context, AttributeSet attrs) {
    // The context is wrapped in a Material theme overlay before the superclass sees it, so
    // getContext below returns the themed context.
    super(MaterialThemeOverlay.wrap(context, attrs, android.R.attr.textViewStyle,0), attrs,android.R.attr.textViewStyle);
    Context themedContext = this.getContext();
    if (!MaterialAttributes.resolveBoolean(themedContext,
            R.attr.textAppearanceLineHeightEnabled,true)) {
      return;
    }
    Resources.Theme theme = themedContext.getTheme();
    TypedArray a = theme.obtainStyledAttributes(attrs,R.styleable.MaterialTextView,android.R.attr.textViewStyle,0);
    // Indices 1 and 2 of the styleable are tried in that order.
    int lineHeight = resolveLineHeight(themedContext,a,1,2);
    a.recycle();
    // When the view's own attributes give a line height, the text appearance is not read.
    if (lineHeight != -1) {
      return;
    }
    a = theme.obtainStyledAttributes(attrs,R.styleable.MaterialTextView,android.R.attr.textViewStyle,0);
    // Index 0 holds the text appearance resource; -1 means none was set.
    int style = a.getResourceId(0, -1);
    a.recycle();
    if (style != -1) {
      this.applyLineHeightStyle(style,theme);
    }
  }

  /**
   * Returns the first non-negative pixel size among the given indices, or -1 if none has one. Type
   * 2 is TypedValue.TYPE_ATTRIBUTE, a theme reference, which is resolved through the theme; any
   * other value is read directly.
   */
  public static int resolveLineHeight(Context context, TypedArray attrs, int... refAttrs) {
    int i = 0;
    int res = -1;
    while (i < refAttrs.length && res < 0) {
      int attr = refAttrs[i];
      TypedValue refValue = new TypedValue();
      if (!attrs.getValue(attr,refValue) || refValue.type != 2) {
        res = attrs.getDimensionPixelSize(attr,-1);
      } else {
        // The value is a theme attribute reference, so resolve it against the theme
        TypedArray styled = context.getTheme().obtainStyledAttributes(new int[]{refValue.data});
        res = styled.getDimensionPixelSize(0, -1);
        styled.recycle();
      }
      i++;
    }
    return res;
  }

  @Override
  public final void setTextAppearance(Context context, int resId) {
    // The superclass applies the appearance first, so the line height set below wins over it.
    super.setTextAppearance(context,resId);
    if (!MaterialAttributes.resolveBoolean(context,
            R.attr.textAppearanceLineHeightEnabled,true)) {
      return;
    }
    Resources.Theme theme = context.getTheme();
    this.applyLineHeightStyle(resId,theme);
  }

  public final void applyLineHeightStyle(int style, Resources.Theme theme) {
    TypedArray a = theme.obtainStyledAttributes(style,R.styleable.MaterialTextAppearance);
    int lineHeight = resolveLineHeight(this.getContext(),a,1,2);
    a.recycle();
    // A negative result means neither index gave a value, so the current line height is kept.
    if (lineHeight < 0) {
      return;
    }
    this.setLineHeight(lineHeight);
  }
}
