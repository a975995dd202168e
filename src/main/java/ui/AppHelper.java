/*
 * Groups view and platform helpers that share one context field: a billing query for two
 * subscription products, a paired slide animation for a layout, background loading of emoji
 * metadata, animation loading and a delayed hide of a layout. The constructor's type argument
 * decides how that context is stored, and loadAnimation and hideLayout read it.
 */
package ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.emoji2.text.EmojiCompat;

import com.arccalculator.brickarchcalculator.R;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ui.anim.AnimationUpdateListener;
import app.billing.CursorMapper;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import kotlin.jvm.internal.Intrinsics;
import layout.SlideAnimationParams;

public final class AppHelper implements EmojiCompat.MetadataRepoLoader {
    /**
     * Set once by the constructor, either to the given context or, for type 1, to its application
     * context.
     */
    public Context context;

    public static void querySubscriptions(BillingClient billingClient) {
        Intrinsics.checkNotNullParameter(billingClient, "billingClient");
        ArrayList<QueryProductDetailsParams.Product> list = new ArrayList<>();
        // Both products use type "subs"; results arrive asynchronously at the CursorMapper passed
        // below, not in this method.
        list.add(QueryProductDetailsParams.Product.newBuilder().setProductId("arch_subs_monthly").setProductType("subs").build());
        list.add(QueryProductDetailsParams.Product.newBuilder().setProductId("arch_subs_yearly").setProductType("subs").build());
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(list).build(), new CursorMapper(0));
    }

    public static void animateLayout(LinearLayout linearLayout, SlideAnimationParams params) {
        // Each animator runs 200 ms and reports its int values through a listener with its own
        // index, 0 or 1, on the same layout.
        ValueAnimator firstAnimator = ValueAnimator.ofInt(params.firstStart, params.firstEnd).setDuration(200L);
        ValueAnimator secondAnimator = ValueAnimator.ofInt(params.secondStart, params.secondEnd).setDuration(200L);
        firstAnimator.addUpdateListener(new AnimationUpdateListener(0, linearLayout));
        secondAnimator.addUpdateListener(new AnimationUpdateListener(1, linearLayout));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // Two separate play calls with no ordering leave the animators independent, so start runs
        // them together under the shared interpolator.
        animatorSet.play(secondAnimator);
        animatorSet.play(firstAnimator);
        animatorSet.start();
    }

    @Override
    public final void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // Core size 0, at most one thread and an unbounded queue, so queued tasks run one at a
        // time; with core timeout allowed the thread ends after 15 seconds idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The executor itself is handed to the task along with the callback.
        threadPoolExecutor.execute(new androidx.emoji2.text.DefaultMetadataLoader(this, callback, threadPoolExecutor));
    }

    public final Animation loadAnimation(int i) {
        // Resolves the resource through the stored context; the null check fails fast rather than
        // returning a null animation.
        Animation loadAnimation = AnimationUtils.loadAnimation(this.context, i);
        Intrinsics.checkNotNullExpressionValue(loadAnimation, "anim");
        return loadAnimation;
    }

    public final void hideLayout(LinearLayout linearLayout, boolean z) {
        // When z is false nothing happens and the layout's visibility is left unchanged.
        if (z) {
            linearLayout.startAnimation(loadAnimation(R.anim.obj_slide_out_left));
            // INVISIBLE, not GONE, so the layout still takes up its space.
            linearLayout.setVisibility(View.INVISIBLE);
            // new Handler() binds to the calling thread's looper, so this must run on a thread
            // that has one; the runnable fires 600 ms later.
            new Handler().postDelayed(new HideViewRunnable(4, linearLayout), 600L);
        }
    }

    public AppHelper(Context context, int type) {
        switch (type) {
            case 1:
                // Type 1 keeps the application context, which outlives any single activity; types
                // 2 to 7 reject null, and other types store the argument unchecked.
                this.context = context.getApplicationContext();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 7:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            default:
                this.context = context;
                return;
        }
    }
}
