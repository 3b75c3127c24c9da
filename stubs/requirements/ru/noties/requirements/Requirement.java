// Stand-in for Requirements (ru.noties.requirements), not on Maven Central: checks its cases in order, resolving each unmet one before the next.
package ru.noties.requirements;

import androidx.annotation.Nullable;

import java.util.List;

public class Requirement {
    public interface Listener {
        void onRequirementSuccess();

        void onRequirementFailure(@Nullable Payload payload);
    }

    private final List<RequirementCase> cases;
    private final EventSource eventSource;

    Requirement(List<RequirementCase> cases, EventSource eventSource) {
        this.cases = cases;
        this.eventSource = eventSource;
    }

    public void validate(Listener listener) {
        new Chain(listener).next();
    }

    class Chain {
        private final Listener listener;
        private int index;

        Chain(Listener listener) {
            this.listener = listener;
        }

        void next() {
            while (index < cases.size()) {
                RequirementCase c = cases.get(index++);
                if (!c.meetsRequirement()) {
                    c.chain = this;
                    eventSource.setWaiting(c);
                    c.startResolution();
                    return;
                }
            }
            eventSource.setWaiting(null);
            listener.onRequirementSuccess();
        }

        void fail(@Nullable Payload payload) {
            eventSource.setWaiting(null);
            index = cases.size();
            listener.onRequirementFailure(payload);
        }
    }
}
