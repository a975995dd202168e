package app.common;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * The app's state shared by its screens: the shape, the unit, the 14 results of the last
 * calculation, the premium flags and the seek bar defaults, and the Kotlin helpers that several
 * of the other ArchGlobals names call. Those classes extend this one and add only their own helpers.
 */
public class ArchGlobals {
    /** The arch shape the arch screens open with; set by the start screen. */
    public static Enum currentShape;
    /** The length unit, "in", "cm" or "mm". */
    public static String units;
    public static boolean premiumUnlocked;
    public static boolean billingEnabled;
    public static double defaultArchHeight;
    public static double defaultArchDiameter;
    /** The name of the project whose results are shown. */
    public static String projectName;
    /** Set by the subscription screen's "check purchases" button before it recreates the screen. */
    public static boolean recreatePending;
    public static boolean isCheckingPurchases;

    // The 14 results: arch height h, diameter d, circumference c, radius r, angle a, brick height
    // b', brick width b", joint j, joint inside, joint outside, number of bricks n, inner brick
    // width b, inside circumference i and outside circumference e.
    public static double rise;
    public static double span;
    public static double circumference;
    public static double radius;
    public static double angle;
    public static double brickHeight;
    public static double brickWidth;
    public static double jointThickness;
    public static double jointInside;
    public static double jointOutside;
    public static double brickCount;
    public static double innerBrickWidth;
    public static double insideCircumference;
    public static double outsideCircumference;

    protected ArchGlobals() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean matchesUnit(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static Job launch(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
