package com.bramerel.positioning.positioning;

/**
 * One mall row: getId its number (1 Musea, 2 Art Mall, 3 Artus, 4 Atelier VD, 5 Atelier KR),
 * isCurrent whether it is the current mall (ticked), isVisible whether it is offered (shown);
 * isSeparatorVisible whether its separator shows, which as in the mall selection sheet goes with
 * the row.
 */
public class MallSelectionScreenRow {
    public final int id;
    public final boolean current;
    public final boolean visible;

    public MallSelectionScreenRow(int id, boolean current, boolean visible) {
        this.id = id;
        this.current = current;
        this.visible = visible;
    }

    public int getId() {
        return id;
    }

    public boolean isSeparatorVisible() {
        return visible;
    }

    public boolean isCurrent() {
        return current;
    }

    public boolean isVisible() {
        return visible;
    }
}
