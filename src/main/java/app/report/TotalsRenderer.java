/*
 * Draws a framed list of label and value pairs in a column starting at x 815, one 36-unit row per
 * item. Its cursorY persists between calls, so successive lists stack downward. Rows whose label
 * contains the customer price total text use the style-1 paints from ContentLayout.
 */
package app.report;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.arccalculator.brickarchcalculator.R;

import app.lang.ArchGlobals;
import app.model.LabelledValue;
import layout.ContentLayout;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class TotalsRenderer
{
	public final Context context;

	public final float left;
	public float cursorY;

	public final float rowHeight;
	public final float textSize;
	public final float baselineOffset;

	public final String colorHex;

	public TotalsRenderer(Context context)
	{
		ArchGlobals.checkNotNullParameter(context, "context");

		this.context = context;
		this.left = 815.0F;
		this.cursorY = 240.0F;
		this.rowHeight = 36.0F;
		this.textSize = 24.0F;
		this.baselineOffset = 24.0F / 3 + 36.0F / 2;
		this.colorHex = "#b2c6cd";
	}

	public final void drawTotals(Canvas canvas, ArrayList list)
	{
		// The frame height is fixed from the item count before the loop and drawn one row below
		// the incoming cursor: a cursor of 276 with two items gives a frame from 312 to 384.
		final float boxHeight = list.size() * this.rowHeight;
		this.cursorY = this.cursorY + this.rowHeight;

		final int borderColor = Color.parseColor(this.colorHex);
		final Paint border = new Paint();
		border.reset();
		border.setColor(borderColor);
		border.setStrokeWidth(0.5F);
		border.setStyle(Paint.Style.STROKE);
		border.setAntiAlias(true);
		canvas.drawRect(
				this.left,
				this.cursorY,
				this.left + 715.0F,
				this.cursorY + boxHeight,
				border);

		final Paint labelNormal = ContentLayout.createLabelPaint(this.textSize, 0);
		final Paint valueNormal = ContentLayout.createValuePaint(this.textSize, 0);
		final Paint labelBold = ContentLayout.createLabelPaint(this.textSize, 1);
		final Paint valueBold = ContentLayout.createValuePaint(this.textSize, 1);

		final String customerPriceTotal = this.context.getResources().getString(
				R.string.customer_price_total);
		ArchGlobals.checkNotNullExpressionValue(customerPriceTotal,
				"context.resources.getStr\u2026ing.customer_price_total)");

		final Iterator iterator = list.iterator();
		while (iterator.hasNext())
		{
			final LabelledValue item = (LabelledValue) iterator.next();
			// The match is a case-sensitive substring test against the localized resource text, so
			// any label containing it also gets the style-1 paints; each item must be a
			// LabelledValue or the cast fails.
			final Paint labelPaint = StringsKt.contains(item.label, customerPriceTotal, false)
					? labelBold
					: labelNormal;
			final Paint valuePaint = StringsKt.contains(item.label, customerPriceTotal, false)
					? valueBold
					: valueNormal;

			// Labels start 8 units inside the frame at x 823, and values are drawn at x 1522, 8
			// units inside its right edge at 1530.
			canvas.drawText(item.label, this.left + 8.0F, this.cursorY + this.baselineOffset,
					labelPaint);
			canvas.drawText(item.value,
					this.left + 715.0F - 8.0F,
					this.cursorY
							+ baselineOffset,
					valuePaint);
			this.cursorY = this.cursorY + this.rowHeight;
		}
	}
}
