package prefetch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One prefetch job of a RecyclerView: how near its item is and whether it is due now.
 */
public final class PrefetchTask {
    public boolean immediate;
    public int priority;
    public int distance;
    public RecyclerView recyclerView;
}
