/*
 * Runs a generic finite state machine over enum states and events. Transitions are registered up
 * front, either directly through transitionTo or through the fluent TransitionBuilder, and are
 * stored by a packed (from-state, event) key. A trigger finds the entry for the current state and
 * event, enters the target state, publishes it to subscribers and then runs the entry's action
 * with the state that was left. A (from-state, event) pair can be registered only once, and
 * triggering an unregistered pair fails.
 */
package com.mellarel.security.mobileaccess;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import rx.Observable;
import rx.subjects.BehaviorSubject;

class StateMachine<TState extends Enum<TState>, TEvent extends Enum<TEvent>> {

    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, StateTransition> mTransitionStateMap = new HashMap<>();
    /**
     * BehaviorSubject replays the latest state to new subscribers. The constructor sets the
     * initial state without publishing it, so nothing is emitted until the first transition.
     */
    private BehaviorSubject<TState> mStateChanges = BehaviorSubject.create();
    private TState mCurrentState;

    public StateMachine(TState initialState) {
        mCurrentState = initialState;
    }

    private void enterState(TState state) {
        mCurrentState = state;
        mStateChanges.onNext(mCurrentState);
    }

    private int getTransitionMapKey(TState state, TEvent event) {
        Util.Assert(state.ordinal() < Short.MAX_VALUE, "State count is too high");
        Util.Assert(event.ordinal() < Short.MAX_VALUE, "Event count is too high");
        // Puts the state ordinal in the upper 16 bits and the event ordinal in the lower 16. For
        // example, state 2 and event 5 give 0x00020005 (131077), so each pair gets its own key
        // while both ordinals fit in 16 bits.
        return (state.ordinal() << 16) | event.ordinal();
    }

    public void dispose() {
        // Clears only the registered transitions and leaves the current state and subject as they
        // are, so any later trigger finds no transition.
        mTransitionStateMap.clear();
    }

    @NonNull
    public TState getCurrentState() {
        return mCurrentState;
    }

    public Observable<TState> getStateChanges() {
        return mStateChanges;
    }

    @NonNull
    public TransitionBuilder transition() {
        return new TransitionBuilder();
    }

    @NonNull
    public TransitionBuilder transitionTo(@NonNull TState toState) {
        return transition().to(toState);
    }

    public StateMachine<TState, TEvent> transitionTo(@NonNull TState toState,
            @NonNull TState[] fromStates,
            @NonNull TEvent event,
            @NonNull TransitionAction action)
            throws InvalidStateTransitionException {
        // Registers one entry per from-state. If one of them is a duplicate, the exception is
        // thrown after the earlier ones have already been added.
        for (TState fromState : fromStates) {
            transitionTo(toState, fromState, event, action);
        }
        return this;
    }

    @NonNull
    public StateMachine<TState, TEvent> transitionTo(@NonNull TState toState,
            @NonNull TState fromState,
            @NonNull TEvent event,
            @NonNull TransitionAction action)
            throws InvalidStateTransitionException {

        Integer key = getTransitionMapKey(fromState, event);
        // A second registration for the same from-state and event is rejected, so each pair leads
        // to exactly one target.
        if (mTransitionStateMap.containsKey(key)) {
            throw new InvalidStateTransitionException(toState.name(), fromState.name(), event.name());
        }
        mTransitionStateMap.put(key, new StateTransition(toState, action));
        return this;
    }

    public void trigger(@NonNull TEvent event) {
        trigger(event, null);
    }

    public void trigger(@NonNull TEvent event, @Nullable Object parameter) {
        try {
            triggerOrThrow(event, parameter);
        } catch (StateTransitionDoesNotExistException e) {
            // Turns the checked missing-transition exception into an unchecked FatalError for
            // callers that do not handle it.
            throw new FatalError("can't trigger", e);
        }
    }

    /**
     * Synchronized, so the lookup, the state change and the action form one step. Because the
     * action runs while the lock is held, an action that triggers again on the same thread
     * re-enters the lock and finishes its nested transition before the outer call returns.
     */
    public synchronized void triggerOrThrow(@NonNull TEvent event,
            @Nullable Object parameter)
            throws StateTransitionDoesNotExistException {

        Integer key = getTransitionMapKey(mCurrentState, event);
        StateTransition transition = mTransitionStateMap.containsKey(key) ? mTransitionStateMap.get(key) : null;
        if (transition == null) {
            throw new StateTransitionDoesNotExistException(mCurrentState.toString(), event.toString());
        }
        transition.transit(parameter);
    }

    public interface TransitionAction<TState> {
        void call(@Nullable Object parameter, @NonNull TState state);
    }

    /**
     * to, from and withEvent can be set in any order, after which action, handler or noAction
     * registers the transitions and returns the machine.
     */
    public class TransitionBuilder {
        @Nullable private TState[] mFromStates;
        @Nullable private TState mToState;
        @Nullable private TEvent mEvent;

        @SuppressLint("Assert")
        @NonNull
        public StateMachine<TState, TEvent> action(@NonNull TransitionAction action) throws InvalidStateTransitionException {
            Util.AssertNotNull(mToState);
            Util.Assert(mFromStates != null && mFromStates.length > 0);
            Util.AssertNotNull(mEvent);
            StateMachine.this.transitionTo(mToState, mFromStates, mEvent, action);
            return StateMachine.this;
        }

        @NonNull
        @SafeVarargs
        final public TransitionBuilder from(@NonNull TState... states) {
            mFromStates = states;
            return this;
        }

        @NonNull
        public StateMachine<TState, TEvent> handler(@NonNull TransitionAction action) {
            // Works like action but wraps the duplicate-registration exception in FatalError, so
            // declarations can be chained without a throws clause.
            try {
                return action(action);
            } catch (InvalidStateTransitionException e) {
                throw new FatalError("State machine transition handler declaration threw exception", e);
            }
        }

        @NonNull
        public StateMachine<TState, TEvent> noAction() throws InvalidStateTransitionException {
            return action(new TransitionAction<TState>() {

                @Override
                public void call(@Nullable Object parameter, @NonNull TState state) {
                }
            });
        }

        @NonNull
        public TransitionBuilder to(@NonNull TState toState) {
            mToState = toState;
            return this;
        }

        @NonNull
        public TransitionBuilder withEvent(@NonNull TEvent event) {
            mEvent = event;
            return this;
        }
    }

    public class StateTransition {
        @NonNull private final TransitionAction mTransitionAction;
        @NonNull private final TState mState;


        private StateTransition(@NonNull TState state, @NonNull TransitionAction action) {
            mState = state;
            mTransitionAction = action;
        }

        @SuppressWarnings("unchecked")
        private void transit(@Nullable Object parameter) {
            final TState fromState = StateMachine.this.getCurrentState();
            // A transition into the state that is already current does nothing: nothing is
            // published and no action runs.
            if (fromState == mState) {
                return;
            }
            StateMachine.this.enterState(mState);
            // The action runs after the new state is entered and receives the state being left.
            mTransitionAction.call(parameter, fromState);
        }
    }
}
