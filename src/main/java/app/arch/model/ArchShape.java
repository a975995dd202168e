package app.arch.model;

/** The six arch shapes, in the order of the start screen's grid. */
public enum ArchShape {
    SEMICIRCULAR,
    SEGMENTAL,
    SEMICIRCULAR_BRICK_CUT,
    SEMICIRCULAR_BRICK_UNCUT,
    SEGMENTAL_BRICK_CUT,
    SEGMENTAL_BRICK_UNCUT
}
