/*
 * Paints a report onto a Canvas: an inputs table and a results table from CalculationStore and,
 * when project details exist, a titled pair of boxes in a second column drawn by TotalsRenderer.
 * All vertical placement runs through the mutable cursorY, which every header and table advances.
 * Sections must therefore be drawn in call order, and one instance lays out a single page starting
 * from 240.
 */
package app.report;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.arccalculator.brickarchcalculator.R;

import store.CalculationStore;
import app.lang.ArchGlobals;
import rows.ResultRow;

import java.util.ArrayList;
import java.util.Iterator;

public final class TableRenderer
{
	public final Context context;

	public final float left;
	public float cursorY;
	public float headerBottom;
	public float tableHeight;

	public final float rowHeight;
	public final float textSize;
	public final float columnSplit;
	public final float textBaseline;

	/**
	 * These hold the store's list references as they are at construction; if those store fields
	 * are later reassigned, this renderer does not see it.
	 */
	public final ArrayList inputRows;
	public final ArrayList resultRows;
	public final String colorHex;

	public TableRenderer(Context context)
	{
		ArchGlobals.checkNotNullParameter(context, "context");
		this.context = context;
		this.left = 50.0F;
		this.cursorY = 240.0F;
		this.rowHeight = 36.0F;
		this.textSize = 24.0F;
		this.columnSplit = 30.0F;
		// The text baseline sits 26 units below a row's top: a third of the 24 text size plus half
		// the 36 row height.
		this.textBaseline = (24.0F / 3 + 36.0F / 2);
		this.inputRows = CalculationStore.mainResults;
		this.resultRows = CalculationStore.extraResults;
		this.colorHex = "#b2c6cd";
	}

	public final void drawTable(Canvas canvas)
	{
		final String inputs = this.context.getString(R.string.inputs);
		ArchGlobals.checkNotNullExpressionValue(inputs, "context.getString(R.string.inputs)");
		drawSectionHeader(canvas, inputs);
		drawRows(canvas, this.inputRows);

		final String results = this.context.getString(R.string.results);
		ArchGlobals.checkNotNullExpressionValue(results, "context.getString(R.string.results)");
		drawSectionHeader(canvas, results);
		drawRows(canvas, this.resultRows);

		// The totals column starts at x 815 with its own cursor at 240. Advancing one row before
		// the title puts its baseline at 294, level with the first section header here.
		if (CalculationStore.hasProjectDetails)
		{
			TotalsRenderer totalsRenderer = new TotalsRenderer(this.context);
			totalsRenderer.cursorY = totalsRenderer.cursorY + totalsRenderer.rowHeight;

			final Paint sectionHeaderPaint = new Paint();
			sectionHeaderPaint.reset();
			sectionHeaderPaint.setTypeface(
					Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
			sectionHeaderPaint.setColor(Color.parseColor("#e15200"));
			sectionHeaderPaint.setTextSize(26.0F);
			sectionHeaderPaint.setAntiAlias(true);

			canvas.drawText(
					"Project details",
					totalsRenderer.left,
					(totalsRenderer.cursorY + totalsRenderer.rowHeight / 2),
					sectionHeaderPaint);
			totalsRenderer.drawTotals(
					canvas,
					CalculationStore.projectInputs);
			// drawTotals advances one row before drawing, so stepping back one row makes the
			// second box start where the first ended. For example, three items span 312 to 420,
			// the cursor is pulled back to 384, and the next box begins at 420.
			totalsRenderer.cursorY = (totalsRenderer.cursorY - totalsRenderer.rowHeight);
			totalsRenderer.drawTotals(
					canvas,
					CalculationStore.projectResults);
		}


	}

	/**
	 * Starting from 240, the header's baseline lands at 294 and cursorY stays at 276 for the
	 * drawRows call that follows.
	 */
	public final void drawSectionHeader(Canvas canvas, String text)
	{
		this.cursorY = (this.cursorY + this.rowHeight);

		final Paint sectionHeaderPaint = new Paint();
		sectionHeaderPaint.reset();
		sectionHeaderPaint.setTypeface(
				Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
		sectionHeaderPaint.setColor(Color.parseColor("#e15200"));
		sectionHeaderPaint.setTextSize(26.0F);
		sectionHeaderPaint.setAntiAlias(true);

		canvas.drawText(
				text,
				this.left,
				(this.cursorY + this.rowHeight / 2),
				sectionHeaderPaint);

	}

	/**
	 * Draws one table starting one row below the current cursor and leaves cursorY at the table's
	 * bottom edge. An empty list still moves the cursor down one row and draws a zero-height
	 * frame.
	 */
	public final void drawRows(Canvas canvas, ArrayList rows)
	{
		final float tableLeftX = this.left;

		final float tableRightX = this.left + 715.0F;

		final int rowCount = rows.size();
		final float headerHeight = this.rowHeight;
		this.tableHeight = (rowCount * headerHeight);
		this.cursorY = (this.cursorY + this.rowHeight);
		this.headerBottom = this.cursorY;

		final int evenColor = Color.parseColor("#e8eef0");
		final Paint rowPaintEven = new Paint();
		rowPaintEven.reset();
		rowPaintEven.setColor(evenColor);
		rowPaintEven.setStrokeWidth(1.0F);
		rowPaintEven.setStyle(Paint.Style.FILL);
		rowPaintEven.setAntiAlias(true);

		final int oddColor = Color.parseColor("#f0f4f5");
		final Paint rowPaintOdd = new Paint();
		rowPaintOdd.reset();
		rowPaintOdd.setColor(oddColor);
		rowPaintOdd.setStrokeWidth(1.0F);
		rowPaintOdd.setStyle(Paint.Style.FILL);
		rowPaintOdd.setAntiAlias(true);

		float rowTop = this.cursorY;

		// Stripes are painted first so the borders and text drawn afterwards sit on top; row index
		// 0 takes the even color.
		for(int rowIndex = 0; rowIndex < rowCount; ++rowIndex)
		{
			final float rowBottom = rowTop + headerHeight;
			final Paint closeableAutoCloseable = (rowIndex % 2 == 0)
					? rowPaintEven
					: rowPaintOdd;
			canvas.drawRect(tableLeftX, rowTop, tableRightX, rowBottom, closeableAutoCloseable);
			rowTop = rowBottom;
		}

		// A vertical divider 30 units in from the left edge separates the label from the first
		// column; the frame spans x 50 to 765.
		final float columnX = tableLeftX + this.columnSplit;
		final float tableHeight = this.tableHeight;

		final int borderColor = Color.parseColor(this.colorHex);
		final Paint borderPaint = new Paint();
		borderPaint.reset();
		borderPaint.setColor(borderColor);
		borderPaint.setStrokeWidth(0.5F);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setAntiAlias(true);
		canvas.drawLine(
				columnX,
				this.cursorY,
				columnX,
				(this.cursorY + tableHeight),
				borderPaint);

		canvas.drawRect(
				tableLeftX,
				this.cursorY,
				this.left + 715.0F,
				(this.cursorY + tableHeight),
				borderPaint);
		final Paint labelPaint = new Paint();
		labelPaint.reset();
		labelPaint.setTypeface(
				Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
		labelPaint.setColor(Color.DKGRAY);
		labelPaint.setTextSize(this.textSize);
		labelPaint.setAntiAlias(true);

		final Paint valuePaint = new Paint();
		valuePaint.reset();
		valuePaint.setTypeface(
				Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
		valuePaint.setColor(Color.DKGRAY);
		valuePaint.setTextSize(this.textSize);
		valuePaint.setAntiAlias(true);
		valuePaint.setTextAlign(Paint.Align.RIGHT);

		// Each element must be a ResultRow or the cast fails. The label is drawn at x 58, the
		// first column at x 88, and the second column right-aligned to x 757.
		for (Iterator iterator = rows.iterator(); iterator.hasNext();)
		{

			ResultRow row = (ResultRow)iterator.next();
			canvas.drawText(
					row.label,
					(tableLeftX + 8.0F),
					(this.cursorY + this.textBaseline),
					labelPaint);

			canvas.drawText(
					row.firstColumn,
					(columnX + 8.0F),
					(this.cursorY + this.textBaseline),
					labelPaint);

			canvas.drawText(
					row.secondColumn,
					(this.left + 715.0F - 8.0F),
					(this.cursorY + this.textBaseline),
					valuePaint);

			// cursorY advances only here, so after the loop it marks the table's bottom, which the
			// next section header builds on.
			this.cursorY = (this.cursorY + this.rowHeight);
		}
	}

}
