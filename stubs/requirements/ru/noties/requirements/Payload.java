// Stand-in for Requirements (ru.noties.requirements), not on Maven Central: what a failed case says about its failure.
package ru.noties.requirements;

public class Payload {
}
