/*
 * Groups eight untyped references that are filled in one of three ways: from eight given views, or
 * from a Context and a kind number. Any kind other than 3 keeps the context and creates seven new
 * EditText fields. Kind 3 resolves the material calendar style from the theme and reads seven
 * resource ids from it. Each id goes with the context to r_2.b, and the style's text color becomes
 * the color of a new Paint.
 */
package app.arch.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.datepicker.r_2;

import app.common.ArchGlobals;
import app.styleables.AttrIds;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

import com.arccalculator.brickarchcalculator.R;
import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarViewHolder {
	public final Object container;
	public final Object layout;
	public final Object button;
	public final Object titleView;
	public final Object subtitleView;
	public final Object dividerView;
	public final Object contentView;
	public final Object textView;
	public CalendarViewHolder(
			ViewGroup container,
			LinearLayout layout,
			ImageButton button,
			View titleView,
			ViewGroup subtitleView,
			View dividerView,
			ViewGroup contentView,
			TextView textView) {
		this.container = container;
		this.layout = layout;
		this.button = button;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.dividerView = dividerView;
		this.contentView = contentView;
		this.textView = textView;
	}
	/**
	 * Every field is final, so each path must assign all eight exactly once; the early return
	 * keeps the kind 3 code from running after the fields are set.
	 */
	public CalendarViewHolder(Context context, int kind) {
		// Every kind but 3 holds the context and a set of input fields.
		if (kind != 3) {
			ArchGlobals.checkNotNullParameter(context, "context");
			container = context;
			layout = new EditText(context);
			button = new EditText(context);
			titleView = new EditText(context);
			subtitleView = new EditText(context);
			dividerView = new EditText(context);
			contentView = new EditText(context);
			textView = new EditText(context);
			return;
		}
		// Kind 3 reads the item styles and the paint color of the calendar style.
		TypedArray styledAttributes = context.obtainStyledAttributes(
				MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()),
				AttrIds.materialCalendar);
		ColorStateList textColor;
		container =
		r_2.b(context, styledAttributes.getResourceId(3, 0));
		contentView =
		r_2.b(context, styledAttributes.getResourceId(1, 0));
		layout =
		r_2.b(context, styledAttributes.getResourceId(2, 0));
		button =
		r_2.b(context, styledAttributes.getResourceId(4, 0));
		// Index 6 is read as a color list rather than a resource id, and only its default color is
		// kept, in the Paint.
		textColor = MaterialResources.getColorStateList(context, styledAttributes, 6);
		titleView =
		 r_2.b(context, styledAttributes.getResourceId(8, 0));
		subtitleView =
		r_2.b(context, styledAttributes.getResourceId(7, 0));
		dividerView =
		 r_2.b(context, styledAttributes.getResourceId(9, 0));
		textView = new Paint();
		((Paint) textView).setColor(textColor.getDefaultColor());
		// Recycling must come after the last read from styledAttributes.
		styledAttributes.recycle();
	}
}
