/*
 * Empty abstract layer between ArchGlobals and SequencesKt; it adds no members.
 */
package app.sequence;

import runtime.ArchGlobals;

public abstract class SequenceBase extends ArchGlobals {
}
