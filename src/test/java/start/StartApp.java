/*
 * start asks the package manager which activity resolves a MAIN/LAUNCHER intent limited to the
 * app's package, builds it through setup() and flushes the main thread's queued work before
 * reading its window. printTexts walks the decor view's tree depth-first and prints each shown,
 * non-empty TextView. screenshot measures and lays out that tree at 1080×1920 and draws it into a
 * bitmap, which NATIVE graphics mode renders with real pixels.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import shadows.ShadowPdfDocument;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (mvn test -Pstart): runs the manifest's launcher activity under Robolectric,
 * prints the texts on its screen and writes a PNG of its window to target/screens/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.arccalculator.brickarchcalculator");
        String name = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        Robolectric.flushForegroundThreadScheduler();
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        screenshot(root, new File("target/screens/main.png"));
    }

    static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not VISIBLE, so text inside hidden
        // panels is left out.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("[text] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    static void screenshot(View root, File file) throws Exception {
        // EXACTLY specs force the root to 1080×1920 whatever its layout params; layout must follow
        // measure before draw, or the tree draws at zero size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen] " + file.getAbsolutePath());
    }
}
