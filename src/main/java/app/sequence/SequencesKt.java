/*
 * Drains a Sequence into a List, sized by how many elements it yielded.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import runtime.ArchGlobals;

public abstract class SequencesKt extends SequenceBase {
    public static final List toList(Sequence sequence) {
        List list;
        ArrayList destination = new ArrayList();
        Iterator iterator = sequence.iterator();
        // Consumes the whole sequence, so an infinite sequence never returns.
        while (iterator.hasNext()) {
            Object element = iterator.next();
            destination.add(element);
        }
        int size = destination.size();
        // Callers must not modify the result: zero elements give Kotlin's immutable empty list and
        // one gives Collections.singletonList. Only two or more return the mutable ArrayList.
        switch (size) {
            case 0:
                list = CollectionsKt.emptyList();
                break;

            case 1:
                list = Collections.singletonList(destination.get(0));
                ArchGlobals.checkExpressionNotNull(list, "singletonList(element)");
                break;

            default:
                list = destination;
                break;
        }
        return list;
    }

}
