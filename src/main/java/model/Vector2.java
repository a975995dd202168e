/*
 * A mutable pair of doubles; both stay 0.0 until assigned.
 */
package model;

public final class Vector2{
    public double first, second;
}
