package app.windowcompat;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

import androidx.core.graphics.Insets;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;

/**
 * Compatibility wrapper for WindowInsets.
 */
public final class WindowInsetsHolder {
	
	/**
	 * shared instance chosen by the current API level
	 */
	public static final WindowInsetsHolder IMPL;
	
	static {
		// Picked once when the class loads, so every user of IMPL shares the object chosen by the
		// API check here.
		IMPL = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? InsetsImpl30.INSTANCE : InsetsImplRoot.INSTANCE;
	}
	
	public final InsetsImplRoot impl;
	
	/**
	 * Factory
	 */
	public static WindowInsetsHolder wrapWindowInsets(WindowInsets insets, View view) {
		// Null insets throw here, before any implementation is built.
		final var holder = new WindowInsetsHolder(Objects.requireNonNull(insets));
		// Root insets and root view are recorded only for a non-null view that is attached to a
		// window.
		if (view != null && ViewCompat.isAttachedToWindow(view)) {
			// 視圖已附加到視窗時, 取得其根持有器並記錄根視圖
			var rootHolder = RootInsetsHelper.getRootWindowInsets(view);
			
			holder.impl.setRootWindowInsets(rootHolder);
			
			holder.impl.setRootView(view.getRootView());
		}
		
		return holder;
	}
	
	public WindowInsetsHolder() {
		impl = new InsetsImplRoot(this);
	}
	
	/**
	 * Subtracts all of the insets.
	 *
	 * @param insets The current insets.
	 * @param left   The left inset to subtract.
	 * @param top    The top inset to subtract.
	 * @param right  The right inset to subtract.
	 * @param bottom The bottom inset to subtract.
	 * @return A copy of {@code insets} with the {@code subtract} insets removed from it, or {@code insets} if nothing changed.
	 */
	public static Insets subtractInsets(
			Insets insets,
			int left,
			int top,
			int right,
			int bottom) {
		
		// Each side is clamped at zero, so subtracting too much never gives a negative inset:
		// insets.left of 10 minus left 15 gives 0.
		int newLeft = Math.max(0, insets.left - left);
		int newTop = Math.max(0, insets.top - top);
		int newRight = Math.max(0, insets.right - right);
		int newBottom = Math.max(0, insets.bottom - bottom);
		
		// When all four sides are unchanged, the very same object is returned, so an identity
		// check shows that nothing changed.
		return (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom)
				// no change
				? insets
				: Insets.of(newLeft, newTop, newRight, newBottom);
	}
	
	/**
	 * 依API等級選擇實作.
	 */
	public WindowInsetsHolder(final WindowInsets insets) {
		// Checks run from the newest level down, so a device on R never falls into the Q or P
		// branch.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
			impl = new InsetsImpl30(this, insets);
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
			impl = new InsetsImpl29(this, insets);
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
			impl = new InsetsImpl28(this, insets);
		else
			impl = new InsetsImplBase(this, insets);
	}
	
	/**
	 * Sides map as a=left, b=top, c=right, d=bottom, the same order subtractInsets uses.
	 */
	public final int getBottom() {
		return impl.getInsets().bottom;
	}
	
	public final int getLeft() {
		return impl.getInsets().left;
	}
	
	public final int getRight() {
		return impl.getInsets().right;
	}
	
	public final int getTop() {
		return impl.getInsets().top;
	}
	
	/**
	 * @return 原生的WindowInsets參照, 或null.
	 */
	public final WindowInsets toPlatformInsets() {
		// Only InsetsImplRootApi implementations carry a platform reference; every other
		// implementation yields null.
		return impl instanceof InsetsImplRootApi
				? ((InsetsImplRootApi) impl).platformInsets
				: null;
	}
	
	@Override
	public final boolean equals(Object o) {
		return this == o || o instanceof WindowInsetsHolder && ObjectsCompat.equals(impl, ((WindowInsetsHolder) o).impl);
	}
	
	@Override
	public final int hashCode() {
		// Hashes impl only, so holders that equals() treats as equal also share a hash.
		return impl == null ? 0 : impl.hashCode();
	}
}
