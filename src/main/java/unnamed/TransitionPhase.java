/*
 * Three phases of a transition, in declared order.
 */
package unnamed;

public enum TransitionPhase {
    PreEnter,
    Visible,
    PostExit;
}
