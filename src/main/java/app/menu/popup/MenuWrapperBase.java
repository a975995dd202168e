/*
 * Carries three untyped fields that serve two roles. Built from a Context, it wraps support menu
 * items and caches each wrapper in a SimpleArrayMap kept in owner. Built from an ArchView, it
 * keeps that view in owner, an ArchDrawModel in state and the view's arch context. In that role it
 * serves the canvas helpers that draw the unit label and sets the drawing defaults. retainKeys,
 * setsEqual and drawDivider are static and use no fields.
 */
package app.menu.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MenuItem;

import app.model.ArchDrawModel;
import app.brivavel.ArchView;
import androidx.collection.SimpleArrayMap;
import util.ArchGlobals;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class MenuWrapperBase {
	public Object state;
	public Object owner;
	public Object context;
	public MenuWrapperBase() {
	}
	/**
	 * Removes entries through the iterator so the map is not changed behind an active iteration,
	 * and returns true when any key was removed. Example: keys {a, b, c} with values [a] leave {a}
	 * and return true.
	 */
	public static boolean retainKeys(Map keys, Collection values) {
		int originalSize = keys.size();
		Iterator iterator = keys.keySet().iterator();
		while (iterator.hasNext()) {
			if (!(values.contains(iterator.next()))) {
				iterator.remove();
			}
		}
		return originalSize != keys.size();
	}
	/**
	 * Repeated calls with one SupportMenuItem return its one cached wrapper, created with the
	 * stored context on the first request; other items come back unchanged.
	 */
	public final MenuItem wrapMenuItem(MenuItem menuItem) {
		if (menuItem instanceof SupportMenuItem) {
			SupportMenuItem compatItem = (SupportMenuItem) menuItem;
			// owner must be null or a SimpleArrayMap here. Instances built from an ArchView hold the
			// view in owner, and this cast fails.
			if (((SimpleArrayMap) owner ) == null) {
				owner =
				new SimpleArrayMap();
			}
			MenuItem item = (MenuItem) (( SimpleArrayMap) owner )
			.get(compatItem);
			if (item == null) {
				item = new MenuItemWrapperICS((Context) context, compatItem);
				(( SimpleArrayMap) owner ).put(compatItem, item);
			}
			return item;
		} else {
			return menuItem;
		}
	}
	/**
	 * Two sets are equal when they are the same object, or when right is a Set of the same size
	 * and left contains all of it; a NullPointerException or ClassCastException from containsAll
	 * counts as not equal. Example: {1, 2} and {2, 1} give true, while {1, 2} and a List give
	 * false.
	 */
	public static boolean setsEqual(Set left, Object right) {
		if (left == right) {
			return true;
		} else {
			boolean equal = false;
			if (right instanceof Set) {
				Set set = (Set) right;
				try {
					if (left.size() == set.size()) {
						equal = left.containsAll(set);
					}
				} catch (NullPointerException unused) {
				} catch (ClassCastException unused2) {
				}
			}
			return equal;
		}
	}
	public final void drawUnitLabel(Canvas canvas, float yPosition) {
		String string;
		Context context = (Context) this.context;
		ArchGlobals.checkParameterNotNull(context, "context");
		String unit = ArchGlobals.units;
		// Each case compares the hash first and then confirms with equals, so another string with
		// the same hash still falls back to the nil label; ArchGlobals.units must not be null.
		switch (unit.hashCode()) {
			case 3488:
		if (unit.equals("mm")) {
			string = context.getString(R.string.millimeters);
			ArchGlobals.checkValueNotNull(string, "context.getString(R.string.millimeters)");
		} else {
			string = context.getString(R.string.nil);
			ArchGlobals.checkValueNotNull(string, "context.getString(R.string.nil)");
		}
		break;
		case 3178:
		if (unit.equals("cm")) {
		string = context.getString(R.string.centimeters);
		ArchGlobals.checkValueNotNull(string, "context.getString(R.string.centimeters)");
		} else {
		string = context.getString(R.string.nil);
		ArchGlobals.checkValueNotNull(string, "context.getString(R.string.nil)");
		}
		break;
		case 3151342:
		if (unit.equals("frac")) {
		string = context.getString(R.string.inches_fraction);
		ArchGlobals.checkValueNotNull(string, "context.getString(R.string.inches_fraction)");
		} else {
		string = context.getString(R.string.nil);
		ArchGlobals.checkValueNotNull(string, "context.getString(R.string.nil)");
		}
		break;
		case 3365:
		if (unit.equals("in")) {
		string = context.getString(R.string.inches);
		ArchGlobals.checkValueNotNull(string, "context.getString(R.string.inches)");
		} else {
		string = context.getString(R.string.nil);
		ArchGlobals.checkValueNotNull(string, "context.getString(R.string.nil)");
		}
		break;
		default:
		string = context.getString(R.string.nil);
		ArchGlobals.checkValueNotNull(string, "context.getString(R.string.nil)");
		}
		Locale locale;
		locale = Locale.getDefault();
		ArchGlobals.checkValueNotNull(locale, "getDefault()");
		// The unit name is lowercased with the default locale before it is joined to the
		// measurements label.
		String unitLabel = string.toLowerCase(locale);
		ArchGlobals.checkValueNotNull(unitLabel, "this as java.lang.String).toLowerCase(locale)");
		Paint paint = new Paint();
		paint.reset();
		paint.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
		paint.setColor(-12303292);
		paint.setTextSize(20.0f);
		paint.setAntiAlias(true);
		String measurementsLabel = ((Context) context)
		.getString(R.string.info_measurements);
		ArchGlobals.checkValueNotNull(measurementsLabel, "context.getString(R.string.info_measurements)");
		// Draws the measurements label, a space and the unit name starting at x 54, with yPosition
		// as the baseline.
		canvas.drawText(measurementsLabel + " " + unitLabel, 54.0f, yPosition, paint);
	}
	public MenuWrapperBase(Context context) {
		this.context = context;
	}
	public MenuWrapperBase(ArchView iArch) {
		ArchGlobals.checkParameterNotNull(iArch, "iArch");
		owner = iArch;
		// The ArchView must also be a BaseArchActivity, since both the draw model and the context
		// come from that cast.
		state = new ArchDrawModel(( BaseArchActivity) iArch);
		context = ((BaseArchActivity) (( ArchView) owner)).getArchContext();
	}
	public static void drawDivider(Canvas cCanvas, float y) {
		ArchGlobals.checkParameterNotNull(cCanvas, "canvas");
		Paint ArcPaint = new Paint();
		ArcPaint.reset();
		ArcPaint.setColor(Color.parseColor("#e0e0e0"));
		ArcPaint.setStrokeWidth(1.0f);
		ArcPaint.setStyle(Paint.Style.FILL);
		ArcPaint.setAntiAlias(true);
		// Fills a band 1 px tall from x 50 to x 1530, starting at y.
		cCanvas.drawRect(50.0f, y, 1530.0f, y + 1f, ArcPaint);
	}
	/**
	 * state is set only by the ArchView constructor, so this needs an instance built that way.
	 */
	public final void applyDefaults() {
		((ArchDrawModel) state).autoPosition = true;
		((ArchDrawModel) state).textSize = 22.0f;
	}
}
