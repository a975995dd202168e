/*
 * Comparator whose kind field picks an ordering: kinds 0 and 2 compare views through compareView,
 * 1 orders PrefetchTask objects, 3 uses natural Comparable order and any other kind orders
 * reflective constructors by parameter count. Inside compareView only kind 0 sorts by Z, so kind 2
 * ends up ordering views by their top edge.
 */
package savedstate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;
import views.ViewStates;

import java.lang.reflect.Constructor;
import java.util.Comparator;
import java.util.WeakHashMap;

import prefetch.PrefetchTask;

public final class ViewComparator implements Comparator {

    public final int kind;

    public ViewComparator(int kind) {
        this.kind = kind;
    }

    public final int compareView(View view, View view2) {
        switch (this.kind) {
            case 0:
                WeakHashMap weakHashMap = ViewStates.map;
                float elevation1 = ViewCompat.getZ(view);
                float elevation2 = ViewCompat.getZ(view2);
                // Higher Z sorts first: Z 4 against Z 2 gives -1.
                return elevation1 > elevation2 ? -1 : elevation1 < elevation2 ? 1 : 0;
            default:
                int top1 = view.getTop();
                int top2 = view2.getTop();
                // Smaller top sorts first: tops 10 and 30 give -20.
                return top1 - top2;
        }
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return compareView((View) o1, (View) o2);
            case 1:
                PrefetchTask task = (PrefetchTask) o1;
                PrefetchTask other = (PrefetchTask) o2;
                // Tasks with a RecyclerView come before those without, then immediate tasks come
                // first, then higher priority, then smaller distance.
                RecyclerView recyclerView = task.recyclerView;
                if ((recyclerView == null) != (other.recyclerView == null)) {
                    return recyclerView == null ? 1 : -1;
                }
                if (task.immediate != other.immediate) {
                    return task.immediate ? -1 : 1;
                }
                // Reversed subtraction puts higher priority first: priorities 5 and 2 give 2 - 5 =
                // -3, so the priority 5 task sorts before.
                int byPriority = other.priority - task.priority;
                if (byPriority != 0) {
                    return byPriority;
                }
                int byDistance = task.distance - other.distance;
                if (byDistance != 0) {
                    return byDistance;
                }
                return 0;
            case 2:
                return compareView((View) o1, (View) o2);
            case 3:
                return ((Comparable) o1).compareTo((Comparable) o2);
            default:
                // Constructors with more parameters sort first.
                Constructor constructor = (Constructor) o1;
                Constructor constructor2 = (Constructor) o2;
                // count1 comes from o2 and count2 from o1, so compareTo yields descending order:
                // o1 with 3 parameters and o2 with 1 give 1 compared to 3, a negative result.
                Integer count1 = constructor2.getParameterTypes().length;
                Integer count2 = constructor.getParameterTypes().length;
                if (count1 == count2) {
                    return 0;
                }
                if (count1 == null) {
                    return -1;
                }
                if (count2 == null) {
                    return 1;
                }
                return count1.compareTo(count2);
        }
    }
}
