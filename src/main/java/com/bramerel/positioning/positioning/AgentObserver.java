package com.bramerel.positioning.positioning;

/**
 * An observer of the agent state manager: it receives the engine's events.
 */
public abstract class AgentObserver extends EngineBase {
}
