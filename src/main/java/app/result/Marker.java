package app.result;

/**
 * Declares an annotation type with no elements, so applying it carries no values.
 */
public @interface Marker {
}
