/*
 * Helper whose target field means different things depending on the method called. writeDocument
 * treats target as a JsonWriterConfig and serializes a LogRequest to a writer, while getOuterWidth
 * and getInnerOffset read it as a SideSheetBehavior. The SwipeDismissBehavior constructor only
 * sets the behavior's swipe settings and leaves target null.
 */
package app.ui.state;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.BufferedWriter;
import java.io.IOException;

import app.json.JsonValueWriter;
import app.json.JsonWriterConfig;
import app.logging.model.LogRequest;

public final class SheetBehaviorHelper {
    /**
     * Callers must call only methods that match the real type of target; a mismatch throws
     * ClassCastException at the cast.
     */
    public Object target;

    public SheetBehaviorHelper (Object o){
        this.target = o;
    }

    public SheetBehaviorHelper (SideSheetBehavior a1){
        this.target = a1;
    }

    public SheetBehaviorHelper (SwipeDismissBehavior behavior) {
        behavior.getClass();
        // Clamping keeps both alpha distances within 0 to 1. With these constants the results are
        // 0.1 for the start and 0.6 for the end.
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        // 0 is SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END.
        behavior.setSwipeDirection(0);
    }

    public final void writeDocument(LogRequest logRequest, BufferedWriter bufferedWriter) throws IOException {
        // Each call builds a fresh JsonValueWriter from the config's object encoders, value
        // encoders, fallback encoder and null-handling setting.
        JsonValueWriter jsonValueWriter = new JsonValueWriter(bufferedWriter, ((JsonWriterConfig) this.target).objectEncoders, ((JsonWriterConfig) this.target).valueEncoders, ((JsonWriterConfig) this.target).fallbackEncoder, ((JsonWriterConfig) this.target).ignoreNullValues);
        jsonValueWriter.writeValue(logRequest);
        jsonValueWriter.checkActive();
        // Flushing pushes the buffered text to the destination before returning; the writer itself
        // is left open.
        jsonValueWriter.writer.flush();
    }

    public final int getInnerOffset() {
        // Subtracts l from the width, with 0 as the floor. For example, m = 300 and l = 120 give
        // 180, while l = 350 gives 0.
        return Math.max(0, getOuterWidth() - ((SideSheetBehavior) this.target).l);
    }

    public final int getOuterWidth() {
        return ((SideSheetBehavior) this.target).m;
    }
}
