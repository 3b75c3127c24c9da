package com.bramerel.positioning.positioning;

/**
 * One mall row: a its number (1 Musea, 2 Art Mall, 3 Artus, 4 Atelier VD, 5 Atelier KR), c whether
 * it is the current mall (ticked), d whether it is offered (shown); b whether its separator shows,
 * which as in the mall selection sheet goes with the row.
 */
public class cu1 {
    public final int id;
    public final boolean current;
    public final boolean visible;

    public cu1(int id, boolean current, boolean visible) {
        this.id = id;
        this.current = current;
        this.visible = visible;
    }

    public int a() {
        return id;
    }

    public boolean b() {
        return visible;
    }

    public boolean c() {
        return current;
    }

    public boolean d() {
        return visible;
    }
}
