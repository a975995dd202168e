package androidx.emoji2.text;

import android.util.SparseArray;

/**
 * A node of the emoji code point trie (emoji2 MetadataRepo.Node).
 */
public final class EmojiTrieNode {
    public final SparseArray<EmojiTrieNode> children;
    public EmojiMetadataItem data;

    public EmojiTrieNode(int defaultChildrenSize) {
        this.children = new SparseArray<>(defaultChildrenSize);
    }

    /** Puts the emoji under its code points start to end, one level per code point. */
    public void a(EmojiMetadataItem emoji, int start, int end) {
        int codepoint = emoji.codepointAt(start);
        EmojiTrieNode node = this.children.get(codepoint);
        if (node == null) {
            node = new EmojiTrieNode(1);
            this.children.put(codepoint, node);
        }
        if (end > start) {
            node.a(emoji, start + 1, end);
        } else {
            node.data = emoji;
        }
    }
}
