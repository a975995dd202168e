package app.garrofen

import app.arch.model.ArchShape

/** One cell of the start screen's grid: the shape and the name of its drawable. */
class ArchTypeItem(val shape: ArchShape, val drawable: String)
