/*
 * Empty type passed into provider calls; it holds no state.
 */
package io.lorlato.api;

public final class CancelToken {
}
