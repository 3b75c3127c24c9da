package com.bramerel.map.mapxusmap.overlay.route

/**
 * How a route paragraph begins or ends: a start/end point, a building gate, or a level change by
 * elevator, escalator, ramp or stairs, up or down.
 */
enum class ParagraphTurningType {
    StartEndPoint,
    BuildingGate,
    ElevatorUp,
    ElevatorDown,
    EscalatorUp,
    EscalatorDown,
    RampUp,
    RampDown,
    StairsUp,
    StairsDown
}
