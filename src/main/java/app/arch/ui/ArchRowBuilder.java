/*
 * Holds five untyped fields that each constructor fills with different kinds of objects, so each
 * method works only with the matching constructor. The Context constructor prepares a
 * LabeledFieldFactory and the unit labels that the row methods pass along with a global arch
 * value. The transport constructor keeps a TransportContext, an encoding, a sender and a transport
 * name. sendEvent copies these into a second instance and checks each one for null. It then
 * rebuilds the context with default priority, builds a TransportEvent from the runtime's clocks
 * and the event's payload bytes, and hands a ScheduleTask to the scheduler's executor.
 */
package app.arch.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.d_2;
import androidx.appcompat.widget.w_2;
import androidx.lifecycle.d0_2;

import fields.LabeledFieldFactory;
import app.arch.units.MessageBuilder;
import app.billing.CursorMapper;
import app.common.ArchGlobals;
import app.transport.EncodedPayload;
import app.transport.EventSender;
import app.transport.TransportContext;
import app.transport.TransportEvent;
import app.transport.TransportRuntime;
import app.transport.api.Encoding;
import app.transport.api.Event;
import app.transport.api.Priority;
import app.transport.api.Transformer;
import app.transport.clock.Clock;
import app.transport.scheduling.ScheduleTask;
import app.transport.scheduling.Scheduler;

import com.arccalculator.brickarchcalculator.R;
import com.google.android.gms.internal.play_billing.j2_2;

import java.util.HashMap;

public final class ArchRowBuilder {
	public Object context;
	public Object helper;
	public Object formatter;
	public Object pcsUnit;
	public Object degUnit;
	public ArchRowBuilder() {
	}
	public ArchRowBuilder(Context context) {
		this.context = context;
		helper = new LabeledFieldFactory((Context) this.context);
		// The unit text comes from MessageBuilder.readUnit and is cast to String by the length
		// rows, so it must be a String.
		formatter = new MessageBuilder((Context) this.context, 2).readUnit();
		String pcs = ((Context) this.context).getString(R.string.pcs);
		// Each getString result is checked before it is stored as the degree or piece label.
		ArchGlobals.checkNotNullValue(pcs, "context.getString(R.string.pcs)");
		pcsUnit = pcs;
		String deg = ((Context) this.context).getString(R.string.deg);
		ArchGlobals.checkNotNullValue(deg, "context.getString(R.string.deg)");
		degUnit = deg;
	}
	public ArchRowBuilder(RelativeLayout context, TextView helper, LinearLayout formatter, ImageView pcsUnit, LinearLayout degUnit) {
		this.context = context;
		this.helper = helper;
		this.formatter = formatter;
		this.pcsUnit = pcsUnit;
		this.degUnit = degUnit;
	}
	public ArchRowBuilder(TransportContext context, Encoding encoding,
			EventSender sender) {
		// The static d0_2.d instance is kept in pcsUnit and read back in sendEvent as the
		// Transformer.
		d0_2 transformer = d0_2.d;
		this.context = context;
		// formatter carries the transport name, which sendEvent checks and passes to the event
		// builder as the event's name.
		formatter = "PLAY_BILLING_LIBRARY";
		helper = encoding;
		pcsUnit = transformer;
		degUnit = sender;
	}
	/**
	 * Each row method casts helper to LabeledFieldFactory, so it needs an instance from the
	 * Context constructor; here degUnit supplies the degree label.
	 */
	public final void addFooterRow(LinearLayout container) {
		((LabeledFieldFactory) helper)
		.addNumberRow(container, "a", R.string.arch_angle, ArchGlobals.angle, (String) degUnit);
	}
	/**
	 * The length rows pass formatter, the unit read in the Context constructor, rather than a
	 * fixed label.
	 */
	public final void addBrickRow(LinearLayout container) {
		((LabeledFieldFactory) helper)
		.addLengthRow(container, "i", R.string.arch_circumference_inside, ArchGlobals.insideCircumference, (String) formatter);
	}
	public final void addBrickDetailRow(LinearLayout container) {
		((LabeledFieldFactory) helper)
		.addLengthRow(container, "e", R.string.arch_circumference_outside, ArchGlobals.outsideCircumference, (String) formatter);
	}
	public final void addSemicircleRow(LinearLayout container) {
		((LabeledFieldFactory) helper)
		.addLengthRow(container, "h",R.string.arch_height, ArchGlobals.rise, (String) formatter);
	}
	public final void addNonSemicircleRow(LinearLayout container) {
		((LabeledFieldFactory) helper)
		.addLengthRow(container, "r", R.string.arch_radius, ArchGlobals.radius, (String) formatter);
	}
	/**
	 * pcsUnit supplies the piece label for the brick count.
	 */
	public final void addHeaderRow(LinearLayout container) {
		((LabeledFieldFactory) helper)
		.addNumberRow(container, "n", R.string.number_bricks, ArchGlobals.brickCount, (String) pcsUnit);
	}
	// Builds the event with the default priority and hands it to the scheduler.
	public final void sendEvent(Event event) {
		CursorMapper cursorMapper = new CursorMapper(2);
		EventSender sender = (EventSender) degUnit;
		// The temporary instance reuses the fields in other roles: helper holds the event and
		// degUnit the encoding, the reverse of this object's layout.
		ArchRowBuilder builder = new ArchRowBuilder();
		TransportContext transportContext = (TransportContext) context;
		// Each required value is checked in turn, and the first null ends the call with a
		// NullPointerException that names it.
		if (transportContext == null) {
			throw new NullPointerException("Null transportContext");
		}
		builder.context = transportContext;
		builder.helper = event;
		String transportName = (String) formatter;
		if (transportName == null) {
			throw new NullPointerException("Null transportName");
		}
		builder.formatter = transportName;
		Transformer transformer = (Transformer) pcsUnit;
		if (transformer == null) {
			throw new NullPointerException("Null transformer");
		}
		builder.pcsUnit = transformer;
		Encoding encoding = (Encoding) helper;
		if (encoding == null) {
			throw new NullPointerException("Null encoding");
		}
		builder.degUnit = encoding;
		if (!(""
				.isEmpty())) {
			String message = "Missing required properties:".concat("");
			throw new IllegalStateException(message);
		}
		TransportContext builtContext = (TransportContext) builder.context;
		String name = (String) builder.formatter;
		Event builtEvent = (Event) builder.helper;
		Transformer builtTransformer = (Transformer) builder.pcsUnit;
		Encoding builtEncoding = (Encoding) builder.degUnit;
		// The sender given to the constructor must be a TransportRuntime, or this cast fails.
		TransportRuntime runtime = (TransportRuntime) sender;
		// getClass on each reference throws NullPointerException when it is null, before any
		// builder work starts.
		runtime.getClass();
		builtEvent.getClass();
		Priority priority = Priority.DEFAULT;
		builtContext.getClass();
		// The new context keeps the backend name and extras of the stored one and replaces only
		// the priority, with Priority.DEFAULT.
		d_2 contextBuilder = TransportContext.builder();
		contextBuilder.u(builtContext.backendName);
		contextBuilder.v(priority);
		contextBuilder.c = builtContext.extras;
		TransportContext prioritizedContext = contextBuilder.f();
		w_2 eventBuilder = new w_2(3);
		eventBuilder.f = new HashMap<>();
		// Both timestamps come from the runtime's clocks at the moment of sending, not from the
		// event.
		eventBuilder.d = ((Clock) runtime.eventClock).getTime();
		eventBuilder.e = ((Clock) runtime.uptimeClock).getTime();
		eventBuilder.i(name);
		((d0_2) builtTransformer).getClass();
		// The event's payload is turned into bytes and wrapped with the stored encoding.
		byte[] bytes = ((j2_2) builtEvent.payload).b();
		eventBuilder.g(new EncodedPayload(builtEncoding, bytes));
		eventBuilder.b = null;
		TransportEvent transportEvent = eventBuilder.c();
		Scheduler scheduler = (Scheduler) runtime.scheduler;
		scheduler.getClass();
		// The task carries the scheduler, the prioritized context, the CursorMapper and the event;
		// when it runs depends on the scheduler's executor.
		ScheduleTask task = new ScheduleTask(scheduler, prioritizedContext, cursorMapper, transportEvent);
		scheduler.executor.execute(task);
	}
}
