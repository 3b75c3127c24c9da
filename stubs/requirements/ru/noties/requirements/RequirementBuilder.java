// Stand-in for Requirements (ru.noties.requirements), not on Maven Central: puts the cases of a requirement together.
package ru.noties.requirements;

import java.util.ArrayList;
import java.util.List;

public class RequirementBuilder {
    private final EventDispatcher dispatcher;
    private final EventSource eventSource;
    private final List<RequirementCase> cases = new ArrayList<>();

    private RequirementBuilder(EventDispatcher dispatcher, EventSource eventSource) {
        this.dispatcher = dispatcher;
        this.eventSource = eventSource;
    }

    public static RequirementBuilder create(EventDispatcher dispatcher, EventSource eventSource) {
        return new RequirementBuilder(dispatcher, eventSource);
    }

    public RequirementBuilder add(RequirementCase requirementCase) {
        requirementCase.dispatcher = dispatcher;
        cases.add(requirementCase);
        return this;
    }

    public RequirementBuilder addIf(boolean condition, RequirementCase requirementCase) {
        return condition ? add(requirementCase) : this;
    }

    public Requirement build() {
        return new Requirement(new ArrayList<>(cases), eventSource);
    }
}
