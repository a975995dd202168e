package androidx.emoji2.text;

import android.util.SparseArray;

/**
 * A node of the emoji code point trie (emoji2 MetadataRepo.Node).
 */
public final class v_2 {
    public final SparseArray<v_2> children;
    public q_2 data;

    public v_2(int defaultChildrenSize) {
        this.children = new SparseArray<>(defaultChildrenSize);
    }

    /** Puts the emoji under its code points start to end, one level per code point. */
    public void a(q_2 emoji, int start, int end) {
        int codepoint = emoji.codepointAt(start);
        v_2 node = this.children.get(codepoint);
        if (node == null) {
            node = new v_2(1);
            this.children.put(codepoint, node);
        }
        if (end > start) {
            node.a(emoji, start + 1, end);
        } else {
            node.data = emoji;
        }
    }
}
